/*
 * Continuation object for ChatRepository.retry: l stores the resumed result, sets the sign bit of
 * labelBits and calls retry again with null and this object.
 */
package app.ralbelix.chat2;

import app.ralbelix.chat.ChatRepository;

public final class RetryContinuation extends z2.c_2 {
    public Object result;
    public int labelBits;
    public final ChatRepository owner;

    public RetryContinuation(ChatRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.labelBits |= -2147483648;
        return this.owner.retry(null, this);
    }
}
