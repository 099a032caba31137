package worldbook;

import androidx.lifecycle.ViewModelKt;
import app.ralbelix.core.model.PromptSettings;
import app.ralbelix.core.model.WorldInfoSettings;
import app.ralbelix.viewmodel.ShareTextFieldCoroutine;
import app.ralbelix.viewmodel.ShareSecondaryTextAltCoroutine;
import app.ralbelix.viewmodel.WorldBookUiState;
import app.script.BridgeAction;
import app.settings.ui.SaveSettingsLambda;
import app.ralbelix.viewmodel.WorldBookViewModel;
import guide.ShellUi;
import model.WorldBookSummary;
import standin.compose.ComposerBase;

/**
 * The world-books route's screen (route "world", AppPageContent): a button to the creation flow (onBack), the title, New book (a name
 * dialog), Import (the document picker), Settings (the world-info and prompt settings dialog), the snackbar of the
 * view model's errors and messages, then the loading or empty state or one row per book of the view model's list
 * (BridgeAction's list branch: name and entry count opening the book through onOpenBook, which selects it and routes
 * to world/book/{id}; edit handing the id to onOpen, creation/edit/world/{id}; the switch enabling the book for
 * chats; delete).
 */
public final class WorldBookListScreen {
    private WorldBookListScreen() {}

    public static void worldBookScreen(WorldBookViewModel viewModel, kotlin.jvm.functions.Function1 onOpenBook,
            kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onOpen, Object modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        ComposerBase c = composer;
        standin.compose.Cell uiState = runtime.BitMask.collectAsState(viewModel.uiState, c);
        WorldBookUiState state = (WorldBookUiState) uiState.getValue();
        Object empty = N.l_2.a;
        // The snackbar host, the create dialog (shown flag and name) and the settings dialog's flag.
        Object host = c.rememberedValue();
        if (host == empty) {
            host = new K.f4_2();
            c.updateRememberedValue(host);
        }
        K.f4_2 hostState = (K.f4_2) host;
        Object creating = c.rememberedValue();
        if (creating == empty) {
            creating = runtime.BitMask.mutableStateOf(Boolean.FALSE, null);
            c.updateRememberedValue(creating);
        }
        N.a0_2 createShown = (N.a0_2) creating;
        Object naming = c.rememberedValue();
        if (naming == empty) {
            naming = runtime.BitMask.mutableStateOf("", null);
            c.updateRememberedValue(naming);
        }
        N.a0_2 nameState = (N.a0_2) naming;
        Object setting = c.rememberedValue();
        if (setting == empty) {
            setting = runtime.BitMask.mutableStateOf(Boolean.FALSE, null);
            c.updateRememberedValue(setting);
        }
        N.a0_2 settingsShown = (N.a0_2) setting;
        // Errors and messages of the view model go to the snackbar, then are cleared (as on the book screen).
        runtime.BitMask.launchedEffect(new ShareTextFieldCoroutine((androidx.compose.runtime.State) uiState, hostState, viewModel, null), c, state.error);
        runtime.BitMask.launchedEffect(new ShareSecondaryTextAltCoroutine((androidx.compose.runtime.State) uiState, hostState, viewModel, null), c, state.message);
        // Import: the document picker's Uri goes to BridgeAction branch 8 (ImportWorldBookFromUriCoroutine).
        android.content.Context context = (android.content.Context) c.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        Object picked = c.rememberedValue();
        if (picked == empty) {
            picked = new BridgeAction(ViewModelKt.getViewModelScope(viewModel), context, viewModel, hostState, 8);
            c.updateRememberedValue(picked);
        }
        c.h_2 importLauncher = W.AppHelpers.INSTANCE.rememberActivityLauncher(new f.b_2(0), (BridgeAction) picked, (N.p_2) c, 0);
        // onBack is AppPageContent's NavRouteAction 13: it opens the creation flow (creation/home), where a book is made with the model.
        ShellUi.button(onBack, ShellUi.string("world_create_with_model"), c);
        ShellUi.text(ShellUi.string("shell_world_book_title"), c);
        kotlin.jvm.functions.Function0 create = () -> {
            nameState.setValue("");
            createShown.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        };
        ShellUi.button(create, ShellUi.string("world_new_book"), c);
        kotlin.jvm.functions.Function0 pick = () -> {
            importLauncher.S(new String[]{"application/json", "text/plain", "*/*"});
            return kotlin.Unit.INSTANCE;
        };
        ShellUi.button(pick, ShellUi.string("world_import_book"), c);
        kotlin.jvm.functions.Function0 settings = () -> {
            settingsShown.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        };
        ShellUi.button(settings, ShellUi.string("world_settings"), c);
        K.K1_2.l(hostState, null, null, c, 0);
        if (state.isLoading) ShellUi.text(ShellUi.string("shell_loading"), c);
        else if (state.books == null || state.books.isEmpty()) ShellUi.text(ShellUi.string("shell_world_book_empty"), c);
        else {
            // One row per book (BridgeAction's list branch: ChatRenderer variant 2, worldBookRow).
            kotlin.jvm.functions.Function1 rows = new BridgeAction(uiState, onOpenBook, onOpen, viewModel, 9);
            U1.c0_2.i(null, null, null, null, null, null, false, rows, c, 24576, 234);
        }
        if ((Boolean) createShown.getValue()) createDialog(viewModel, nameState, createShown, c);
        if ((Boolean) settingsShown.getValue()) settingsDialog(viewModel, state, settingsShown, c);
    }

    /** The name dialog of a new book: the name field, Confirm (CharacterCreationLambda case 11: a blank name is refused) and Cancel. */
    private static void createDialog(WorldBookViewModel viewModel, N.a0_2 nameState, N.a0_2 shown, ComposerBase c) {
        kotlin.jvm.functions.Function0 dismiss = () -> {
            shown.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> text = (composer, changed) -> {
            kotlin.jvm.functions.Function1<Object, Object> onName = value -> {
                nameState.setValue(value);
                return kotlin.Unit.INSTANCE;
            };
            K.U2_2.a(nameState.getValue(), onName, null, true, false, null, ShellUi.Label.ofKey("world_book_name"), null, null, null,
                    null, false, null, null, null, true, 1, 1, null, null, (ComposerBase) composer, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        K.K1_2.a(dismiss, new app.character.CharacterCreationLambda(viewModel, nameState, shown, 11), null,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
                    ShellUi.button(dismiss, ShellUi.string("world_cancel"), composer);
                    return kotlin.Unit.INSTANCE;
                }, ShellUi.Label.ofKey("world_new_book"), text, null, 0L, 0L, 0L, 0L, 0f, null, c, 0, 0);
    }

    /**
     * The world-info and prompt settings dialog: its inputs seeded from the state's WorldInfoSettings and
     * PromptSettings, saved by SaveSettingsLambda kind 1 (max recursion steps, scan depth, recursive scan; prefer
     * character prompt, prefer character jailbreak, instruct mode, instruct preset).
     */
    private static void settingsDialog(WorldBookViewModel viewModel, WorldBookUiState state, N.a0_2 shown, ComposerBase c) {
        WorldInfoSettings wi = state.wiSettings;
        PromptSettings ps = state.pSettings;
        c.startReplaceGroup(-1104137310);
        N.a0_2 recursive = remembered(c, wi.recursive);
        N.a0_2 maxSteps = remembered(c, String.valueOf(wi.maxRecursionSteps));
        N.a0_2 scanDepth = remembered(c, String.valueOf(wi.scanDepth));
        N.a0_2 preferPrompt = remembered(c, ps.preferCharacterPrompt);
        N.a0_2 preferJailbreak = remembered(c, ps.preferCharacterJailbreak);
        N.a0_2 instruct = remembered(c, ps.instructEnabled);
        N.a0_2 presetName = remembered(c, ps.instructPresetName);
        c.endReplaceGroup();
        kotlin.jvm.functions.Function0 dismiss = () -> {
            shown.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> fields = (composer, changed) -> {
            ComposerBase cc = (ComposerBase) composer;
            field(maxSteps, "world_settings_max_recursion", cc);
            field(scanDepth, "world_settings_scan_depth", cc);
            switchRow(recursive, "world_settings_recursive", cc);
            switchRow(preferPrompt, "world_settings_prefer_prompt", cc);
            switchRow(preferJailbreak, "world_settings_prefer_jailbreak", cc);
            switchRow(instruct, "world_settings_instruct", cc);
            field(presetName, "world_settings_instruct_preset", cc);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0 save = () -> new SaveSettingsLambda((androidx.compose.runtime.MutableState) recursive,
                (androidx.compose.runtime.MutableState) maxSteps, (androidx.compose.runtime.MutableState) scanDepth,
                (androidx.compose.runtime.MutableState) preferPrompt, (androidx.compose.runtime.MutableState) preferJailbreak,
                (androidx.compose.runtime.MutableState) instruct, (androidx.compose.runtime.MutableState) presetName,
                (androidx.compose.runtime.MutableState) shown, viewModel, ps, wi).invoke();
        K.K1_2.a(dismiss,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
                    ShellUi.button(save, ShellUi.string("world_settings_save"), composer);
                    return kotlin.Unit.INSTANCE;
                },
                null,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
                    ShellUi.button(dismiss, ShellUi.string("world_cancel"), composer);
                    return kotlin.Unit.INSTANCE;
                }, ShellUi.Label.ofKey("world_settings"), fields, null, 0L, 0L, 0L, 0L, 0f, null, c, 0, 0);
    }

    private static N.a0_2 remembered(ComposerBase c, Object initial) {
        Object value = c.rememberedValue();
        if (value == N.l_2.a) {
            value = runtime.BitMask.mutableStateOf(initial, null);
            c.updateRememberedValue(value);
        }
        return (N.a0_2) value;
    }

    private static void field(N.a0_2 value, String labelKey, ComposerBase c) {
        kotlin.jvm.functions.Function1<Object, Object> onChange = text -> {
            value.setValue(text);
            return kotlin.Unit.INSTANCE;
        };
        K.U2_2.a(value.getValue(), onChange, null, true, false, null, ShellUi.Label.ofKey(labelKey), null, null, null,
                null, false, null, null, null, true, 1, 1, null, null, c, 0, 0, 0);
    }

    /** A label with its switch, in one row (so the switch is found by its label). */
    private static void switchRow(N.a0_2 checked, String labelKey, ComposerBase c) {
        c.beginUi("row", null);
        try {
            ShellUi.text(ShellUi.string(labelKey), c);
            kotlin.jvm.functions.Function1<Object, Object> onChange = on -> {
                checked.setValue(on);
                return kotlin.Unit.INSTANCE;
            };
            androidx.compose.material3.a.a((Boolean) checked.getValue(), onChange, null, true, null, c, 0, 0);
        } finally {
            c.endUi();
        }
    }

    /**
     * One row of a world-book list (ChatRenderer variant 2): a card opening the book (onOpen) whose content is the
     * first commit's card body (creation.PromptMessage2 kind 2: name, entry count, the switch showing whether the book
     * is on for chats, onToggle flipping it, and the overflow menu: Edit runs onEdit, Delete asks first), then, while
     * asked, the delete confirmation running onDelete.
     */
    public static void worldBookRow(WorldBookSummary book, boolean visible, kotlin.jvm.functions.Function0 onOpen,
            kotlin.jvm.functions.Function0 onEdit, kotlin.jvm.functions.Function0 onToggle, kotlin.jvm.functions.Function0 onDelete,
            androidx.compose.runtime.Composer composer, int changed) {
        ComposerBase c = composer;
        N.a0_2 menuState = remembered(c, Boolean.FALSE);
        N.a0_2 confirmState = remembered(c, Boolean.FALSE);
        material.AlertDialogHost.clickableCard(onOpen, null, true, null, null, null,
                new creation.PromptMessage2(visible, I2.a.of(onToggle), book, menuState, I2.a.of(onEdit), confirmState), c, 0, 0);
        if ((Boolean) confirmState.getValue()) {
            kotlin.jvm.functions.Function0 dismiss = () -> {
                confirmState.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            };
            kotlin.jvm.functions.Function0 delete = () -> {
                confirmState.setValue(Boolean.FALSE);
                onDelete.invoke();
                return kotlin.Unit.INSTANCE;
            };
            material.AlertDialogHost.alertDialog(dismiss,
                    (kotlin.jvm.functions.Function2<Object, Object, Object>) (cc, ch) -> {
                        ShellUi.button(delete, ShellUi.string("shell_delete"), cc);
                        return kotlin.Unit.INSTANCE;
                    }, null,
                    (kotlin.jvm.functions.Function2<Object, Object, Object>) (cc, ch) -> {
                        ShellUi.button(dismiss, ShellUi.string("world_cancel"), cc);
                        return kotlin.Unit.INSTANCE;
                    }, ShellUi.Label.ofKey("world_delete_book_title"), new ShellUi.Label(app.ralbelix.creation.CreationKt.getLocalizedString("world_delete_book_text", book.name)),
                    null, 0L, 0L, 0L, 0L, 0f, null, c, 0, 0);
        }
    }
}
