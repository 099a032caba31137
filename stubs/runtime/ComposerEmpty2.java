// Stand-in for androidx.compose.runtime.Composer.Companion (readable alias under a renamed package)
package runtime;

/** Composer.Empty under the code's field names: the value of a remember slot never written. */
public final class ComposerEmpty2 {
    private ComposerEmpty2() {}

    public static final N.U_2 EMPTY = N.l_2.a;
    public static final N.U_2 empty = N.l_2.a;
    public static final N.U_2 INSTANCE = N.l_2.a;
    public static final N.U_2 instance = N.l_2.a;
}
