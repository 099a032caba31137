package app.character;

import app.creation.flow.CharacterCreationViewModel;
import app.creation.flow.CreationKind;
import app.creation.flow.CreationUiState;
import app.creation.flow.KindSelectAction;
import app.ralbelix.chat2.ChatViewModel;
import app.ralbelix.core.extension.RuntimeToken;
import app.ralbelix.core.provider.NovelAiImageSettings;
import app.settings.ui.SettingsViewModel;
import guide.ShellUi;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;

/**
 * Lambdas built as new ComposeBlock(a, b, c, kind), the kind last. Composable ones take (scope, composer, changed):
 * kind 4 (creation kind, mode state, bind state): the creation card's submit button label;
 * kind 5 (creation view model, callback, ui state): the "creation_start" list item, one button per creation kind
 * that starts a session of it (KindSelectAction) and runs the callback, disabled while busy;
 * kind 8 (model label, expanded state, settings view model): the NovelAI model dropdown box, a read-only field
 * with the model's label anchoring the menu of NovelAiImageSettings.models, a pick stores the model and closes it;
 * kind 11 (filtered models, settings view model, expanded state): the model suggestions menu, a pick sets the
 * model and closes it.
 * Kind 3 (chat view model, runtime token, selection state) is the message page's request handler
 * (operation, payload JSON, reply(ok, JSON)), TavernMessageRuntime.request: it runs the operation through
 * ChatViewModel.handleOperation for the token and replies with the result, or the error, as JSON.
 */
public final class ComposeBlock implements I2.f_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ComposeBlock(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object f(Object p1, Object p2, Object p3) {
        if (kind == 3) {
            request((String) p1, (String) p2, (kotlin.jvm.functions.Function2) p3);
            return kotlin.Unit.INSTANCE;
        }
        N.p_2 c = (N.p_2) p2;
        if ((((Number) p3).intValue() & 0x11) == 16 && c.B()) {
            c.O();
            return kotlin.Unit.INSTANCE;
        }
        switch (kind) {
            case 4: {
                CreationKind creationKind = (CreationKind) first;
                String key = creationKind == CreationKind.Character ? "creation_submit_character"
                        : (Boolean) ((N.a0_2) third).getValue() ? "creation_submit_world_book_bind" : "creation_submit_world_book";
                ShellUi.text(ShellUi.string(key), c);
                break;
            }
            case 5: {
                CharacterCreationViewModel viewModel = (CharacterCreationViewModel) first;
                I2.a callback = I2.a.of(second);
                boolean idle = !((CreationUiState) ((N.a0_2) third).getValue()).busy;
                K.K1_2.b(new KindSelectAction(viewModel, callback, 1), null, idle, null, null, null, null, null,
                        ShellUi.Label.ofKey("creation_start_character"), c, 0, 504);
                K.K1_2.b(new KindSelectAction(viewModel, callback, 2), null, idle, null, null, null, null, null,
                        ShellUi.Label.ofKey("creation_start_world_book"), c, 0, 504);
                break;
            }
            case 8: {
                K.Z0_2 boxScope = (K.Z0_2) p1;
                N.a0_2 expanded = (N.a0_2) second;
                SettingsViewModel viewModel = (SettingsViewModel) third;
                Z.q_2 anchor = K.Z0_2.b(boxScope, androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f), "PrimaryNotEditable");
                K.U2_2.a((String) first, (I2.c_2) text -> kotlin.Unit.INSTANCE, anchor, true, true, null,
                        ShellUi.Label.ofKey("settings_novelai_model"), null, null, null, null, false, null, null, null, true, 0, 0, null, null,
                        c, 0, 0, 0);
                I2.a onDismiss = () -> {
                    expanded.setValue(Boolean.FALSE);
                    return kotlin.Unit.INSTANCE;
                };
                boxScope.a((Boolean) expanded.getValue(), onDismiss, null, null, false, null, 0L, 0.0f, 0.0f,
                        (I2.f_2) (scope, menuComposer, menuChanged) -> {
                            NovelAiImageSettings.Companion.getClass();
                            Iterator it = NovelAiImageSettings.models.iterator();
                            while (it.hasNext()) {
                                Pair option = (Pair) it.next();
                                String model = (String) option.getFirst();
                                I2.a onClick = () -> {
                                    // Bit 6 (model) is the only field the copy replaces.
                                    viewModel.updateNovelAiSettings((kotlin.jvm.functions.Function1) s -> NovelAiImageSettings.copy$default((NovelAiImageSettings) s,
                                            false, null, null, null, null, null, model, null, null, 0, 0.0d, 0, 0, 0L, false, false, false, false, false, 0.0d, null, null, 4194239));
                                    expanded.setValue(Boolean.FALSE);
                                    return kotlin.Unit.INSTANCE;
                                };
                                K.o_2.b(new ShellUi.Label((String) option.getSecond()), onClick, null, null, null, true, null, null, (N.p_2) menuComposer, 0, 0);
                            }
                            return kotlin.Unit.INSTANCE;
                        },
                        c, 48, 0);
                break;
            }
            case 11: {
                SettingsViewModel viewModel = (SettingsViewModel) second;
                N.a0_2 expanded = (N.a0_2) third;
                for (Object item : (List) first) {
                    String model = String.valueOf(item);
                    I2.a onClick = () -> {
                        viewModel.setModel(model);
                        expanded.setValue(Boolean.FALSE);
                        return kotlin.Unit.INSTANCE;
                    };
                    K.o_2.b(new ShellUi.Label(model), onClick, null, null, null, true, null, null, c, 0, 0);
                }
                break;
            }
            default:
                throw new IllegalStateException("ComposeBlock kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Kind 3: the page's request (operation, payload JSON) run for the token; reply(ok, result or error JSON). */
    private void request(String operation, String payloadJson, kotlin.jvm.functions.Function2 reply) {
        ChatViewModel viewModel = (ChatViewModel) first;
        RuntimeToken token = (RuntimeToken) second;
        viewModel.handleOperation(operation, payloadJson, null, (ok, result, error, op) -> {
            boolean success = (Boolean) ok;
            String json = success ? (result != null ? (String) result : "null")
                    : kotlinx.serialization.json.JsonElementKt.JsonPrimitive(error != null ? (String) error : "error").toString();
            reply.invoke(success, json);
            return kotlin.Unit.INSTANCE;
        }, token);
    }
}
