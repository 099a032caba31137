package app.ralbelix.chat2;

/** The chat input's content: text is what the input field holds (DeferredActionTask kind 7 puts it back into the field's state). */
public final class ChatInputState {
    public final String text;

    public ChatInputState(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "ChatInputState(text=" + text + ')';
    }
}
