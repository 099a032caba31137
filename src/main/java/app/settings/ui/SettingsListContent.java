/*
 * Builds the rows of a settings LazyColumn by adding keyed items to the LazyColumnBuilder passed
 * to invoke. imageSettingsMode is checked first and fills the image engine, comfy and NovelAI
 * sections; otherwise providerSettingsMode fills the provider form; otherwise selectedTab picks
 * the sections for tabs 0 to 3. The constructor only stores the view model, callbacks, launchers
 * and dialog states, and each row receives the ones it needs, often wrapped in small action
 * objects. Rows are added or skipped from the current ImageSettingsState, as with status messages,
 * relay fields, advanced settings and empty-list placeholders.
 */
package app.settings.ui;

import activity.ResultLauncher;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.settings.ui.BoundContent;
import app.character.ScreenContentLambda2;
import app.character.ContentBlock;
import app.character.PickImageLauncher;
import app.character.ListItemAccessor;
import app.character.TextFieldAction;
import app.debug.MappingFunction;
import app.script.SwitchLambda;
import app.settings.ui.ItemKeyLambda;
import app.settings.ui.AboutSectionContent;
import app.ralbelix.chat2.ComposeItemContent;
import app.ralbelix.chat2.DispatchingFunction;
import app.ralbelix.core.model.GenerationPreset;
import app.ralbelix.core.provider.ProviderRegistry;

import composable.ComposableContent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import lazylist.LazyColumnBuilder;

import model.BackendType;

import theme.InterfaceStyle;

import app.update.UpdateChecker;
import app.update.UpdateState;

public final class SettingsListContent implements I2.c_2 {

    /**
     * Checked before providerSettingsMode, so when both flags are true only the image settings
     * rows are built.
     */
    public final boolean imageSettingsMode;

    public final SettingsViewModel viewModel;

    /**
     * Consulted only when imageSettingsMode is false; when both flags are false the tabbed layout
     * is built instead.
     */
    public final boolean providerSettingsMode;

    /**
     * versionName, updateChecker and onOpenGuide are read only for the about row on tab 3.
     */
    public final String versionName;

    public final UpdateChecker updateChecker;

    public final Function1 onOpenGuide;

    /**
     * Holds the screen's ImageSettingsState; every branch casts its value to that type, so it must
     * hold one whenever the list is built.
     */
    public final MutableState uiState;

    /**
     * Dialog states such as this one are never read with getValue in this class; they are handed
     * to action objects so that a row can change them.
     */
    public final MutableState comfyWorkflowDialog;

    public final MutableState comfyParamsDialog;

    public final MutableState novelAiParamsDialog;

    /**
     * Read once per build so the token row gets the current visibility flag, and also wrapped in
     * an action the row uses to change it.
     */
    public final MutableState novelAiTokenVisible;

    /**
     * Handled the same way as novelAiTokenVisible, for the provider API key row.
     */
    public final MutableState apiKeyVisible;

    public final MutableState advancedDialog;

    public final MutableState customNameDialog;

    /**
     * Selects the sections of the tabbed layout: 0 quick switch, image generation entry, presets
     * and secrets; 1 personas; 2 appearance and language; 3 backup and about. Any other value adds
     * no rows in that layout.
     */
    public final MutableIntState selectedTab;

    public final Function0 onQuickSwitch;

    public final Function0 onOpenImageGen;

    /**
     * Holds a BackendType; presets are filtered against it and the category row is given an action
     * that can change it.
     */
    public final MutableState selectedPresetCategory;

    /**
     * presetHeaderLauncher feeds the preset header row, while presetItemLauncher is paired with
     * exportPresetState for the per-preset export action.
     */
    public final ResultLauncher presetHeaderLauncher;

    public final MutableState presetDialog;

    public final ResultLauncher presetItemLauncher;

    public final MutableState exportPresetState;

    public final MutableState presetDeleteState;

    public final MutableState secretDialog;

    public final MutableState personaDialog;

    public final MutableState editingPersona;

    /**
     * Used only by the language row's action, together with the view model.
     */
    public final Context context;

    public final MutableState exportDialog;

    public final MutableState importDialog;

    /**
     * Read only on tab 3 and passed to the about section.
     */
    public final MutableState updateState;

    public SettingsListContent(boolean imageSettingsMode, SettingsViewModel viewModel, boolean providerSettingsMode, String versionName, UpdateChecker updateChecker, Function1 onOpenGuide, MutableState uiState, MutableState comfyWorkflowDialog, MutableState comfyParamsDialog, MutableState novelAiParamsDialog, MutableState novelAiTokenVisible, MutableState apiKeyVisible, MutableState advancedDialog, MutableState customNameDialog, MutableIntState selectedTab, Function0 onQuickSwitch, Function0 onOpenImageGen, MutableState selectedPresetCategory, ResultLauncher presetHeaderLauncher, MutableState presetDialog, ResultLauncher presetItemLauncher, MutableState exportPresetState, MutableState presetDeleteState, MutableState secretDialog, MutableState personaDialog, MutableState editingPersona, Context context, MutableState exportDialog, MutableState importDialog, MutableState updateState) {
        this.imageSettingsMode = imageSettingsMode;
        this.viewModel = viewModel;
        this.providerSettingsMode = providerSettingsMode;
        this.versionName = versionName;
        this.updateChecker = updateChecker;
        this.onOpenGuide = onOpenGuide;
        this.uiState = uiState;
        this.comfyWorkflowDialog = comfyWorkflowDialog;
        this.comfyParamsDialog = comfyParamsDialog;
        this.novelAiParamsDialog = novelAiParamsDialog;
        this.novelAiTokenVisible = novelAiTokenVisible;
        this.apiKeyVisible = apiKeyVisible;
        this.advancedDialog = advancedDialog;
        this.customNameDialog = customNameDialog;
        this.selectedTab = selectedTab;
        this.onQuickSwitch = onQuickSwitch;
        this.onOpenImageGen = onOpenImageGen;
        this.selectedPresetCategory = selectedPresetCategory;
        this.presetHeaderLauncher = presetHeaderLauncher;
        this.presetDialog = presetDialog;
        this.presetItemLauncher = presetItemLauncher;
        this.exportPresetState = exportPresetState;
        this.presetDeleteState = presetDeleteState;
        this.secretDialog = secretDialog;
        this.personaDialog = personaDialog;
        this.editingPersona = editingPersona;
        this.context = context;
        this.exportDialog = exportDialog;
        this.importDialog = importDialog;
        this.updateState = updateState;
    }

    /** The LazyColumn content as the list stand-in calls it (I2.c_2). */
    public final Object i(Object object) {
        // Delegates to invoke, so both entry points add exactly the same rows.
        return invoke(object);
    }

    @Override
    public final Object invoke(Object object) {
        // Must be a LazyColumnBuilder; every row below is added to it in the order written.
        LazyColumnBuilder lazyListScope = (LazyColumnBuilder) object;
        SettingsViewModel viewModel = this.viewModel;
        MutableState uiState = this.uiState;
        // The ImageSettingsState is read once here and the same object is handed to every row this
        // branch builds.
        if (imageSettingsMode) {
            ImageSettingsState state = (ImageSettingsState) uiState.getValue();
            // The dialog states are wrapped before any row is added, so rows get the actions
            // rather than the states.
            StateSetterAction workflowAction = new StateSetterAction(comfyWorkflowDialog, 12);
            StateSetterAction comfyParamsAction = new StateSetterAction(comfyParamsDialog, 4);
            StateSetterAction novelAiParamsAction = new StateSetterAction(novelAiParamsDialog, 7);
            MutableState tokenVisible = this.novelAiTokenVisible;
            // The visibility flag is read now, at build time, and passed by value; the row changes
            // it only through tokenVisibilityAction.
            boolean booleanValue = (Boolean) tokenVisible.getValue();
            StateSetterAction tokenVisibilityAction = new StateSetterAction(tokenVisible, 8);
            // Fixed rows such as headers and dividers are shared NavGraph values. Dynamic rows
            // wrap a lambda in ComposableContent with a fixed integer. Every string key in this
            // branch is distinct.
            LazyColumnBuilder.addItem(lazyListScope, "image_engine_header", NavGraph.imageEngineHeader, 2);
            SettingsLambda imageEngineContent = new SettingsLambda(state, viewModel, 4);
            LazyColumnBuilder.addItem(lazyListScope, "image_engine", new ComposableContent(imageEngineContent, true, -1152511237), 2);
            LazyColumnBuilder.addItem(lazyListScope, "image_engine_divider", NavGraph.imageEngineDivider, 2);
            LazyColumnBuilder.addItem(lazyListScope, "comfy_header", NavGraph.comfyHeader, 2);
            SettingsLambda comfyUrlContent = new SettingsLambda(state, viewModel, 5);
            LazyColumnBuilder.addItem(lazyListScope, "comfy_url", new ComposableContent(comfyUrlContent, true, -1683132482), 2);
            SettingsLambda comfyModelContent = new SettingsLambda(state, viewModel, 6);
            LazyColumnBuilder.addItem(lazyListScope, "comfy_model", new ComposableContent(comfyModelContent, true, -428350465), 2);
            ScreenContentLambda2 comfyWorkflowContent = new ScreenContentLambda2(13, workflowAction, state);
            LazyColumnBuilder.addItem(lazyListScope, "comfy_workflow", new ComposableContent(comfyWorkflowContent, true, 826431552), 2);
            ContentBlock comfyParamsContent = new ContentBlock(12, comfyParamsAction);
            LazyColumnBuilder.addItem(lazyListScope, "comfy_params", new ComposableContent(comfyParamsContent, true, 2081213569), 2);
            SettingsLambda comfyActionsContent = new SettingsLambda(viewModel, state, 7);
            LazyColumnBuilder.addItem(lazyListScope, "comfy_actions", new ComposableContent(comfyActionsContent, true, -958971710), 2);
            // The status row appears only while comfyStatus is non-null; a null status leaves it
            // out of the list entirely rather than showing an empty row.
            if (state.comfyStatus != null) {
                StatusMessageContent comfyStatusContent = new StatusMessageContent(state, 5);
                LazyColumnBuilder.addItem(lazyListScope, "comfy_status", new ComposableContent(comfyStatusContent, true, -128838113), 2);
            }
            LazyColumnBuilder.addItem(lazyListScope, "comfy_divider", NavGraph.comfyDivider, 2);
            LazyColumnBuilder.addItem(lazyListScope, "novelai_header", NavGraph.novelAiHeader, 2);
            SettingsLambda novelAiSourceContent = new SettingsLambda(state, viewModel, 8);
            LazyColumnBuilder.addItem(lazyListScope, "novelai_source", new ComposableContent(novelAiSourceContent, true, -1630341890), 2);
            // useRelay is read once, so the relay URL and paths rows and the relay model row
            // further down are shown or hidden together.
            boolean useRelay = state.novelAi.useRelay;
            if (useRelay) {
                SettingsLambda relayUrlContent = new SettingsLambda(state, viewModel, 9);
                LazyColumnBuilder.addItem(lazyListScope, "novelai_relay_url", new ComposableContent(relayUrlContent, true, -1163997098), 2);
                SettingsLambda relayPathsContent = new SettingsLambda(state, viewModel, 1);
                LazyColumnBuilder.addItem(lazyListScope, "novelai_relay_paths", new ComposableContent(relayPathsContent, true, -1330746675), 2);
            }
            // Token and model rows are added whether or not the relay is used; when the relay
            // model row is present it follows the model row, not the other relay rows.
            SecretFieldLambda tokenContent = new SecretFieldLambda(state, viewModel, booleanValue, tokenVisibilityAction);
            LazyColumnBuilder.addItem(lazyListScope, "novelai_token", new ComposableContent(tokenContent, true, -375559873), 2);
            ImageSettingsItem novelAiModelContent = new ImageSettingsItem(state, viewModel);
            LazyColumnBuilder.addItem(lazyListScope, "novelai_model", new ComposableContent(novelAiModelContent, true, 879222144), 2);
            if (useRelay) {
                SettingsLambda relayModelContent = new SettingsLambda(state, viewModel, 2);
                LazyColumnBuilder.addItem(lazyListScope, "novelai_relay_model", new ComposableContent(relayModelContent, true, 90784919), 2);
            }
            // The parameters row only gets the action that changes novelAiParamsDialog.
            ContentBlock novelAiParamsContent = new ContentBlock(11, novelAiParamsAction);
            LazyColumnBuilder.addItem(lazyListScope, "novelai_params", new ComposableContent(novelAiParamsContent, true, 2134004161), 2);
            SettingsLambda novelAiActionsContent = new SettingsLambda(viewModel, state, 3);
            LazyColumnBuilder.addItem(lazyListScope, "novelai_actions", new ComposableContent(novelAiActionsContent, true, -906181118), 2);
            // As with comfy, the NovelAI status row is added only when novelAiStatus is non-null.
            if (state.novelAiStatus != null) {
                StatusMessageContent novelAiStatusContent = new StatusMessageContent(state, 2);
                LazyColumnBuilder.addItem(lazyListScope, "novelai_status", new ComposableContent(novelAiStatusContent, true, 1345566936), 2);
            }
            LazyColumnBuilder.addItem(lazyListScope, "novelai_divider", NavGraph.novelAiDivider, 2);
        } else if (providerSettingsMode) {
            ImageSettingsState state = (ImageSettingsState) uiState.getValue();
            MutableState apiKeyVisible = this.apiKeyVisible;
            boolean booleanValue = (Boolean) apiKeyVisible.getValue();
            StateSetterAction apiKeyVisibilityAction = new StateSetterAction(apiKeyVisible, 9);
            StateSetterAction advancedAction = new StateSetterAction(this.advancedDialog, 10);
            // customNameDialog gets a StateSetterLambda rather than a StateSetterAction and is
            // given to BoundContent with the state and view model.
            StateSetterLambda customNameAction = new StateSetterLambda(customNameDialog, 22);
            SettingsLambda selectorContent = new SettingsLambda(state, viewModel, 10);
            LazyColumnBuilder.addItem(lazyListScope, "provider_selector", new ComposableContent(selectorContent, true, -246408849), 2);
            BoundContent customNameContent = new BoundContent(state, viewModel, customNameAction, 10);
            LazyColumnBuilder.addItem(lazyListScope, "provider_custom_name", new ComposableContent(customNameContent, true, -72161498), 2);
            SettingsLambda baseUrlContent = new SettingsLambda(state, viewModel, 11);
            LazyColumnBuilder.addItem(lazyListScope, "provider_base_url", new ComposableContent(baseUrlContent, true, -1340831577), 2);
            // Takes the same kinds of argument as the token row in a different order, so a
            // different SecretFieldLambda constructor is used.
            SecretFieldLambda apiKeyContent = new SecretFieldLambda(state, booleanValue, viewModel, apiKeyVisibilityAction);
            LazyColumnBuilder.addItem(lazyListScope, "provider_api_key", new ComposableContent(apiKeyContent, true, 1685465640), 2);
            SettingsLambda modelContent = new SettingsLambda(state, viewModel, 12);
            LazyColumnBuilder.addItem(lazyListScope, "provider_model", new ComposableContent(modelContent, true, 416795561), 2);
            ProviderRegistry registry = ProviderRegistry.INSTANCE;
            // The advanced row is added only when the registry reports advanced settings for the
            // current providerId.
            if (ProviderRegistry.hasAdvancedSettings(state.providerId)) {
                ContentBlock advancedContent = new ContentBlock(14, advancedAction);
                LazyColumnBuilder.addItem(lazyListScope, "provider_advanced", new ComposableContent(advancedContent, true, -1297758390), 2);
            }
            SettingsLambda actionsContent = new SettingsLambda(viewModel, state, 13);
            LazyColumnBuilder.addItem(lazyListScope, "provider_actions", new ComposableContent(actionsContent, true, -851874518), 2);
            // The provider status row follows the same non-null rule as the image status rows.
            if (state.providerStatus != null) {
                StatusMessageContent statusContent = new StatusMessageContent(state, 7);
                LazyColumnBuilder.addItem(lazyListScope, "provider_status", new ComposableContent(statusContent, true, -1101755839), 2);
            }
        } else {
            // Tabbed branch: selectedTab is compared in four separate ifs, one per tab, so a value
            // outside 0..3 adds no rows at all.
            MutableIntState selectedTab = this.selectedTab;
            State stateHolder;
            // Tab 0 sets stateHolder and so does the else path, so later tab blocks can read
            // uiState through it whichever path ran.
            if (selectedTab.getIntValue() == 0) {
                // The quick switch and image generation rows get the uiState holder itself rather
                // than a value read from it.
                BoundContent quickSwitchContent = new BoundContent(viewModel, onQuickSwitch, uiState, 12);
                LazyColumnBuilder.addItem(lazyListScope, "provider_quick_switch", new ComposableContent(quickSwitchContent, true, -2012560157), 2);
                LazyColumnBuilder.addItem(lazyListScope, "provider_quick_divider", QuickSwitchItems.quickDivider, 2);
                ScreenContentLambda2 imageGenContent = new ScreenContentLambda2(17, onOpenImageGen, uiState);
                LazyColumnBuilder.addItem(lazyListScope, "imagegen_entry", new ComposableContent(imageGenContent, true, 451771563), 2);
                LazyColumnBuilder.addItem(lazyListScope, "imagegen_entry_divider", QuickSwitchItems.imageGenDivider, 2);
                ImageSettingsState state = (ImageSettingsState) uiState.getValue();
                MutableState selectedPresetCategory = this.selectedPresetCategory;
                // The category is read once and used both to filter presets and as the category
                // row's current value.
                BackendType category = (BackendType) selectedPresetCategory.getValue();
                StateSetterLambda categoryAction = new StateSetterLambda(selectedPresetCategory, 23);
                PickImageLauncher launchAction = new PickImageLauncher(presetHeaderLauncher, 7);
                StateSetterAction presetDialogAction = new StateSetterAction(presetDialog, 11);
                SettingsActionLambda presetSelectAction = new SettingsActionLambda(viewModel, 9);
                SwitchLambda presetExportAction = new SwitchLambda(25, presetItemLauncher, exportPresetState);
                SettingsActionLambda presetEditAction = new SettingsActionLambda(viewModel, 10);
                stateHolder = uiState;
                StateSetterLambda presetDeleteAction = new StateSetterLambda(presetDeleteState, 24);
                Set presetFilters = EmptyPromptSets.ENTRIES;
                LazyColumnBuilder.addItem(lazyListScope, "divider_1", TopBarActions.firstDivider, 2);
                ScreenContentLambda2 presetHeaderContent = new ScreenContentLambda2(15, presetDialogAction, launchAction);
                LazyColumnBuilder.addItem(lazyListScope, "preset_header", new ComposableContent(presetHeaderContent, true, 2106076761), 2);
                ScreenContentLambda2 categoriesContent = new ScreenContentLambda2(16, category, categoryAction);
                LazyColumnBuilder.addItem(lazyListScope, "preset_categories", new ComposableContent(categoriesContent, true, 1678807032), 2);
                // presets of the selected category only
                ArrayList list = new ArrayList<>();
                Iterator iterator = state.presets.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // Categories are compared with ==, so a preset matches only the identical
                    // BackendType value; with presets in categories A, B, A and A selected, list
                    // holds the first and third.
                    if (((GenerationPreset) next).category == category) {
                        list.add(next);
                    }
                }
                // No match gives one fixed preset_empty row instead of an empty item block.
                if (list.isEmpty()) {
                    LazyColumnBuilder.addItem(lazyListScope, "preset_empty", TopBarActions.presetEmpty, 2);
                } else {
                    // All matches go in one addItems call; keyFunction, contentType and
                    // PresetListContent are built over the same filtered list, so their indexes
                    // line up with size.
                    MappingFunction keyMapping = new MappingFunction(10);
                    int size = list.size();
                    DispatchingFunction keyFunction = new DispatchingFunction(9, keyMapping, list);
                    ItemKeyLambda contentType = new ItemKeyLambda(4, list);
                    PresetListContent presetContent = new PresetListContent(list, state, presetSelectAction, presetExportAction, presetEditAction, presetDeleteAction);
                    lazyListScope.addItems(size, keyFunction, contentType, new ComposableContent(presetContent, true, -632812321));
                }
                LazyColumnBuilder.addItem(lazyListScope, "divider_2", TopBarActions.secondDivider, 2);
                // uiState is read again through stateHolder, and the secrets section uses this
                // second read, not the preset snapshot.
                ImageSettingsState secretsState = (ImageSettingsState) stateHolder.getValue();
                StateSetterAction secretDialogAction = new StateSetterAction(secretDialog, 13);
                SettingsActionLambda secretAction = new SettingsActionLambda(viewModel, 11);
                ContentBlock secretsHeaderContent = new ContentBlock(15, secretDialogAction);
                LazyColumnBuilder.addItem(lazyListScope, "secrets_header", new ComposableContent(secretsHeaderContent, true, 1256910159), 2);
                List secrets = secretsState.secrets;
                // Same pattern as presets: an empty secrets list adds a secrets_empty row;
                // otherwise one addItems call covers every secret.
                if (secrets.isEmpty()) {
                    LazyColumnBuilder.addItem(lazyListScope, "secrets_empty", SecretsSectionItems.secretsEmpty, 2);
                } else {
                    MappingFunction keyMapping = new MappingFunction(16);
                    int size = secrets.size();
                    DispatchingFunction keyFunction = new DispatchingFunction(10, keyMapping, secrets);
                    ListItemAccessor contentType = new ListItemAccessor(12, secrets);
                    CharacterListItem secretContent = new CharacterListItem(secrets, secretAction, 0);
                    lazyListScope.addItems(size, keyFunction, contentType, new ComposableContent(secretContent, true, -632812321));
                }
                LazyColumnBuilder.addItem(lazyListScope, "divider_3", SecretsSectionItems.thirdDivider, 2);
            } else {
                stateHolder = uiState;
            }
            // Tab 1 reads uiState through stateHolder like the other tabs.
            if (selectedTab.getIntValue() == 1) {
                ImageSettingsState state = (ImageSettingsState) stateHolder.getValue();
                MutableState personaDialog = this.personaDialog;
                MutableState editingPersona = this.editingPersona;
                // The header action and the per-item selection handler both receive personaDialog
                // and editingPersona, so header and rows act on the same dialog state.
                TextFieldAction personaHeaderAction = new TextFieldAction(personaDialog, editingPersona, 4);
                PersonaSelectionHandler selectionHandler = new PersonaSelectionHandler(personaDialog, editingPersona, 2);
                SettingsActionLambda personaAction = new SettingsActionLambda(viewModel, 8);
                ContentBlock personaHeaderContent = new ContentBlock(13, personaHeaderAction);
                LazyColumnBuilder.addItem(lazyListScope, "persona_header", new ComposableContent(personaHeaderContent, true, 1189838664), 2);
                List personas = state.personas;
                // An empty persona list shows the persona_empty row; otherwise each persona
                // becomes one item keyed from the list.
                if (personas.isEmpty()) {
                    LazyColumnBuilder.addItem(lazyListScope, "persona_empty", DebugLogEntry.personaEmpty, 2);
                } else {
                    MappingFunction keyMapping = new MappingFunction(9);
                    int size = personas.size();
                    DispatchingFunction keyFunction = new DispatchingFunction(7, keyMapping, personas);
                    ListItemAccessor contentType = new ListItemAccessor(10, personas);
                    ComposeItemContent personaContent = new ComposeItemContent(personas, selectionHandler, personaAction, 2);
                    lazyListScope.addItems(size, keyFunction, contentType, new ComposableContent(personaContent, true, -632812321));
                }
            }
            if (selectedTab.getIntValue() == 2) {
                ImageSettingsState state = (ImageSettingsState) stateHolder.getValue();
                // Each setter is a function reference bound to this view model, built from the
                // class, the method name and its JVM descriptor, and each is passed to the row
                // that edits that setting.
                ViewModelFunctionReference setThemeMode = new ViewModelFunctionReference(1, viewModel, SettingsViewModel.class, "setThemeMode",
                        "setThemeMode(Lapp/ralbelix/ui/theme/ThemeMode;)V", 0, 0);
                ViewModelFunctionReference setThemeAccent = new ViewModelFunctionReference(1, viewModel, SettingsViewModel.class, "setThemeAccent",
                        "setThemeAccent(Lapp/ralbelix/ui/theme/ThemeAccent;)V", 0, 1);
                ViewModelFunctionReference setChatBubbleAlpha = new ViewModelFunctionReference(1, viewModel, SettingsViewModel.class, "setChatBubbleAlpha", "setChatBubbleAlpha(F)V", 0, 2);
                ViewModelFunctionReference setChatFontSizeSp = new ViewModelFunctionReference(1, viewModel, SettingsViewModel.class, "setChatFontSizeSp", "setChatFontSizeSp(I)V", 0, 3);
                ViewModelFunctionReference setInterfaceStyle = new ViewModelFunctionReference(1, viewModel, SettingsViewModel.class, "setInterfaceStyle",
                        "setInterfaceStyle(Lapp/ralbelix/ui/theme/InterfaceStyle;)V", 0, 4);
                LazyColumnBuilder.addItem(lazyListScope, "theme_header", CharacterFormat.themeHeader, 2);
                ScreenContentLambda2 interfaceContent = new ScreenContentLambda2(6, state, setInterfaceStyle);
                LazyColumnBuilder.addItem(lazyListScope, "interface_options", new ComposableContent(interfaceContent, true, 882917790), 2);
                ScreenContentLambda2 themeContent = new ScreenContentLambda2(7, state, setThemeMode);
                LazyColumnBuilder.addItem(lazyListScope, "theme_options", new ComposableContent(themeContent, true, 474894175), 2);
                InterfaceStyle classic = InterfaceStyle.Classic;
                // The accent label and options appear only when the interface style is Classic;
                // other styles go straight to bubble alpha.
                if (state.interfaceStyle == classic) {
                    LazyColumnBuilder.addItem(lazyListScope, "accent_label", CharacterFormat.accentLabel, 2);
                    ScreenContentLambda2 accentContent = new ScreenContentLambda2(8, state, setThemeAccent);
                    LazyColumnBuilder.addItem(lazyListScope, "accent_options", new ComposableContent(accentContent, true, -662306439), 2);
                }
                ScreenContentLambda2 bubbleAlphaContent = new ScreenContentLambda2(9, state, setChatBubbleAlpha);
                LazyColumnBuilder.addItem(lazyListScope, "bubble_alpha", new ComposableContent(bubbleAlphaContent, true, 66870560), 2);
                ScreenContentLambda2 fontSizeContent = new ScreenContentLambda2(10, state, setChatFontSizeSp);
                LazyColumnBuilder.addItem(lazyListScope, "chat_font_size", new ComposableContent(fontSizeContent, true, -341153055), 2);
                LazyColumnBuilder.addItem(lazyListScope, "divider_4", CharacterFormat.fourthDivider, 2);
                // The language section reads uiState again and uses context through ActionHandler,
                // the only place context is used.
                ImageSettingsState languageState = (ImageSettingsState) stateHolder.getValue();
                ActionHandler languageAction = new ActionHandler(viewModel, context, 2);
                LazyColumnBuilder.addItem(lazyListScope, "language_header", BuiltInExtension.languageHeader, 2);
                ScreenContentLambda2 languageContent = new ScreenContentLambda2(14, languageState, languageAction);
                LazyColumnBuilder.addItem(lazyListScope, "language_options", new ComposableContent(languageContent, true, 855110098), 2);
                LazyColumnBuilder.addItem(lazyListScope, "language_divider", BuiltInExtension.languageDivider, 2);
            }
            // Tab 3: one row holds both backup export and import, then the about section, then a
            // bottom spacer as the last row.
            if (selectedTab.getIntValue() == 3) {
                StateSetterAction exportAction = new StateSetterAction(exportDialog, 5);
                StateSetterAction importAction = new StateSetterAction(importDialog, 6);
                LazyColumnBuilder.addItem(lazyListScope, "backup_header", BackupLiterals.backupHeader, 2);
                ScreenContentLambda2 backupContent = new ScreenContentLambda2(11, exportAction, importAction);
                LazyColumnBuilder.addItem(lazyListScope, "backup_actions", new ComposableContent(backupContent, true, 1768967829), 2);
                LazyColumnBuilder.addItem(lazyListScope, "divider_5", BackupLiterals.fifthDivider, 2);
                // updateState is read at build time, so the about row gets the update state
                // current when the list was built.
                UpdateState currentUpdateState = (UpdateState) updateState.getValue();
                String currentVersionName = this.versionName;
                UpdateChecker currentUpdateChecker = updateChecker;
                Function1 openGuide = this.onOpenGuide;
                // The about row receives the version name, update state, checker and guide
                // callback together.
                AboutSectionContent aboutContent = new AboutSectionContent(currentVersionName, currentUpdateState, currentUpdateChecker, openGuide, 3);
                LazyColumnBuilder.addItem(lazyListScope, "about_section", new ComposableContent(aboutContent, true, 2143957073), 2);
                LazyColumnBuilder.addItem(lazyListScope, "bottom_spacer", SettingsComposables.bottomSpacer, 2);
            }
        }
        // Always returns Unit; the result of invoke is the set of rows added to the builder.
        return Unit.INSTANCE;
    }
}
