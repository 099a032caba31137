package p0;

import app.script.WordToken;
import java.util.List;

/**
 * Tokenizer steps of SlashCommandEngine.execute, and the chat's message row under the name its restart block
 * (MessageActionLambda) calls.
 */
public final class ChatMessagesKt {
    private ChatMessagesKt() {
    }

    /**
     * Ends the word being read: a non-empty word, or an empty one that was quoted ("" is an argument), becomes a
     * WordToken with its quoted flag and its count of unquoted characters; then the word, flag and count restart.
     */
    public static void flushWord(StringBuilder word, J2.r_2 quoted, List tokens, J2.t_2 unquotedCount) {
        if (word.length() > 0 || quoted.d) {
            tokens.add(new WordToken(word.toString(), quoted.d, unquotedCount.d));
        }
        word.setLength(0);
        quoted.d = false;
        unquotedCount.d = 0;
    }

    /** Whitespace that separates words (a newline is its own token and is handled before this). */
    public static boolean isSeparator(char ch) {
        return Character.isWhitespace(ch);
    }

    /** The message row (messages.ChatMessagesKt.messageItemContent) recomposed with the arguments it was given. */
    public static void messageItem(app.ralbelix.core.model.ChatMessage message, app.ralbelix.core.model.CharacterCard character,
            java.io.File avatar, java.io.File file, app.ralbelix.core.model.GenerationPreset preset, String userName, int depth,
            float scaleStart, float scaleEnd, int lineCount, app.ralbelix.chat2.TavernMessageRuntime rowState,
            kotlin.jvm.functions.Function1 onCopy, kotlin.jvm.functions.Function0 onNextVariant,
            kotlin.jvm.functions.Function0 onPreviousVariant, boolean hidden, kotlin.jvm.functions.Function0 onRegenerateById,
            kotlin.jvm.functions.Function0 onEdit, kotlin.jvm.functions.Function0 onRegenerate, app.instruct.MacroContext macroContext,
            boolean isSelectable, androidx.compose.runtime.Composer composer, int changed) {
        messages.ChatMessagesKt.messageItemContent(message, character, avatar, file, preset, userName, depth, scaleStart, scaleEnd,
                lineCount, rowState, onCopy, onNextVariant, onPreviousVariant, hidden, onRegenerateById, onEdit, onRegenerate,
                macroContext, isSelectable, composer, changed);
    }
}
