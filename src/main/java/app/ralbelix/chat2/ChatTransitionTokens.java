/*
 * Provides the chat's transition and message-menu content wrappers as static fields. Twelve
 * lambdaN wrappers over ComposableSingletons and ColorRole content are set in the static block,
 * and eight bubbleSpec wrappers are built from ShellUi labels and icon labels keyed by string
 * resource names. The bubbleSpec fields are initialized in declaration order before the static
 * block runs, which is harmless because none of them reads a lambda field.
 */
package app.ralbelix.chat2;

import composable.ComposableContent;

public abstract class ChatTransitionTokens {
    public static final ComposableContent lambda1;
    public static final ComposableContent lambda2;
    public static final ComposableContent lambda3;
    public static final ComposableContent lambda4;
    public static final ComposableContent lambda5;
    public static final ComposableContent lambda6;
    public static final ComposableContent lambda7;
    public static final ComposableContent lambda8;
    public static final ComposableContent lambda9;
    public static final ComposableContent lambda10;
    public static final ComposableContent lambda11;
    public static final ComposableContent lambda12;
    /**
     * The message menu's item labels and leading icons (DropdownMenuContent): B/C the first item (the message row's Copy), D the
     * diagnostics file, E the response file, F/G the secondary item (edit), H/I the tertiary item (delete).
     */
    public static final ComposableContent bubbleSpecB = new ComposableContent(guide.ShellUi.Label.ofKey("chat_copy_message"), false, 0);
    public static final ComposableContent bubbleSpecC = new ComposableContent(new guide.ShellUi.IconLabel("Copy", "chat_copy_message"), false, 0);
    /**
     * D and E are plain labels with no IconLabel partner.
     */
    public static final ComposableContent bubbleSpecD = new ComposableContent(guide.ShellUi.Label.ofKey("chat_menu_save_diagnostics"), false, 0);
    public static final ComposableContent bubbleSpecE = new ComposableContent(guide.ShellUi.Label.ofKey("chat_menu_save_response"), false, 0);
    public static final ComposableContent bubbleSpecF = new ComposableContent(guide.ShellUi.Label.ofKey("shell_edit"), false, 0);
    public static final ComposableContent bubbleSpecG = new ComposableContent(new guide.ShellUi.IconLabel("Edit", "shell_edit"), false, 0);
    public static final ComposableContent bubbleSpecH = new ComposableContent(guide.ShellUi.Label.ofKey("shell_delete"), false, 0);
    public static final ComposableContent bubbleSpecI = new ComposableContent(new guide.ShellUi.IconLabel("Delete", "shell_delete"), false, 0);

    static {
        // Unlike the bubbleSpec wrappers, which pass 0, every wrapper here passes a nonzero
        // literal as its last argument.
        lambda1 = new ComposableContent(ComposableSingletons.content5, false, -427688869);
        lambda2 = new ComposableContent(ComposableSingletons.content9, false, 612852760);
        lambda3 = new ComposableContent(ComposableSingletons.content4, false, -1986712715);
        lambda4 = new ComposableContent(ComposableSingletons.content3, false, -1922172607);
        lambda5 = new ComposableContent(ComposableSingletons.content7, false, 1552684586);
        lambda6 = new ComposableContent(ComposableSingletons.content8, false, 290067539);
        lambda7 = new ComposableContent(ComposableSingletons.content10, false, 684391408);
        lambda8 = new ComposableContent(ComposableSingletons.content6, false, 1413842620);
        lambda9 = new ComposableContent(ComposableSingletons.content2, false, -1893008615);
        // The last three take ColorRole content 4, 5 and 3. The first nine take
        // ComposableSingletons content 2 through 10 in a shuffled order.
        lambda10 = new ComposableContent(ColorRole.content4, false, -453960405);
        lambda11 = new ComposableContent(ColorRole.content5, false, 1841223759);
        lambda12 = new ComposableContent(ColorRole.content3, false, -2092869064);
    }
}
