/*
 * Draws one of two Compose pieces, chosen by which constructor built the object. The
 * settings-screen constructor sets mode 0, which renders a plain dialog button whose click runs a
 * remembered SaveSettingsLambda built from the view model, onClose and the given MutableStates.
 * The list constructor sets mode 1. It emits a column holding a close button, a clickable header,
 * a toolbar with a toggle, an optional search field, a filtered list of ChatSessionSummary items
 * and a clickable footer. The query text decides which items are shown, and expandedState together
 * with a blank query caps the list at five entries.
 */
package app.settings.ui;

import kotlin.Unit;
import collections.CollectionUtilsKt;
import app.debug.ComposeHelpers;
import runtime.ComposeRuntime;
import draw.ComposableHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import graphics.ColorSource;
import graphics.ShapeSource;
import graphics.SolidColor;
import icons.ChatMessagesKt;
import input.TextFields;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangement;
import layout.BoxContent;
import layout.BoxKt;
import layout.BoxLayoutFactory;
import layout.BoxPlacement;
import layout.ColumnKt;
import layout.SpacerComposable;
import layout.SpacingFactory;
import app.character.LazyListBuilder;
import material.AlertDialogHost;
import material.ButtonComponents;
import material.TextKt;
import measure.MeasurePolicy;
import model.ChatSessionSummary;
import app.navigation.FlagToggle;
import node.ComposeNode;
import node.ComposeNodeConstructor;
import node.ComposeNodeSetter;
import node.ComposeUi;
import chat.node.PathBuilder;
import app.ralbelix.creation.CreationKt;
import runtime.BitMask;
import runtime.Composer;
import runtime.ComposerEmpty2;
import runtime.CompositionContext;
import runtime.CompositionLocalKey;
import runtime.MutableState;
import shape.RectangleShape;
import strings.StringUtils;
import text.TextStyleRef;
import theme.AppColors;
import theme.ThemeLocals;
import theme.ThemeSingletons;
import app.flow.Alignment;
import app.flow.AlignmentSpec;
import app.flow.ComposeLayoutFactory;
import app.flow.Modifier;
import app.flow.ModifierCompanion;
import uikit.IconCache;
import vector.IconSpec;
import vector.ImageVectorBuilder;
import vector.VectorKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Mode 0 renders the dialog button, any other mode renders the searchable list.
 * The Object-typed fields hold different values depending on the mode.
 */
public final class PersonaPickerContent implements Function2 {
    /**
     * Set only by the constructors: 1 by the list constructor and 0 by the settings-screen
     * constructor. invoke casts the Object fields according to it.
     */
    public final int mode;
    public final Function0 onClose;
    /**
     * Holds the SettingsViewModel in mode 0 and the header's click callback in mode 1. invoke
     * casts it to match, so a value of the wrong kind for the mode fails with ClassCastException.
     */
    public final Object source;
    /**
     * Holds a List of ChatSessionSummary in mode 1 and a MutableState in mode 0; selectedId,
     * onSelect, onItemAction and onDismiss are split between the modes in the same way.
     */
    public final Object items;
    public final Object selectedId;
    public final Object onSelect;
    public final Object onItemAction;
    public final Object onDismiss;
    /**
     * In mode 1 its Boolean value decides whether the search label and text field are shown.
     */
    public final MutableState visibleState;
    /**
     * Holds the search String. A blank value turns filtering off and, unless expandedState is
     * true, limits the list to five items.
     */
    public final MutableState query;
    /**
     * A Boolean read in mode 1; when it is true, the five-item cap is lifted even with a blank
     * query.
     */
    public final MutableState expandedState;

    /**
     * Builds the mode 1 list content: onClose goes to the top button, source into the header's
     * modifier chain and onDismiss into the footer's.
     */
    public PersonaPickerContent(Function0 onClose, Function0 source, List items, String selectedId, Function1 onSelect, Function1 onItemAction, Function0 onDismiss, MutableState visibleState, MutableState query, MutableState expandedState) {
        this.mode = 1;
        this.onClose = onClose;
        this.source = source;
        this.items = items;
        this.selectedId = selectedId;
        this.onSelect = onSelect;
        this.onItemAction = onItemAction;
        this.onDismiss = onDismiss;
        this.visibleState = visibleState;
        this.query = query;
        this.expandedState = expandedState;
    }

    /**
     * Builds the mode 0 dialog button. Every MutableState here is only passed on to
     * SaveSettingsLambda and is not read by this class.
     */
    public PersonaPickerContent(SettingsViewModel source, Function0 onClose, MutableState visibleState, MutableState query, MutableState expandedState, MutableState items, MutableState selectedId, MutableState onSelect, MutableState onItemAction, MutableState onDismiss) {
        this.mode = 0;
        this.source = source;
        this.onClose = onClose;
        this.visibleState = visibleState;
        this.query = query;
        this.expandedState = expandedState;
        this.items = items;
        this.selectedId = selectedId;
        this.onSelect = onSelect;
        this.onItemAction = onItemAction;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        switch (this.mode) {
            case 0:
                // When the low two bits of the passed int equal 2 and the composer reports it can
                // skip, the body is skipped and the earlier output is reused. For example, 6 & 3
                // == 2 qualifies, but 7 & 3 == 3 does not.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1224400529);
                    SettingsViewModel viewModel = (SettingsViewModel) this.source;
                    // The click lambda is rebuilt only when the view model instance or onClose
                    // changed, or when the slot still holds ComposerEmpty2.EMPTY on first
                    // composition. Otherwise the remembered one is reused, so swapping only the
                    // MutableState references does not rebuild it.
                    boolean changed = composer.changedInstance(viewModel) | composer.changed(this.onClose);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerEmpty2.EMPTY) {
                        remembered = new SaveSettingsLambda(viewModel, this.onClose, (androidx.compose.runtime.MutableState) this.visibleState, (androidx.compose.runtime.MutableState) this.query, (androidx.compose.runtime.MutableState) this.expandedState, (androidx.compose.runtime.MutableState) this.items, (androidx.compose.runtime.MutableState) this.selectedId, (androidx.compose.runtime.MutableState) this.onSelect, (androidx.compose.runtime.MutableState) this.onItemAction, (androidx.compose.runtime.MutableState) this.onDismiss);
                        composer.updateRememberedValue(remembered);
                    }
                    // Closes the replace group opened above; each start must stay paired with an
                    // end, or the composer's group structure goes out of step.
                    composer.end(false);
                    // The button's inner content is the shared ComposableSingletons.dialogContent,
                    // so this class supplies only the click action.
                    AlertDialogHost.plainButton((Function0) remembered, null, false, null, null, null, ComposableSingletons.dialogContent, composer, 805306368, 510);
                }
                return unit;
            default:
                // Mode 1 uses the same skip test, inverted: the body runs unless the skip
                // condition holds, and in that case control falls to skipToGroupEnd after the
                // switch.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // Outer column that holds every later element, up to the final end(true).
                    BoxContent columnPolicy = BoxKt.columnPolicy(Arrangement.columnDefault, Alignment.columnAlignment, composer, 0);
                    // Node pattern repeated for each layout below: capture the compound key hash
                    // and composition locals, start a reusable node, create it when inserting or
                    // reuse the existing one, then set the measure policy, locals, key hash and
                    // modifier. A matching end(true) closes the node.
                    int keyHash = composer.compoundKeyHash;
                    CompositionContext localMap = composer.currentCompositionLocalMap();
                    Modifier columnModifier = ComposeLayoutFactory.materialize(composer, androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c_2.c, 14));
                    ComposeUi.Companion.getClass();
                    ComposeNodeConstructor composeNodeConstructor = ComposeNode.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    BitMask.set(ComposeNode.setMeasurePolicy, composer, columnPolicy);
                    BitMask.set(ComposeNode.setCompositionLocals, composer, localMap);
                    ComposeNodeSetter composeNodeSetter = ComposeNode.setKeyHash;
                    // The key hash is written only when inserting or when the remembered value
                    // differs from it, which spares an unchanged write on recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeRuntime.applyKeyHash(keyHash, composer, keyHash, composeNodeSetter);
                    }
                    BitMask.set(ComposeNode.setModifier, composer, columnModifier);
                    // Top button wired to onClose, with a rounded(12) shape.
                    AlertDialogHost.shapedButton(this.onClose, androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), 44), false, RectangleShape.rounded(12), null, null, null, ThemeSingletons.buttonContent, composer, 805306416, 500);
                    SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 6));
                    // Header modifier chain clipped to rounded(10), with source cast to Function0
                    // passed in as the click callback.
                    Modifier headerModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.f(ComposableHelpers.clip(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), RectangleShape.rounded(10)), false, null, (Function0) this.source, 7), 8, 12);
                    AlignmentSpec alignmentSpec = Alignment.rowAlignment;
                    BoxPlacement headerPolicy = BoxLayoutFactory.rowPolicy(Arrangement.rowDefault, alignmentSpec, composer, 48);
                    int keyHash2 = composer.compoundKeyHash;
                    CompositionContext localMap2 = composer.currentCompositionLocalMap();
                    Modifier headerMaterialized = ComposeLayoutFactory.materialize(composer, headerModifier);
                    // Header row node, closed by the end(true) after the header text.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    BitMask.set(ComposeNode.setMeasurePolicy, composer, headerPolicy);
                    BitMask.set(ComposeNode.setCompositionLocals, composer, localMap2);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash2))) {
                        ComposeRuntime.applyKeyHash(keyHash2, composer, keyHash2, composeNodeSetter);
                    }
                    BitMask.set(ComposeNode.setModifier, composer, headerMaterialized);
                    CompositionLocalKey localColors = ThemeLocals.LocalColors;
                    // Builds the header icon once and caches it for later compositions.
                    IconSpec autoAwesomeIcon = ChatMessagesKt.autoAwesome;
                    if (autoAwesomeIcon == null) {
                        // The vector has a 24 by 24 viewport and three closed subpaths filled with
                        // the default colour: a small one around (19, 5), a large one around (9,
                        // 12) and a small one around (19, 19).
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.AutoAwesome", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorKt.defaultFillType;
                        long fillColor = ColorSource.defaultColor;
                        SolidColor solidColor = new SolidColor(fillColor);
                        PathBuilder pathBuilder = new PathBuilder(5, false);
                        pathBuilder.moveTo(19.0f, 9.0f);
                        pathBuilder.lineToRelative(1.25f, -2.75f);
                        pathBuilder.lineTo(23.0f, 5.0f);
                        pathBuilder.lineToRelative(-2.75f, -1.25f);
                        pathBuilder.lineTo(19.0f, 1.0f);
                        pathBuilder.lineToRelative(-1.25f, 2.75f);
                        pathBuilder.lineTo(15.0f, 5.0f);
                        pathBuilder.lineToRelative(2.75f, 1.25f);
                        pathBuilder.lineTo(19.0f, 9.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(11.5f, 9.5f);
                        pathBuilder.lineTo(9.0f, 4.0f);
                        pathBuilder.lineTo(6.5f, 9.5f);
                        pathBuilder.lineTo(1.0f, 12.0f);
                        pathBuilder.lineToRelative(5.5f, 2.5f);
                        pathBuilder.lineTo(9.0f, 20.0f);
                        pathBuilder.lineToRelative(2.5f, -5.5f);
                        pathBuilder.lineTo(17.0f, 12.0f);
                        pathBuilder.lineToRelative(-5.5f, -2.5f);
                        pathBuilder.close();
                        pathBuilder.moveTo(19.0f, 15.0f);
                        pathBuilder.lineToRelative(-1.25f, 2.75f);
                        pathBuilder.lineTo(15.0f, 19.0f);
                        pathBuilder.lineToRelative(2.75f, 1.25f);
                        pathBuilder.lineTo(19.0f, 23.0f);
                        pathBuilder.lineToRelative(1.25f, -2.75f);
                        pathBuilder.lineTo(23.0f, 19.0f);
                        pathBuilder.lineToRelative(-2.75f, -1.25f);
                        pathBuilder.lineTo(19.0f, 15.0f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
                        autoAwesomeIcon = builder.build();
                        ChatMessagesKt.autoAwesome = autoAwesomeIcon;
                    }
                    // The icon and the header text both take primaryText from the theme colours
                    // supplied through LocalColors.
                    ButtonComponents.icon(autoAwesomeIcon, null, androidx.compose.foundation.layout.c_2.l(modifierCompanion, 20), ((AppColors) composer.consume(localColors)).primaryText, composer, 432, 0);
                    SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c_2.p(modifierCompanion, 12));
                    // Header label looked up by its resource id and drawn at 15 sp.
                    TextKt.text(CreationKt.stringResource(2131296397, composer), null, ((AppColors) composer.consume(localColors)).primaryText, IconCache.sp(15), null, 0L, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    composer.end(true);
                    SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 4));
                    Modifier toolbarModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
                    // Toolbar row laid out with Arrangement.rowSpaced; it contains only the toggle
                    // box.
                    BoxPlacement toolbarPolicy = BoxLayoutFactory.rowPolicy(Arrangement.rowSpaced, alignmentSpec, composer, 54);
                    int keyHash3 = composer.compoundKeyHash;
                    CompositionContext localMap3 = composer.currentCompositionLocalMap();
                    Modifier toolbarMaterialized = ComposeLayoutFactory.materialize(composer, toolbarModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    BitMask.set(ComposeNode.setMeasurePolicy, composer, toolbarPolicy);
                    BitMask.set(ComposeNode.setCompositionLocals, composer, localMap3);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash3))) {
                        ComposeRuntime.applyKeyHash(keyHash3, composer, keyHash3, composeNodeSetter);
                    }
                    BitMask.set(ComposeNode.setModifier, composer, toolbarMaterialized);
                    Modifier toggleClip = ComposableHelpers.clip(androidx.compose.foundation.layout.c_2.l(modifierCompanion, 36), RectangleShape.rounded(8));
                    // The toggle's click handler is remembered without keys. It is created once,
                    // when the slot is EMPTY, and keeps the visibleState it captured then even if
                    // a different instance is passed later.
                    composer.startReplaceGroup(5004770);
                    Object rememberedToggle = composer.rememberedValue();
                    if (rememberedToggle == ComposerEmpty2.EMPTY) {
                        rememberedToggle = new FlagToggle(this.visibleState, 3);
                        composer.updateRememberedValue(rememberedToggle);
                    }
                    composer.end(false);
                    Modifier toggleModifier = androidx.compose.foundation.a.f(toggleClip, false, null, (Function0) rememberedToggle, 7);
                    MeasurePolicy togglePolicy = ColumnKt.boxPolicy(Alignment.boxAlignment, false);
                    int keyHash4 = composer.compoundKeyHash;
                    CompositionContext localMap4 = composer.currentCompositionLocalMap();
                    Modifier toggleMaterialized = ComposeLayoutFactory.materialize(composer, toggleModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    BitMask.set(ComposeNode.setMeasurePolicy, composer, togglePolicy);
                    BitMask.set(ComposeNode.setCompositionLocals, composer, localMap4);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash4))) {
                        ComposeRuntime.applyKeyHash(keyHash4, composer, keyHash4, composeNodeSetter);
                    }
                    BitMask.set(ComposeNode.setModifier, composer, toggleMaterialized);
                    // The toggle icon and the search label below use the same string resource;
                    // here it serves as the icon's content description.
                    IconSpec toggleIcon = ChatMessagesKt.toggleIcon();
                    ButtonComponents.icon(toggleIcon, CreationKt.stringResource(2131296398, composer), androidx.compose.foundation.layout.c_2.l(modifierCompanion, 20), ((AppColors) composer.consume(localColors)).accent, composer, 384, 0);
                    composer.end(true);
                    // The first end(true) closes the toggle box and the second closes the toolbar
                    // row.
                    composer.end(true);
                    composer.startReplaceGroup(2027930114);
                    // When visibleState is true, a label and one text field bound to query are
                    // emitted. When it is false neither appears, but any text already in query
                    // still filters the list.
                    if (((Boolean) this.visibleState.getValue()).booleanValue()) {
                        TextKt.text(CreationKt.stringResource(2131296398, composer), androidx.compose.foundation.layout.a.l(modifierCompanion, 0.0f, 6, 1), ((AppColors) composer.consume(localColors)).secondaryText, IconCache.sp(13), null, 0L, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
                        MutableState queryState = this.query;
                        long fontSize = IconCache.sp(14);
                        long textColor = ((AppColors) composer.consume(localColors)).primaryText;
                        // Text style built from primaryText at 14 sp, with defaults for the
                        // remaining arguments.
                        TextStyleRef textStyleRef = new TextStyleRef(textColor, fontSize, null, 0L, 0, 0L, 16777212);
                        Modifier fieldModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(ComposableHelpers.clip(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), RectangleShape.rounded(10)), ((AppColors) composer.consume(localColors)).fieldBackground, ShapeSource.defaultShape), 12, 10);
                        composer.startReplaceGroup(5004770);
                        Object rememberedSetter = composer.rememberedValue();
                        // Like the toggle, the field's setter is remembered without keys and is
                        // built from this query state the first time the slot is empty.
                        if (rememberedSetter == ComposerEmpty2.EMPTY) {
                            rememberedSetter = new StateSetterLambda(queryState, 29);
                            composer.updateRememberedValue(rememberedSetter);
                        }
                        composer.end(false);
                        // The field shows the current query value and hands edits to the
                        // remembered setter.
                        TextFields.basicTextField((String) queryState.getValue(), (Function1) rememberedSetter, fieldModifier, false, false, textStyleRef, null, null, true, 0, 0, null, null, null, null, null, composer, 100663344, 0, 65240);
                    }
                    composer.end(false);
                    SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 4));
                    // The query text is read outside the remember group so it can serve as a key;
                    // typing into the field changes it, and the filter is recomputed.
                    String str = (String) this.query.getValue();
                    composer.startReplaceGroup(-1633490746);
                    List filtered = (List) this.items;
                    // The filter result is recomputed only when the items list or the query string
                    // changed, or on first composition.
                    boolean filterChanged = composer.changed(filtered) | composer.changed(str);
                    Object rememberedFilter = composer.rememberedValue();
                    if (filterChanged || rememberedFilter == ComposerEmpty2.EMPTY) {
                        // A blank query keeps the items list itself. Otherwise a new list keeps
                        // each item whose title contains the trimmed query, with true passed as
                        // the third argument of contains. Example: the query " nna " trims to
                        // "nna", so titles Anna and Joanna are kept and Bob is dropped.
                        if (!StringUtils.isBlank((String) this.query.getValue())) {
                            ArrayList arrayList = new ArrayList();
                            for (Object item : filtered) {
                                ChatSessionSummary chatSessionSummary = (ChatSessionSummary) item;
                                CharSequence trimmed = StringUtils.trim((String) this.query.getValue());
                                String string = trimmed.toString();
                                String name = chatSessionSummary.title;
                                if (StringUtils.contains(name, string, true)) {
                                    arrayList.add(item);
                                }
                            }
                            filtered = arrayList;
                        }
                        rememberedFilter = filtered;
                        composer.updateRememberedValue(rememberedFilter);
                    }
                    List list2 = (List) rememberedFilter;
                    composer.end(false);
                    // An empty result, from an empty items list or from a query with no matches,
                    // shows a message box in place of the list.
                    if (list2.isEmpty()) {
                        composer.startReplaceGroup(-1557263854);
                        Modifier emptyModifier = SpacingFactory.fillRemaining(modifierCompanion);
                        MeasurePolicy emptyPolicy = ColumnKt.boxPolicy(Alignment.boxAlignment, false);
                        int keyHash5 = composer.compoundKeyHash;
                        CompositionContext localMap5 = composer.currentCompositionLocalMap();
                        Modifier emptyMaterialized = ComposeLayoutFactory.materialize(composer, emptyModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(composeNodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        BitMask.set(ComposeNode.setMeasurePolicy, composer, emptyPolicy);
                        BitMask.set(ComposeNode.setCompositionLocals, composer, localMap5);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash5))) {
                            ComposeRuntime.applyKeyHash(keyHash5, composer, keyHash5, composeNodeSetter);
                        }
                        BitMask.set(ComposeNode.setModifier, composer, emptyMaterialized);
                        TextKt.text(CreationKt.stringResource(2131296396, composer), null, ((AppColors) composer.consume(ThemeLocals.LocalColors)).secondaryText, IconCache.sp(13), null, 0L, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                        // end(true) closes the message box node and end(false) closes its replace
                        // group.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1556834473);
                        // take(list2, 5) is used only when expandedState is false and the query is
                        // blank. For example, twelve items then show five, while any non-blank
                        // query shows every match.
                        List visibleItems = !((Boolean) this.expandedState.getValue()).booleanValue() && StringUtils.isBlank((String) this.query.getValue()) ? CollectionUtilsKt.take(list2, 5) : list2;
                        Modifier listModifier = SpacingFactory.fillRemaining(modifierCompanion);
                        composer.startReplaceGroup(-1224400529);
                        String selected = (String) this.selectedId;
                        I2.c_2 selectHandler = (I2.c_2) this.onSelect;
                        I2.c_2 actionHandler = (I2.c_2) this.onItemAction;
                        // The list content builder is rebuilt when the shown list, the full list,
                        // selectedId or either handler changed. expandedState and query are handed
                        // over as state objects, not used as keys.
                        boolean listChanged = composer.changedInstance(visibleItems) | composer.changed(selected) | composer.changed(selectHandler) | composer.changed(actionHandler) | composer.changedInstance(list2);
                        Object rememberedList = composer.rememberedValue();
                        if (listChanged || rememberedList == ComposerEmpty2.EMPTY) {
                            rememberedList = new LazyListBuilder(visibleItems, list2, selected, selectHandler, actionHandler, this.expandedState, this.query);
                            composer.updateRememberedValue(rememberedList);
                        }
                        composer.end(false);
                        // The remembered builder is the content lambda of the lazy column.
                        ComposeHelpers.lazyColumn(listModifier, null, null, null, null, null, false, (Function1) rememberedList, composer, 0, 254);
                        composer.end(false);
                    }
                    // Footer row with onDismiss passed into its rounded(10) modifier chain as the
                    // click callback, followed by an action icon and a 15 sp label.
                    BoxPlacement footerPolicy = BoxLayoutFactory.rowPolicy(Arrangement.rowDefault, alignmentSpec, composer, 48);
                    int keyHash6 = composer.compoundKeyHash;
                    CompositionContext localMap6 = composer.currentCompositionLocalMap();
                    Modifier footerMaterialized = ComposeLayoutFactory.materialize(composer, androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.f(ComposableHelpers.clip(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), RectangleShape.rounded(10)), false, null, (Function0) this.onDismiss, 7), 8, 12));
                    ComposeUi.Companion.getClass();
                    ComposeNodeConstructor composeNodeConstructor2 = ComposeNode.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeConstructor2);
                    } else {
                        composer.useNode();
                    }
                    BitMask.set(ComposeNode.setMeasurePolicy, composer, footerPolicy);
                    BitMask.set(ComposeNode.setCompositionLocals, composer, localMap6);
                    ComposeNodeSetter composeNodeSetter2 = ComposeNode.setKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash6))) {
                        ComposeRuntime.applyKeyHash(keyHash6, composer, keyHash6, composeNodeSetter2);
                    }
                    BitMask.set(ComposeNode.setModifier, composer, footerMaterialized);
                    IconSpec footerIcon = IconCache.actionIcon();
                    ButtonComponents.icon(footerIcon, null, androidx.compose.foundation.layout.c_2.l(modifierCompanion, 20), ((AppColors) composer.consume(ThemeLocals.LocalColors)).primaryText, composer, 432, 0);
                    SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c_2.p(modifierCompanion, 12));
                    TextKt.text(CreationKt.stringResource(2131296399, composer), null, ((AppColors) composer.consume(ThemeLocals.LocalColors)).primaryText, IconCache.sp(15), null, 0L, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    composer.end(true);
                    // The first end(true) closes the footer row and the second closes the outer
                    // column opened at the start of mode 1.
                    composer.end(true);
                    return unit;
                }
                // Reached only when the mode 1 skip condition holds, so the whole group is
                // skipped; mode 0 has already returned.
                composer.skipToGroupEnd();
        }
        return unit;
    }
}
