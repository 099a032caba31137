package app.ralbelix.chat2;

import guide.ShellUi;

/**
 * Lambda holder of chat2 (R8 ComposableSingletons): the bodies that ChatThemeTokens, ChatTransitionTokens,
 * MotionTokens, ListTransitionTokens and ChatStyleTokens wrap. Each body is a button's label: the string
 * resource named by its key, read when composed. The chat panel reads content7 (the gallery dialog's title),
 * content8 (delete the shown generated image), content9 (copy the image log), content10 and content12 (the
 * image-delete dialog's text and title), content11 and content15 (the chat-delete dialog's title and its Delete),
 * content13 (the image-error dialog's title), content16 (its Dismiss) and content18 (the top bar's chats menu);
 * the others (content17, the top bar's button while an error is pending, and content14, the list's item while a
 * reply loads, included) carry neutral string names.
 */
public class ColorRole implements kotlin.jvm.functions.Function3<Object, Object, Object, Object>,
        kotlin.jvm.functions.Function2<Object, Object, Object> {
    public static final ColorRole content1 = new ColorRole("chat2_role_content1");
    public static final ColorRole content2 = new ColorRole("chat2_role_content2");
    public static final ColorRole content3 = new ColorRole("chat2_role_content3");
    public static final ColorRole content4 = new ColorRole("chat2_role_content4");
    public static final ColorRole content5 = new ColorRole("chat2_role_content5");
    public static final ColorRole content6 = new ColorRole("chat2_role_content6");
    public static final ColorRole content7 = new ColorRole("chat_gallery_title");
    public static final ColorRole content8 = new ColorRole("shell_delete");
    public static final ColorRole content9 = new ColorRole("chat_copy_image_log");
    public static final ColorRole content10 = new ColorRole("chat_image_delete_text");
    public static final ColorRole content11 = new ColorRole("chat_delete_session_title");
    public static final ColorRole content12 = new ColorRole("chat_image_delete_title");
    public static final ColorRole content13 = new ColorRole("chat_image_error_title");
    public static final ColorRole content14 = new ColorRole("chat2_role_content14");
    public static final ColorRole content15 = new ColorRole("chat_delete_session");
    public static final ColorRole content16 = new ColorRole("chat_dismiss_image_error");
    public static final ColorRole content17 = new ColorRole("chat2_role_content17");
    public static final ColorRole content18 = new ColorRole("chat_sessions");
    public static final ColorRole bubbleStyleDBlock = new ColorRole("chat2_style_bubble_d");
    public static final ColorRole bubbleStyleEBlock = new ColorRole("chat2_style_bubble_e");
    public static final ColorRole bubbleStyleFBlock = new ColorRole("chat2_style_bubble_f");
    public static final ColorRole bubbleStyleGBlock = new ColorRole("chat2_style_bubble_g");
    public static final ColorRole bubbleStyleHBlock = new ColorRole("chat2_style_bubble_h");
    public static final ColorRole bubbleStyleIBlock = new ColorRole("chat2_style_bubble_i");
    public static final ColorRole labelStyleLBlock = new ColorRole("chat2_style_label_l");
    public static final ColorRole surfaceStyleOBlock = new ColorRole("chat2_style_surface_o");
    public static final ColorRole surfaceStylePBlock = new ColorRole("chat2_style_surface_p");

    /** The name of the string resource this body shows. */
    public final String key;
    private final ShellUi.Label label;

    public ColorRole(String key) {
        this.key = key;
        this.label = ShellUi.Label.ofKey(key);
    }

    /** As RowScope content (a button's): (scope, composer, changed). */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return label.invoke(scope, composer, changed);
    }

    /** As plain content: (composer, changed). */
    @Override
    public Object invoke(Object composer, Object changed) {
        return label.invoke(composer, changed);
    }
}
