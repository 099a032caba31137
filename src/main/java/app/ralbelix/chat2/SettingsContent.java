/*
 * Renders one of eight Compose fragments, chosen by variant, as the composable lambda a caller
 * invokes with a Composer and change flags. Four untyped slots, state, payload, extra and owner,
 * are filled by constructors that differ mainly in argument order. invoke casts the slots back to
 * the types its branch expects, so a variant paired with the wrong arguments fails with a
 * ClassCastException during composition. Variant 0 shows an image inside a clickable box and
 * variant 4 shows a column of two texts above a dropdown. Every other variant shows a single
 * button whose click handler is remembered across recompositions, and each branch returns Unit.
 */
package app.ralbelix.chat2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.character.SetStateAction;
import app.creation.flow.CharacterCreationViewModel;
import app.creation.flow.CreationComposables;
import app.creation.flow.CreationSessionSummary;
import app.creation.flow.CreationUiState;
import app.navigation.ScreenLambdas;
import app.script.ActionHandler;
import app.settings.ui.DropdownMenuContent;
import app.settings.ui.ParamDescriptors;
import app.settings.ui.SettingsViewModel;
import app.settings.ui.StateSetterLambda;
import app.ralbelix.core.memory.MemoryRecord;
import app.update.UpdateInfo;

import kotlin.Unit;
import foundation.Arrangement;
import foundation.BoxLayout;
import foundation.ColumnLayout;
import foundation.ColumnMeasurePolicy;
import foundation.Spacing;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import image.AsyncImages;
import input.InputSession;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ComposableLambdas;
import material.AppColorsLocal;
import material.Buttons;
import material.ColorScheme2;
import material.DropdownMenuBox;
import material.LocalTextStyle;
import material.TextKt;
import material.TextStyleHolder;
import measure.ImageScaling;
import measure.MeasurePolicy;
import node.ComposeUi;
import androidx.compose.ui.node.ComposeUiNode;
import node.NodeFactory;
import node.NodeSetter;
import platform.UiController;
import main.AppPreferences;
import request.ImageRequestBuilder;
import app.ralbelix.creation.CreationKt;
import runtime.BitMask;
import runtime.Composer;
import runtime.ComposerEmpty2;
import runtime.CompositionContext;
import runtime.LocalKey;
import runtime.MutableState;
import runtime.ObservedState;
import sizing.FixedSizeResolver;
import sizing.ImageSize;
import strings.StringUtils;
import runtime.ComposeRuntime;
import text.TextAppearance;
import app.flow.Alignment;
import ui.EmptyModifier;
import app.flow.Modifier;
import ui.ModifierMaterializer;
import app.update.UpdateChecker;

import java.io.File;
import java.util.List;

/**
 * Implements Function2 so an instance can be passed wherever a composable taking a composer and
 * flags is expected; all its fields are final.
 */
public final class SettingsContent implements Function2<Object, Object, Object> {

    /** Selects which content {@link #invoke} renders. */
    public final int variant;

    /**
     * Every branch reads this state or hands it to a click handler; variant 1 reads it as a String
     * and variant 4 as the dropdown's Boolean expanded flag.
     */
    public final MutableState state;

    /**
     * Per variant: 0 the File to load, 1 a MemoryRecord, 2 a CreationSessionSummary, 3 a Function0
     * callback, 4 the List given to the dropdown content, 5 an ObservedState, 6 a UiController,
     * any other an UpdateInfo.
     */
    public final Object payload;

    /**
     * Per variant: 0 an ImageSize, 1 to 4 a MutableState (in 2 it holds a CreationUiState), 5 an
     * InputSession, 6 AppPreferences, any other an UpdateChecker.
     */
    public final Object extra;

    /**
     * Per variant: 0 a Context, 1 a ChatViewModel, 2 a CharacterCreationViewModel, 3 a
     * SettingsViewModel, 4 the String formatted into the title, 5 AppPreferences, 6 and any other
     * a Context.
     */
    public final Object owner;

    /**
     * Fixed to variant 7, which no case names, so it renders the default branch: payload is the
     * UpdateInfo, extra the UpdateChecker and owner the Context.
     */
    public SettingsContent(MutableState state, UpdateInfo status, UpdateChecker checker, Context context) {
        this.variant = 7;
        this.state = state;
        this.payload = status;
        this.extra = checker;
        this.owner = context;
    }

    /**
     * General constructor taking slots in the order state, owner, payload, extra; the caller picks
     * variant and must supply the types that variant casts to.
     */
    public SettingsContent(MutableState state, Object owner, Object payload, Object extra, int variant) {
        this.variant = variant;
        this.state = state;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * View-model-first order with both states typed, which suits variants whose extra is a
     * MutableState, such as 1, 2 and 3.
     */
    public SettingsContent(androidx.lifecycle.ViewModel viewModel, Object payload, MutableState state, MutableState extra,
            int variant) {
        this.variant = variant;
        this.owner = viewModel;
        this.payload = payload;
        this.state = state;
        this.extra = extra;
    }

    /**
     * Same slots in owner, state, payload, extra order; owner may be any object here, such as the
     * String that variant 4 formats.
     */
    public SettingsContent(Object owner, MutableState state, Object payload, Object extra, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.state = state;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Fixed to variant 6: controller goes to payload, context to owner and preferences to extra,
     * the slots that branch casts.
     */
    public SettingsContent(UiController controller, Context context, AppPreferences preferences, MutableState state) {
        this.variant = 6;
        this.payload = controller;
        this.owner = context;
        this.extra = preferences;
        this.state = state;
    }

    /**
     * Variant 7, set by the update constructor, and any other value outside 0 to 6 reach the
     * default branch. Each branch first checks the flags: when their low two bits equal 2 and the
     * composer allows skipping, the group is skipped and nothing is emitted. Flags 6 gives 6 & 3 =
     * 2 and may skip, while flags 3 gives 3 and always renders.
     */
    @Override
    public final Object invoke(Object composerObject, Object flags) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The same fill modifier sizes both the clickable box and the image inside it.
                    FillElement fill = androidx.compose.foundation.layout.c_2.c;
                    // The remember lookup sits in its own replaceable group, closed right after,
                    // so the stored callback keeps a stable slot position between compositions.
                    composer.startReplaceGroup(5004770);
                    MutableState mutableState = this.state;
                    boolean changed = composer.changed(mutableState);
                    Object remembered = composer.rememberedValue();
                    // A new click action is built only when the state instance changed or nothing
                    // is remembered yet; otherwise the stored one is reused, so the box gets the
                    // same callback object on each pass.
                    if (changed || remembered == ComposerEmpty2.EMPTY) {
                        remembered = new SetStateAction(mutableState, 18);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endGroup(false);
                    Modifier clickable = androidx.compose.foundation.a.f(fill, false, null, onClick, 7);
                    MeasurePolicy policy = BoxLayout.boxMeasurePolicy(Alignment.boxContentAlignment, false);
                    int keyHash = composer.compositeKeyHash;
                    CompositionContext locals = composer.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(composer, clickable);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory factory = ComposeUi.nodeFactory;
                    // The node is created through the factory on first composition and reused
                    // afterwards; the setters below then apply measure policy, locals, key hash
                    // and modifier in that order.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    BitMask.set(ComposeUi.setMeasurePolicy, composer, policy);
                    BitMask.set(ComposeUi.setLocals, composer, locals);
                    NodeSetter setKeyHash = ComposeUi.setKeyHash;
                    // The key hash is written only on insertion or when the stored value differs,
                    // which avoids a redundant write on every recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeRuntime.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    BitMask.set(ComposeUi.setModifier, composer, materialized);
                    // The request takes owner as the Context, payload as the File and extra as the
                    // fixed ImageSize, all set before build so the built request carries them.
                    ImageRequestBuilder builder = new ImageRequestBuilder((Context) this.owner);
                    builder.data = (File) this.payload;
                    builder.sizeResolver = new FixedSizeResolver((ImageSize) this.extra);
                    builder.prepare();
                    AsyncImages.image(builder.build(), null, fill, ImageScaling.scaling, composer, 1573296);
                    // Closes the box node opened by startReusableNode, with the image as its only
                    // child.
                    composer.endGroup(true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1224400529);
                    ChatViewModel viewModel = (ChatViewModel) this.owner;
                    boolean changed = composer.changedInstance(viewModel);
                    MemoryRecord record = (MemoryRecord) this.payload;
                    // Inputs are combined with the non-short-circuit | so every changed check runs
                    // on each pass, keeping the composer's recorded values in step for the next
                    // comparison.
                    boolean changed2 = changed | composer.changedInstance(record);
                    MutableState mutableState = this.state;
                    boolean changed3 = changed2 | composer.changed(mutableState);
                    MutableState extraState = (MutableState) this.extra;
                    boolean changed4 = composer.changed(extraState) | changed3;
                    Object remembered = composer.rememberedValue();
                    if (changed4 || remembered == ComposerEmpty2.EMPTY) {
                        // The dispatcher captures the view model, the record and both states, and
                        // it is rebuilt whenever any of the four change.
                        ActionDispatcher dispatcher = new ActionDispatcher(viewModel, record, (androidx.compose.runtime.MutableState) mutableState, (androidx.compose.runtime.MutableState) extraState, 2);
                        composer.updateRememberedValue(dispatcher);
                        remembered = dispatcher;
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endGroup(false);
                    // Enabled only while the state's String is not blank: "" or "  " disable the
                    // button, " a" enables it; the state must hold a String or the cast fails.
                    Buttons.button(onClick, null, !StringUtils.isBlank((String) mutableState.getValue()), null, null, null,
                            ChatStyleTokens.buttonContent, composer, 805306368, 506);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1746271574);
                    CharacterCreationViewModel viewModel = (CharacterCreationViewModel) this.owner;
                    boolean changed = composer.changedInstance(viewModel);
                    CreationSessionSummary summary = (CreationSessionSummary) this.payload;
                    // Only the view model and the summary are keys here; state is captured when
                    // the handler is built, and a new state instance alone does not rebuild it.
                    boolean changed2 = changed | composer.changed(summary);
                    Object remembered = composer.rememberedValue();
                    if (changed2 || remembered == ComposerEmpty2.EMPTY) {
                        remembered = new ActionHandler(viewModel, summary, this.state, 14);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endGroup(false);
                    // Enabled only while the CreationUiState held in extra reports busy as false.
                    Buttons.button(onClick, null, !((CreationUiState) ((MutableState) this.extra).getValue()).busy, null,
                            null, null, CreationComposables.buttonContent, composer, 805306368, 506);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1224400529);
                    MutableState mutableState = this.state;
                    boolean changed = composer.changed(mutableState);
                    SettingsViewModel viewModel = (SettingsViewModel) this.owner;
                    boolean changed2 = changed | composer.changedInstance(viewModel);
                    // The callback in payload is both captured by the dispatcher and one of its
                    // rebuild keys.
                    Function0 callback = (Function0) this.payload;
                    boolean changed3 = changed2 | composer.changed(callback);
                    Object remembered = composer.rememberedValue();
                    if (changed3 || remembered == ComposerEmpty2.EMPTY) {
                        remembered = new ActionDispatcher(viewModel, callback, (androidx.compose.runtime.MutableState) mutableState, (androidx.compose.runtime.MutableState) this.extra, 5);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endGroup(false);
                    Buttons.button(onClick, null, false, null, null, null, ParamDescriptors.buttonContent, composer,
                            805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Children are spaced 12 apart and aligned by columnContentAlignment; the
                    // column has only the empty modifier, with no click handling.
                    Spacing spacing = Arrangement.spacedBy(12);
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    ColumnMeasurePolicy policy = ColumnLayout.columnMeasurePolicy(spacing,
                            Alignment.columnContentAlignment, composer, 6);
                    int keyHash = composer.compositeKeyHash;
                    CompositionContext locals = composer.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory factory = ComposeUi.nodeFactory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    BitMask.set(ComposeUi.setMeasurePolicy, composer, policy);
                    BitMask.set(ComposeUi.setLocals, composer, locals);
                    NodeSetter setKeyHash = ComposeUi.setKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeRuntime.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    BitMask.set(ComposeUi.setModifier, composer, materialized);
                    // The title formats owner, cast to String, into a string resource, while the
                    // subtitle uses a plain resource; both use the scheme's textColor, with the
                    // primary style for the title and the secondary style for the subtitle.
                    String title = CreationKt.stringResourceFormat(2131297345, new Object[]{(String) this.owner}, composer);
                    LocalKey textStyleLocal = LocalTextStyle.local;
                    TextAppearance primaryStyle = ((TextStyleHolder) composer.consume(textStyleLocal)).primaryStyle;
                    LocalKey colorsLocal = AppColorsLocal.local;
                    TextKt.text(title, null, ((ColorScheme2) composer.consume(colorsLocal)).textColor, 0L, null, 0L, 0L, 0,
                            false, 0, 0, primaryStyle, composer, 0, 0, 65530);
                    String subtitle = CreationKt.stringResource(2131297346, composer);
                    TextAppearance secondaryStyle = ((TextStyleHolder) composer.consume(textStyleLocal)).secondaryStyle;
                    TextKt.text(subtitle, null, ((ColorScheme2) composer.consume(colorsLocal)).textColor, 0L, null, 0L, 0L,
                            0, false, 0, 0, secondaryStyle, composer, 0, 0, 65530);
                    MutableState mutableState = this.state;
                    // Unboxing means the state must hold a non-null Boolean; null throws before
                    // the dropdown renders.
                    boolean expanded = (Boolean) mutableState.getValue();
                    composer.startReplaceGroup(5004770);
                    Object remembered = composer.rememberedValue();
                    // There are no change keys, so the setter is built once on first composition
                    // and keeps the state instance it captured then.
                    if (remembered == ComposerEmpty2.EMPTY) {
                        remembered = new StateSetterLambda(mutableState, 18);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onExpandedChange = (Function1) remembered;
                    composer.endGroup(false);
                    // The dropdown body is a remembered composable lambda that receives the
                    // payload list, the extra state and the expanded state.
                    DropdownMenuBox.render(expanded, onExpandedChange, null,
                            ComposableLambdas.remember(848332607,
                                    new DropdownMenuContent((List) this.payload, (MutableState) this.extra, mutableState, 1),
                                    composer),
                            composer, 3120, 4);
                    // Closes the column node that holds both texts and the dropdown.
                    composer.endGroup(true);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1224400529);
                    AppPreferences preferences = (AppPreferences) this.owner;
                    boolean changed = composer.changedInstance(preferences);
                    MutableState mutableState = this.state;
                    boolean changed2 = changed | composer.changed(mutableState);
                    // The ObservedState in payload is compared with changed, while the preferences
                    // and session are compared with changedInstance.
                    ObservedState observed = (ObservedState) this.payload;
                    boolean changed3 = changed2 | composer.changed(observed);
                    InputSession session = (InputSession) this.extra;
                    boolean changed4 = composer.changedInstance(session) | changed3;
                    Object remembered = composer.rememberedValue();
                    if (changed4 || remembered == ComposerEmpty2.EMPTY) {
                        // The argument order differs from the slot order: session first, then
                        // preferences, state and observed.
                        ActionDispatcher dispatcher = new ActionDispatcher(session, preferences, (androidx.compose.runtime.MutableState) mutableState, (androidx.compose.runtime.MutableState) observed, 8);
                        composer.updateRememberedValue(dispatcher);
                        remembered = dispatcher;
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endGroup(false);
                    Buttons.button(onClick, null, false, null, null, null, ScreenLambdas.lambdaFive, composer, 805306368,
                            510);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerObject;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1224400529);
                    UiController controller = (UiController) this.payload;
                    // All four captured inputs, controller, context, preferences and state, are
                    // keys, so a change to any of them rebuilds the dispatcher.
                    boolean changed = composer.changedInstance(controller);
                    Context context = (Context) this.owner;
                    boolean changed2 = changed | composer.changedInstance(context);
                    AppPreferences preferences = (AppPreferences) this.extra;
                    boolean changed3 = changed2 | composer.changedInstance(preferences);
                    MutableState mutableState = this.state;
                    boolean changed4 = composer.changed(mutableState) | changed3;
                    Object remembered = composer.rememberedValue();
                    if (changed4 || remembered == ComposerEmpty2.EMPTY) {
                        // State goes first here, followed by controller, context and preferences.
                        ActionDispatcher dispatcher = new ActionDispatcher((androidx.compose.runtime.MutableState) mutableState, controller, context, preferences, 9);
                        composer.updateRememberedValue(dispatcher);
                        remembered = dispatcher;
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endGroup(false);
                    Buttons.button(onClick, null, false, null, null, null, ScreenLambdas.lambdaNine, composer, 805306368,
                            510);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1224400529);
                    MutableState mutableState = this.state;
                    boolean changed = composer.changed(mutableState);
                    // The update constructor places status in payload, checker in extra and
                    // context in owner, which matches these casts.
                    UpdateInfo status = (UpdateInfo) this.payload;
                    boolean changed2 = changed | composer.changed(status);
                    UpdateChecker checker = (UpdateChecker) this.extra;
                    boolean changed3 = changed2 | composer.changedInstance(checker);
                    Context context = (Context) this.owner;
                    boolean changed4 = composer.changedInstance(context) | changed3;
                    Object remembered = composer.rememberedValue();
                    if (changed4 || remembered == ComposerEmpty2.EMPTY) {
                        // The dispatcher captures state, status, checker and context, and a change
                        // to any of them, checked above, rebuilds it.
                        ActionDispatcher dispatcher = new ActionDispatcher((androidx.compose.runtime.MutableState) mutableState, status, checker, context, 10);
                        composer.updateRememberedValue(dispatcher);
                        remembered = dispatcher;
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endGroup(false);
                    Buttons.button(onClick, null, false, null, null, null, ScreenLambdas.lambdaThirteen, composer,
                            805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
