// Stand-in for androidx.compose.foundation.layout.SpacerKt (minified name)
package t;

/** b = Spacer(modifier): takes space only, nothing recorded. */
public final class c_2 {
    private c_2() {}

    public static void b(standin.compose.ComposerBase composer, Object modifier) {
        composer.beginUi("layout", modifier);
        composer.endUi();
    }
}
