/*
 * Renders one of two screens through the slot-based composer, chosen by the `variant` that the
 * called constructor sets. The list variant reads `CharactersUiState` from a `MutableValue`,
 * together with a loading flag. It then emits a centered spinner, an empty-state column, or a lazy
 * grid whose content builder is remembered across recompositions. The card variant emits a padded
 * column with an info header, update status, an auto-check row, action buttons, notes and links,
 * wiring `UpdateChecker` methods and other callbacks as remembered function objects. Both paths
 * first test change flags and skip the whole group when nothing changed. Every node or group they
 * open is closed in reverse order before `invoke` returns.
 */
package app.character;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import actions.CallbackAction;
import arrange.Arrangements;
import arrange.BoxPolicies;
import arrange.ColumnPolicies;
import arrange.ColumnPolicy;
import arrange.PaddingSpec;
import arrange.RowPolicies;
import arrange.RowPolicy;
import arrange.SpacedArrangement;
import arrange.Spacers;
import arrange.StartArrangement;
import cache.CachedIcons;
import app.character.AdaptedFunctionReference;
import common.ContextAction;
import common.GroupedStrings;
import content.ButtonLabels;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import graphics.Colors;
import graphics.SolidFill;
import grid.AdaptiveCells;
import icons.IconCatalog;
import lang.Checks;
import launch.Launcher;
import material.AppColorScheme;
import material.ColorSchemeLocal;
import material.IconWidgets;
import material.MaterialWidgets;
import material.ProgressWidgets;
import material.TextWidgets;
import material.TypeScale;
import material.TypeScaleLocal;
import measure.LayoutPolicy;
import node.NodeConstructor;
import node.NodeOps;
import node.NodeSetter;
import chat.node.PathBuilder;
import platform.ActionTarget;
import platform.ContextTarget;
import preset.TaskRunner;
import runtime.ComposerMarkers;
import runtime.EmptySlot;
import runtime.LocalMap;
import runtime.MutableValue;
import runtime.NodeUpdater;
import runtime.ProvidableLocal;
import runtime.SlotComposer;
import screens.ScreenParts;
import strings.StringResources;
import text.TextStyleSpec;
import ui.Alignments;
import ui.BoxAlignment;
import ui.EmptyModifier;
import ui.HorizontalAlignment;
import ui.ModifierMaterializer;
import ui.UiModifier;
import ui.VerticalAlignment;
import app.update.UpdateChecker;
import app.update.UpdateState;
import util.ComposeHelpers;
import vector.PathDefaults;
import vector.VectorBuilder;
import vector.VectorImage;

/**
 * Composable content with two variants: 0 renders the character list (loading, empty or grid),
 * 1 renders the update settings card.
 */
public final class UpdateScreenLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Fixed by the constructor: 0 from the list constructor and 1 from the card one. `invoke`
     * treats 0 as the list and any other value as the card.
     */
    public final int variant;
    /**
     * The fields below hold different types per variant, and invoke casts them back to the types
     * its own constructor took. A field used with the other variant's types fails with
     * ClassCastException. In the list variant stateHolder is a MutableValue of CharactersUiState;
     * in the card it is an UpdateState.
     */
    public final Object stateHolder;
    /**
     * List: handed to `LazyListBuilder` for the grid content. Card: wrapped by two
     * `CallbackAction` objects that back the two full-width buttons after the first divider.
     */
    public final Function1 callback;
    /**
     * List: a `Function1` handed to `LazyListBuilder`. Card: the `ActionTarget` held by the
     * `TaskRunner` behind the link button.
     */
    public final Object firstTarget;
    /**
     * List: a `Function1` handed to `LazyListBuilder`. Card: the `ContextTarget` that
     * `ContextAction` is built from for the share button.
     */
    public final Object secondTarget;
    /**
     * List: the `CharacterListViewModel` given to the grid content and compared by instance. Card:
     * the Android `Context` passed to `ContextAction`.
     */
    public final Object host;
    /**
     * List: a `Launcher` given to the grid content and compared by instance. Card: a `String`
     * passed to `ContextAction` and compared by equality when deciding whether to rebuild it.
     */
    public final Object extra;
    /**
     * List: only its length is read, to pick between the two empty-state messages and to decide
     * whether the hint is shown. Card: the single format argument of the description text.
     */
    public final String label;
    /**
     * List: a `MutableValue` handed to `LazyListBuilder` as given. Card: the `UpdateChecker` whose
     * methods back the status actions and the auto-check setter.
     */
    public final Object controller;

    /**
     * Builds the list variant. Each argument lands in the field of the same name, so the grid
     * branch can cast the fields back to these exact types.
     */
    public UpdateScreenLambda(MutableValue stateHolder, Function1 callback, Function1 firstTarget, Function1 secondTarget,
            CharacterListViewModel host, Launcher extra, String label, MutableValue controller) {
        variant = 0;
        this.stateHolder = stateHolder;
        this.callback = callback;
        this.firstTarget = firstTarget;
        this.secondTarget = secondTarget;
        this.host = host;
        this.extra = extra;
        this.label = label;
        this.controller = controller;
    }

    /**
     * Builds the card variant. The argument order differs from the list constructor, but each
     * argument still goes to the field it is named after.
     */
    public UpdateScreenLambda(String label, UpdateState stateHolder, UpdateChecker controller, Function1 callback,
            ActionTarget firstTarget, ContextTarget secondTarget, Context host, String extra) {
        variant = 1;
        this.label = label;
        this.stateHolder = stateHolder;
        this.controller = controller;
        this.callback = callback;
        this.firstTarget = firstTarget;
        this.secondTarget = secondTarget;
        this.host = host;
        this.extra = extra;
    }

    /**
     * arg2 must be the SlotComposer and arg3 a Number carrying change flags. arg1 must be a
     * Boolean loading flag for the list variant and is never read by the card. Both variants
     * always return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Returned by both branches whether they render or skip.
        Unit unit = Unit.INSTANCE;
        Object host = this.host;
        Function1 callback = this.callback;
        Object stateHolder = this.stateHolder;
        // The value `rememberedValue` yields when a slot holds nothing yet. Each remember block
        // below compares it by identity, so its object is created on the first composition.
        EmptySlot empty = ComposerMarkers.empty;
        Object controller = this.controller;
        String label = this.label;
        // Base modifier that padding, size and weight modifiers are chained onto. It is also
        // materialized unchanged for nodes that need no extra modifier.
        EmptyModifier modifier = EmptyModifier.instance;
        Object extra = this.extra;
        Object secondTarget = this.secondTarget;
        Object firstTarget = this.firstTarget;
        switch (variant) {
            case 0:
                {
                    // Unboxing throws `NullPointerException` for a null `arg1` and
                    // `ClassCastException` for a non-Boolean.
                    boolean loading = (Boolean) arg1;
                    SlotComposer composer = (SlotComposer) arg2;
                    // The change mask arrives boxed; `intValue` accepts any `Number` subtype.
                    int changed = ((Number) arg3).intValue();
                    // If the caller left both bits 2 and 4 clear, the state of `loading` is
                    // unknown here. The composer then compares it with the previous value and ORs
                    // in 4 if it changed, or 2 if it matched.
                    if ((changed & 6) == 0) {
                        // Example: `changed` arrives as 16 and `loading` equals last time, so 2 is
                        // ORed in to give 18; 18 & 19 is 18, and the group may be skipped. Had
                        // `loading` changed, 4 gives 20; 20 & 19 is 16, which forces a render.
                        changed |= composer.changed(loading) ? 4 : 2;
                    }
                    // Skip recomposition when the inputs are unchanged and skipping is allowed
                    if ((changed & 19) == 18 && composer.getSkipping()) {
                        // Skipping keeps the slots and nodes emitted last time, so whichever
                        // branch was drawn before stays as it was.
                        composer.skipToGroupEnd();
                    } else {
                        BoxAlignment center = Alignments.center;
                        // The state is read through `getValue` in each condition, so the branch
                        // choice follows the value current at this composition.
                        MutableValue listState = (MutableValue) stateHolder;
                        // Example: `loading` true with 0 filtered characters picks the spinner.
                        // `loading` false with 0 picks the empty state. Any non-empty list picks
                        // the grid, even while `loading` is true.
                        if (loading && ((CharactersUiState) listState.getValue()).filteredCharacters.isEmpty()) {
                            // Each of the three branches opens a replace group with its own key.
                            // Switching branch therefore discards the old subtree instead of
                            // reusing its slots.
                            composer.startReplaceGroup(-1040767000);
                            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                            // Box measure policy with center alignment, so the single child sits
                            // in the middle of the filled area.
                            LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(center, false);
                            // The compound key hash and the current local map are captured before
                            // the node starts, so they describe this node's position and ambient
                            // values.
                            int keyHash = composer.compoundKeyHash;
                            LocalMap localMap = composer.currentLocalMap();
                            UiModifier materialized = ModifierMaterializer.materialize(composer, fillElement);
                            NodeConstructor constructor = NodeOps.constructor;
                            // Starts a reusable node; the matching `end(true)` closes it after its
                            // children are emitted.
                            composer.startReusableNode();
                            // The first composition creates a new node from the constructor;
                            // recomposition reuses the node already at this slot.
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            // `NodeUpdater` applies each setter to the current node, here the
                            // measure policy and then the local map.
                            NodeUpdater.set(NodeOps.setMeasurePolicy, composer, boxPolicy);
                            NodeUpdater.set(NodeOps.setLocalMap, composer, localMap);
                            NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
                            // The key hash is written only when the node is new or the remembered
                            // hash differs, so a stable recomposition does not rewrite it.
                            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                            }
                            NodeUpdater.set(NodeOps.setModifier, composer, materialized);
                            // Spinner called with placeholder arguments and a defaults mask of 31.
                            ProgressWidgets.circularProgress(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                            // Closes the box node first and then the branch group, in reverse
                            // order of opening.
                            composer.end(true);
                            composer.end(false);
                        } else if (((CharactersUiState) listState.getValue()).filteredCharacters.isEmpty()) {
                            // Empty state: a filled box centering a column of an icon, a spacer
                            // and a message. A hint is added only when `label` is empty.
                            composer.startReplaceGroup(-1040414840);
                            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                            LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(center, false);
                            int keyHash = composer.compoundKeyHash;
                            LocalMap localMap = composer.currentLocalMap();
                            UiModifier materialized = ModifierMaterializer.materialize(composer, fillElement);
                            NodeConstructor constructor = NodeOps.constructor;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
                            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                            NodeSetter setLocalMap = NodeOps.setLocalMap;
                            NodeUpdater.set(setLocalMap, composer, localMap);
                            NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
                            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                            }
                            NodeSetter setModifier = NodeOps.setModifier;
                            NodeUpdater.set(setModifier, composer, materialized);
                            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                            // Column policy that starts at the top and centers horizontally;
                            // children stack in the order they are emitted.
                            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, centerHorizontally,
                                    composer, 48);
                            int columnKeyHash = composer.compoundKeyHash;
                            LocalMap columnLocalMap = composer.currentLocalMap();
                            UiModifier columnModifier = ModifierMaterializer.materialize(composer, modifier);
                            // Second reusable node, nested inside the box; it reuses the
                            // constructor and setters fetched for the box.
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                            NodeUpdater.set(setLocalMap, composer, columnLocalMap);
                            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                                ComposeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                            }
                            NodeUpdater.set(setModifier, composer, columnModifier);
                            VectorImage icon = IconCatalog.placeholderIcon();
                            UiModifier iconModifier = androidx.compose.foundation.layout.c_2.l(modifier, 64);
                            ProvidableLocal colorLocal = ColorSchemeLocal.local;
                            // Icon color is `onSurfaceVariant` at 0.5 alpha, read from the color
                            // scheme local during composition.
                            IconWidgets.icon(icon, null, iconModifier,
                                    Colors.withAlpha(0.5F, ((AppColorScheme) composer.consume(colorLocal)).onSurfaceVariant),
                                    composer, 432, 0);
                            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifier, 16));
                            // A non-empty label selects the "no results" message instead of the "no items" one
                            String message = label.length() > 0
                                    ? GroupedStrings.stringInGroup(composer, -2144526145, 2131296344, composer, false)
                                    : GroupedStrings.stringInGroup(composer, -2144410019, 2131296318, composer, false);
                            ProvidableLocal typeLocal = TypeScaleLocal.local;
                            // Typography is read from its composition local, just as the colors
                            // are.
                            TextStyleSpec bodyLarge = ((TypeScale) composer.consume(typeLocal)).bodyLarge;
                            TextWidgets.text(message, null, ((AppColorScheme) composer.consume(colorLocal)).onSurfaceVariant,
                                    0L, null, 0L, 0L, 0, false, 0, 0, bodyLarge, composer, 0, 0, 65530);
                            // The optional hint sits in its own group, so the slot layout after it
                            // stays aligned whether or not the hint is emitted.
                            composer.startReplaceGroup(1870499153);
                            // Example: an empty `label` gives the message chosen by the length
                            // test, then a spacer of 8 and the hint. A `label` of length 2 gives
                            // the other message and no hint.
                            if (label.length() == 0) {
                                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifier, 8));
                                String hint = StringResources.string(2131296317, composer);
                                TextStyleSpec bodyMedium = ((TypeScale) composer.consume(typeLocal)).bodyMedium;
                                // The hint uses the same `onSurfaceVariant` color as the message,
                                // but at 0.7 alpha and in `bodyMedium`.
                                TextWidgets.text(hint, null,
                                        Colors.withAlpha(0.7F, ((AppColorScheme) composer.consume(colorLocal)).onSurfaceVariant),
                                        0L, null, 0L, 0L, 0, false, 0, 0, bodyMedium, composer, 0, 0, 65530);
                            }
                            // Closes the hint group, the column node, the box node and the branch
                            // group, in reverse order of opening.
                            composer.end(false);
                            composer.end(true);
                            composer.end(true);
                            composer.end(false);
                        } else {
                            // Grid branch: `AdaptiveCells` of 148, spacings of 16 and 14, and
                            // padding built from 18, 16, 18 and 104.
                            composer.startReplaceGroup(-1038657605);
                            AdaptiveCells cells = new AdaptiveCells(148);
                            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                            // 16 serves both as one spacing and as the second padding value; 18
                            // fills the first and third padding values.
                            float spacing = 16;
                            SpacedArrangement mainSpacing = Arrangements.spacedBy(spacing);
                            SpacedArrangement crossSpacing = Arrangements.spacedBy(14);
                            float sidePadding = 18;
                            PaddingSpec padding = new PaddingSpec(sidePadding, spacing, sidePadding, 104);
                            // Inner group that scopes the remember slot for the grid content
                            // object.
                            composer.startReplaceGroup(-1224400529);
                            // Plain `|` keeps every `changed` and `changedInstance` call running,
                            // because each one reads and writes its own slot. Short-circuiting
                            // would skip some of them and leave later slots out of step.
                            boolean stateChanged = composer.changed(listState);
                            boolean invalid = composer.changed(callback) | stateChanged
                                    | composer.changed((Function1) firstTarget) | composer.changed((Function1) secondTarget);
                            CharacterListViewModel viewModel = (CharacterListViewModel) host;
                            // State and function values are compared by equality; the view model
                            // and launcher are compared by instance.
                            boolean invalidAll = invalid | composer.changedInstance(viewModel)
                                    | composer.changedInstance((Launcher) extra);
                            Object content = composer.rememberedValue();
                            // The builder is recreated only when one of those inputs changed or
                            // nothing is remembered yet. Otherwise the grid receives the same
                            // content object as before.
                            if (invalidAll || content == empty) {
                                content = new LazyListBuilder(listState, I2.c_2.of(callback), I2.c_2.of(firstTarget),
                                        I2.c_2.of(secondTarget), viewModel, (c.h_2) extra, (MutableValue) controller);
                                composer.updateRememberedValue(content);
                            }
                            Function1 gridContent = (Function1) content;
                            // Closes the remember group before the grid itself is emitted.
                            composer.end(false);
                            ScreenParts.lazyGrid(cells, fillElement, null, padding, mainSpacing, crossSpacing, null, false,
                                    gridContent, composer, 1769520);
                            // Closes the grid branch group.
                            composer.end(false);
                        }
                    }
                    return unit;
                }
            default:
                {
                    SlotComposer composer = (SlotComposer) arg2;
                    // Example: 16 gives 16 & 17 equal to 16, so the card is skipped while the
                    // composer allows skipping. A mask of 17 or 0 fails the test and the card is
                    // emitted.
                    int changed = ((Number) arg3).intValue();
                    // Skip recomposition when the inputs are unchanged and skipping is allowed
                    if ((changed & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The card column gets 16 of padding, children spaced by 8 and aligned to
                        // the start.
                        UiModifier padded = androidx.compose.foundation.layout.a.j(modifier, 16);
                        float gap = 8;
                        SpacedArrangement gapArrangement = Arrangements.spacedBy(gap);
                        HorizontalAlignment start = Alignments.start;
                        ColumnPolicy cardColumn = ColumnPolicies.columnPolicy(gapArrangement, start, composer, 6);
                        int keyHash = composer.compoundKeyHash;
                        LocalMap localMap = composer.currentLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                        NodeConstructor constructor = NodeOps.constructor;
                        // Card column node. It stays open until the last `end(true)`, so every
                        // section below becomes its child.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
                        NodeUpdater.set(setMeasurePolicy, composer, cardColumn);
                        NodeSetter setLocalMap = NodeOps.setLocalMap;
                        NodeUpdater.set(setLocalMap, composer, localMap);
                        NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeSetter setModifier = NodeOps.setModifier;
                        NodeUpdater.set(setModifier, composer, materialized);
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        StartArrangement startArrangement = Arrangements.start;
                        // Header row, start-arranged with children centered vertically; it holds
                        // the info icon, a spacer and the title.
                        RowPolicy headerRow = RowPolicies.rowPolicy(startArrangement, centerVertically, composer, 48);
                        int headerKeyHash = composer.compoundKeyHash;
                        LocalMap headerLocalMap = composer.currentLocalMap();
                        UiModifier headerModifier = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, headerRow);
                        NodeUpdater.set(setLocalMap, composer, headerLocalMap);
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), headerKeyHash)) {
                            ComposeHelpers.applyKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
                        }
                        NodeUpdater.set(setModifier, composer, headerModifier);
                        // Build the "Filled.Info" vector once and cache it
                        VectorImage infoIcon = CachedIcons.info;
                        // The icon is kept in a static field, so the vector is built only when
                        // that field is still null and is shared afterwards.
                        if (infoIcon == null) {
                            // 24 by 24 image named "Filled.Info"; its path is filled with solid
                            // black.
                            VectorBuilder builder = new VectorBuilder("Filled.Info", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                    false, 96);
                            int fillType = PathDefaults.fillType;
                            long black = Colors.black;
                            SolidFill fill = new SolidFill(black);
                            // Three closed subpaths are recorded: one starting at (12, 2) drawn
                            // with curves, and two drawn with straight relative lines.
                            PathBuilder pathBuilder = new PathBuilder(5, false);
                            pathBuilder.moveTo(12.0F, 2.0F);
                            pathBuilder.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            pathBuilder.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                            pathBuilder.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                            pathBuilder.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                            pathBuilder.close();
                            pathBuilder.moveTo(13.0F, 17.0F);
                            pathBuilder.horizontalLineToRelative(-2.0F);
                            pathBuilder.verticalLineToRelative(-6.0F);
                            pathBuilder.horizontalLineToRelative(2.0F);
                            pathBuilder.verticalLineToRelative(6.0F);
                            pathBuilder.close();
                            pathBuilder.moveTo(13.0F, 9.0F);
                            pathBuilder.horizontalLineToRelative(-2.0F);
                            pathBuilder.lineTo(11.0F, 7.0F);
                            pathBuilder.horizontalLineToRelative(2.0F);
                            pathBuilder.verticalLineToRelative(2.0F);
                            pathBuilder.close();
                            // Adds the recorded path nodes with the black fill and an alpha of 1.0
                            // before `build` produces the image.
                            VectorBuilder.addPath(builder, pathBuilder.nodes, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                            infoIcon = builder.build();
                            CachedIcons.info = infoIcon;
                        }
                        IconWidgets.icon(infoIcon, null, androidx.compose.foundation.layout.c_2.l(modifier, 20), 0L,
                                composer, 432, 8);
                        // The spacer between icon and title reuses the same 8 as the column gap.
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.p(modifier, gap));
                        TextWidgets.text(StringResources.string(2131297195, composer), null, 0L, 0L, null, 0L, 0L, 0,
                                false, 0, 0, MaterialWidgets.typography(composer).titleSmall, composer, 0, 0, 65534);
                        // Closes the header row; the description text that follows belongs to the
                        // card column again.
                        composer.end(true);
                        // `label` is the single format argument of this description string.
                        TextWidgets.text(StringResources.formatted(2131297196, new Object[]{label}, composer), null, 0L,
                                0L, null, 0L, 0L, 0, false, 0, 0, MaterialWidgets.typography(composer).bodyMedium, composer,
                                0, 0, 65534);
                        // Each `UpdateChecker` method reference sits in its own small group and is
                        // remembered until the checker instance changes. The status section
                        // therefore receives the same function objects across recompositions.
                        composer.startReplaceGroup(5004770);
                        UpdateChecker checker = (UpdateChecker) controller;
                        boolean checkerChanged = composer.changedInstance(checker);
                        Object checkNowRef = composer.rememberedValue();
                        if (checkerChanged || checkNowRef == empty) {
                            // Zero-argument reference bound to `checker` that calls `checkNow`
                            // when invoked.
                            checkNowRef = new AdaptedFunctionReference(0, checker, UpdateChecker.class, "checkNow", "checkNow()V",
                                    0, 8);
                            composer.updateRememberedValue(checkNowRef);
                        }
                        composer.end(false);
                        Function0 checkNow = (Function0) checkNowRef;
                        composer.startReplaceGroup(5004770);
                        boolean checkerChanged2 = composer.changedInstance(checker);
                        Object installRef = composer.rememberedValue();
                        if (checkerChanged2 || installRef == empty) {
                            // Same pattern, bound to `downloadAndInstall`.
                            installRef = new AdaptedFunctionReference(0, checker, UpdateChecker.class, "downloadAndInstall",
                                    "downloadAndInstall()V", 0, 9);
                            composer.updateRememberedValue(installRef);
                        }
                        composer.end(false);
                        Function0 downloadAndInstall = (Function0) installRef;
                        // The update state drives the status section together with the two
                        // remembered actions.
                        UpdateState updateState = (UpdateState) stateHolder;
                        ScreenParts.updateStatus(updateState, checkNow, downloadAndInstall, null, composer, 0);
                        // Toggle row: a weighted text column first, then the auto-check control.
                        RowPolicy toggleRow = RowPolicies.rowPolicy(startArrangement, centerVertically, composer, 48);
                        int toggleKeyHash = composer.compoundKeyHash;
                        LocalMap toggleLocalMap = composer.currentLocalMap();
                        UiModifier toggleModifier = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, toggleRow);
                        NodeUpdater.set(setLocalMap, composer, toggleLocalMap);
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), toggleKeyHash)) {
                            ComposeHelpers.applyKeyHash(toggleKeyHash, composer, toggleKeyHash, setKeyHash);
                        }
                        NodeUpdater.set(setModifier, composer, toggleModifier);
                        if (!(1.0F > 0.0)) {
                            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                        }
                        // Weight 1 with `fill` set to true lets the text column take the row width
                        // left over by the control placed after it.
                        LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                        ColumnPolicy textColumn = ColumnPolicies.columnPolicy(Arrangements.top, start, composer, 0);
                        int textKeyHash = composer.compoundKeyHash;
                        LocalMap textLocalMap = composer.currentLocalMap();
                        UiModifier textModifier = ModifierMaterializer.materialize(composer, element);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, textColumn);
                        NodeUpdater.set(setLocalMap, composer, textLocalMap);
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), textKeyHash)) {
                            ComposeHelpers.applyKeyHash(textKeyHash, composer, textKeyHash, setKeyHash);
                        }
                        NodeUpdater.set(setModifier, composer, textModifier);
                        // Two stacked texts in the weighted column: a `bodyMedium` title and a
                        // `bodySmall` hint in `onSurfaceVariant`.
                        TextWidgets.text(StringResources.string(2131297182, composer), null, 0L, 0L, null, 0L, 0L, 0,
                                false, 0, 0, MaterialWidgets.typography(composer).bodyMedium, composer, 0, 0, 65534);
                        String autoCheckHint = StringResources.string(2131297183, composer);
                        TextStyleSpec bodySmall = MaterialWidgets.typography(composer).bodySmall;
                        TextWidgets.text(autoCheckHint, null, MaterialWidgets.colors(composer).onSurfaceVariant, 0L, null,
                                0L, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 65530);
                        // Closes the text column; the control is added to the row next.
                        composer.end(true);
                        composer.startReplaceGroup(5004770);
                        boolean checkerChanged3 = composer.changedInstance(checker);
                        Object autoCheckRef = composer.rememberedValue();
                        if (checkerChanged3 || autoCheckRef == empty) {
                            // One-argument reference, taking the new boolean, bound to
                            // `setAutoCheckEnabled` on the checker.
                            autoCheckRef = new AdaptedFunctionReference(1, checker, UpdateChecker.class, "setAutoCheckEnabled",
                                    "setAutoCheckEnabled(Z)V", 0, 13);
                            composer.updateRememberedValue(autoCheckRef);
                        }
                        composer.end(false);
                        Function1 setAutoCheckEnabled = (Function1) autoCheckRef;
                        // The control gets the current `autoCheckEnabled` value from
                        // `UpdateState`, with the setter reference as its change callback.
                        androidx.compose.material3.a.a(updateState.autoCheckEnabled, setAutoCheckEnabled, null, false,
                                null, composer, 0, 124);
                        // Closes the toggle row.
                        composer.end(true);
                        String sourceHint = StringResources.string(2131297184, composer);
                        TextStyleSpec sourceHintStyle = MaterialWidgets.typography(composer).bodySmall;
                        TextWidgets.text(sourceHint, null, MaterialWidgets.colors(composer).onSurfaceVariant, 0L, null,
                                0L, 0L, 0, false, 0, 0, sourceHintStyle, composer, 0, 0, 65530);
                        float dividerPadding = 4;
                        // Three identical dividers split the card: after the source hint, after
                        // the two buttons and after the notes.
                        MaterialWidgets.divider(androidx.compose.foundation.layout.a.l(modifier, 0.0F, dividerPadding, 1),
                                0.0F, 0L, composer, 6, 6);
                        composer.startReplaceGroup(5004770);
                        // Both buttons depend only on `callback`, compared by equality, so a new
                        // `callback` value recreates their wrappers.
                        boolean callbackChanged = composer.changed(callback);
                        Object primaryAction = composer.rememberedValue();
                        if (callbackChanged || primaryAction == empty) {
                            // Both wrappers hold the same `callback` and differ only in the number
                            // given: 6 here and 7 below.
                            primaryAction = new CallbackAction(callback, 6);
                            composer.updateRememberedValue(primaryAction);
                        }
                        Function0 onPrimary = (Function0) primaryAction;
                        composer.end(false);
                        MaterialWidgets.button(onPrimary, androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), false,
                                null, null, null, null, ButtonLabels.primaryLabel, composer, 805306416, 508);
                        composer.startReplaceGroup(5004770);
                        boolean callbackChanged2 = composer.changed(callback);
                        Object secondaryAction = composer.rememberedValue();
                        if (callbackChanged2 || secondaryAction == empty) {
                            secondaryAction = new CallbackAction(callback, 7);
                            composer.updateRememberedValue(secondaryAction);
                        }
                        Function0 onSecondary = (Function0) secondaryAction;
                        composer.end(false);
                        MaterialWidgets.button(onSecondary, androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
                                false, null, null, null, null, ButtonLabels.secondaryLabel, composer, 805306416, 508);
                        MaterialWidgets.divider(androidx.compose.foundation.layout.a.l(modifier, 0.0F, dividerPadding, 1),
                                0.0F, 0L, composer, 6, 6);
                        // Notes section: a `labelLarge` heading followed by three `bodySmall`
                        // notes in `onSurfaceVariant`.
                        TextWidgets.text(StringResources.string(2131297188, composer), null, 0L, 0L, null, 0L, 0L, 0,
                                false, 0, 0, MaterialWidgets.typography(composer).labelLarge, composer, 0, 0, 65534);
                        String firstNote = StringResources.string(2131297189, composer);
                        TextStyleSpec firstNoteStyle = MaterialWidgets.typography(composer).bodySmall;
                        TextWidgets.text(firstNote, null, MaterialWidgets.colors(composer).onSurfaceVariant, 0L, null,
                                0L, 0L, 0, false, 0, 0, firstNoteStyle, composer, 0, 0, 65530);
                        String secondNote = StringResources.string(2131297190, composer);
                        TextStyleSpec secondNoteStyle = MaterialWidgets.typography(composer).bodySmall;
                        TextWidgets.text(secondNote, null, MaterialWidgets.colors(composer).onSurfaceVariant, 0L, null,
                                0L, 0L, 0, false, 0, 0, secondNoteStyle, composer, 0, 0, 65530);
                        String thirdNote = StringResources.string(2131297191, composer);
                        TextStyleSpec thirdNoteStyle = MaterialWidgets.typography(composer).bodySmall;
                        TextWidgets.text(thirdNote, null, MaterialWidgets.colors(composer).onSurfaceVariant, 0L, null,
                                0L, 0L, 0, false, 0, 0, thirdNoteStyle, composer, 0, 0, 65530);
                        MaterialWidgets.divider(androidx.compose.foundation.layout.a.l(modifier, 0.0F, dividerPadding, 1),
                                0.0F, 0L, composer, 6, 6);
                        // Final section: a heading, a note, the link button, a share note and the
                        // share button, all inside the card column.
                        TextWidgets.text(StringResources.string(2131297180, composer), null, 0L, 0L, null, 0L, 0L, 0,
                                false, 0, 0, MaterialWidgets.typography(composer).labelLarge, composer, 0, 0, 65534);
                        String aboutNote = StringResources.string(2131297181, composer);
                        TextStyleSpec aboutNoteStyle = MaterialWidgets.typography(composer).bodySmall;
                        TextWidgets.text(aboutNote, null, MaterialWidgets.colors(composer).onSurfaceVariant, 0L, null,
                                0L, 0L, 0, false, 0, 0, aboutNoteStyle, composer, 0, 0, 65530);
                        // The link action is recreated only when the `ActionTarget` instance
                        // changes.
                        composer.startReplaceGroup(-1633490746);
                        ActionTarget actionTarget = (ActionTarget) firstTarget;
                        boolean targetChanged = composer.changedInstance(actionTarget);
                        Object linkAction = composer.rememberedValue();
                        if (targetChanged || linkAction == empty) {
                            linkAction = new TaskRunner(7, actionTarget);
                            composer.updateRememberedValue(linkAction);
                        }
                        Function0 onLink = (Function0) linkAction;
                        composer.end(false);
                        MaterialWidgets.button(onLink, androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), false,
                                null, null, null, null, ButtonLabels.linkLabel, composer, 805306416, 508);
                        String shareNote = StringResources.string(2131297194, composer);
                        TextStyleSpec shareNoteStyle = MaterialWidgets.typography(composer).bodySmall;
                        TextWidgets.text(shareNote, null, MaterialWidgets.colors(composer).onSurfaceVariant, 0L, null,
                                0L, 0L, 0, false, 0, 0, shareNoteStyle, composer, 0, 0, 65530);
                        composer.startReplaceGroup(-1746271574);
                        ContextTarget contextTarget = (ContextTarget) secondTarget;
                        boolean contextTargetChanged = composer.changedInstance(contextTarget);
                        Context context = (Context) host;
                        // The share action depends on the target and context by instance and on
                        // the extra text by equality. Plain `|` again keeps all three slot checks
                        // running.
                        boolean invalid = contextTargetChanged | composer.changedInstance(context);
                        String extraText = (String) extra;
                        boolean invalidAll = invalid | composer.changed(extraText);
                        Object contextAction = composer.rememberedValue();
                        if (invalidAll || contextAction == empty) {
                            contextAction = new ContextAction(contextTarget, context, extraText);
                            composer.updateRememberedValue(contextAction);
                        }
                        Function0 onShare = (Function0) contextAction;
                        composer.end(false);
                        MaterialWidgets.button(onShare, androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), false,
                                null, null, null, null, ButtonLabels.shareLabel, composer, 805306416, 508);
                        // Closes the card column opened at the top of this branch.
                        composer.end(true);
                    }
                    return unit;
                }
        }
    }
}
