/*
 * Zero-argument callback that forwards to the view model for one message index. Kind 0 calls
 * switchVariant with -1, kind 1 calls regenerate, and any other kind calls switchVariant with +1.
 */
package app.ralbelix.chat2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CounterAction implements Function0 {
    public final int kind;
    public final ChatViewModel owner;
    public final int index;

    public CounterAction(ChatViewModel $receiver, int index, int kind) {
        this.kind = kind;
        this.owner = $receiver;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.owner.switchVariant(this.index, -1);
                return Unit.INSTANCE;
            case 1:
                this.owner.regenerate(this.index);
                return Unit.INSTANCE;
            // Every kind other than 0 and 1 lands here, so an unexpected kind behaves like the +1
            // step.
            default:
                this.owner.switchVariant(this.index, 1);
                return Unit.INSTANCE;
        }
    }
}
