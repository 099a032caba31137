// Stand-in for kotlin.text.Charsets (readable name under a renamed package, with the minified field a)
package R2;

public final class Charsets {
    private Charsets() {}

    /** UTF_8 */
    public static final java.nio.charset.Charset a = kotlin.text.Charsets.UTF_8;
}
