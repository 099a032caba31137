// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig (minified name)
package k1;

/** The emoji config of a font provider: {@code a} is its metadata loader. */
public final class p_2 {
    public final o_2 a;

    public p_2(o_2 loader) {
        this.a = loader;
    }
}
