// Stand-in for androidx.compose.material3.BadgeKt (minified name)
package K;

import standin.compose.ComposerBase;
import standin.compose.Ui;

/** a = Badge(modifier, containerColor, contentColor, content). */
public final class B_2 {
    private B_2() {}

    public static void a(Object modifier, long containerColor, long contentColor, Object content, ComposerBase composer, int changed, int defaults) {
        Ui.container(composer, "badge", modifier, content, null);
    }
}
