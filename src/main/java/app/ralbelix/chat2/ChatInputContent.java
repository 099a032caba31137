/*
 * Calls ChatSupportKt.ChatContent again with the ten values captured at construction, as a
 * Function2 of a Composer and an int. The change flags it passes come from
 * BitMask.updateChangedFlags(1).
 */
package app.ralbelix.chat2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.BitMask;
import runtime.Composer;
import app.ralbelix.chat2.ChatSupportKt;
import kotlin.Unit;
import app.flow.Modifier;

public final class ChatInputContent implements Function2 {
    /**
     * Holds the ChatUiState, while stateHolder holds the ChatViewModel; invoke passes them to
     * ChatContent in that order, state first.
     */
    public final ChatUiState viewModel;
    public final ChatViewModel stateHolder;
    public final float maxHeight;
    public final float minHeight;
    public final int lines;
    public final boolean enabled;
    public final Function0 onSend;
    public final Function0 onAttach;
    public final Function0 onCancel;
    public final Modifier modifier;

    public ChatInputContent(ChatUiState chatUiState, ChatViewModel viewModel, float f, float f2, int i, boolean enabled, Function0 onSend, Function0 onAttach, Function0 onCancel, Modifier modifier, int i3) {
        this.viewModel = chatUiState;
        this.stateHolder = viewModel;
        this.maxHeight = f;
        this.minHeight = f2;
        this.lines = i;
        this.enabled = enabled;
        this.onSend = onSend;
        this.onAttach = onAttach;
        this.onCancel = onCancel;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Derived from the constant 1 rather than from the int argument.
        int changedBits = BitMask.updateChangedFlags(1);
        ChatViewModel viewModel = this.stateHolder;
        ChatUiState chatUiState = this.viewModel;
        Function0 callback = this.onCancel;
        Modifier modifier = this.modifier;
        ChatSupportKt.ChatContent(chatUiState, viewModel, this.maxHeight, this.minHeight, lines, this.enabled, this.onSend, this.onAttach, callback, modifier, composer, changedBits);
        return Unit.INSTANCE;
    }
}
