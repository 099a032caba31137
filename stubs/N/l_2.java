// Stand-in for androidx.compose.runtime.Composer.Companion (minified name)
package N;

/** a = Composer.Empty, the value of a remember slot never written. */
public final class l_2 {
    public static final U_2 a = new U_2(0);
}
