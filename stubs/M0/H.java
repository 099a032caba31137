// Stand-in for androidx.compose.ui.text.input.VisualTransformation.Companion (minified name)
package M0;

/** d = VisualTransformation.None (the text as it is). */
public final class H {
    private H() {
    }

    public static final I d = new I() {
        @Override
        public String show(String text) {
            return text;
        }

        @Override
        public String toString() {
            return "VisualTransformation.None";
        }
    };
}
