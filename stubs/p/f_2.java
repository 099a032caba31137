// Stand-in for the context menu's pointer-input key (minified name)
package p;

public final class f_2 {
    public static final Object a = new Object();
}
