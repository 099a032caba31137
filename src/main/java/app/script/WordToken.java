package app.script;

/**
 * A word of a slash-command script: its text (quotes removed), whether any part of it was quoted, and offset, the
 * number of its characters that stood outside quotes (CommandGrouper looks for a named argument's "=" only there).
 */
public final class WordToken implements ScriptToken {
    public final String text;
    public final boolean quoted;
    public final int offset;

    public WordToken(String text, boolean quoted, int offset) {
        this.text = text;
        this.quoted = quoted;
        this.offset = offset;
    }

    @Override
    public String toString() {
        return "WordToken(text=" + text + ", quoted=" + quoted + ", offset=" + offset + ')';
    }
}
