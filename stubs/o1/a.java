// Stand-in for androidx.lifecycle.viewmodel.CreationExtras.Empty holder (minified name)
package o1;

public final class a {
    /** CreationExtras.Empty */
    public static final androidx.lifecycle.viewmodel.CreationExtras b = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
}
