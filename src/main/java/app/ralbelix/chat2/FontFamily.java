package app.ralbelix.chat2;

/**
 * Lambda holder of chat2 (R8 ComposableSingletons) for ChatStyleTokens' text tokens: each body shows the
 * string resource named by its key, like ColorRole's. No screen reads these tokens yet, so the names are neutral.
 */
public final class FontFamily extends ColorRole {
    public static final FontFamily bodyStyleABlock = new FontFamily("chat2_style_body_a");
    public static final FontFamily bodyStyleBBlock = new FontFamily("chat2_style_body_b");
    public static final FontFamily labelStyleKBlock = new FontFamily("chat2_style_label_k");
    public static final FontFamily captionStyleNBlock = new FontFamily("chat2_style_caption_n");
    public static final FontFamily captionStyleQBlock = new FontFamily("chat2_style_caption_q");
    public static final FontFamily captionStyleRBlock = new FontFamily("chat2_style_caption_r");

    public FontFamily(String key) {
        super(key);
    }
}
