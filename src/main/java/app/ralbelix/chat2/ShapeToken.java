package app.ralbelix.chat2;

/**
 * Lambda holder of chat2 (R8 ComposableSingletons) for ChatStyleTokens' header and accent tokens: each body
 * shows the string resource named by its key, like ColorRole's. No screen reads these tokens yet, so the names
 * are neutral.
 */
public final class ShapeToken extends ColorRole {
    public static final ShapeToken headerStyleCBlock = new ShapeToken("chat2_style_header_c");
    public static final ShapeToken accentStyleJBlock = new ShapeToken("chat2_style_accent_j");
    public static final ShapeToken accentStyleMBlock = new ShapeToken("chat2_style_accent_m");

    public ShapeToken(String key) {
        super(key);
    }
}
