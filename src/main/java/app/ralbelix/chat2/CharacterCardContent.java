/*
 * Renders the padded body of the chat screen. It is a Compose lambda that takes padding, a
 * Composer and change flags. It reads the current ChatUiState from the MutableState it was given.
 * With no selected card it shows ChatSupportKt.CharacterGrid, wired to a remembered
 * ChatStateUpdater. Otherwise it shows ChatSupportKt.ChatContent with the sizes, style flag and
 * three callbacks captured at construction. Each branch opens and closes its own replace group, so
 * the composer can swap one branch for the other.
 */
package app.ralbelix.chat2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import layout.PaddingValues;
import runtime.Composer;
import runtime.ComposerEmpty2;
import runtime.MutableState;
import runtime.PreferenceValue;
import app.ralbelix.chat2.ChatSupportKt;
import kotlin.Unit;
import theme.InterfaceStyle;
import app.flow.Modifier;
import app.flow.ModifierCompanion;

import java.util.List;
import java.util.Map;

public final class CharacterCardContent implements Function3<Object, Object, Object, Object> {
    public final ChatViewModel viewModel;
    /**
     * Read through getValue on each call and cast to ChatUiState, so it must hold a ChatUiState or
     * invoke throws ClassCastException.
     */
    public final MutableState stateHolder;
    public final float maxWidth;
    public final float maxHeight;
    public final int lines;
    public final InterfaceStyle style;
    public final Function0 onSend;
    public final Function0 onAttach;
    public final Function0 onCancel;

    public CharacterCardContent(ChatViewModel handle, float f, float f2, int i, InterfaceStyle style, Function0 onSend, Function0 onAttach, Function0 onCancel, MutableState stateHolder) {
        this.viewModel = handle;
        this.maxWidth = f;
        this.maxHeight = f2;
        this.lines = i;
        this.style = style;
        this.onSend = onSend;
        this.onAttach = onAttach;
        this.onCancel = onCancel;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues padding = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(padding, "padding");
        // nothing to recompose when the padding is unchanged and the composer may skip
        if ((((intValue & 6) == 0 ? (intValue | (composer.changed(padding) ? 4 : 2)) : intValue) & 19) == 18) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
        PreferenceValue stateHolder = this.stateHolder;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        if (((ChatUiState) stateHolder.getValue()).card == null) {
            composer.startReplaceGroup(231192771);
            List cards = ((ChatUiState) stateHolder.getValue()).cards;
            Map cardMap = ((ChatUiState) stateHolder.getValue()).cardMap;
            boolean isLoading = ((ChatUiState) stateHolder.getValue()).isLoading;
            // The inner group holds only the remembered updater. The two end calls close this
            // inner group first and then the outer one, so their order must mirror the starts.
            composer.startReplaceGroup(5004770);
            boolean changed = composer.changedInstance(this.viewModel);
            ChatViewModel viewModel = this.viewModel;
            Object cached = composer.rememberedValue();
            // A new ChatStateUpdater of kind 0 is built only when the view model instance changed
            // or nothing is remembered yet. Otherwise the same Function1 is reused across
            // recompositions, and CharacterGrid gets an identical callback.
            if (changed || cached == ComposerEmpty2.empty) {
                cached = new ChatStateUpdater(viewModel, 0);
                composer.updateRememberedValue(cached);
            }
            Function1 updater = (Function1) cached;
            composer.end(false);
            Modifier modifier = androidx.compose.foundation.layout.a.i(companion, padding);
            ChatSupportKt.CharacterGrid(cards, cardMap, isLoading, updater, modifier, composer, 0);
            composer.end(false);
        } else {
            composer.startReplaceGroup(231539599);
            // Unlike the grid branch, the whole state object from one read is passed on, so
            // ChatContent sees the card, session and all other fields together.
            ChatUiState state = (ChatUiState) stateHolder.getValue();
            ChatViewModel viewModel2 = this.viewModel;
            float maxWidth = this.maxWidth;
            float maxHeight = this.maxHeight;
            int lines = this.lines;
            InterfaceStyle expected = InterfaceStyle.Dsh;
            // The sixth ChatContent argument is true only for InterfaceStyle.Dsh and false for every
            // other mode.
            boolean isDsh = this.style == expected;
            Function0 onSend = this.onSend;
            Modifier modifier = androidx.compose.foundation.layout.a.i(companion, padding);
            Function0 onAttach = this.onAttach;
            Function0 onCancel = this.onCancel;
            ChatSupportKt.ChatContent(state, viewModel2, maxWidth, maxHeight, lines, isDsh, onSend, onAttach, onCancel, modifier, composer, 0);
            composer.end(false);

        }
        return Unit.INSTANCE;
    }
}
