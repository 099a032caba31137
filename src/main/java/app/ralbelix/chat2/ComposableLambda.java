/*
 * Restart lambdas that call a composable again with the arguments captured at construction. The
 * constructor with a trailing kind builds kinds 0 to 4, which all call ChatSupportKt.chatScreen
 * with the UI state, view model, flag and callback. The text constructor fixes kind 5, whose
 * default branch calls ChatSupportKt.SettingRow with the two strings, the flag and the callback.
 * The fields first and second hold different types depending on the constructor, so each branch
 * casts them to what it expects.
 */
package app.ralbelix.chat2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.BitMask;
import runtime.Composer;

public final class ComposableLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Function0 callback;
    /**
     * For kinds 0 to 4 this holds the caller's change flags; for kind 5 it holds the value passed
     * to SettingRow as its last argument.
     */
    public final int flags;

    public ComposableLambda(ChatUiState uiState, ChatViewModel viewModel, boolean flag, Function0 callback, int flags, int kind) {
        this.kind = kind;
        this.first = uiState;
        this.second = viewModel;
        this.flag = flag;
        this.callback = callback;
        this.flags = flags;
    }

    public ComposableLambda(String text, boolean flag, Function0 callback, String secondText, int changed, int defaultFlags) {
        this.kind = 5;
        this.first = text;
        this.flag = flag;
        this.callback = callback;
        this.second = secondText;
        // Only defaultFlags is kept in flags, and the default branch passes it to SettingRow after
        // the recomputed change flags.
        this.flags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Sets the lowest bit of the stored flags before updateChangedFlags, so the
                // restarted call gets the captured flags with that bit forced on. For example, a
                // stored 6 becomes 7 before the update.
                int updated = BitMask.updateChangedFlags(this.flags | 1);
                ChatSupportKt.chatScreen((ChatUiState) this.first, (ChatViewModel) this.second, this.flag, this.callback, composer, updated);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int updated2 = BitMask.updateChangedFlags(this.flags | 1);
                ChatSupportKt.chatScreen((ChatUiState) this.first, (ChatViewModel) this.second, this.flag, this.callback, composer2, updated2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                int updated3 = BitMask.updateChangedFlags(this.flags | 1);
                ChatSupportKt.chatScreen((ChatUiState) this.first, (ChatViewModel) this.second, this.flag, this.callback, composer3, updated3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                int updated4 = BitMask.updateChangedFlags(this.flags | 1);
                ChatSupportKt.chatScreen((ChatUiState) this.first, (ChatViewModel) this.second, this.flag, this.callback, composer4, updated4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                int updated5 = BitMask.updateChangedFlags(this.flags | 1);
                ChatSupportKt.chatScreen((ChatUiState) this.first, (ChatViewModel) this.second, this.flag, this.callback, composer5, updated5);
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 5 starts from 1 rather than from flags, because flags holds SettingRow's
                // last argument, not change bits.
                int updated6 = BitMask.updateChangedFlags(1);
                ChatSupportKt.SettingRow((String) this.first, this.flag, this.callback, (String) this.second, composer6, updated6, this.flags);
                return Unit.INSTANCE;
        }
    }
}
