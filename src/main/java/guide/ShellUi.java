package guide;

import app.ralbelix.creation.CreationKt;
import standin.compose.ComposerBase;

/** Drawing steps shared by the shell's composable lambdas: a text, a text button with a label, the app's string by key. */
public final class ShellUi {
    private ShellUi() {}

    /** The string resource named key (res/values/strings.xml), through the app's string lookup. */
    public static String string(String key) {
        return CreationKt.stringByKey(key);
    }

    /** Text(text) */
    public static void text(String text, Object composer) {
        K.A4.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (ComposerBase) composer, 0, 0, 65534);
    }

    /** TextButton(onClick) { Text(label) } */
    public static void button(Object onClick, String label, Object composer) {
        K.K1_2.m(onClick, null, true, null, null, null, new Label(label), (ComposerBase) composer, 0, 0);
    }

    /** Whether a lambda body must run (not skipped): the usual (changed & 3) != 2 || !skipping test. */
    public static boolean mustRun(Object composer, Object changed) {
        ComposerBase c = (ComposerBase) composer;
        if ((((Number) changed).intValue() & 3) != 2 || !c.B()) return true;
        c.O();
        return false;
    }

    /** A button's content: its label as a text (RowScope content, or plain content). */
    public static final class Label implements kotlin.jvm.functions.Function3<Object, Object, Object, Object>,
            kotlin.jvm.functions.Function2<Object, Object, Object> {
        private final String label;
        private final String key;

        public Label(String label) {
            this.label = label;
            this.key = null;
        }

        private Label(String label, String key) {
            this.label = label;
            this.key = key;
        }

        /** The string resource named key, read when composed (so a language change shows). */
        public static Label ofKey(String key) {
            return new Label(null, key);
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return invoke(composer, changed);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            if (mustRun(composer, changed)) text(key != null ? string(key) : label, composer);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** An icon button's or a FAB's icon: the named material icon, described by the string resource named descriptionKey. */
    public static final class IconLabel implements kotlin.jvm.functions.Function3<Object, Object, Object, Object>,
            kotlin.jvm.functions.Function2<Object, Object, Object> {
        private final String icon;
        private final String descriptionKey;

        public IconLabel(String icon, String descriptionKey) {
            this.icon = icon;
            this.descriptionKey = descriptionKey;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return invoke(composer, changed);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            if (mustRun(composer, changed)) {
                K.z1_2.a(standin.compose.Icons.get(icon), string(descriptionKey), null, 0L, (ComposerBase) composer, 0, 12);
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
