package p0;

import app.script.WordToken;
import java.util.List;

/** Tokenizer steps of SlashCommandEngine.execute. */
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
}
