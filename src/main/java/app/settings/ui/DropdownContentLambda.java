/*
 * Composable content for a dropdown that picks a provider option, with two modes fixed by which
 * constructor ran. The box mode (kind 1) shows a full-width anchor field labelled with the view
 * model's provider display name. It reads the Boolean state as the menu's expanded flag and opens
 * an ExposedDropdownMenu whose content is a new instance of this class in item mode. The item mode
 * (kind 0) emits one DropdownMenuItem per option, each with a remembered click handler built from
 * the same state, option, view model and callback, so both modes share one expanded flag.
 */
package app.settings.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import app.character.ScreenContentLambda;
import app.character.SettingsContentLambda;
import worldbook.StateBlock;
import app.character.SetStateAction;
import app.debug.MappingFunction;
import guide.ComposeHelpers;
import app.ralbelix.chat2.ActionDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DropdownContentLambda implements Function3 {

    // 0: menu items content, otherwise: the dropdown box content
    public final int kind;
    public final ImageSettingsState viewModel;
    /**
     * Holds a Boolean. Box mode reads it as the expanded flag, and it is captured by the dismiss
     * action, the trailing icon lambda and every item's click handler.
     */
    public final MutableState selectedState;
    /**
     * Only item mode casts this to List<ProviderSwitchOption>; box mode hands it on untouched to
     * the item content.
     */
    public final List options;
    public final Function1 onSelect;

    /**
     * Item-mode constructor. It differs from the box-mode one only in parameter order, which is
     * how overload resolution picks the mode.
     */
    public DropdownContentLambda(List options, ImageSettingsState viewModel, Function1 onSelect, MutableState selectedState) {
        kind = 0;
        this.options = options;
        this.viewModel = viewModel;
        this.onSelect = onSelect;
        this.selectedState = selectedState;
    }

    public DropdownContentLambda(ImageSettingsState viewModel, MutableState selectedState, List options, Function1 onSelect) {
        kind = 1;
        this.viewModel = viewModel;
        this.selectedState = selectedState;
        this.options = options;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (kind) {
            case 0: {
                ColumnScope scope = (ColumnScope) o;
                ComposerImpl composer = (ComposerImpl) o1;
                int intValue = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$ExposedDropdownMenu");
                // When the changed flags masked with 0x11 equal 16 and the composer allows
                // skipping, the items are not emitted again; otherwise every option is recomposed,
                // and an empty list gives a menu with no items.
                if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    for (ProviderSwitchOption option : (List<ProviderSwitchOption>) options) {
                        ComposableLambda itemLabel = ComposableLambdaKt.rememberComposableLambda(-1469328089, new ScreenContentLambda(13, option), composer);
                        // The click handler is cached in its own replace group. It is rebuilt only
                        // when the option, the view model instance or the callback changed, or on
                        // first composition while the slot is still empty; otherwise the
                        // remembered dispatcher is reused.
                        composer.startReplaceGroup(-1224400529);
                        boolean changedOption = composer.changed(option);
                        ImageSettingsState vm = this.viewModel;
                        boolean changedVm = changedOption | composer.changedInstance(vm);
                        Function1 onSel = this.onSelect;
                        boolean changedSel = changedVm | composer.changed(onSel);
                        Object cached = composer.rememberedValue();
                        if (changedSel || cached == Composer.Companion.getEmpty()) {
                            ActionDispatcher dispatcher = new ActionDispatcher(this.selectedState, option, vm, onSel, 6);
                            composer.updateRememberedValue(dispatcher);
                            cached = dispatcher;
                        }
                        Function0 onClick = (Function0) cached;
                        // Pairs with startReplaceGroup above. Leaving it out would leave the
                        // composer's groups unbalanced.
                        composer.end(false);
                        AndroidMenu_androidKt.DropdownMenuItem(itemLabel, onClick, null, null, ComposableLambdaKt.rememberComposableLambda(-294874837, new SettingsContentLambda(7, option, vm), composer), false, null, null, composer, 24582, 492);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ExposedDropdownMenuBoxScope boxScope = (ExposedDropdownMenuBoxScope) o;
                ComposerImpl composer = (ComposerImpl) o1;
                int intValue = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$ExposedDropdownMenuBox");
                // When the low two bits don't yet record whether the scope changed, this works it
                // out (changedInstance if bit 8 is set, else changed) and stores 4 for changed or
                // 2 for unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.changed(boxScope) : composer.changedInstance(boxScope)) ? 4 : 2;
                }
                // With those bits known, a value of 18 under mask 0x13 means the scope is
                // unchanged, so the box is skipped if the composer allows it.
                if ((intValue & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageSettingsState vm = this.viewModel;
                    String label = ComposeHelpers.getProviderDisplayName(vm);
                    Modifier modifier = ExposedDropdownMenuBoxScope.menuAnchor(boxScope, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), "PrimaryNotEditable");
                    composer.startReplaceGroup(1849434622);
                    Object cachedTransform = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The value-change transform captures nothing, so it is created once while the
                    // slot is empty and reused on every later composition.
                    if (cachedTransform == empty) {
                        cachedTransform = new MappingFunction(13);
                        composer.updateRememberedValue(cachedTransform);
                    }
                    Function1 transform = (Function1) cachedTransform;
                    composer.end(false);
                    MutableState selected;
                    TextFieldKt.TextField(label, transform, modifier, false, true, null, SecondarySettingKeys.fieldLabel, null, null, ComposableLambdaKt.rememberComposableLambda(1359153015, new StateBlock(selected = this.selectedState, 21), composer), SecondarySettingKeys.fieldSupport, false, null, null, null, false, 0, 0, null, null, composer, 806903856, 384, 8383912);
                    // This is read from the same state the trailing icon lambda captured, so the
                    // icon and the menu see one expanded value.
                    boolean expanded = (Boolean) selected.getValue();
                    composer.startReplaceGroup(5004770);
                    Object cachedAction = composer.rememberedValue();
                    MutableState selectedRef;
                    // The dismiss action is likewise built only on first composition. selectedRef
                    // just carries the same state into the menu content below.
                    if (cachedAction == empty) {
                        cachedAction = new SetStateAction(selectedRef = selected, 20);
                        composer.updateRememberedValue(cachedAction);
                    } else {
                        selectedRef = selected;
                    }
                    Function0 onDismiss = (Function0) cachedAction;
                    composer.end(false);
                    // The menu content is this class in item mode over the same options, view
                    // model, callback and state. The last argument shifts the scope's change bits
                    // three places left into the slot the menu's own flags use.
                    boxScope.ExposedDropdownMenu(expanded, onDismiss, null, null, false, null, 0L, 0.0F, 0.0F, ComposableLambdaKt.rememberComposableLambda(-707525872, new DropdownContentLambda(options, vm, this.onSelect, selectedRef), composer), composer, 48, 6 | intValue << 3 & 0x70);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
