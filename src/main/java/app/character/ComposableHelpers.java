package app.character;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import standin.compose.ComposerBase;

/** The settings list's entry rows (ContentBlock kinds 13 and 15): an icon and a title that open the entry when tapped. */
public final class ComposableHelpers {
    private ComposableHelpers() {}

    /** TextButton(onClick) { Icon(icon); Text(title) }; modifier and trailing are not drawn by the stand-in. */
    public static void labeledIcon(Object icon, String title, Function0 onClick, Object modifier, Object trailing, Object composer, int changed, int defaults) {
        K.K1_2.m(onClick, modifier, true, null, null, null, new IconTitle(icon, title), (ComposerBase) composer, 0, 0);
    }

    private static final class IconTitle implements Function3<Object, Object, Object, Object> {
        private final Object icon;
        private final String title;

        IconTitle(Object icon, String title) {
            this.icon = icon;
            this.title = title;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            if (guide.ShellUi.mustRun(composer, changed)) {
                K.z1_2.a(icon, null, null, 0L, (ComposerBase) composer, 0, 12);
                guide.ShellUi.text(title, composer);
            }
            return Unit.INSTANCE;
        }
    }
}
