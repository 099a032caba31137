/*
 * Continuation object for ChatRepository.load that keeps id, session, name and summary across a
 * suspension, together with the resumed result and labelBits.
 */
package app.ralbelix.chat2;

import app.ralbelix.chat.ChatRepository;

public final class LoadContinuation extends z2.c_2 {
    public String id;
    public ChatSession session;
    public String name;
    public ChatSummary summary;
    public Object result;
    public int labelBits;
    public final ChatRepository repository;

    public LoadContinuation(ChatRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // -2147483648 is the sign bit alone, 0x80000000; OR-ing keeps the lower bits, and load is
        // re-entered with null and this object.
        this.labelBits |= -2147483648;
        return this.repository.load(null, this);
    }
}
