/*
 * Builds the main chat screen as a composable body that takes a ChatUiState, a Composer and
 * changed flags. It emits one column holding a top app bar, an optional memory-mode header, a
 * weighted message area and the input bar. It also emits whichever dialogs the state calls for:
 * gallery, selected image, session summary, image error, selection sheet, extension info and web
 * view. After the column closes, it draws the side panel. The caller owns the UI toggles as
 * MutableState fields, and the callbacks are remembered per composer so they are rebuilt only when
 * their captured inputs change.
 */
package app.ralbelix.chat2;

import app.script.ExtensionLambda;
import app.script.ScriptHelpers;
import app.ralbelix.creation.CreationKt;
import selection.StateActionLambda;
import app.ralbelix.memory.MemoryMode;
import app.ralbelix.memory.SessionMemoryKt;
import G0.TextStyleRef;
import model.ChatSessionSummary;
import app.instruct.MacroContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import J2.FunctionRef;
import kotlin.jvm.internal.Intrinsics;
import K.AlertDialogHost;
import K.AppBars;
import K.AppColors;
import K.AppColorsLocal;
import K.PanelState;
import K.TextComponents;
import K.TextStyleHolder;
import K.TopBarDefaults;
import K.TypographyLocal;
import app.web.VirtualApiUtils;
import runtime.BitMask;
import runtime.Composer;
import N.ComposerCompanion;
import runtime.ComposerEmpty;
import N.CompositionContext;
import N.MutableState;
import Q2.CollectionUtils;
import app.character.CharacterCreationLambda;
import app.character.ContentBlock;
import app.character.PickImageLauncher;
import app.character.SetStateAction;
import R1.StateButtonContent;
import app.character.LabelContent;
import R2.StringUtils;
import S0.ScreenDensity;
import kotlinx.coroutines.CoroutineScope;
import composable.ComposableContent;
import lambdas.ComposableLambdas;
import runtime.ComposeRuntime;
import Z.Alignment;
import app.flow.ComposeLayoutFactory;
import app.flow.Modifier;
import app.flow.ModifierCompanion;
import c.ResultLauncher;
import t.Arrangements;
import t.BoxLayout;
import t.ColumnLayout;
import t.ColumnPolicy;
import t.LayoutWeight;
import kotlin.Unit;
import t3.ArrowIcons;
import t3.IconCache;
import u.LazyListState;
import node.ComposeNode;
import node.ComposeNodeConstructor;
import node.ComposeNodeSetter;
import node.ComposeUi;
import y0.FocusController;
import main.AppPreferences;

import android.content.Context;
import android.webkit.WebView;

import androidx.compose.foundation.layout.FillElement;

import app.ralbelix.core.extension.RuntimeToken;
import app.ralbelix.core.storage.GeneratedImage;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Holds everything the chat screen captured, so that invoke can be re-run with only a new state
 * and composer. Every field is set once in the constructor and only read afterwards.
 */
public final class ChatPanelComposable implements Function3 {
    public final Modifier modifier;
    public final float bottomPadding;
    public final ChatViewModel viewModel;
    /**
     * Read at the end to decide whether the side panel is visible. It is also handed to the header
     * click action, the top bar actions and the panel toggle, so all of them share one flag.
     */
    public final MutableState sidePanelOpen;
    public final MutableState galleryOpen;
    public final MutableState inputText;
    public final float barHeight;
    public final File filesDir;
    public final ResultLauncher pickImageLauncher;
    public final MutableState attachments;
    public final CoroutineScope scope;
    public final FocusController focusController;
    /**
     * Taken at construction rather than from ChatUiState. The top bar, message box and input bar
     * therefore see the value the caller had when it built this object.
     */
    public final boolean isGenerating;
    public final Function0 onStop;
    public final MutableState showWebView;
    public final PanelState panelState;
    public final MutableState menuExpanded;
    public final MutableState sessionSummary;
    public final MutableState showOptions;
    public final ResultLauncher exportLauncher;
    public final ScreenDensity density;
    public final MutableState selectedMessage;
    public final MutableState editingMessage;
    public final LazyListState listState;
    /**
     * Passed unchanged into the message area.
     */
    public final int[] highlightedMessageIds;
    public final RuntimeToken runtimeToken;
    public final Function0 onEditReasoning;
    public final Function1 onAddSwipe;
    public final BindingCache messageCallbacks;
    public final Function0 onLoadMore;
    public final int theme;
    public final Function1 onMessageAction;
    public final MacroContext macroContext;
    public final float contentPadding;
    public final MutableState pendingEdit;
    public final MutableState pendingDelete;
    public final MutableState showSelectionSheet;
    public final MutableState showExtensionInfo;
    public final Context context;
    public final AppPreferences preferences;

    /**
     * Keeps each argument in the field of the matching name, in the same order.
     */
    public ChatPanelComposable(Modifier modifier, float bottomPadding, ChatViewModel viewModel, MutableState sidePanelOpen,
            MutableState galleryOpen, MutableState inputText, float barHeight, File filesDir, ResultLauncher pickImageLauncher,
            MutableState attachments, CoroutineScope scope, FocusController focusController, boolean isGenerating,
            Function0 onStop, MutableState showWebView, PanelState panelState, MutableState menuExpanded,
            MutableState sessionSummary, MutableState showOptions, ResultLauncher exportLauncher, ScreenDensity density,
            MutableState selectedMessage, MutableState editingMessage, LazyListState listState,
            int[] highlightedMessageIds, RuntimeToken runtimeToken, Function0 onEditReasoning, Function1 onAddSwipe,
            BindingCache messageCallbacks, Function0 onLoadMore, int theme, Function1 onMessageAction,
            MacroContext macroContext, float contentPadding, MutableState pendingEdit, MutableState pendingDelete,
            MutableState showSelectionSheet, MutableState showExtensionInfo, Context context,
            AppPreferences preferences) {
        this.modifier = modifier;
        this.bottomPadding = bottomPadding;
        this.viewModel = viewModel;
        this.sidePanelOpen = sidePanelOpen;
        this.galleryOpen = galleryOpen;
        this.inputText = inputText;
        this.barHeight = barHeight;
        this.filesDir = filesDir;
        this.pickImageLauncher = pickImageLauncher;
        this.attachments = attachments;
        this.scope = scope;
        this.focusController = focusController;
        this.isGenerating = isGenerating;
        this.onStop = onStop;
        this.showWebView = showWebView;
        this.panelState = panelState;
        this.menuExpanded = menuExpanded;
        this.sessionSummary = sessionSummary;
        this.showOptions = showOptions;
        this.exportLauncher = exportLauncher;
        this.density = density;
        this.selectedMessage = selectedMessage;
        this.editingMessage = editingMessage;
        this.listState = listState;
        this.highlightedMessageIds = highlightedMessageIds;
        this.runtimeToken = runtimeToken;
        this.onEditReasoning = onEditReasoning;
        this.onAddSwipe = onAddSwipe;
        this.messageCallbacks = messageCallbacks;
        this.onLoadMore = onLoadMore;
        this.theme = theme;
        this.onMessageAction = onMessageAction;
        this.macroContext = macroContext;
        this.contentPadding = contentPadding;
        this.pendingEdit = pendingEdit;
        this.pendingDelete = pendingDelete;
        this.showSelectionSheet = showSelectionSheet;
        this.showExtensionInfo = showExtensionInfo;
        this.context = context;
        this.preferences = preferences;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ChatUiState state = (ChatUiState) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(state, "state");
        FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
        // Fills the parent, then insets only the bottom edge by bottomPadding; the other three
        // edges get zero.
        Modifier paddedModifier = androidx.compose.foundation.layout.a.n(this.modifier.then(fillElement), 0.0F, 0.0F, 0.0F, this.bottomPadding, 7);
        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignment.start, composer, 0);
        int compoundKeyHash = composer.compoundKeyHash;
        CompositionContext localMap = composer.currentCompositionLocalMap();
        Modifier materializedModifier = ComposeLayoutFactory.materialize(composer, paddedModifier);
        ComposeUi.companion.getClass();
        ComposeNodeConstructor composeNodeConstructor = ComposeNode.constructor;
        // Emit the column node that hosts the whole chat panel.
        composer.startReusableNode();
        // On the first composition a new layout node is created. On later passes the existing node
        // is reused so its children keep their slots.
        if (composer.inserting) {
            composer.createNode(composeNodeConstructor);
        } else {
            composer.useNode();
        }
        BitMask.applyUpdate(ComposeNode.setMeasurePolicy, composer, columnPolicy);
        BitMask.applyUpdate(ComposeNode.setLocalMap, composer, localMap);
        ComposeNodeSetter composeNodeSetter = ComposeNode.setCompositeKeyHash;
        // Writes the composite key hash only when inserting, or when the remembered hash differs
        // from the current one, so an unchanged key costs no node update.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
            ComposeRuntime.setCompositeKey(compoundKeyHash, composer, compoundKeyHash, composeNodeSetter);
        }
        BitMask.applyUpdate(ComposeNode.setModifier, composer, materializedModifier);
        // Each composableLambda call gets a fixed integer key, which lets the composer match the
        // same lambda across recompositions. The title content is built from the current state
        // alone.
        ComposableContent titleContent = ComposableLambdas.composableLambda(-1948896384, new ChatScreenContent(state, 1), composer);
        ChatViewModel viewModel = this.viewModel;
        // The navigation slot of the bar is driven by the view model only.
        ComposableContent navigationContent = ComposableLambdas.composableLambda(138679554, new ImageErrorComposable(viewModel, 1), composer);
        boolean isGenerating = this.isGenerating;
        CoroutineScope scope = this.scope;
        PanelState panelState = this.panelState;
        MutableState showWebView = this.showWebView;
        MutableState menuExpanded = this.menuExpanded;
        MutableState sessionSummary = this.sessionSummary;
        MutableState showOptions = this.showOptions;
        MutableState sidePanelOpen = this.sidePanelOpen;
        ResultLauncher exportLauncher = this.exportLauncher;
        // The bar actions receive the generation flag, the coroutine scope, the panel state and
        // the current state. They also get the toggles for web view, menu, summary, options and
        // side panel, plus the export launcher, so menu choices write straight into the caller's
        // state.
        ComposableContent actionsContent = ComposableLambdas.composableLambda(1747287915, new TopAppBarContent(isGenerating, scope, (K.M0_2) panelState, state, (N.a0_2) showWebView, viewModel, (N.a0_2) menuExpanded, (N.a0_2) sessionSummary, (N.a0_2) showOptions, (N.a0_2) sidePanelOpen, (c.h_2) exportLauncher), composer);
        float topBarHeight = TopBarDefaults.height;
        // The bar background is the surface colour from the current app colours, and the bar has
        // no custom modifier or elevation override.
        AppBars.topAppBar(titleContent, null, navigationContent, actionsContent, 0.0F, null, TopBarDefaults.colors(((AppColors) composer.consume(AppColorsLocal.local)).surface, 0L, 0L, composer, 30), composer, 3462, 178);
        MemoryMode.Companion.getClass();
        // The header row appears only when the stored memory-mode key resolves to a known
        // MemoryMode; a key that cannot be resolved gives null and no header.
        MemoryMode memoryMode = SessionMemoryKt.findMemoryMode(state.memoryModeKey);
        // Wrapping the optional header in a replace group keeps later slots aligned, whether the
        // header is emitted or not.
        composer.startReplaceGroup(-715417339);
        ComposerEmpty emptyMarker = ComposerCompanion.empty;
        ModifierCompanion modifierCompanion = ModifierCompanion.instance;
        if (memoryMode != null) {
            composer.startReplaceGroup(-715416706);
            String title;
            // When the chat has no title of its own, a string resource is used instead, so title
            // is never null on this path.
            if (state.hasChatTitle) {
                title = state.chatTitle;
            } else {
                title = CreationKt.stringResource(2131296433, composer);
            }
            composer.end(false);
            String modeText = CreationKt.stringResourceFormat(2131296429, new Object[]{IconCache.memoryModeLabel(memoryMode, composer)}, composer);
            String firstLine;
            String suffix;
            // The suffix is a middle dot followed by the first line of the title. For example, the
            // title "Trip\nDay 2" gives " · Trip". A null title, or one with no lines, leaves the
            // suffix empty so the header shows only the mode text.
            if (title == null || (firstLine = (String) CollectionUtils.firstOrNull(StringUtils.lines(title))) == null || (suffix = " \u00b7 ".concat(firstLine)) == null) {
                suffix = "";
            }
            String headerText = ScriptHelpers.concat(modeText, suffix);
            TextStyleRef textStyle = ((TextStyleHolder) composer.consume(TypographyLocal.local)).labelStyle;
            Modifier fillWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            composer.startReplaceGroup(-1633490746);
            // The header click action captures the view model and sidePanelOpen, so it is rebuilt
            // whenever either of them changes.
            boolean changedHeader = composer.changedInstance(viewModel) | composer.changed(sidePanelOpen);
            Object rememberedHeaderClick = composer.rememberedValue();
            if (changedHeader || rememberedHeaderClick == emptyMarker) {
                rememberedHeaderClick = new ActionRunner(0, sidePanelOpen, viewModel);
                composer.updateRememberedValue(rememberedHeaderClick);
            }
            Function0 onHeaderClick = (Function0) rememberedHeaderClick;
            composer.end(false);
            // The header text spans the full width and is clickable through onHeaderClick. The
            // padding is applied outside the clickable area.
            TextComponents.text(headerText, androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.f(fillWidth, false, null, onHeaderClick, 7),
                    16, 6), 0L, 0L, null, 0L, 0L, 2, false, 2, 0, textStyle, composer, 0, 3120, 55292);
        }
        composer.end(false);
        // The weight makes the message box take all the height left between the header and the
        // input bar.
        Modifier weightedModifier = androidx.compose.foundation.layout.c_2.d(LayoutWeight.fill(modifierCompanion), 1.0F);
        ScreenDensity density = this.density;
        MacroContext macroContext = this.macroContext;
        float contentPadding = this.contentPadding;
        MutableState selectedMessage = this.selectedMessage;
        MutableState editingMessage = this.editingMessage;
        LazyListState listState = this.listState;
        File filesDir = this.filesDir;
        int[] highlightedMessageIds = this.highlightedMessageIds;
        RuntimeToken runtimeToken = this.runtimeToken;
        MutableState inputText = this.inputText;
        Function0 onEditReasoning = this.onEditReasoning;
        Function1 onAddSwipe = this.onAddSwipe;
        BindingCache messageCallbacks = this.messageCallbacks;
        Function0 onLoadMore = this.onLoadMore;
        float barHeight = this.barHeight;
        int theme = this.theme;
        Function1 onMessageAction = this.onMessageAction;
        MutableState pendingEdit = this.pendingEdit;
        MutableState pendingDelete = this.pendingDelete;
        // The box renders the message list through ChatBackdropContent. It passes every
        // message-related field: list state, selection and edit states, pending edit and delete
        // states, highlight ids, macro context, theme, padding and the generation flag, so message
        // rows read and write the same state as this screen.
        BoxLayout.box(weightedModifier, null, false,
                ComposableLambdas.composableLambda(-295077850,
                new ChatBackdropContent(density, state, selectedMessage, editingMessage, listState, viewModel, filesDir, highlightedMessageIds, runtimeToken, inputText, I2.a.of(onEditReasoning), I2.c_2.of(onAddSwipe), messageCallbacks, I2.a.of(onLoadMore), barHeight, theme, I2.c_2.of(onMessageAction), macroContext, isGenerating, contentPadding, pendingEdit, pendingDelete),
                composer), composer, 3072, 6);
        composer.startReplaceGroup(-715112637);
        // The same collection is checked for the gallery button and for the gallery dialog, so
        // both react to images being added or cleared.
        Collection images = state.generatedImages;
        boolean noImages = images.isEmpty();
        MutableState galleryOpen = this.galleryOpen;
        // The gallery button is emitted only when at least one generated image exists.
        if (!noImages) {
            composer.startReplaceGroup(5004770);
            // The open-gallery callback is keyed on the galleryOpen state object.
            boolean changedGallery = composer.changed(galleryOpen);
            Object rememberedOpenGallery = composer.rememberedValue();
            if (changedGallery || rememberedOpenGallery == emptyMarker) {
                rememberedOpenGallery = new SettingsFlagAction(galleryOpen, 0);
                composer.updateRememberedValue(rememberedOpenGallery);
            }
            Function0 onOpenGallery = (Function0) rememberedOpenGallery;
            composer.end(false);
            AlertDialogHost.actionButton(onOpenGallery, null, false, null, null, null, ComposableLambdas.composableLambda(-1943441820, new ContentBlock(1, state), composer), composer, 805306368,
                    510);
        }
        composer.end(false);
        composer.startReplaceGroup(-715102309);
        // The gallery dialog needs the open flag and a non-empty image list. If the images are
        // cleared while the flag is still true, the dialog disappears but the flag is not reset.
        if ((Boolean) galleryOpen.getValue() && !images.isEmpty()) {
            composer.startReplaceGroup(1849434622);
            // The selected-image state is remembered without keys. It is created once, starts as
            // null and survives recompositions for as long as this group stays in the composition.
            Object rememberedSelection = composer.rememberedValue();
            if (rememberedSelection == emptyMarker) {
                rememberedSelection = BitMask.mutableStateOf(null, ComposerEmpty.defaultPolicy);
                composer.updateRememberedValue(rememberedSelection);
            }
            MutableState selectedImage = (MutableState) rememberedSelection;
            composer.end(false);
            composer.startReplaceGroup(5004770);
            boolean changedGallery = composer.changed(galleryOpen);
            Object rememberedCloseGallery = composer.rememberedValue();
            if (changedGallery || rememberedCloseGallery == emptyMarker) {
                rememberedCloseGallery = new SetStateAction(galleryOpen, 21);
                composer.updateRememberedValue(rememberedCloseGallery);
            }
            Function0 onCloseGallery = (Function0) rememberedCloseGallery;
            composer.end(false);
            // The gallery dialog body gets selectedImage, so picking an image there sets the state
            // read just below.
            AlertDialogHost.dialog(onCloseGallery, ComposableLambdas.composableLambda(11040882, new StateButtonContent(galleryOpen, 7), composer), null, null, ChatThemeTokens.galleryTitle,
                    ComposableLambdas.composableLambda(22982519, new CharacterCreationLambda(state, filesDir, selectedImage, 1), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769520,
                    16284);
            // A non-null selection opens a second dialog on top of the gallery. Its dismiss action
            // is created once because selectedImage is itself remembered and never replaced.
            GeneratedImage image = (GeneratedImage) selectedImage.getValue();
            if (image != null) {
                composer.startReplaceGroup(5004770);
                Object rememberedCloseImage = composer.rememberedValue();
                if (rememberedCloseImage == emptyMarker) {
                    rememberedCloseImage = new SetStateAction(selectedImage, 22);
                    composer.updateRememberedValue(rememberedCloseImage);
                }
                Function0 onCloseImage = (Function0) rememberedCloseImage;
                composer.end(false);
                AlertDialogHost.dialog(onCloseImage, ComposableLambdas.composableLambda(277398021, new CharacterCreationLambda(viewModel, image, selectedImage, 2), composer), null,
                        ComposableLambdas.composableLambda(1419856707, new StateButtonContent(selectedImage, 4), composer), ChatThemeTokens.imageDialogTitle, ChatThemeTokens.imageDialogText, null, 0L, 0L, 0L, 0L, 0.0F, null,
                        composer, 1772598, 16276);
            }
        }
        composer.end(false);
        // The summary dialog shows while sessionSummary holds a value. Its dismiss action clears
        // that state, which removes the dialog on the next pass.
        ChatSessionSummary summary = (ChatSessionSummary) sessionSummary.getValue();
        composer.startReplaceGroup(-715011260);
        if (summary != null) {
            composer.startReplaceGroup(5004770);
            Object rememberedCloseSummary = composer.rememberedValue();
            if (rememberedCloseSummary == emptyMarker) {
                rememberedCloseSummary = new SetStateAction(sessionSummary, 23);
                composer.updateRememberedValue(rememberedCloseSummary);
            }
            Function0 onCloseSummary = (Function0) rememberedCloseSummary;
            composer.end(false);
            AlertDialogHost.dialog(onCloseSummary, ComposableLambdas.composableLambda(595329508, new CharacterCreationLambda(viewModel, summary, sessionSummary, 3), composer), null,
                    ComposableLambdas.composableLambda(1644941730, new StateButtonContent(sessionSummary, 5), composer), ChatThemeTokens.summaryDialogTitle, ComposableLambdas.composableLambda(-1075607233, new MessageComposable(summary, 0), composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 16276);
        }
        composer.end(false);
        composer.startReplaceGroup(-714985474);
        String imageError = state.imageError;
        String resultText = state.resultText;
        // An image error is shown only while resultText is null. When both are set, the error
        // stays in state but no dialog appears.
        if (imageError != null && resultText == null) {
            composer.startReplaceGroup(5004770);
            boolean changedViewModel = composer.changedInstance(viewModel);
            Object rememberedClearError = composer.rememberedValue();
            if (changedViewModel || rememberedClearError == emptyMarker) {
                // A bound reference to the view model's clearImageError serves as both dismiss
                // action and confirm target. It is recreated only when the view model instance
                // changes.
                StateActionLambda stateActionLambda = new StateActionLambda(0, viewModel, ChatViewModel.class, "clearImageError", "clearImageError()V", 0, 2);
                composer.updateRememberedValue(stateActionLambda);
                rememberedClearError = stateActionLambda;
            }
            FunctionRef clearImageError = (FunctionRef) rememberedClearError;
            composer.end(false);
            // The dialog's confirm content and its text slot both come from the state and view
            // model captured here.
            AlertDialogHost.dialog((Function0) clearImageError, ComposableLambdas.composableLambda(1349533137, new ImageErrorComposable(viewModel, 0), composer), null, null, ChatThemeTokens.imageErrorTitle,
                    ComposableLambdas.composableLambda(1361474774, new ChatScreenContent(state, 0), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769520, 16284);
        }
        composer.end(false);
        // The input text is read on every pass, so the bar always shows the latest value.
        String inputValue = (String) inputText.getValue();
        composer.startReplaceGroup(5004770);
        boolean changedInput = composer.changed(inputText);
        Object rememberedInputSetter = composer.rememberedValue();
        if (changedInput || rememberedInputSetter == emptyMarker) {
            // The setter writes typed text back into inputText. It is rebuilt only when that state
            // object changes.
            rememberedInputSetter = new app.character.StateUpdater((N.a0_2) inputText, 13);
            composer.updateRememberedValue(rememberedInputSetter);
        }
        Function1 onInputChange = (Function1) rememberedInputSetter;
        composer.end(false);
        MutableState attachments = this.attachments;
        List attachmentList = (List) attachments.getValue();
        // filesDir must be non-null here: checkNotNull throws before the input bar is built. The
        // message box above received it without this check.
        Intrinsics.checkNotNull(filesDir);
        composer.startReplaceGroup(5004770);
        Object rememberedShowSheet = composer.rememberedValue();
        MutableState showSelectionSheet = this.showSelectionSheet;
        // The show-sheet action is remembered with no keys, so it is built once from the
        // showSelectionSheet captured on the first pass.
        if (rememberedShowSheet == emptyMarker) {
            rememberedShowSheet = new SetStateAction(showSelectionSheet, 24);
            composer.updateRememberedValue(rememberedShowSheet);
        }
        Function0 onShowSelection = (Function0) rememberedShowSheet;
        composer.end(false);
        composer.startReplaceGroup(5004770);
        ResultLauncher pickImageLauncher = this.pickImageLauncher;
        boolean changedLauncher = composer.changedInstance(pickImageLauncher);
        Object rememberedPickImage = composer.rememberedValue();
        if (changedLauncher || rememberedPickImage == emptyMarker) {
            rememberedPickImage = new PickImageLauncher(pickImageLauncher, 4);
            composer.updateRememberedValue(rememberedPickImage);
        }
        Function0 onPickImage = (Function0) rememberedPickImage;
        composer.end(false);
        composer.startReplaceGroup(-1746271574);
        // The attach action copies or records files under filesDir using scope. It is rebuilt if
        // the attachments state, the scope or the directory changes.
        boolean changedAttachments = composer.changed(attachments) | composer.changedInstance(scope) | composer.changedInstance(filesDir);
        Object rememberedAttach = composer.rememberedValue();
        if (changedAttachments || rememberedAttach == emptyMarker) {
            rememberedAttach = new ExtensionLambda(scope, attachments, filesDir, 10);
            composer.updateRememberedValue(rememberedAttach);
        }
        Function1 onAttach = (Function1) rememberedAttach;
        composer.end(false);
        composer.startReplaceGroup(-1224400529);
        // The send action is keyed on input text, attachments, view model and focus controller,
        // because it reads and clears those and may move focus.
        boolean changedSendInputs = composer.changed(inputText) | composer.changed(attachments) | composer.changedInstance(viewModel);
        FocusController focusController = this.focusController;
        boolean changedSend = changedSendInputs | composer.changed(focusController);
        Object rememberedSend = composer.rememberedValue();
        if (changedSend || rememberedSend == emptyMarker) {
            ActionDispatcher actionDispatcher = new ActionDispatcher(viewModel, focusController, inputText, attachments, 0);
            composer.updateRememberedValue(actionDispatcher);
            rememberedSend = actionDispatcher;
        }
        Function0 onSend = (Function0) rememberedSend;
        composer.end(false);
        composer.startReplaceGroup(5004770);
        boolean changedFirstAction = composer.changedInstance(viewModel);
        Object rememberedFirstAction = composer.rememberedValue();
        if (changedFirstAction || rememberedFirstAction == emptyMarker) {
            // Variants 1 and 2 of ViewModelAction become the bar's two extra actions. Each is
            // rebuilt only when the view model instance changes.
            rememberedFirstAction = new ViewModelAction(viewModel, 1);
            composer.updateRememberedValue(rememberedFirstAction);
        }
        Function0 onFirstAction = (Function0) rememberedFirstAction;
        composer.end(false);
        composer.startReplaceGroup(5004770);
        boolean changedSecondAction = composer.changedInstance(viewModel);
        Object rememberedSecondAction = composer.rememberedValue();
        if (changedSecondAction || rememberedSecondAction == emptyMarker) {
            rememberedSecondAction = new ViewModelAction(viewModel, 2);
            composer.updateRememberedValue(rememberedSecondAction);
        }
        Function0 onSecondAction = (Function0) rememberedSecondAction;
        composer.end(false);
        boolean isRecording = state.isRecording;
        String recordingText = state.recordingText;
        // The input bar gets the text, attachments, recording status, input mode and options,
        // along with all the callbacks above. onStop is passed straight from the caller,
        // unwrapped.
        ArrowIcons.inputBar(inputValue, onInputChange, state.inputMode, attachmentList, barHeight, filesDir, state.inputOptions, isRecording, recordingText, onShowSelection, onPickImage, onAttach, onSend, onFirstAction, onSecondAction, isGenerating, this.onStop, composer, 805306368);
        composer.startReplaceGroup(-714901190);
        // The selection sheet follows its own flag, which the show-selection action above sets.
        boolean sheetVisible = (Boolean) showSelectionSheet.getValue();
        MutableState showExtensionInfo = this.showExtensionInfo;
        if (sheetVisible) {
            String currentInput = (String) inputText.getValue();
            composer.startReplaceGroup(-714892894);
            Function0 onShowInfo;
            // With no resultText the info action is null, which lets the dialog leave out its info
            // entry.
            if (resultText == null) {
                onShowInfo = null;
            } else {
                composer.startReplaceGroup(5004770);
                Object rememberedShowInfo = composer.rememberedValue();
                if (rememberedShowInfo == emptyMarker) {
                    rememberedShowInfo = new SetStateAction(showExtensionInfo, 25);
                    composer.updateRememberedValue(rememberedShowInfo);
                }
                onShowInfo = (Function0) rememberedShowInfo;
                composer.end(false);
            }
            composer.end(false);
            composer.startReplaceGroup(-1746271574);
            boolean changedConfirm = composer.changed(focusController) | composer.changedInstance(viewModel);
            Object rememberedConfirm = composer.rememberedValue();
            if (changedConfirm || rememberedConfirm == emptyMarker) {
                // The confirm action gets the focus controller, the view model and the sheet flag,
                // so confirming can act and then close the sheet.
                rememberedConfirm = new GenerateImageAction(focusController, viewModel, (N.a0_2) showSelectionSheet);
                composer.updateRememberedValue(rememberedConfirm);
            }
            Function4 onConfirmSelection = (Function4) rememberedConfirm;
            // The returned value is compared with the empty marker like the other remembered
            // values, so the close-sheet action is created once and reused afterwards.
            Object rememberedCloseSheet = ScriptHelpers.encodeFlagged(composer, false, 5004770);
            if (rememberedCloseSheet == emptyMarker) {
                rememberedCloseSheet = new SetStateAction(showSelectionSheet, 26);
                composer.updateRememberedValue(rememberedCloseSheet);
            }
            Function0 onCloseSheet = (Function0) rememberedCloseSheet;
            composer.end(false);
            Set selected = state.selectedOptions;
            // The dialog starts from the current input text and the options already selected in
            // state.
            ArrowIcons.selectionDialog(currentInput, state.selectionOptions, selected, onShowInfo, onConfirmSelection, onCloseSheet, composer, 196608);
        }
        composer.end(false);
        composer.startReplaceGroup(-714878964);
        // The extension info dialog needs both its flag and a non-null resultText. Its title is
        // read once and shared by the body and the title slot.
        if ((Boolean) showExtensionInfo.getValue() && resultText != null) {
            String infoTitle = CreationKt.stringResource(2131296455, composer);
            composer.startReplaceGroup(5004770);
            Object rememberedHideInfo = composer.rememberedValue();
            if (rememberedHideInfo == emptyMarker) {
                rememberedHideInfo = new SetStateAction(showExtensionInfo, 27);
                composer.updateRememberedValue(rememberedHideInfo);
            }
            Function0 onHideInfo = (Function0) rememberedHideInfo;
            composer.end(false);
            Context context = this.context;
            AlertDialogHost.dialog(onHideInfo, ComposableLambdas.composableLambda(-268449649, new CharacterCreationLambda(context, infoTitle, state, 4), composer), null,
                    ComposableLambdas.composableLambda(595320465, new StateButtonContent(showExtensionInfo, 6), composer), ComposableLambdas.composableLambda(1459090579, new LabelContent(2, infoTitle), composer),
                    ComposableLambdas.composableLambda(-256508012, new ChatScreenContent(state, 3), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 16276);
        }
        composer.end(false);
        composer.startReplaceGroup(-714842114);
        // The web view dialog looks up the view stored under the active extension id in
        // preferences.runtime.webViews. If there is no active id or no stored view, nothing is
        // drawn even though showWebView stays true.
        if ((Boolean) showWebView.getValue()) {
            String extensionId = state.activeExtensionId;
            WebView view;
            if (extensionId != null) {
                view = (WebView) this.preferences.runtime.webViews.get(extensionId);
            } else {
                view = null;
            }
            if (view != null) {
                composer.startReplaceGroup(5004770);
                boolean changedWebView = composer.changed(showWebView);
                Object rememberedCloseWebView = composer.rememberedValue();
                if (changedWebView || rememberedCloseWebView == emptyMarker) {
                    rememberedCloseWebView = new SetStateAction(showWebView, 28);
                    composer.updateRememberedValue(rememberedCloseWebView);
                }
                Function0 onCloseWebView = (Function0) rememberedCloseWebView;
                composer.end(false);
                VirtualApiUtils.WebViewDialog(view, onCloseWebView, composer, 0);
            }
        }
        composer.end(false);
        // This end(true) closes the column node started before the top bar. Every end(false) above
        // must pair with a replace group, or this call would close the wrong group.
        composer.end(true);
        // The side panel is emitted after the column has closed, so it is drawn as a sibling of
        // the column and not inside it.
        MutableState panelOpen = this.sidePanelOpen;
        boolean panelVisible = (Boolean) panelOpen.getValue();
        composer.startReplaceGroup(5004770);
        boolean changedPanelOpen = composer.changed(panelOpen);
        Object rememberedTogglePanel = composer.rememberedValue();
        if (changedPanelOpen || rememberedTogglePanel == emptyMarker) {
            // Variant 29 of SetStateAction is keyed on panelOpen, so replacing the state object
            // rebuilds the toggle.
            rememberedTogglePanel = new SetStateAction(panelOpen, 29);
            composer.updateRememberedValue(rememberedTogglePanel);
        }
        Function0 onTogglePanel = (Function0) rememberedTogglePanel;
        composer.end(false);
        // The panel gets the state, the view model, the current visibility and the toggle. Only
        // the masked caller bits are passed on as its changed flags.
        IconCache.sidePanel(state, viewModel, panelVisible, onTogglePanel, composer, intValue & 0xe);
        return Unit.INSTANCE;
    }
}
