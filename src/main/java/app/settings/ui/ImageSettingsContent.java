/*
 * Draws one of eight composable pieces of the image-generation settings screen, chosen by
 * `caseIndex`, from a shared `ImageSettingsState`. Case 0 builds the entry row that summarizes the
 * active provider and whether ComfyUI and NovelAI are configured. Cases 1, 3, 4 and 6 draw button
 * labels, some with a spinner while work is in progress. Cases 2, 5 and the default draw a
 * full-width surface tinted by a provider status. Every case casts the three untyped arguments to
 * a receiver scope, a `Composer` and an int of change flags, and returns `Unit`.
 */
package app.settings.ui;

import material.AlertDialogHost;
import material.AppColorsLocal;
import material.IconRenderer;
import material.LocalTextStyle;
import material.ProgressIndicator;
import material.TextKt;
import material.TextStyleHolder;
import app.flow.Alignment;
import app.flow.AlignmentSpec;
import app.flow.ComposeLayoutFactory;
import app.flow.Modifier;
import app.flow.ModifierCompanion;
import app.script.ScriptHelpers;
import app.character.ScreenContentLambda2;
import arrows.ArrowIcons;
import collections.ArrayLists;
import collections.Joining;
import helpers.ComposeHelpers;
import icons.SettingsIcons;
import kotlin.Result.Failure;
import lang.Results;
import kotlin.Unit;
import layout.ArrangementSpecs;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.ColumnScope2;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.SpacerComposable;
import layout.SpacingFactory;
import lazy.LazyItemScope;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import runtime.Composer;
import runtime.CompositionLocal;
import runtime.LocalsMap;
import runtime.Updater;
import typography.TextStyle;
import validation.SettingsValidator;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.ralbelix.core.provider.NovelAiImageSettings;
import app.ralbelix.core.provider.ProviderStatus;

public final class ImageSettingsContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Picks the branch `invoke` runs. Values 0 to 6 have their own cases, and any other value,
     * negative ones included, falls to the default branch that draws the NovelAI detail status.
     */
    public final int caseIndex;
    /**
     * Shared state that each branch reads on every call, so what is drawn follows its current
     * field values rather than values captured at construction.
     */
    public final ImageSettingsState state;

    /**
     * Stores both values without checks; a null `state` only fails later, when a branch reads it.
     */
    public ImageSettingsContent(ImageSettingsState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    /**
     * Dispatches on `caseIndex`. In each branch, when the masked change flags equal 16 (bit 0x10
     * set, bit 0x01 clear) and the composer reports it can skip, nothing is emitted and the group
     * is skipped. Otherwise the branch draws its content.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (caseIndex) {
            case 0:
                {
                    SpacingFactory cardScope = (SpacingFactory) receiver;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    intrinsics.Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    Unit unit = Unit.INSTANCE;
                    // A skipped call still returns `Unit`, so the caller sees the same result
                    // either way.
                    if ((changedFlags & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Row: leading icon, weighted text column, trailing chevron.
                        ModifierCompanion companion = ModifierCompanion.INSTANCE;
                        Modifier fillWidth = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
                        // The same 12 units serve as the second padding argument and as the spacer
                        // width between the icon and the text column, so changing it moves both.
                        float gap = 12;
                        Modifier padded = androidx.compose.foundation.layout.a.k(fillWidth, 16, gap);
                        Alignment centerVertically = AlignmentSpec.centerVertically;
                        // Children are laid out from the start edge and centered vertically; the
                        // row's measure policy is resolved before the node is opened because it is
                        // written into the node right after.
                        RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(ArrangementSpecs.start, centerVertically, composer, 48);
                        int rowKeyHash = composer.compoundKeyHash;
                        LocalsMap rowLocals = composer.currentLocals();
                        Modifier rowModifier = ComposeLayoutFactory.materialize(composer, padded);
                        NodeFactory constructor = NodeSetters.constructor;
                        // A reusable node is opened: on first composition a new node is created,
                        // and on recomposition the existing one is reused. Every node started here
                        // must be closed by a matching `endGroup(true)` further down.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        Updater.set(setMeasurePolicy, composer, rowPolicy);
                        NodeSetter setLocals = NodeSetters.setLocals;
                        Updater.set(setLocals, composer, rowLocals);
                        NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                        // The composite key hash is written only when inserting or when the
                        // remembered value differs, so unchanged recompositions skip the setter.
                        if (composer.inserting || !intrinsics.Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            ComposeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        NodeSetter setModifier = NodeSetters.setModifier;
                        Updater.set(setModifier, composer, rowModifier);
                        IconRenderer.Icon(SettingsIcons.image(), null, androidx.compose.foundation.layout.c_2.l(companion, 24),
                                ((material.ColorScheme2) composer.consume(AppColorsLocal.local)).accent, composer, 432, 0);
                        SpacerComposable.Spacer(composer, androidx.compose.foundation.layout.c_2.p(companion, gap));
                        // A layout weight must be positive. With the constant 1.0 this check never
                        // throws, and the column takes the width left over after the icon, spacer
                        // and chevron.
                        if (!(1.0F > 0.0)) {
                            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                        }
                        LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                        // The text column stacks its title and summary from the start edge with 2
                        // units between them, and goes through the same open, set and close
                        // sequence as the row.
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(ArrangementSpecs.spacedBy(2), AlignmentSpec.start, composer, 6);
                        int columnKeyHash = composer.compoundKeyHash;
                        LocalsMap columnLocals = composer.currentLocals();
                        Modifier columnModifier = ComposeLayoutFactory.materialize(composer, element);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, columnPolicy);
                        Updater.set(setLocals, composer, columnLocals);
                        if (composer.inserting || !intrinsics.Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            ComposeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        Updater.set(setModifier, composer, columnModifier);
                        TextKt.Text(app.ralbelix.creation.CreationKt.stringResource(2131297260, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                                ((TextStyleHolder) composer.consume(LocalTextStyle.local)).titleStyle, composer, 0, 0, 65534);
                        ImageSettingsState state = this.state;
                        intrinsics.Intrinsics.checkNotNullParameter(state, "state");
                        // Only an exact match with "novelai-image" names NovelAI; any other value
                        // is reported as ComfyUI. A null `activeProvider` would throw here.
                        String providerName = state.activeProvider.equals("novelai-image") ? "NovelAI" : "ComfyUI";
                        // `stateLabel` starts as the configured text and is later replaced by the
                        // unconfigured text if the NovelAI checks fail. It then serves as the
                        // NovelAI half of the summary.
                        String stateLabel = app.ralbelix.creation.CreationKt.translate("setimg_state_configured");
                        String unconfigured = app.ralbelix.creation.CreationKt.translate("setimg_state_unconfigured");
                        // ComfyUI counts as configured whenever its base URL is not blank. For
                        // example, an empty or whitespace-only URL yields "ComfyUI " followed by
                        // the unconfigured text.
                        String comfyLabel = ComposeHelpers.concat("ComfyUI ", !text.StringUtils.isBlank(state.comfyUiBaseUrl) ? stateLabel : unconfigured);
                        NovelAiImageSettings settings = state.novelAiSettings;
                        // NovelAI counts as configured only with a token and settings that pass validation.
                        if (!text.StringUtils.isBlank(settings.enabled ? state.novelAiAlternateToken : state.novelAiToken)) {
                            Object result;
                            // Any `Throwable` from validation is caught and wrapped as a failed
                            // result instead of propagating, so bad settings only change the label
                            // and never break composition.
                            try {
                                SettingsValidator.validate(settings);
                                result = unit;
                            } catch (Throwable error) {
                                result = Results.failure(error);
                            }
                            if (result instanceof Failure) {
                                stateLabel = unconfigured;
                            }
                        } else {
                            stateLabel = unconfigured;
                        }
                        // The two provider labels are joined with " · ". For example, a set URL
                        // and a blank token give "ComfyUI <configured> · NovelAI <unconfigured>",
                        // which is passed with the provider name into the translated summary
                        // template.
                        String summary = app.ralbelix.creation.CreationKt.translate("setimg_entry_summary", providerName,
                                Joining.joinToString(ArrayLists.listOf(new String[]{comfyLabel, ComposeHelpers.concat("NovelAI ", stateLabel)}), " \u00b7 ", null, null,
                                null, 62));
                        TextStyle bodyStyle = ((TextStyleHolder) composer.consume(LocalTextStyle.local)).bodyStyle;
                        CompositionLocal colorsLocal = AppColorsLocal.local;
                        // The summary is drawn in the muted text color, with the body style, under
                        // the title.
                        TextKt.Text(summary, null, ((material.ColorScheme2) composer.consume(colorsLocal)).mutedText, 0L, null, 0L, 0L, 0, false, 0, 0,
                                bodyStyle, composer, 0, 0, 65530);
                        // Closes the text column; the chevron must come after this so it becomes
                        // the row's last child rather than a third line in the column.
                        composer.endGroup(true);
                        IconRenderer.Icon(ArrowIcons.next(), null, null, ((material.ColorScheme2) composer.consume(colorsLocal)).mutedText, composer, 48, 4);
                        // Closes the row opened above, balancing the first `startReusableNode`.
                        composer.endGroup(true);
                    }
                    return unit;
                }

            case 1:
                {
                    ColumnScope2 columnScope = (ColumnScope2) receiver;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    intrinsics.Intrinsics.checkNotNullParameter(columnScope, "$this$OutlinedButton");
                    if ((changedFlags & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The spinner is emitted conditionally inside its own group, so adding or
                        // removing it does not shift the slots of the label that follows.
                        composer.startGroup(1841754177);
                        ImageSettingsState state = this.state;
                        boolean loading = state.loading;
                        if (loading) {
                            ModifierCompanion companion = ModifierCompanion.INSTANCE;
                            // While loading, a small progress indicator and an 8-unit spacer come
                            // before the label inside the button.
                            ProgressIndicator.draw(androidx.compose.foundation.layout.c_2.l(companion, 16), 0L, 2, 0L, 0, composer, 390, 26);
                            SpacerComposable.Spacer(composer, androidx.compose.foundation.layout.c_2.p(companion, 8));
                        }
                        composer.endGroup(false);
                        // The label is chosen in this order: loading wins, then the NovelAI
                        // `enabled` flag picks between two idle labels. The loading resource is
                        // the same one case 4 shows while checking ComfyUI.
                        TextKt.Text(app.ralbelix.creation.CreationKt.stringResource(loading ? 2131297307 : state.novelAiSettings.enabled ? 2131297305 : 2131297306, composer),
                                null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }

            case 2:
                {
                    LazyItemScope item = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    intrinsics.Intrinsics.checkNotNullParameter(item, "$this$item");
                    if ((changedFlags & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ImageSettingsState state = this.state;
                        ProviderStatus status = state.comfyDetailStatus;
                        // Throws if the ComfyUI detail status is null, so this branch must only be
                        // used once a status has been set.
                        intrinsics.Intrinsics.checkNotNull(status);
                        Modifier fillWidth = androidx.compose.foundation.layout.c_2.d(ModifierCompanion.INSTANCE, 1.0F);
                        long color;
                        // Each color lookup sits in its own group with its own key, so switching
                        // between available and unavailable keeps the composer's slot table
                        // consistent.
                        if (status.available) {
                            composer.startGroup(304677544);
                            color = ((material.ColorScheme2) composer.consume(AppColorsLocal.local)).success;
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(304679718);
                            color = ((material.ColorScheme2) composer.consume(AppColorsLocal.local)).error;
                            composer.endGroup(false);
                        }
                        // The surface fills the width and takes its content color from the success
                        // or error color. Its body, built from the state and status, draws the
                        // status details.
                        AlertDialogHost.Surface(fillWidth, null, AlertDialogHost.contentColorFor(color, composer), null,
                                lambdas.ComposableLambdas.composableLambda(912104266, new ScreenContentLambda2(12, state, status), composer), composer,
                                196614, 26);
                    }
                    return Unit.INSTANCE;
                }

            case 3:
                {
                    ColumnScope2 columnScope = (ColumnScope2) receiver;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    intrinsics.Intrinsics.checkNotNullParameter(columnScope, "$this$OutlinedButton");
                    if ((changedFlags & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A blank ComfyUI base URL selects one label and a non-blank URL the
                        // other. Each text is read under its own group key, so the two branches
                        // never share slots.
                        TextKt.Text(text.StringUtils.isBlank(this.state.comfyUiBaseUrl)
                                ? ScriptHelpers.writeIntThenString(composer, -1865783725, 2131297319, composer, false)
                                : ScriptHelpers.writeIntThenString(composer, -1865685579, 2131297314, composer, false), null, 0L, 0L, null, 0L, 0L, 0, false,
                                0, 0, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }

            case 4:
                {
                    ColumnScope2 columnScope = (ColumnScope2) receiver;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    intrinsics.Intrinsics.checkNotNullParameter(columnScope, "$this$OutlinedButton");
                    if ((changedFlags & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same spinner-then-label pattern as case 1, driven by `checkingComfy`.
                        // The spinner is wrapped in a group so its presence does not disturb the
                        // label's slots.
                        composer.startGroup(-1730156821);
                        boolean checking = this.state.checkingComfy;
                        if (checking) {
                            ModifierCompanion companion = ModifierCompanion.INSTANCE;
                            ProgressIndicator.draw(androidx.compose.foundation.layout.c_2.l(companion, 16), 0L, 2, 0L, 0, composer, 390, 26);
                            SpacerComposable.Spacer(composer, androidx.compose.foundation.layout.c_2.p(companion, 8));
                        }
                        composer.endGroup(false);
                        int key;
                        int iconRes;
                        // The group key and the string resource are chosen together so each label
                        // keeps a stable key. The checking text reuses the loading resource from
                        // case 1.
                        if (checking) {
                            key = -1730146721;
                            iconRes = 2131297307;
                        } else {
                            key = -1730145273;
                            iconRes = 2131297305;
                        }
                        TextKt.Text(ScriptHelpers.writeIntThenString(composer, key, iconRes, composer, false), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }

            case 5:
                {
                    LazyItemScope item = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    intrinsics.Intrinsics.checkNotNullParameter(item, "$this$item");
                    if ((changedFlags & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ProviderStatus status = this.state.novelAiStatus;
                        // Throws if the NovelAI status is null; callers must only show this item
                        // once a check has produced a status.
                        intrinsics.Intrinsics.checkNotNull(status);
                        Modifier fillWidth = androidx.compose.foundation.layout.c_2.d(ModifierCompanion.INSTANCE, 1.0F);
                        long color;
                        // The available and unavailable colors are read in separately keyed
                        // groups, as in case 2.
                        if (status.available) {
                            composer.startGroup(740633071);
                            color = ((material.ColorScheme2) composer.consume(AppColorsLocal.local)).success;
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(740635245);
                            color = ((material.ColorScheme2) composer.consume(AppColorsLocal.local)).error;
                            composer.endGroup(false);
                        }
                        // The surface body is built from the status with mode 0, which sets it
                        // apart from the mode 1 body used by the default branch for the detail
                        // status.
                        AlertDialogHost.Surface(fillWidth, null, AlertDialogHost.contentColorFor(color, composer), null,
                                lambdas.ComposableLambdas.composableLambda(-1072304879, new PermissionRequest(status, 0), composer), composer, 196614,
                                26);
                    }
                    return Unit.INSTANCE;
                }

            case 6:
                {
                    ColumnScope2 columnScope = (ColumnScope2) receiver;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    intrinsics.Intrinsics.checkNotNullParameter(columnScope, "$this$OutlinedButton");
                    if ((changedFlags & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startGroup(1601744078);
                        // `checkingNovelAi` drives both the spinner and which of two label
                        // resources is shown, like the ComfyUI check button in case 4 but with its
                        // own resources.
                        boolean checkingNovelAi = this.state.checkingNovelAi;
                        if (checkingNovelAi) {
                            ModifierCompanion companion = ModifierCompanion.INSTANCE;
                            ProgressIndicator.draw(androidx.compose.foundation.layout.c_2.l(companion, 16), 0L, 2, 0L, 0, composer, 390, 26);
                            SpacerComposable.Spacer(composer, androidx.compose.foundation.layout.c_2.p(companion, 8));
                        }
                        composer.endGroup(false);
                        int key;
                        int iconRes;
                        // The group key and the resource are paired per state, so switching
                        // between checking and idle swaps whole groups rather than reusing a slot.
                        if (checkingNovelAi) {
                            key = 1601753864;
                            iconRes = 2131297403;
                        } else {
                            key = 1601755344;
                            iconRes = 2131297402;
                        }
                        TextKt.Text(ScriptHelpers.writeIntThenString(composer, key, iconRes, composer, false), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }

            // Handles every `caseIndex` outside 0 to 6, drawing the NovelAI detail status.
            default:
                {
                    LazyItemScope item = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    intrinsics.Intrinsics.checkNotNullParameter(item, "$this$item");
                    if ((changedFlags & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ProviderStatus status = this.state.novelAiDetailStatus;
                        // Throws if the NovelAI detail status is null, so this item must only be
                        // added after that status exists.
                        intrinsics.Intrinsics.checkNotNull(status);
                        Modifier fillWidth = androidx.compose.foundation.layout.c_2.d(ModifierCompanion.INSTANCE, 1.0F);
                        long color;
                        // The success or error color is chosen in separately keyed groups, as in
                        // the other status branches.
                        if (status.available) {
                            composer.startGroup(2069569009);
                            color = ((material.ColorScheme2) composer.consume(AppColorsLocal.local)).success;
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(2069571183);
                            color = ((material.ColorScheme2) composer.consume(AppColorsLocal.local)).error;
                            composer.endGroup(false);
                        }
                        // The body is built from the detail status with mode 1. Apart from that,
                        // the surface and its color handling match case 5.
                        AlertDialogHost.Surface(fillWidth, null, AlertDialogHost.contentColorFor(color, composer), null,
                                lambdas.ComposableLambdas.composableLambda(1926198067, new PermissionRequest(status, 1), composer), composer, 196614,
                                26);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
