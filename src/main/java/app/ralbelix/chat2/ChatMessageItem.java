/*
 * Draws one chat message at a given position of a lazy list, using state and callbacks captured
 * when the item lambda is built. Compose calls invoke with the item scope, the position, the
 * composer and change flags, and the flags decide whether the body may be skipped. When the
 * expanded-index state holds this position, only an edit field bound to the edit-text state is
 * shown. Otherwise the full message row is built from the UI state, the role mapping and a set of
 * remembered callbacks. Each remembered callback is rebuilt only when the values it captures
 * change, so recomposing a row does not allocate new lambdas.
 */
package app.ralbelix.chat2;

import app.ralbelix.core.extension.RuntimeToken;
import app.ralbelix.core.model.CharacterCard;
import app.ralbelix.core.model.ChatMessage;
import app.ralbelix.core.model.GenerationPreset;
import app.ralbelix.core.model.Persona;

import app.character.ComposeBlock;
import app.creation.flow.CreationUpdateAction;
import app.instruct.MacroContext;
import messages.ChatMessagesKt;
import app.script.ScriptHelpers;
import util.IndexSets;

import java.io.File;
import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Instances serve as the four-argument item lambda for a lazy list. Every field is captured once
 * in the constructor and read on each invoke.
 */
public final class ChatMessageItem extends Lambda implements Function4 {
    /**
     * $messages is indexed directly by the position the list passes in. It and $roleMapping must
     * cover at least that range, or get and the array read throw.
     */
    public final List $messages;
    public final ChatViewModel $viewModel;
    public final ChatUiState $uiState;
    public final File $file;
    public final int[] $roleMapping;
    public final RuntimeToken $token;
    /**
     * $selectionState is a key for the compose block and the selection toggle remembered in the
     * viewing branch. Passing a different state object rebuilds both.
     */
    public final MutableState $selectionState;
    /**
     * $onSelect, $onAction, $onRetry and $onCopy are handed to the row on each composition as they
     * are, without being wrapped in remember.
     */
    public final Function0 $onSelect;
    public final Function1 $onAction;
    public final BindingCache $renderSettings;
    public final Function0 $onRetry;
    public final float $scaleStart;
    public final float $scaleEnd;
    public final int $lineCount;
    public final Function1 $onCopy;
    public final MacroContext $macroContext;
    public final boolean $isSelectable;
    /**
     * $expandedIndex holds the position being edited, or null when none is; it alone selects which
     * branch invoke takes.
     */
    public final MutableState $expandedIndex;
    /**
     * $editText supplies the edit field's text in the editing branch, and the row's state updater
     * in the viewing branch also captures it.
     */
    public final MutableState $editText;

    public ChatMessageItem(List list, ChatViewModel chatViewModel, ChatUiState chatUiState, File file, int[] iArr, RuntimeToken runtimeToken, MutableState mutableState, Function0 callback, Function1 transform, BindingCache messageCallbacks, Function0 callback2, float f, float f2, int i, Function1 transform2, MacroContext macroContext, boolean z, MutableState mutableState2, MutableState mutableState3) {
        // An arity of 4 matches the scope, index, composer and flags that invoke unpacks.
        super(4);
        this.$messages = list;
        this.$viewModel = chatViewModel;
        this.$uiState = chatUiState;
        this.$file = file;
        this.$roleMapping = iArr;
        this.$token = runtimeToken;
        this.$selectionState = mutableState;
        this.$onSelect = callback;
        this.$onAction = transform;
        this.$renderSettings = messageCallbacks;
        this.$onRetry = callback2;
        this.$scaleStart = f;
        this.$scaleEnd = f2;
        this.$lineCount = i;
        this.$onCopy = transform2;
        this.$macroContext = macroContext;
        this.$isSelectable = z;
        this.$expandedIndex = mutableState2;
        this.$editText = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope $this$item = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer $composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // Bits 0x6 describe the scope argument. When the caller left them clear, the composer is
        // asked and 4 (changed) or 2 (same) is recorded.
        if ((changed & 6) == 0) {
            dirty = ($composer.changed($this$item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 0x30 do the same for the index, with 32 for changed and 16 for same. For example,
        // incoming flags of 0 with a new index add 32 here.
        if ((changed & 0x30) == 0) {
            dirty |= $composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when the combined flags match 146 under mask 0x93 and the
        // composer allows skipping; otherwise the whole item recomposes.
        if ((dirty & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The message is read before branching, so an entry must exist at index even in the
            // editing branch, which does not otherwise use it.
            ChatMessage message = (ChatMessage) this.$messages.get(index);
            $composer.startReplaceGroup(-354552888);
            MutableState expandedIndex = this.$expandedIndex;
            Integer expanded = (Integer) expandedIndex.getValue();
            Object empty = Composer.Companion.getEmpty();
            ChatViewModel viewModel = this.$viewModel;
            MutableState editText = this.$editText;
            // The two branches open groups with different keys, so switching between editing and
            // viewing discards the other branch's remembered slots instead of reusing them.
            if (expanded != null && expanded.intValue() == index) {
                $composer.startReplaceGroup(-354615354);
                String editValue = (String) editText.getValue();
                $composer.startReplaceGroup(-1746271574);
                // The update callback captures the view model and the index, so it is rebuilt when
                // either changes. For the index test: with dirty bits 0x20, 0x20^0x30 gives 16,
                // which is not above 32, and the bits equal 32, so the index counts as changed.
                // With 0x10 it counts as unchanged. With 0x40 the result 112 exceeds 32, so the
                // composer is asked directly.
                boolean zChanged = $composer.changedInstance(viewModel) | (((dirty & 0x70) ^ 0x30) > 32 && $composer.changed(index) || (dirty & 0x30) == 32);
                Object rememberedUpdate = $composer.rememberedValue();
                if (zChanged || rememberedUpdate == empty) {
                    rememberedUpdate = new CreationUpdateAction(viewModel, index, expandedIndex, 7);
                    $composer.updateRememberedValue(rememberedUpdate);
                }
                Function1 transform = (Function1) rememberedUpdate;
                // The toggle captures only the expanded-index state, so it is created once when
                // its slot is empty and kept afterwards.
                Object rememberedToggle = ScriptHelpers.encodeFlagged($composer, false, 5004770);
                if (rememberedToggle == empty) {
                    rememberedToggle = new ToggleChangeCallback(expandedIndex, 1);
                    $composer.updateRememberedValue(rememberedToggle);
                }
                Function0 callback = (Function0) rememberedToggle;
                $composer.endReplaceGroup();
                ChatMessagesKt.editMessageField(editValue, transform, callback, $composer, 384);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-354100258);
                ChatUiState uiState = this.$uiState;
                CharacterCard character = uiState.character;
                // Intrinsics.checkNotNull throws if $file is null, so the viewing branch needs a
                // file before anything is drawn.
                Intrinsics.checkNotNull(this.$file);
                Persona persona = uiState.persona;
                String name;
                // Falls back to "User" when there is no persona or the persona's name is null. A
                // persona with a set name uses that name.
                if (persona == null || (name = persona.name) == null) {
                    name = "User";
                }
                // The role is read at the same position as the message, so the mapping and the
                // message list must stay aligned.
                int role = this.$roleMapping[index];
                String id = message.id;
                // The remember blocks below must run in the same order on every composition,
                // because remembered slots are matched by position. Making one of them conditional
                // would hand another block's cached callback to the wrong consumer.
                $composer.startReplaceGroup(-1633490746);
                boolean viewModelChanged = $composer.changedInstance(viewModel);
                RuntimeToken token = this.$token;
                boolean zChanged2 = viewModelChanged | $composer.changed(token);
                Object rememberedFirstThunk = $composer.rememberedValue();
                if (zChanged2 || rememberedFirstThunk == empty) {
                    // The two thunks share the view model and token and differ only in variant, 0
                    // here and 1 below. Each is rebuilt when either captured value changes.
                    rememberedFirstThunk = new RuntimeTokenThunk(viewModel, token, 0);
                    $composer.updateRememberedValue(rememberedFirstThunk);
                }
                Function0 callback = (Function0) rememberedFirstThunk;
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(-1633490746);
                boolean zChanged3 = $composer.changedInstance(viewModel) | $composer.changed(token);
                Object rememberedSecondThunk = $composer.rememberedValue();
                if (zChanged3 || rememberedSecondThunk == empty) {
                    rememberedSecondThunk = new RuntimeTokenThunk(viewModel, token, 1);
                    $composer.updateRememberedValue(rememberedSecondThunk);
                }
                Function0 callback2 = (Function0) rememberedSecondThunk;
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(-1746271574);
                boolean viewModelChanged2 = $composer.changedInstance(viewModel);
                MutableState selectionState = this.$selectionState;
                // The compose block also captures the selection state, so a change to any of its
                // three keys rebuilds it.
                boolean zChanged4 = viewModelChanged2 | $composer.changed(selectionState) | $composer.changed(token);
                Object rememberedBlock = $composer.rememberedValue();
                if (zChanged4 || rememberedBlock == empty) {
                    rememberedBlock = new ComposeBlock(viewModel, token, selectionState, 3);
                    $composer.updateRememberedValue(rememberedBlock);
                }
                Function3 composeBlock = (Function3) rememberedBlock;
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(5004770);
                // The selection toggle is keyed on the selection state alone, since that is the
                // only value it captures.
                boolean zChanged5 = $composer.changed(selectionState);
                Object rememberedSelectionToggle = $composer.rememberedValue();
                if (zChanged5 || rememberedSelectionToggle == empty) {
                    rememberedSelectionToggle = new ToggleChangeCallback(selectionState, 2);
                    $composer.updateRememberedValue(rememberedSelectionToggle);
                }
                Function0 callback3 = (Function0) rememberedSelectionToggle;
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(-1746271574);
                boolean zChanged6 = $composer.changedInstance(viewModel) | $composer.changed(token) | $composer.changedInstance(message);
                Object rememberedInputHandler = $composer.rememberedValue();
                if (zChanged6 || rememberedInputHandler == empty) {
                    // This handler captures the message itself, so it is rebuilt whenever the row
                    // receives a different message instance, even at the same index.
                    rememberedInputHandler = new ChatInputHandler(viewModel, token, message);
                    $composer.updateRememberedValue(rememberedInputHandler);
                }
                Function1 transform2 = (Function1) rememberedInputHandler;
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(-1633490746);
                boolean zChanged7 = $composer.changedInstance(viewModel) | $composer.changed(token);
                Object rememberedMultiCallback = $composer.rememberedValue();
                if (zChanged7 || rememberedMultiCallback == empty) {
                    // This callback uses variant 0 and the same two keys as the thunks above.
                    rememberedMultiCallback = new MultiCallback(0, viewModel, token);
                    $composer.updateRememberedValue(rememberedMultiCallback);
                }
                Function1 transform3 = (Function1) rememberedMultiCallback;
                $composer.endReplaceGroup();
                BindingCache messageCallbacks = this.$renderSettings;
                Function0 callback4 = this.$onRetry;
                RuntimeToken runtimeToken = this.$token;
                Function0 callback5 = this.$onSelect;
                Function1 transform4 = this.$onAction;
                // The token, index, remembered callbacks, pass-through callbacks, message id and
                // render settings are bundled into one row-state object for the row content.
                TavernMessageRuntime messageRowState = new TavernMessageRuntime(runtimeToken, index, I2.a.of(callback), I2.a.of(callback2), I2.f_2.of(composeBlock), I2.a.of(callback3), I2.a.of(callback5), I2.c_2.of(transform4), false, id, I2.c_2.of(transform2), messageCallbacks, I2.a.of(callback4), I2.c_2.of(transform3), 1280);
                boolean z;
                // A message counts as hidden only while nothing is streaming. For example, index 3
                // listed in hiddenIndices gives true when idle but false during streaming.
                if (!uiState.isStreaming && IndexSets.contains(index, uiState.hiddenIndices)) {
                    z = true;
                } else {
                    z = false;
                }
                $composer.startReplaceGroup(-1633490746);
                boolean zChanged8 = $composer.changedInstance(viewModel);
                // indexBits is computed once and reused by every remember below that is keyed on
                // the index.
                int indexBits = (dirty & 0x70) ^ 0x30;
                boolean z2 = zChanged8 | (indexBits > 32 && $composer.changed(index) || (dirty & 0x30) == 32);
                Object rememberedCounterTwo = $composer.rememberedValue();
                if (z2 || rememberedCounterTwo == empty) {
                    // The three CounterAction callbacks differ only by variant (2, 0, 1). Each
                    // captures the view model and the index and is keyed on both.
                    rememberedCounterTwo = new CounterAction(viewModel, index, 2);
                    $composer.updateRememberedValue(rememberedCounterTwo);
                }
                Function0 callback6 = (Function0) rememberedCounterTwo;
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(-1633490746);
                boolean zChanged9 = $composer.changedInstance(viewModel) | (indexBits > 32 && $composer.changed(index) || (dirty & 0x30) == 32);
                Object rememberedCounterZero = $composer.rememberedValue();
                if (zChanged9 || rememberedCounterZero == empty) {
                    rememberedCounterZero = new CounterAction(viewModel, index, 0);
                    $composer.updateRememberedValue(rememberedCounterZero);
                }
                Function0 callback7 = (Function0) rememberedCounterZero;
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(-1633490746);
                boolean zChanged10 = $composer.changedInstance(viewModel) | $composer.changedInstance(message);
                Object rememberedMessageAction = $composer.rememberedValue();
                if (zChanged10 || rememberedMessageAction == empty) {
                    rememberedMessageAction = new ActionRunner2(1, viewModel, message);
                    $composer.updateRememberedValue(rememberedMessageAction);
                }
                Function0 callback8 = (Function0) rememberedMessageAction;
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(-1224400529);
                boolean zChanged11 = (indexBits > 32 && $composer.changed(index) || (dirty & 0x30) == 32) | $composer.changedInstance(message);
                Object rememberedStateUpdater = $composer.rememberedValue();
                if (zChanged11 || rememberedStateUpdater == empty) {
                    // The state updater is keyed on index and message but not the view model,
                    // because it captures only those two plus the two edit-state holders.
                    rememberedStateUpdater = new MessageStateUpdater(index, message, expandedIndex, editText);
                    $composer.updateRememberedValue(rememberedStateUpdater);
                }
                Function0 callback9 = (Function0) rememberedStateUpdater;
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(-1633490746);
                boolean zChanged12 = $composer.changedInstance(viewModel) | (indexBits > 32 && $composer.changed(index) || (dirty & 0x30) == 32);
                Object rememberedCounterOne = $composer.rememberedValue();
                if (zChanged12 || rememberedCounterOne == empty) {
                    rememberedCounterOne = new CounterAction(viewModel, index, 1);
                    $composer.updateRememberedValue(rememberedCounterOne);
                }
                Function0 callback10 = (Function0) rememberedCounterOne;
                $composer.endReplaceGroup();
                ChatMessage.Companion companion3 = ChatMessage.Companion;
                CharacterCard.Companion companion4 = CharacterCard.Companion;
                GenerationPreset.Companion companion5 = GenerationPreset.Companion;
                Function1 onCopy = this.$onCopy;
                MacroContext macroContext = this.$macroContext;
                // The row content receives the message, character, settings, file, variables,
                // resolved user name and role, and the scale and line-count values. It also gets
                // the row state, the hidden flag and every callback built above.
                ChatMessagesKt.messageItemContent(message, character, uiState.settings, this.$file, uiState.variables, name, role, this.$scaleStart, this.$scaleEnd, this.$lineCount, messageRowState, onCopy, callback6, callback7, z, callback8, callback9, callback10, macroContext, this.$isSelectable, $composer, 32840);
                $composer.endReplaceGroup();
            }
            $composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
