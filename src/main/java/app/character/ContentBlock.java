/*
 * Renders many small composable bodies through one Function3, where the kind field picks the body
 * and the captured field carries the data it shows. Kinds 0 to 17 each have their own branch: card
 * columns, button labels, chip rows, lazy list items and icon rows. Any other kind, including the
 * 18 set by the one-argument constructor, falls through to the status branch. Each invoke gets a
 * receiver scope, the Composer and the changed flags. It may skip when nothing changed, and
 * otherwise emits text, nodes or chips into the composer. Remembered click handlers live in
 * composer slots, and the person icon is cached once in a static field that all instances share.
 */
package app.character;

import app.creation.flow.CreationChoice;
import app.creation.flow.CreationUiState;
import app.debug.CharacterAssetInfo;
import app.debug.ExtensionActionRunnable;
import app.debug.ExtensionInfo;
import app.debug.ExtensionLambdaHolder;
import app.debug.ExtensionSummaryContent;
import app.debug.ExtensionViewModel;
import app.debug.PromptDebugSnapshot;
import app.flow.Alignment;
import app.flow.ArrangementSpec;
import app.flow.ComposeLayoutFactory;
import app.flow.Modifier;
import app.flow.ModifierCompanion;
import app.navigation.PlaceholderComposables;
import app.settings.ui.ParamDescriptors;
import app.settings.ui.SecondarySettingKeys;
import app.settings.ui.StateSetterAction;
import app.ralbelix.chat2.ChatUiState;
import app.ralbelix.chat2.DeferredProvider;
import app.ralbelix.core.model.CharacterCard;
import app.ralbelix.core.model.WorldBook;
import app.ralbelix.memory.MemoryMode;
import graphics.ColorSource;
import graphics.SolidColor;
import runtime.ComposeRuntime;
import icons.ChatMessagesKt;
import java.util.Iterator;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import composable.ComposableContent;
import lambdas.ComposableLambdas;
import layout.Arrangement;
import layout.BoxContent;
import layout.ColumnKt;
import layout.ColumnScope2;
import layout.FlowRowScope;
import layout.SpacerComposable;
import layout.SpacingFactory;
import lazy.LazyItemScope;
import material.AlertDialogHost;
import material.AppColorsLocal;
import material.ChipHost;
import material.ColorScheme2;
import material.TextKt;
import material.TextStyleHolder;
import material.TypographyLocal;
import node.ComposeNode;
import node.ComposeNodeConstructor;
import node.ComposeNodeSetter;
import paths.VectorPath;
import app.ralbelix.creation.CreationKt;
import shared.SettingsSection;
import runtime.BitMask;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerEmpty2;
import runtime.CompositionLocalKey;
import runtime.CompositionLocalMap;
import status.Content;
import status.Custom;
import status.Empty;
import status.Loading;
import status.StatusPanel;
import status.StatusScope;
import status.StatusState;
import strings.ResourceGroups;
import text.TextStyleRef;
import ui.ArrowIcons;
import app.labels.IconCache;
import app.update.UpdateState;
import vector.IconSpec;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

/**
 * Each instance is one body, fixed at construction, so the host can pass it wherever a
 * three-argument composable lambda is expected.
 */
public final class ContentBlock implements Function3 {
    /**
     * Selects the branch in invoke. Values 0 to 17 match explicit cases, and every other value
     * reaches the default status-rendering branch.
     */
    public final int kind;
    /**
     * The payload for the chosen kind, cast inside each branch to a different type (a character
     * card, UI state, byte array, view model, action and so on). If kind and payload types don't
     * match, invoke throws ClassCastException when the cast runs.
     */
    public final Object captured;

    /**
     * Neither argument is checked here, so a wrong pairing only shows up when invoke runs the
     * matching branch.
     */
    public ContentBlock(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    // Status content block (kind 18) rendering the given custom content.
    public ContentBlock(ComposableContent captured) {
        kind = 18;
        ComposableContent placeholder = PlaceholderComposables.composable;
        this.captured = captured;
    }

    /**
     * Always returns Unit. The three arguments arrive untyped, as they do for any Function3, and
     * each branch casts them to its own scope type, the Composer and a Number holding the changed
     * bits.
     */
    @Override
    public final Object invoke(Object param, Object composerArg, Object changedArg) {
        // This sentinel is compared with composer.rememberedValue() to tell whether a slot has
        // never been filled, which is how the branches create click handlers only on first
        // composition.
        ComposerEmpty empty = ComposerEmpty2.instance;
        // Used only by the default branch. It is OR-ed into the changed bits when the composer
        // reports the status scope as unchanged.
        int sameFlag = 2;
        ModifierCompanion modifier = ModifierCompanion.instance;
        Unit unit = Unit.INSTANCE;
        Object capture = captured;
        switch (kind) {
            case 0: {
                SpacingFactory columnScope = (SpacingFactory) param;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Throws if the Card receiver is null. The string only names the receiver in the
                // error message, and later branches repeat this check for their own receivers.
                Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                CharacterCard card = (CharacterCard) capture;
                // When the masked changed bits equal 16 and the composer allows skipping, the
                // whole body is skipped and the earlier output stays in place. Otherwise the body
                // runs in full. Every branch except the default uses this same test.
                boolean skipping = (changed & 17) == 16;
                if (skipping && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                Modifier paddedModifier = androidx.compose.foundation.layout.a.j(modifier, 16);
                // Builds a column measure policy that stacks children from the top and aligns them
                // to the start edge. It is applied to the node below.
                BoxContent measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0);
                int keyHash = composer.compoundKeyHash;
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposeLayoutFactory.resolveModifier(composer, paddedModifier);
                ComposeNodeConstructor nodeFactory = ComposeNode.constructor;
                // Emit the column layout node
                composer.startReusableNode();
                // On first composition a new layout node is created from the constructor. On later
                // passes the existing node is reused. Either path must come after
                // startReusableNode and be balanced by the end(true) that closes this case.
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // The measure policy, the composition locals and later the modifier are written to
                // the node through setters, so the layout takes the current values on every pass.
                BitMask.set(ComposeNode.setMeasurePolicy, composer, measurePolicy);
                BitMask.set(ComposeNode.setCompositionLocals, composer, localMap);
                ComposeNodeSetter setter = ComposeNode.reconcile;
                // The compound key hash is only pushed into the node when inserting, or when the
                // remembered value differs from the current hash. This avoids updating the node
                // again on recompositions where the hash is unchanged.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeRuntime.updateNode(keyHash, composer, keyHash, setter);
                }
                BitMask.set(ComposeNode.setModifier, composer, materializedModifier);
                // The heading text comes from a string resource and uses the body style from the
                // typography composition local.
                String name = CreationKt.stringResource(2131296308, composer);
                CompositionLocalKey typographyKey = TypographyLocal.key;
                TextKt.Text(name, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((TextStyleHolder) composer.consume(typographyKey)).bodyStyle, composer, 0, 0, 65534);
                SpacerComposable.Spacer(composer, androidx.compose.foundation.layout.c_2.f(modifier, 4));
                Object[] argList = new Object[2];
                // This branch assumes the card has a character book. The format gets the book name
                // and its entry count, so a book called "Lore" with 3 entries passes ["Lore", 3].
                WorldBook book = card.characterBook;
                argList[0] = book.name;
                argList[1] = book.entries.size();
                String body = CreationKt.stringResourceFormat(2131296304, argList, composer);
                TextStyleRef titleStyle = ((TextStyleHolder) composer.consume(typographyKey)).titleStyle;
                // The detail line reuses the typography key read above for its title style and
                // takes its color from onSurfaceVariant in the current color scheme.
                TextKt.Text(body, null, ((ColorScheme2) composer.consume(AppColorsLocal.key)).onSurfaceVariant, 0L, null, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
                // Closes the column node opened by startReusableNode in this case. Without it, the
                // next sibling would be emitted inside the column.
                composer.end(true);
                return unit;
            }
            case 1: {
                ColumnScope2 columnScope = (ColumnScope2) param;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$TextButton");
                ChatUiState state = (ChatUiState) capture;
                boolean skipping = (changed & 17) == 16;
                if (skipping && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The image count is the only format argument. For example, 5 images pass 5.
                TextKt.Text(CreationKt.stringResourceFormat(2131296469, new Object[]{state.generatedImages.size()}, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 2: {
                ColumnScope2 columnScope = (ColumnScope2) param;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$TextButton");
                // The label comes from memoryModeLabel, so each MemoryMode value controls its own
                // button text.
                MemoryMode mode = (MemoryMode) capture;
                boolean skipping = (changed & 17) == 16;
                if (skipping && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                TextKt.Text(IconCache.memoryModeLabel(mode, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 3: {
                ColumnScope2 columnScope = (ColumnScope2) param;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$OutlinedButton");
                byte[] imageBytes = (byte[]) capture;
                boolean skipping = (changed & 17) == 16;
                if (skipping && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                int groupKey;
                int resId;
                // A null byte array picks one label and a non-null array the other. Each label
                // sits under its own group key, so the composer treats the two texts as different
                // groups when the image appears or goes away.
                if (imageBytes == null) {
                    groupKey = -1355387308;
                    resId = 2131296611;
                } else {
                    groupKey = -1355385866;
                    resId = 2131296608;
                }
                TextKt.Text(ResourceGroups.stringInGroup(composer, groupKey, resId, composer, false), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 4: {
                ColumnScope2 columnScope = (ColumnScope2) param;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$TextButton");
                CreationUiState state = (CreationUiState) capture;
                boolean skipping = (changed & 17) == 16;
                if (skipping && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The selected count is the only format argument. For example, 2 selected items
                // pass 2.
                TextKt.Text(CreationKt.stringResourceFormat(2131296752, new Object[]{state.selectedCount}, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 5: {
                ColumnScope2 columnScope = (ColumnScope2) param;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$OutlinedButton");
                CreationChoice step = (CreationChoice) capture; // CreationStepLabel (a Kotlin alias)
                boolean skipping = (changed & 17) == 16;
                if (skipping && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The result is the modifier for the column node built below, which holds the step
                // title and an optional detail line.
                Modifier fillModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);
                ArrangementSpec start = Alignment.start;
                BoxContent measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, start, composer, 48);
                int keyHash = composer.compoundKeyHash;
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposeLayoutFactory.resolveModifier(composer, fillModifier);
                ComposeNodeConstructor nodeFactory = ComposeNode.constructor;
                // Emit the column layout node
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                BitMask.set(ComposeNode.setMeasurePolicy, composer, measurePolicy);
                BitMask.set(ComposeNode.setCompositionLocals, composer, localMap);
                ComposeNodeSetter setter = ComposeNode.reconcile;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeRuntime.updateNode(keyHash, composer, keyHash, setter);
                }
                BitMask.set(ComposeNode.setModifier, composer, materializedModifier);
                String title = step.title;
                TextKt.Text(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                // A replace group wraps the optional detail text, so the composer can add or
                // remove it without disturbing the sibling title. The end(false) after the if
                // closes this group whichever way the condition goes.
                composer.startReplaceGroup(-1249312003);
                String detail = step.detail;
                // An empty or whitespace-only detail counts as blank, so only the title is shown.
                // For example, a detail of "  " hides the second line.
                boolean hasDetail = !StringsKt.isBlank(detail);
                if (hasDetail) {
                    TextStyleRef labelStyle = ((TextStyleHolder) composer.consume(TypographyLocal.key)).labelStyle;
                    TextKt.Text(detail, null, ((ColorScheme2) composer.consume(AppColorsLocal.key)).onSurface, 0L, null, 0L, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65530);
                }
                composer.end(false);
                // Closes the column node. Its matching start is the startReusableNode above, not
                // the replace group, which end(false) already closed.
                composer.end(true);
                return unit;
            }
            case 6: {
                SpacingFactory column = (SpacingFactory) param;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(column, "$this$Card");
                PromptDebugSnapshot snapshot = (PromptDebugSnapshot) capture;
                boolean skipping = (changed & 17) == 16;
                if (skipping && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                Modifier paddedModifier = androidx.compose.foundation.layout.a.j(modifier, 12);
                // Children of this column are spaced 4 apart and padded via the modifier above.
                // The caption heading comes first, then one line per warning.
                BoxContent measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(4), Alignment.start, composer, 6);
                int keyHash = composer.compoundKeyHash;
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposeLayoutFactory.resolveModifier(composer, paddedModifier);
                ComposeNodeConstructor nodeFactory = ComposeNode.constructor;
                // Emit the column layout node
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                BitMask.set(ComposeNode.setMeasurePolicy, composer, measurePolicy);
                BitMask.set(ComposeNode.setCompositionLocals, composer, localMap);
                ComposeNodeSetter setter = ComposeNode.reconcile;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeRuntime.updateNode(keyHash, composer, keyHash, setter);
                }
                BitMask.set(ComposeNode.setModifier, composer, materializedModifier);
                TextKt.Text(CreationKt.stringResource(2131296843, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((TextStyleHolder) composer.consume(TypographyLocal.key)).captionStyle, composer, 0, 0, 65534);
                // The warning lines sit in their own replace group, so the composer can handle a
                // list whose length changes between passes. With an empty warnings list only the
                // caption is shown.
                composer.startReplaceGroup(406693011);
                Iterator warnings = ((Iterable) snapshot.warnings).iterator();
                while (warnings.hasNext()) {
                    // Each warning is prefixed with a bullet and a space. For example, the warning
                    // "too long" renders as "• too long" in the label style.
                    TextKt.Text(ComposeRuntime.concat("\u2022 ", (String) warnings.next()), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((TextStyleHolder) composer.consume(TypographyLocal.key)).labelStyle, composer, 0, 0, 65534);
                }
                composer.end(false);
                composer.end(true);
                return unit;
            }
            case 7: {
                FlowRowScope flowRowScope = (FlowRowScope) param;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                CharacterAssetInfo asset = (CharacterAssetInfo) capture;
                boolean skipping = (changed & 17) == 16;
                if (skipping && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                String worldBookId = asset.worldBookId;
                // A world-book id that is null or blank picks the second label, and any other id
                // picks the first. Each label has its own group key.
                String chipLabel = worldBookId != null && !StringsKt.isBlank(worldBookId)
                        ? ResourceGroups.stringInGroup(composer, 616147862, 2131296836, composer, false)
                        : ResourceGroups.stringInGroup(composer, 616059450, 2131296837, composer, false);
                // Each chip has a click handler: a DeferredProvider created only when the slot
                // holds the empty sentinel, then kept in the composer. The four chips use the same
                // group key and are told apart only by their fixed order, so inserting a chip in
                // the middle would shift which slot each one reads.
                composer.startReplaceGroup(1849434622);
                Object firstSlot = composer.rememberedValue();
                if (firstSlot == empty) {
                    firstSlot = new DeferredProvider(0);
                    composer.updateValue(firstSlot);
                }
                Function0 firstClick = (Function0) firstSlot;
                composer.end(false);
                // The first chip shows the label chosen above. The next three show
                // ExtensionSummaryContent over the same asset with indexes 0, 1 and 2.
                ChipHost.show(firstClick, ComposableLambdas.composableLambda(-653154344, new ContentLambda(5, chipLabel), composer), null, false, null, null, null, null, composer, 54, 2044);
                composer.startReplaceGroup(1849434622);
                Object secondSlot = composer.rememberedValue();
                if (secondSlot == empty) {
                    secondSlot = new DeferredProvider(0);
                    composer.updateValue(secondSlot);
                }
                Function0 secondClick = (Function0) secondSlot;
                composer.end(false);
                ChipHost.show(secondClick, ComposableLambdas.composableLambda(835606799, new ExtensionSummaryContent(asset, 0), composer), null, false, null, null, null, null, composer, 54, 2044);
                composer.startReplaceGroup(1849434622);
                Object thirdSlot = composer.rememberedValue();
                if (thirdSlot == empty) {
                    thirdSlot = new DeferredProvider(0);
                    composer.updateValue(thirdSlot);
                }
                Function0 thirdClick = (Function0) thirdSlot;
                composer.end(false);
                ChipHost.show(thirdClick, ComposableLambdas.composableLambda(-583717232, new ExtensionSummaryContent(asset, 1), composer), null, false, null, null, null, null, composer, 54, 2044);
                composer.startReplaceGroup(1849434622);
                Object fourthSlot = composer.rememberedValue();
                if (fourthSlot == empty) {
                    fourthSlot = new DeferredProvider(0);
                    composer.updateValue(fourthSlot);
                }
                Function0 fourthClick = (Function0) fourthSlot;
                composer.end(false);
                ChipHost.show(fourthClick, ComposableLambdas.composableLambda(-2003041263, new ExtensionSummaryContent(asset, 2), composer), null, false, null, null, null, null, composer, 54, 2044);
                return unit;
            }
            case 8: {
                FlowRowScope flowRowScope = (FlowRowScope) param;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                boolean skipping = (changed & 17) == 16;
                if (skipping && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The permission chips are wrapped in a replace group so the number of chips can
                // change between passes. An empty permissions list emits nothing inside it.
                composer.startReplaceGroup(1242224912);
                ExtensionInfo info = (ExtensionInfo) capture;
                // Each permission gets its own remembered handler slot in loop order, followed by
                // a chip whose content is a ContentLambda showing that permission.
                for (String permission : (List<String>) info.permissions) {
                    composer.startReplaceGroup(1849434622);
                    Object slot = composer.rememberedValue();
                    if (slot == empty) {
                        slot = new DeferredProvider(0);
                        composer.updateValue(slot);
                    }
                    Function0 onClick = (Function0) slot;
                    composer.end(false);
                    ChipHost.show(onClick, ComposableLambdas.composableLambda(963221288, new ContentLambda(6, permission), composer), null, false, null, null, null, null, composer, 54, 2044);
                }
                composer.end(false);
                // A locked extension adds one more chip with fixed content after the permission
                // chips. Its handler slot is remembered the same way.
                if (info.locked) {
                    composer.startReplaceGroup(1849434622);
                    Object slot = composer.rememberedValue();
                    if (slot == empty) {
                        slot = new DeferredProvider(0);
                        composer.updateValue(slot);
                    }
                    Function0 onClick = (Function0) slot;
                    composer.end(false);
                    ChipHost.show(onClick, ExtensionLambdaHolder.lockedChipContent, null, false, null, null, null, null, composer, 54, 2044);
                }
                return unit;
            }
            case 9: {
                ColumnScope2 columnScope = (ColumnScope2) param;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$TopAppBar");
                ExtensionViewModel extensionViewModel = (ExtensionViewModel) capture;
                boolean skipping = (changed & 17) == 16;
                if (skipping && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                composer.startReplaceGroup(5004770);
                // A new ExtensionActionRunnable is built on first composition, or whenever the
                // captured view model is a different instance. This keeps the navigation button
                // bound to the current view model and not one held from an earlier pass.
                boolean invalid = composer.changedInstance(extensionViewModel);
                Object slot = composer.rememberedValue();
                if (invalid || slot == empty) {
                    slot = new ExtensionActionRunnable(extensionViewModel, 2);
                    composer.updateValue(slot);
                }
                Function0 onClick = (Function0) slot;
                composer.end(false);
                // The icon button shows the shared navigation icon content and runs the remembered
                // action when clicked.
                AlertDialogHost.iconButton(onClick, null, false, null, ExtensionLambdaHolder.navigationIconContent, composer, 196608, 30);
                return unit;
            }
            case 10: {
                ColumnScope2 columnScope = (ColumnScope2) param;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$Button");
                SettingsSection section = (SettingsSection) capture;
                boolean skipping = (changed & 17) == 16;
                if (skipping && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The Onboarding section gets one button label, and every other section gets the
                // other.
                String label = CreationKt.stringResource(section == SettingsSection.Onboarding ? 2131296990 : 2131297080, composer);
                TextKt.Text(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 11: {
                LazyItemScope lazyItemScope = (LazyItemScope) param;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                boolean skipping = (changed & 17) == 16;
                if (skipping && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Kinds 11, 12 and 14 differ only in the content lambda passed to actionButton.
                // Each gives the captured StateSetterAction a full-width button.
                Modifier fillModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);
                StateSetterAction action = (StateSetterAction) capture;
                AlertDialogHost.actionButton(action, fillModifier, false, null, null, null, null, ParamDescriptors.firstActionContent, composer, 805306416, 508);
                return unit;
            }
            case 12: {
                LazyItemScope lazyItemScope = (LazyItemScope) param;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                boolean skipping = (changed & 17) == 16;
                if (skipping && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                Modifier fillModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);
                StateSetterAction action = (StateSetterAction) capture;
                AlertDialogHost.actionButton(action, fillModifier, false, null, null, null, null, ParamDescriptors.secondActionContent, composer, 805306416, 508);
                return unit;
            }
            case 13: {
                LazyItemScope lazyItemScope = (LazyItemScope) param;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                boolean skipping = (changed & 17) == 16;
                if (skipping && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The icon is kept in a static field shared by all instances, so the vector is
                // built on the first use and read directly after that.
                IconSpec personIcon = ChatMessagesKt.personIcon;
                if (personIcon == null) {
                    // Build the person icon once and cache it
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Person", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidColor fill = new SolidColor(ColorSource.black);
                    // The path is made of two closed subpaths built with relative curves and lines
                    // from the absolute start points given to moveTo.
                    VectorPath path = new VectorPath(5, false);
                    path.moveTo(12.0F, 12.0F);
                    path.curveToRelative(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
                    path.reflectiveCurveToRelative(-1.79F, -4.0F, -4.0F, -4.0F);
                    path.reflectiveCurveToRelative(-4.0F, 1.79F, -4.0F, 4.0F);
                    path.reflectiveCurveToRelative(1.79F, 4.0F, 4.0F, 4.0F);
                    path.close();
                    path.moveTo(12.0F, 14.0F);
                    path.curveToRelative(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(16.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.curveToRelative(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
                    path.close();
                    // The nodes are added with a solid fill from the black color source, full fill
                    // alpha and the default fill type read above.
                    ImageVectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                    personIcon = builder.build();
                    ChatMessagesKt.personIcon = personIcon;
                }
                // The captured value here is a TextFieldAction rather than a StateSetterAction. It
                // is passed to labeledIcon together with the cached icon and a resource title.
                ComposableHelpers.labeledIcon(personIcon, CreationKt.stringResource(2131297329, composer), (TextFieldAction) capture, null, null, composer, 0, 56);
                return unit;
            }
            case 14: {
                LazyItemScope lazyItemScope = (LazyItemScope) param;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                boolean skipping = (changed & 17) == 16;
                if (skipping && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                Modifier fillModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);
                StateSetterAction action = (StateSetterAction) capture;
                AlertDialogHost.actionButton(action, fillModifier, false, null, null, null, null, SecondarySettingKeys.actionContent, composer, 805306416, 508);
                return unit;
            }
            case 15: {
                LazyItemScope lazyItemScope = (LazyItemScope) param;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                boolean skipping = (changed & 17) == 16;
                if (skipping && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                StateSetterAction action = (StateSetterAction) capture;
                // The arrow icon and a resource title are passed with the captured action to the
                // same labeledIcon helper used by kind 13.
                IconSpec icon = ArrowIcons.arrowIcon();
                String title = CreationKt.stringResource(2131297420, composer);
                ComposableHelpers.labeledIcon(icon, title, action, null, null, composer, 0, 56);
                return unit;
            }
            case 16: {
                ColumnScope2 columnScope = (ColumnScope2) param;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$Button");
                UpdateState state = (UpdateState) capture;
                boolean skipping = (changed & 17) == 16;
                if (skipping && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // While the update state reports updating, the button shows one label, and
                // otherwise the other. Each label has its own group key.
                String label = state.updating
                        ? ResourceGroups.stringInGroup(composer, -1609162222, 2131297430, composer, false)
                        : ResourceGroups.stringInGroup(composer, -1609159792, 2131297427, composer, false);
                TextKt.Text(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 17: {
                LazyItemScope lazyItemScope = (LazyItemScope) param;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                WorldBook worldBook = (WorldBook) capture;
                boolean skipping = (changed & 17) == 16;
                if (skipping && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                String name = worldBook.name;
                String label = CreationKt.stringResource(2131297470, composer);
                IconSpec icon = CreationKt.getMenuBookIcon();
                // The entry count is the only format argument, so a book with 12 entries passes
                // 12. The row shows the book name, a fixed label, a menu book icon and this value.
                String value = CreationKt.stringResourceFormat(2131297560, new Object[]{worldBook.entries.size()}, composer);
                ComposeSpacing.infoRow(name, label, icon, null, value, composer, 0, 8);
                return unit;
            }
            default: {
                StatusScope statusScope = (StatusScope) param;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // If the low bits for the scope are unset, they are filled in from the composer: 4
                // when the scope changed, otherwise 2. For example, changed 0 with an unchanged
                // scope becomes 2.
                if ((changed & 14) == 0) {
                    changed |= composer.changed(statusScope) ? 4 : sameFlag;
                }
                // Skipping needs the masked bits to equal 18 exactly. The example value 2 masks to
                // 2, so the body still runs.
                if ((changed & 91) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The current status is read from the scope's holder state during composition. The
                // branch below then picks what to draw based on its concrete class.
                StatusState state = (StatusState) statusScope.holder.state.getValue();
                if (state instanceof Content) {
                    composer.startReplaceableGroup(1739512213);
                    // Content is handed to the shared placeholder composable, passing the scope
                    // bits from changed with 64 added.
                    PlaceholderComposables.composable.invoke(statusScope, state, composer, changed & 14 | 64);
                    composer.end(false);
                } else {
                    if (state instanceof Loading) {
                        // Loading opens and closes an empty group, then falls through to the
                        // status panel below.
                        composer.startReplaceableGroup(1739605461);
                        composer.end(false);
                    } else {
                        if (state instanceof Custom) {
                            composer.startReplaceableGroup(1739696601);
                            ((ComposableContent) capture).invoke(statusScope, state, composer, changed & 14 | 64);
                            composer.end(false);
                            return unit;
                        }
                        // Any state that is not Content, Loading, Custom or Empty balances its
                        // group and then throws NoWhenBranchMatchedException.
                        if (!(state instanceof Empty)) {
                            composer.startReplaceableGroup(-82435959);
                            composer.end(false);
                            throw new NoWhenBranchMatchedException();
                        }
                        composer.startReplaceableGroup(1739782316);
                        composer.end(false);
                    }
                    // Only Loading and Empty states reach this panel. Content is handled in the
                    // other branch, and Custom returns before this line.
                    StatusPanel.show(statusScope, null, null, null, null, 0.0f, false, composer, changed & 14);
                }
                return unit;
            }
        }
    }
}
