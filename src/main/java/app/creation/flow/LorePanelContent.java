/*
 * Composes the creation screen's source panel, with the layout picked by kind. The default kind is
 * a lazy-list item: it draws the session's creation content and then a card whose body is a new
 * instance of this class with kind 0. Kind 0 lays out a title field, a done button, a source text
 * field, and a row of paste and file-pick buttons. It then adds extraction progress with an
 * extract button when the session has chunks, the lore draft count, and a warning when draft names
 * repeat. Inputs are disabled while loading, and callbacks are remembered so recompositions reuse
 * them.
 */
package app.creation.flow;

import selection.StateActionLambda;

// activity.Callback: the source-file picker launcher (c.h_2), launched by PickImageLauncher kind 6.

import androidx.compose.foundation.layout.SizeKt;

import app.character.PickImageLauncher;
import app.character.StateUpdater;
import app.flow.Alignment;
import app.flow.ComposeLayoutFactory;
import app.flow.Modifier;
import app.flow.ModifierCompanion;
import app.ralbelix.R;
import app.ralbelix.feature.creation.CreationSession;
import app.ralbelix.feature.creation.LoreDraft;

import runtime.ComposeRuntime;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdas;

import layout.Arrangement;
import layout.BoxLayoutFactory;
import layout.MeasurePolicy;
import layout.SpacingFactory;

import lazy.LazyItemScope;

import material.AppColorsLocal;
import material.Card;
import material.ColorScheme2;
import material.LocalTextStyle;
import material.OutlinedTextFieldKt;
import material.TextKt;
import material.TextStyleHolder;

import node.ComposeNode;
import node.ComposeNodeConstructor;
import node.ComposeNodeSetter;

import runtime.BitMask;
import runtime.Composer;
import runtime.ComposerEmpty2;
import runtime.CompositionContext;
import runtime.MutableState;

import app.ralbelix.creation.CreationKt;
import creation.CreationScreenComposables;

public final class LorePanelContent implements Function3 {
    public final int kind;
    public final CreationSession session;
    public final boolean loading;
    public final CharacterCreationViewModel viewModel;
    public final Function0 onDone;
    public final MutableState textState;
    public final c.h_2 scrollState;

    public LorePanelContent(CreationSession creationSession, boolean z, CharacterCreationViewModel characterCreationViewModel, Function0 callback, MutableState mutableState, c.h_2 callback2, int i) {
        this.kind = i;
        this.session = creationSession;
        this.loading = z;
        this.viewModel = characterCreationViewModel;
        this.onDone = callback;
        this.textState = mutableState;
        this.scrollState = callback2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        CharacterCreationViewModel characterCreationViewModel = this.viewModel;
        boolean z = this.loading;
        CreationSession creationSession = this.session;
        switch (this.kind) {
            case 0: {
                SpacingFactory panelScope = (SpacingFactory) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Compose change bits: when no input changed and the composer allows skipping, the
                // previous output is kept and nothing below runs.
                if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String titleLabel = CreationKt.stringResource(R.string.creation_source_new_entry, composer);
                    String title = creationSession.title;
                    // The remembered title handler is rebuilt only when the view model instance
                    // changes or nothing is stored yet, so recompositions keep the same callback.
                    composer.startReplaceGroup(5004770);
                    boolean viewModelChanged = composer.changedInstance(characterCreationViewModel);
                    Object objRememberedValue = composer.rememberedValue();
                    Object empty = ComposerEmpty2.INSTANCE;
                    if (viewModelChanged || objRememberedValue == empty) {
                        objRememberedValue = new StatusLambda(characterCreationViewModel, 12);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    Function1 onTitleChange = (Function1) objRememberedValue;
                    composer.endGroup(false);
                    CreationKt.labeledTextField(titleLabel, title, this.loading, 0, onTitleChange, composer, 0, 8);
                    // z_2 is the enabled flag shared by the done button, the source field and the
                    // file-pick button, so all of them are off while loading.
                    boolean z_2 = !z;
                    ComposableLambda doneLabel = CreationScreenComposables.doneButtonLabel;
                    Card.outlinedButton(this.onDone, null, z_2, null, null, null, null, doneLabel, composer, 805306368, 506);
                    MutableState mutableState = this.textState;
                    String str_2 = (String) mutableState.getValue();
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier Modifier2 = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    composer.startReplaceGroup(5004770);
                    boolean textStateChanged = composer.changed(mutableState);
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (textStateChanged || objRememberedValue2 == empty) {
                        // Writes typed text straight into textState, which the paste action below
                        // reads.
                        objRememberedValue2 = new StateUpdater(mutableState, 29);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    Function1 onTextChange = (Function1) objRememberedValue2;
                    composer.endGroup(false);
                    OutlinedTextFieldKt.outlinedTextField(str_2, onTextChange, Modifier2, z_2, false, null, CreationScreenComposables.sourceTextLabel, null, null, null, null, false, null, null, null, false, 6, 3, null, null, composer, 1573248, 905969664, 7602096);
                    // The row node is emitted by hand. A new node is created on first composition
                    // and the existing one is reused otherwise, and its measure policy, locals,
                    // key hash and modifier are applied before its children.
                    MeasurePolicy measurePolicyB = BoxLayoutFactory.create(Arrangement.spacedBy(8), Alignment.rowAlignment, composer, 6);
                    int i4 = composer.compoundKeyHash;
                    CompositionContext compositionContextM = composer.currentLocalMap();
                    Modifier modifierApplied = ComposeLayoutFactory.materialize(composer, modifierCompanion);
                    ComposeNodeConstructor constructor = ComposeNode.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    BitMask.update(ComposeNode.setMeasurePolicy, composer, measurePolicyB);
                    BitMask.update(ComposeNode.setLocalMap, composer, compositionContextM);
                    ComposeNodeSetter setter = ComposeNode.setKeyHash;
                    // The key hash is written only on insert or when it differs from the
                    // remembered one, which avoids redundant node updates.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i4))) {
                        ComposeRuntime.updateKeyHash(i4, composer, i4, setter);
                    }
                    BitMask.update(ComposeNode.setModifier, composer, modifierApplied);
                    composer.startReplaceGroup(-1633490746);
                    // The paste action depends on both the view model and the text state, so a
                    // change to either one rebuilds it.
                    boolean pasteChanged = composer.changedInstance(characterCreationViewModel) | composer.changed(mutableState);
                    Object objRememberedValue3 = composer.rememberedValue();
                    if (pasteChanged || objRememberedValue3 == empty) {
                        objRememberedValue3 = new LoreImportAction(characterCreationViewModel, mutableState, 2);
                        composer.updateRememberedValue(objRememberedValue3);
                    }
                    Function0 onPaste = (Function0) objRememberedValue3;
                    composer.endGroup(false);
                    // Paste needs both an idle state and non-blank text; whitespace-only text
                    // keeps it disabled.
                    Card.button(onPaste, null, !z && !StringsKt.isBlank((String) mutableState.getValue()), null, null, null, null, null, CreationScreenComposables.pasteButtonLabel, composer, 805306368, 506);
                    composer.startReplaceGroup(5004770);
                    c.h_2 callback = this.scrollState;
                    boolean launcherChanged = composer.changedInstance(callback);
                    Object objRememberedValue4 = composer.rememberedValue();
                    if (launcherChanged || objRememberedValue4 == empty) {
                        objRememberedValue4 = new PickImageLauncher(callback, 6);
                        composer.updateRememberedValue(objRememberedValue4);
                    }
                    Function0 onPickFile = (Function0) objRememberedValue4;
                    composer.endGroup(false);
                    Card.outlinedButton(onPickFile, null, z_2, null, null, null, null, CreationScreenComposables.pickFileButtonLabel, composer, 805306368, 506);
                    composer.endGroup(true);
                    composer.startReplaceGroup(-327498164);
                    int totalChunks = creationSession.totalChunks;
                    // Extraction progress is shown only once the source has been split into
                    // chunks; zero chunks hides both the text and the button.
                    if (totalChunks > 0) {
                        Object[] progressArgs = new Object[3];
                        int extractedChunks = creationSession.extractedChunks;
                        Integer extractedBoxed = extractedChunks;
                        Integer totalBoxed = totalChunks;
                        progressArgs[0] = creationSession.sourceName;
                        progressArgs[1] = extractedBoxed;
                        progressArgs[2] = totalBoxed;
                        TextKt.text(CreationKt.stringResourceFormat(R.string.creation_source_extract, progressArgs, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                        composer.startReplaceGroup(5004770);
                        CharacterCreationViewModel extractTarget = this.viewModel;
                        boolean zH2 = composer.changedInstance(extractTarget);
                        Object objRememberedValue5 = composer.rememberedValue();
                        if (zH2 || objRememberedValue5 == empty) {
                            // A bound reference to the view model's extractSource method, rebuilt
                            // only when the view model instance changes.
                            objRememberedValue5 = new StateActionLambda(0, extractTarget, CharacterCreationViewModel.class, "extractSource", "extractSource()V", 0, 7);
                            composer.updateRememberedValue(objRememberedValue5);
                        }
                        composer.endGroup(false);
                        Function0 onExtract = (Function0) objRememberedValue5;
                        // Extraction stays available until every chunk is done: 3 of 5 extracted
                        // leaves it on, and 5 of 5 turns it off.
                        boolean extractEnabled = !z && extractedChunks < totalChunks;
                        Card.button(onExtract, null, extractEnabled, null, null, null, null, null, ComposableLambdas.remember(563385935, new SessionLambda(creationSession, 2), composer), composer, 805306368, 506);
                    }
                    composer.endGroup(false);
                    Object[] countArgs = new Object[1];
                    List list = creationSession.loreDrafts;
                    countArgs[0] = list.size();
                    TextKt.text(CreationKt.stringResourceFormat(R.string.creation_source_count, countArgs, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((TextStyleHolder) composer.consume(LocalTextStyle.textStyle)).captionStyle, composer, 0, 0, 65534);
                    // Group drafts by their trimmed, lower-cased name to find duplicates.
                    LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        // Locale.ROOT keeps case folding independent of the device language, and
                        // trimming makes names that differ only in outer spaces collide.
                        // LinkedHashMap keeps the groups in first-seen order.
                        String lowerCase = StringsKt.trim(((LoreDraft) next).name).toString().toLowerCase(Locale.ROOT);
                        Object group = linkedHashMap.get(lowerCase);
                        if (group == null) {
                            group = new ArrayList<>();
                            linkedHashMap.put(lowerCase, group);
                        }
                        ((List) group).add(next);
                    }
                    Map linkedHashMap2 = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        String key = (String) entry.getKey();
                        List drafts = (List) entry.getValue();
                        // Blank names never count as duplicates, and a group needs at least two
                        // drafts. Example: Dragon, " dragon " and Elf give one group of two.
                        if (!StringsKt.isBlank(key) && drafts.size() > 1) {
                            linkedHashMap2.put(entry.getKey(), entry.getValue());
                        }
                    }
                    if (!linkedHashMap2.isEmpty()) {
                        // The warning reports the number of repeated names, not the number of
                        // drafts, so the example above shows 1.
                        TextKt.text(CreationKt.stringResourceFormat(R.string.creation_source_duplicate_warning, new Object[]{linkedHashMap2.size()}, composer), null, ((ColorScheme2) composer.consume(AppColorsLocal.colors)).warningColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    }
                }
                return unit;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 0x11) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    CreationSession.Companion companion = CreationSession.Companion;
                    CreationKt.creationContent(520, composer2, characterCreationViewModel, creationSession, z);
                    MutableState mutableState2 = this.textState;
                    c.h_2 callback2 = this.scrollState;
                    // The card body is remembered under a fixed key and wraps kind 0 of this class
                    // with the same session, loading flag, callbacks and state, so the list item
                    // and the panel share textState.
                    CreationKt.panelCard(ComposableLambdas.remember(-1604808316, new LorePanelContent(this.session, this.loading, this.viewModel, this.onDone, mutableState2, callback2, 0), composer2), composer2, 6);
                }
                return unit;
            }
        }
    }
}
