/*
 * Composable body that draws the creation screen inside the padding it is given and always returns
 * Unit. With no session it shows one text in a top-start box: the ui state's error in the error
 * color, or a fallback string resource in the hint color. With a session it builds a column that
 * holds any error and info labels, then one page chosen by tabState's index. Callbacks handed to
 * pages are remembered against the captured fields and rebuilt only when one of those changes.
 * Each start on the composer is paired with an end, in a different order for each branch.
 */
package app.creation.flow;

import android.content.Context;

import app.ralbelix.feature.creation.CharacterDraft;
import app.ralbelix.feature.creation.CreationSession;

import callback.Callback;

import kotlin.jvm.internal.Intrinsics;

import runtime.ComposeRuntime;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import layout.Arrangements;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.PaddingValues;

import material.AppColorsLocal;
import material.ColorScheme2;
import material.Texts;

import measure.MeasurePolicy;

import modifier.Alignments;
import app.flow.ComposeLayoutFactory;
import app.flow.Modifier;
import app.flow.ModifierCompanion;

import node.ComposeNodeConstructor;
import node.ComposeNodeSetter;
import node.ComposeUi;
import node.InitScope;

import app.character.PickImageLauncher;

import runtime.ComposeNode;
import runtime.ComposerEmpty2;
import androidx.compose.runtime.ComposerImpl;
import runtime.LocalMap;
import runtime.MutableState;
import runtime.PreferenceValue;
import runtime.TabState;

import kotlinx.coroutines.internal.ContextScope;

import app.ralbelix.chat2.SessionTask;

import app.ralbelix.creation.CreationKt;

/**
 * Holds the screen's dependencies as captured at construction; invoke receives padding, the
 * composer and change flags each time the composition calls it.
 */
public final class CreationContent implements Function3<Object, Object, Object, Object> {
    /**
     * When null, invoke shows only a message; every tab page reads this session, and pages 1 and 3
     * read its draft, so those pages run only when it is set.
     */
    public final CreationSession session;
    public final MutableState uiState;
    public final CharacterCreationViewModel viewModel;
    public final Callback onEdit;
    public final ContextScope scope;
    public final MutableState settingsState;
    /**
     * Handed unchanged to both tab-1 SaveCharacterAction instances, where this fills the onSave
     * slot and onExport fills the onError slot.
     */
    public final c.h_2 onRefresh;
    public final c.h_2 onExport;
    public final Context context;
    /**
     * Used only by the SessionTask that tab 2 builds.
     */
    public final Callback onCancel;
    /**
     * Its index selects the page: 0 to 4 each show one page, and any other value shows just the
     * labels.
     */
    public final TabState tabState;

    public CreationContent(
            CreationSession session,
            MutableState uiState,
            CharacterCreationViewModel viewModel,
            Callback onEdit,
            ContextScope scope,
            MutableState settingsState,
            c.h_2 onRefresh,
            c.h_2 onExport,
            Context context,
            Callback onCancel,
            TabState tabState) {
        this.session = session;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.onEdit = onEdit;
        this.scope = scope;
        this.settingsState = settingsState;
        this.onRefresh = onRefresh;
        this.onExport = onExport;
        this.context = context;
        this.onCancel = onCancel;
        this.tabState = tabState;
    }

    @Override
    public final Object invoke(Object o, Object handler, Object changedFlags) {
        PaddingValues padding = (PaddingValues) o;
        ComposerImpl composer = (ComposerImpl) handler;
        int changed = ((Number) changedFlags).intValue();

        Intrinsics.checkNotNullParameter(padding, "padding");
        // If padding's bits in changed are unset, the composer is asked and 4 (changed) or 2
        // (same) is merged in; the call is skipped only when the result masked with 0x13 is 18 and
        // the composer is skipping. Example: changed 16 with padding unchanged gives 16|2 = 18, so
        // it skips; changed 0 gives 2, so it recomposes.
        if ((((changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This group is closed at a different point in each branch: after the box node when
            // there is no session, and at once when a session exists.
            composer.startReplaceGroup(-1689677921);
            PreferenceValue uiState = this.uiState;
            if (this.session == null) {
                ModifierCompanion companion = ModifierCompanion.INSTANCE;
                // Both branches build the same modifier from padding; only the measure policy
                // differs, a top-start box here and a top/start column below.
                Modifier paddedModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.c, padding);
                MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
                int keyHash = composer.compoundKeyHash;
                LocalMap localMap = composer.currentCompositionLocalMap();
                Modifier modifier = ComposeLayoutFactory.materialize(composer, paddedModifier);
                ComposeUi.companion.getClass();
                ComposeNodeConstructor constructor = InitScope.constructor;
                // A node is created only while inserting; on recomposition the existing node is
                // reused and its policy, locals and modifier are set again below.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }

                ComposeNode.set(InitScope.setMeasurePolicy, composer, measurePolicy);
                ComposeNode.set(InitScope.setLocalMap, composer, localMap);
                ComposeNodeSetter setKeyHash = InitScope.setCompositeKeyHash;
                // The key hash is written only on insertion or when it differs from the remembered
                // value, so an unchanged hash costs nothing on recomposition.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    ComposeRuntime.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ComposeNode.set(InitScope.setModifier, composer, modifier);
                String message = ((CreationUiState) uiState.getValue()).error;
                // The fallback resource is read inside its own group, so the same group appears
                // whether or not the error is null.
                composer.startReplaceGroup(1366422879);
                if (message == null) {
                    message = CreationKt.stringResource(2131296684, composer);
                }
                composer.end(false);
                long color;
                // The color follows the same error test as the message, so a real error is tinted
                // as an error and the fallback text as a hint.
                if (((CreationUiState) uiState.getValue()).error != null) {
                    composer.startReplaceGroup(1366427243);
                    color = ((ColorScheme2) composer.consume(AppColorsLocal.local)).errorColor;
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1366429078);
                    color = ((ColorScheme2) composer.consume(AppColorsLocal.local)).hintColor;
                    composer.end(false);
                }
                Texts.text(message, androidx.compose.foundation.layout.a.j(companion, 16), color, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 48, 0, 131064);
                // end(true) closes the box node, then end(false) closes the group opened at the
                // top of invoke.
                composer.end(true);
                composer.end(false);
            } else {
                // The outer group is closed before any column content, so the column node and its
                // pages sit outside it.
                composer.end(false);
                Modifier paddedModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.c, padding);
                ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
                int keyHash = composer.compoundKeyHash;
                LocalMap localMap = composer.currentCompositionLocalMap();
                Modifier modifier = ComposeLayoutFactory.materialize(composer, paddedModifier);
                ComposeUi.companion.getClass();
                ComposeNodeConstructor constructor = InitScope.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }

                ComposeNode.set(InitScope.setMeasurePolicy, composer, measurePolicy);
                ComposeNode.set(InitScope.setLocalMap, composer, localMap);
                ComposeNodeSetter setKeyHash = InitScope.setCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    ComposeRuntime.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ComposeNode.set(InitScope.setModifier, composer, modifier);
                // An error label and an info label are each added only when their text is
                // non-null, so both can show above the page; the second argument is true only for
                // the error.
                String error = ((CreationUiState) uiState.getValue()).error;
                composer.startReplaceGroup(381739013);
                if (error != null) {
                    CreationKt.fieldLabelText(error, true, composer, 48);
                }
                composer.end(false);
                String info = ((CreationUiState) uiState.getValue()).info;
                composer.startReplaceGroup(381741158);
                if (info != null) {
                    CreationKt.fieldLabelText(info, false, composer, 48);
                }
                composer.end(false);
                // Each page opens its own replace group with a distinct key, so switching tabs
                // discards the previous page's slots instead of reusing them.
                int tab = this.tabState.getIndex();
                CreationSession session = this.session;
                CharacterCreationViewModel viewModel = this.viewModel;
                if (tab == 0) {
                    composer.startReplaceGroup(381744042);
                    CreationUiState state = (CreationUiState) uiState.getValue();
                    CreationSession.Companion companion = CreationSession.Companion;
                    // Page 0 gets the whole ui state object, while the other pages receive only
                    // single fields read from it.
                    CreationKt.sessionDetailScreen(584, composer, state, viewModel, session);
                    composer.end(false);
                } else if (tab == 1) {
                    composer.startReplaceGroup(381746553);
                    CharacterDraft draft = session.draft;
                    byte[] imageBytes = ((CreationUiState) uiState.getValue()).coverPreviewPng;
                    boolean busy = ((CreationUiState) uiState.getValue()).busy;
                    composer.startReplaceGroup(5004770);
                    Callback onEdit = this.onEdit;
                    // The image launcher is remembered and rebuilt only when onEdit is a different
                    // instance; the EMPTY check covers the first composition, when no value is
                    // stored yet.
                    boolean editChanged = composer.changedInstance(onEdit);
                    Object remembered = composer.rememberedValue();
                    if (editChanged || remembered == ComposerEmpty2.EMPTY) {
                        remembered = new PickImageLauncher(onEdit, 5);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 pickImage = (Function0) remembered;
                    composer.end(false);
                    composer.startReplaceGroup(-1224400529);
                    ContextScope scope = this.scope;
                    MutableState settingsState = this.settingsState;
                    c.h_2 onRefresh = this.onRefresh;
                    c.h_2 onExport = this.onExport;
                    Context context = this.context;
                    // The JSON action is rebuilt when any of the seven captured inputs changes;
                    // settingsState is compared with changed, the others by instance.
                    boolean jsonChanged = composer.changedInstance(scope) | composer.changedInstance(viewModel) | composer.changed(settingsState) | composer.changedInstance(session) | composer.changedInstance(onRefresh) | composer.changedInstance(onExport) | composer.changedInstance(context);
                    Object rememberedJson = composer.rememberedValue();
                    if (jsonChanged || rememberedJson == ComposerEmpty2.EMPTY) {
                        rememberedJson = new SaveCharacterAction(scope, viewModel, onRefresh, onExport, context, settingsState, session, 0);
                        composer.updateRememberedValue(rememberedJson);
                    }
                    Function0 saveJson = (Function0) rememberedJson;
                    composer.end(false);
                    composer.startReplaceGroup(-1224400529);
                    // The PNG action keys on the same seven inputs and differs only in kind 1,
                    // which makes SaveCharacterAction export as ExportFormat.Png.
                    boolean pngChanged = composer.changedInstance(scope) | composer.changedInstance(viewModel) | composer.changed(settingsState) | composer.changedInstance(session) | composer.changedInstance(onRefresh) | composer.changedInstance(onExport) | composer.changedInstance(context);
                    Object rememberedPng = composer.rememberedValue();
                    if (pngChanged || rememberedPng == ComposerEmpty2.EMPTY) {
                        rememberedPng = new SaveCharacterAction(scope, viewModel, onRefresh, onExport, context, settingsState, session, 1);
                        composer.updateRememberedValue(rememberedPng);
                    }
                    Function0 savePng = (Function0) rememberedPng;
                    composer.end(false);
                    CharacterDraft.Companion companion = CharacterDraft.Companion;
                    // Page 1 receives the draft, the cover preview bytes, busy and the three
                    // remembered actions, which keep their identity across recompositions unless
                    // their inputs change.
                    CreationKt.AvatarPicker(draft, imageBytes, viewModel, busy, pickImage, saveJson, savePng, composer, 520);
                    composer.end(false);
                } else if (tab == 2) {
                    composer.startReplaceGroup(381758200);
                    boolean busy = ((CreationUiState) uiState.getValue()).busy;
                    composer.startReplaceGroup(-1224400529);
                    ContextScope scope = this.scope;
                    MutableState settingsState = this.settingsState;
                    Callback onCancel = this.onCancel;
                    Context context = this.context;
                    // Tab 2's task keys on six inputs; onRefresh and onExport are not among them,
                    // so changing only those leaves the remembered task in place.
                    boolean taskChanged = composer.changedInstance(scope) | composer.changed(settingsState) | composer.changedInstance(viewModel) | composer.changedInstance(onCancel) | composer.changedInstance(session) | composer.changedInstance(context);
                    Object remembered = composer.rememberedValue();
                    if (taskChanged || remembered == ComposerEmpty2.EMPTY) {
                        remembered = new SessionTask(scope, viewModel, onCancel, context, settingsState, session, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 runTask = (Function0) remembered;
                    composer.end(false);
                    CreationSession.Companion companion = CreationSession.Companion;
                    CreationKt.sessionCard(session, viewModel, busy, runTask, composer, 72);
                    composer.end(false);
                } else if (tab == 3) {
                    composer.startReplaceGroup(381761839);
                    CharacterDraft draft = session.draft;
                    boolean busy = ((CreationUiState) uiState.getValue()).busy;
                    CharacterDraft.Companion companion = CharacterDraft.Companion;
                    // Page 3 is given the draft rather than the session, plus the busy flag.
                    CreationKt.characterEditorSheet(draft, viewModel, busy, composer, 72);
                    composer.end(false);
                } else if (tab == 4) {
                    composer.startReplaceGroup(381764206);
                    boolean busy = ((CreationUiState) uiState.getValue()).busy;
                    CreationSession.Companion companion = CreationSession.Companion;
                    CreationKt.showExtensionSummary(72, composer, viewModel, session, busy);
                    composer.end(false);
                } else {
                    // An index outside 0 to 4 still opens and closes an empty group, which keeps
                    // the slot layout balanced.
                    composer.startReplaceGroup(-1050148601);
                    composer.end(false);
                }
                // Closes the column node; the outer group was already closed at the start of this
                // branch.
                composer.end(true);
            }
        }
        return Unit.INSTANCE;
    }
}
