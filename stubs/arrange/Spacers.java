// Stand-in for androidx.compose.foundation.layout.SpacerKt (readable alias)
package arrange;

/** spacer(composer, modifier) = Spacer(modifier): nothing is drawn (t.c_2.b). */
public final class Spacers {
    private Spacers() {}

    public static void spacer(standin.compose.ComposerBase composer, Object modifier) {
        t.c_2.b(composer, modifier);
    }
}
