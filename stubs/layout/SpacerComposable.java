// Stand-in for androidx.compose.foundation.layout.SpacerKt (readable alias)
package layout;

import standin.compose.ComposerBase;

/** Spacer(modifier): nothing is drawn (hands on to t.c_2.b). */
public final class SpacerComposable {
    private SpacerComposable() {}

    public static void Spacer(ComposerBase composer, Object modifier) {
        t.c_2.b(composer, modifier);
    }

    public static void spacer(ComposerBase composer, Object modifier) {
        t.c_2.b(composer, modifier);
    }
}
