/*
 * Callback that writes the stored message id into idState and then the message's content into
 * textState. For example, id 7 with content "hi" sets idState to 7 and textState to "hi".
 */
package app.ralbelix.chat2;

import app.ralbelix.core.model.ChatMessage;

public final class MessageStateUpdater implements I2.a {
    public final int messageId;
    public final ChatMessage message;
    public final N.a0_2 idState;
    public final N.a0_2 textState;

    public MessageStateUpdater(int messageId, ChatMessage message, N.a0_2 idState, N.a0_2 textState) {
        this.messageId = messageId;
        this.message = message;
        this.idState = idState;
        this.textState = textState;
    }

    @Override
    public final Object a() {
        // The id is boxed to Integer because setValue takes an object.
        Integer msgId = this.messageId;
        this.idState.setValue(msgId);
        String text = this.message.content;
        this.textState.setValue(text);
        return kotlin.Unit.INSTANCE;
    }
}
