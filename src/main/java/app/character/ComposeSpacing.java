package app.character;

import standin.compose.ComposerBase;

/** An information row (ContentBlock kind 17, a world book in a list): icon, title, its kind and its value. */
public final class ComposeSpacing {
    private ComposeSpacing() {}

    /** Icon(icon); Text(title); Text(label); Text(value); modifier is not drawn by the stand-in. */
    public static void infoRow(String title, String label, Object icon, Object modifier, String value, Object composer, int changed, int defaults) {
        K.z1_2.a(icon, null, null, 0L, (ComposerBase) composer, 0, 12);
        guide.ShellUi.text(title, composer);
        guide.ShellUi.text(label, composer);
        guide.ShellUi.text(value, composer);
    }

    /**
     * A character's card in a list (ComposeItemContent kind 0): a button showing the avatar (when a file is given),
     * the name and the tags, running onClick when pressed. The last three arguments (defaults bits 4-6) are the
     * optional modifier and two slots the callers leave out.
     */
    public static void CharacterCard(String name, java.util.List tags, java.io.File avatar, I2.a onClick, Object modifier,
            Object slot1, Object slot2, Object composer, int changed, int defaults) {
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> content = (scope, c, ch) -> {
            if (avatar != null) app.ralbelix.chat2.messages.ChatMessagesKt.FileImage(avatar, c, 0);
            guide.ShellUi.text(name, c);
            if (tags != null && !tags.isEmpty()) guide.ShellUi.text(kotlin.collections.CollectionsKt.joinToString(tags, ", ", "", "", -1, "...", null), c);
            return kotlin.Unit.INSTANCE;
        };
        K.K1_2.m(onClick, modifier, true, null, null, null, content, (ComposerBase) composer, 805306368, 510);
    }
}
