/*
 * Builds the content for one chat card item inside a composition. invoke casts its three arguments
 * to an item scope, an N.p_2 composer and an int, then either calls composer.O() or runs the build
 * path. The build path works out the character and user display names and reuses or creates six
 * handlers bound to the controller, token and selectedState. It packs those handlers, the captured
 * callbacks and the item count into a TavernMessageRuntime row, then passes the row with the
 * card's key, title, character, extras and layout values to ChatMessagesKt.RenderCharacterSection.
 * Every input comes from a final field set once by the constructor.
 */
package app.ralbelix.chat2;

import app.instruct.MacroContext;
import app.ralbelix.chat2.messages.ChatMessagesKt;
import app.ralbelix.core.extension.RuntimeToken;
import app.ralbelix.core.model.CharacterCard;
import app.ralbelix.core.model.GenerationPreset;
import app.ralbelix.core.model.Persona;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CardItemRenderer implements Function3 {
    public final ChatUiState cardState;
    public final RuntimeToken token;
    public final ChatViewModel controller;
    /**
     * Captured by OperationDispatcher and SettingsFlagAction, so a change to it rebuilds both of
     * them.
     */
    public final N.a0_2 selectedState;
    public final Function0 onSend;
    public final Function1 onAction;
    public final BindingCache registry;
    public final Function0 onRetry;
    public final float maxWidth;
    public final int changedBits;
    public final float padding;
    public final Function1 onSelect;
    public final MacroContext bottomBar;
    public final N.a0_2 countState;

    public CardItemRenderer(ChatUiState cardState, RuntimeToken token, ChatViewModel controller, N.a0_2 selectedState, Function0 onSend, Function1 onAction, BindingCache registry, Function0 onRetry, float maxWidth, int changedBits, float padding,
            Function1 onSelect, MacroContext bottomBar, N.a0_2 countState) {
        this.cardState = cardState;
        this.token = token;
        this.controller = controller;
        this.selectedState = selectedState;
        this.onSend = onSend;
        this.onAction = onAction;
        this.registry = registry;
        this.onRetry = onRetry;
        this.maxWidth = maxWidth;
        this.changedBits = changedBits;
        this.padding = padding;
        this.onSelect = onSelect;
        this.bottomBar = bottomBar;
        this.countState = countState;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        u.a itemScope = (u.a) scope;
        N.p_2 composer = (N.p_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        // Only bit 0 and bit 4 of changed are tested. 16 or 48 gives 16, and composer.B() then
        // decides the branch. 17 gives 17 and always takes the build path.
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.O();
        } else {
            ChatUiState uiState = cardState;
            String cardKey = uiState.key;
            CharacterCard character = uiState.character;
            String name;
            // The display name is the card character's name. A null character or a null name falls
            // back to D1.b_2.Z called with the fixed constant.
            if (character != null) {
                name = character.name;
            } else {
                name = null;
            }
            // Every composer.U call in this path is followed by composer.p(false) before the next
            // U. Each handler is built inside one such pair.
            composer.U(1575558316);
            if (name == null) {
                name = D1.b_2.Z(2131296388, composer);
            }
            composer.p(false);
            Persona persona = uiState.persona;
            String userName;
            // A missing persona or a persona with no name is shown as the literal "User".
            if (persona == null || (userName = persona.name) == null) {
                userName = "User";
            }
            // countState is read and unboxed on every invoke, and it becomes the row's selected
            // flag. itemCount is the current size of uiState.items.
            boolean selected = (Boolean) countState.getValue();
            int itemCount = uiState.items.size();
            composer.U(-1633490746);
            ChatViewModel controller = this.controller;
            // Each handler follows the same pattern. It runs change checks on what it captures and
            // reads an object from composer.K(). Only when a check is true or that object is the
            // N.l_2.a instance does it build a new one and store it through e0. Otherwise the
            // earlier object is reused.
            boolean changedController = composer.h(controller);
            RuntimeToken token = this.token;
            boolean changedToken = changedController | composer.f(token);
            Object sendObj = composer.K();
            N.U_2 empty = N.l_2.a;
            if (changedToken || sendObj == empty) {
                sendObj = new TokenResolver(controller, token, 0);
                composer.e0(sendObj);
            }
            Function0 sendHandler = (Function0) sendObj;
            composer.p(false);
            composer.U(-1633490746);
            // The non-short-circuit | runs both checks even when the first is already true.
            boolean changedRetry = composer.h(controller) | composer.f(token);
            Object retryObj = composer.K();
            if (changedRetry || retryObj == empty) {
                // The two TokenResolver handlers differ only in the 0 or 1 passed last.
                retryObj = new TokenResolver(controller, token, 1);
                composer.e0(retryObj);
            }
            Function0 retryHandler = (Function0) retryObj;
            composer.p(false);
            composer.U(-1746271574);
            boolean changedOp = composer.h(controller);
            N.a0_2 selectedState = this.selectedState;
            // OperationDispatcher also captures selectedState, so it is rebuilt when controller,
            // selectedState or token changes.
            boolean changedSelected = changedOp | composer.f(selectedState) | composer.f(token);
            Object opObj = composer.K();
            if (changedSelected || opObj == empty) {
                opObj = new OperationDispatcher(controller, token, selectedState);
                composer.e0(opObj);
            }
            Function3 operationDispatcher = (Function3) opObj;
            composer.p(false);
            composer.U(5004770);
            // SettingsFlagAction captures only selectedState, so that is its only check.
            boolean changedFlag = composer.f(selectedState);
            Object flagObj = composer.K();
            if (changedFlag || flagObj == empty) {
                flagObj = new SettingsFlagAction(selectedState, 9);
                composer.e0(flagObj);
            }
            Function0 flagAction = (Function0) flagObj;
            composer.p(false);
            composer.U(-1633490746);
            boolean changedSelect = composer.h(controller) | composer.f(token);
            Object selectObj = composer.K();
            if (changedSelect || selectObj == empty) {
                // As with TokenResolver, the two ResponseHandler instances differ only in the
                // trailing 0 or 1.
                selectObj = new ResponseHandler(controller, token, 0);
                composer.e0(selectObj);
            }
            Function1 selectCallback = (Function1) selectObj;
            composer.p(false);
            composer.U(-1633490746);
            boolean changedBoundary = composer.h(controller) | composer.f(token);
            Object boundaryObj = composer.K();
            if (changedBoundary || boundaryObj == empty) {
                boundaryObj = new ResponseHandler(controller, token, 1);
                composer.e0(boundaryObj);
            }
            Function1 boundaryCallback = (Function1) boundaryObj;
            composer.p(false);
            BindingCache registry = this.registry;
            Function0 retry = this.onRetry;
            RuntimeToken rowToken = this.token;
            Function0 sendCallback = this.onSend;
            Function1 actionCallback = this.onAction;
            // Each handler and callback is wrapped by an I2 of call before it enters the row. The
            // "streaming" string and the trailing 1024 are fixed arguments.
            TavernMessageRuntime row = new TavernMessageRuntime(rowToken, itemCount, I2.a.of(sendHandler), I2.a.of(retryHandler), I2.f_2.of(operationDispatcher), I2.a.of(flagAction), I2.a.of(sendCallback), I2.c_2.of(actionCallback), selected, "streaming", I2.c_2.of(selectCallback), registry, I2.a.of(retry), I2.c_2.of(boundaryCallback), 1024);
            CharacterCard.Companion characterCompanion = CharacterCard.Companion;
            GenerationPreset.Companion presetCompanion = GenerationPreset.Companion;
            String title = uiState.title;
            float padding = this.padding;
            Function1 onSelect = this.onSelect;
            // changedBits, maxWidth, padding, onSelect and bottomBar go straight from the fields
            // to this call, and the row carries everything else.
            ChatMessagesKt.RenderCharacterSection(cardKey, title, name, uiState.character, uiState.extras, this.maxWidth, changedBits, userName, padding, row, onSelect, this.bottomBar, composer, 1073778688);
        }
        return Unit.INSTANCE;
    }
}
