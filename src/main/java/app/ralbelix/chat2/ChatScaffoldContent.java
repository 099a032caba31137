/*
 * Holds a chat view model, top and bottom paddings, a column count, a modifier, a style and three
 * callbacks. When a composer calls it as a two-argument function, it forwards all of these to
 * Content.ChatHeader and returns Unit.
 */
package app.ralbelix.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ralbelix.chat2.Content;
import theme.InterfaceStyle;
import app.flow.ModifierCompanion;

public final class ChatScaffoldContent implements Function2 {
    public final int columns;
    public final ModifierCompanion modifier;
    public final Function0 onCancel;
    public final Function0 onRetry;
    public final Function0 onSend;
    public final float bottomPadding;
    public final float topPadding;
    public final ChatViewModel viewModel;
    public final InterfaceStyle shape;

    /**
     * Parameter order and field order differ. f becomes topPadding, f5 becomes bottomPadding and
     * i5 becomes columns, and callback, callback2 and callback3 become onSend, onCancel and
     * onRetry in that order.
     */
    public ChatScaffoldContent(ChatViewModel chatViewModel, float f, float f5, int i5, ModifierCompanion modifierCompanion, InterfaceStyle themeMode, Function0 callback, Function0 callback2, Function0 callback3, int i6) {
        this.viewModel = chatViewModel;
        this.topPadding = f;
        this.bottomPadding = f5;
        this.columns = i5;
        this.modifier = modifierCompanion;
        this.shape = themeMode;
        this.onSend = callback;
        this.onCancel = callback2;
        this.onRetry = callback3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The change flags come from the constant 1, not from the second argument, which this
        // method never reads.
        int i5 = RecomposeScopeImplKt.updateChangedFlags(1);
        ChatViewModel chatViewModel = this.viewModel;
        float f = this.topPadding;
        float f5 = this.bottomPadding;
        int i6 = this.columns;
        ModifierCompanion modifierCompanion = this.modifier;
        InterfaceStyle themeMode = this.shape;
        Function0 callback = this.onSend;
        Function0 callback2 = this.onCancel;
        Function0 callback3 = this.onRetry;
        // ChatHeader receives the values in constructor order, followed by the composer and the
        // flags; the header's own result is discarded and Unit is returned.
        Content.ChatHeader(chatViewModel, f, f5, i6, modifierCompanion, themeMode, callback, callback2, callback3, composer, i5);
        return Unit.INSTANCE;
    }
}
