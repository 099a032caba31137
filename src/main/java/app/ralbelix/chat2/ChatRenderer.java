/*
 * Renders either one row of a lazy list or one page of a host transition, depending on which of
 * the four constructors built the instance. Variant 0 is a memory record row, 1 a creation session
 * card, 2 a world book row, and 3 animated page content. The fields items, callbacks, state,
 * secondaryState and handler hold different types per variant, so each branch casts them back to
 * what its constructor stored. In the list variants, invoke receives the item scope, index,
 * composer and change flags. It skips when Compose reports nothing changed; otherwise it emits the
 * row and remembers its click actions so they stay stable across recompositions.
 */
package app.ralbelix.chat2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import animation.PageScope;
import app.ralbelix.core.memory.MemoryRecord;
import app.ralbelix.core.model.ChatMessage;
import model.WorldBookSummary;
import collections.CollectionUtilsKt;
import compose.BorderStroke;
import compose.Buttons;
import compose.ColorScheme;
import compose.ColorSchemes;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.CornerShape;
import compose.Lambdas;
import compose.Modifiers;
import compose.Nodes;
import compose.Resources;
import compose.Shapes;
import compose.Surfaces;
import compose.Texts;
import app.character.ContentLambda;
import app.creation.flow.CharacterCreationViewModel;
import app.creation.flow.CreationPaneContent;
import app.creation.flow.CreationSessionSummary;
import helpers.Outlines;
import host.HostState;
import guide.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.character.CharacterActions;
import app.script.ScriptHelpers;
import text.IndexedItems;
import text.StringUtils;
import n.t0_2;
import util.UiUtils;
import widgets.ComposableHelpers;
import foundation.StateHolderHost;
import worldbook.WorldBookTransformCallback;
import app.ralbelix.viewmodel.WorldBookUiState;
import app.ralbelix.viewmodel.WorldBookViewModel;
import worldbook.WorldBookViewModelCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Composable content for the chat screen's lazy list items and for the host
 * transition; {@code variant} selects which body runs.
 */
public final class ChatRenderer extends Lambda implements Function4 {
    /**
     * Set only by the constructors, to 0, 1, 2 or 3; invoke's default branch handles 3.
     */
    public final int variant;
    /**
     * Holds IndexedItems of memory records for variant 0, a List for variants 1 and 2, and a t0_2
     * host holder for variant 3.
     */
    public final Object items;
    /**
     * Holds a ChatUiState for variant 0, a view model for variant 1, a Function1 callback for
     * variant 2 and a HostState for variant 3.
     */
    public final Object callbacks;
    public final MutableState state;
    public final Object secondaryState;
    public final Object handler;

    /**
     * Variant 0: the chat state is searched for each record's source messages, the two mutable
     * states go to the edit action, and the view model goes to the delete action.
     */
    public ChatRenderer(IndexedItems items, ChatUiState callbacks, MutableState state, MutableState secondaryState, ChatViewModel handler) {
        super(4);
        this.variant = 0;
        this.items = items;
        this.callbacks = callbacks;
        this.state = state;
        this.secondaryState = secondaryState;
        this.handler = handler;
    }

    /**
     * Variant 1: the view model, the Function0 action and both states are all passed on to the
     * card's content lambda.
     */
    public ChatRenderer(List<CreationSessionSummary> items, CharacterCreationViewModel callbacks, Function0 handler, MutableState state, MutableState secondaryState) {
        super(4);
        this.variant = 1;
        this.items = items;
        this.callbacks = callbacks;
        this.handler = handler;
        this.state = state;
        this.secondaryState = secondaryState;
    }

    /**
     * Variant 2: callbacks and secondaryState carry two Function1 callbacks rather than states,
     * and state holds a WorldBookUiState that lists hidden ids.
     */
    public ChatRenderer(List<WorldBookSummary> items, Function1 callbacks, Function1 secondaryState, WorldBookViewModel handler, MutableState state) {
        super(4);
        this.variant = 2;
        this.items = items;
        this.callbacks = callbacks;
        this.secondaryState = secondaryState;
        this.handler = handler;
        this.state = state;
    }

    /**
     * Variant 3: items exposes the current host, state holds a Boolean flag, and handler holds a
     * State whose value is a list of hosts.
     */
    public ChatRenderer(t0_2 items, HostState callbacks, StateHolderHost secondaryState, MutableState state, State handler) {
        super(4);
        this.variant = 3;
        this.items = items;
        this.callbacks = callbacks;
        this.secondaryState = secondaryState;
        this.state = state;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // The case chosen must match the constructor that set variant, because every cast below
        // depends on it; any new constructor needs its own number and case.
        switch (variant) {
            case 0:
                {
                    LazyItemScope itemScope = (LazyItemScope) p1;
                    int index = ((Number) p2).intValue();
                    Composer composer = (Composer) p3;
                    int changed = ((Number) p4).intValue();
                    int dirty;
                    // Bits 1 and 2 (mask 6) describe the scope argument and bits 4 and 5 (mask
                    // 0x30) describe the index. When the caller leaves these bits at 0,
                    // composer.changed decides: 4 or 32 mean changed, 2 or 16 mean unchanged.
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // Skipping needs dirty masked with 0x93 to equal 146, which is 128, 16 and 2
                    // together, and the composer must allow skipping. For example, with changed =
                    // 0 and nothing changed, dirty becomes 2 | 16 = 18. Then 18 & 0x93 = 18, which
                    // is not 146, so the row is composed.
                    if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The record is looked up by the index that the lazy list passed in.
                        MemoryRecord record = (MemoryRecord) ((IndexedItems) items).get(index);
                        composer.startReplaceGroup(232576941);
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Modifier columnModifier = Modifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 6, 1);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int columnKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        Function0 columnConstructor = ComposeUiNode.Companion.getConstructor();
                        // Opens the Column node. A new node is created while inserting and the
                        // existing one is reused on recomposition. The node stays open until the
                        // second endNode below, so the texts and the Row become its children.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(columnConstructor);
                        } else {
                            composer.useNode();
                        }
                        Nodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                        Nodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, columnLocals);
                        Function2 columnSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The composite key hash is written only on insert or when the remembered
                        // hash differs, which avoids redundant node updates.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            Outlines.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, columnSetKeyHash);
                        }
                        Nodes.set(ComposeUiNode.Companion.getSetModifier(), composer, columnMaterialized);
                        composer.startReplaceGroup(-1791300412);
                        // Only unconfirmed records get a label prefix. For kind "fact" and text
                        // "likes tea", a confirmed record shows "fact · likes tea".
                        String prefix = record.manual ? "" : ScriptHelpers.concat(Resources.stringResource(2131296428, composer), " ");
                        composer.endReplaceGroup();
                        // The line joins the prefix, the record kind, a middle dot and the record
                        // text.
                        Texts.text(prefix + record.kind + " \u00b7 " + record.text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer,
                                0, 0, 131070);
                        // Builds one line per source id. Each id is looked up by a linear scan of
                        // the chat messages for the first id that matches. Ids with no matching
                        // message add nothing. For example, sourceIds [m1, m9] where only m1
                        // exists gives a single line such as "Ann: ...".
                        ArrayList list = new ArrayList<>();
                        for (String messageId : (List<String>) record.sourceIds) {
                            Iterator iterator = ((ChatUiState) callbacks).messages.iterator();
                            String line;
                            Object candidate;
                            // line is reset to null on every pass, so an id the scan does not find
                            // produces no entry.
                            do {
                                boolean hasNext = iterator.hasNext();
                                line = null;
                                if (!hasNext) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                            } while (!Intrinsics.areEqual(((ChatMessage) candidate).id, messageId));
                            ChatMessage message = (ChatMessage) candidate;
                            if (message != null) {
                                // Only the first 80 characters of the message content are kept,
                                // after "name: ".
                                String excerpt = StringUtils.truncate(80, message.content);
                                line = message.name + ": " + excerpt;
                            }
                            if (line != null) {
                                list.add(line);
                            }
                        }
                        composer.startReplaceGroup(-1791285651);
                        // Lines are joined with " / ". For example, "A: hi" and "B: yo" become "A:
                        // hi / B: yo".
                        String joined = CollectionUtilsKt.joinToString(list, " / ", null, null, null, 62);
                        // When no source line was found, the joined text is blank and a fallback
                        // string resource is shown instead.
                        String sources = StringUtils.isBlank(joined) ? Resources.stringResource(2131296437, composer) : joined;
                        composer.endReplaceGroup();
                        // The sources text is inserted into a formatted string resource as its
                        // single argument.
                        Texts.text(Resources.formattedStringResource(2131296436, new Object[]{sources}, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 131070);
                        // Opens the Row that holds the two buttons. It is closed by the first
                        // endNode below.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 0);
                        int rowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                        Function0 rowConstructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(rowConstructor);
                        } else {
                            composer.useNode();
                        }
                        Nodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                        Nodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocals);
                        Function2 rowSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            Outlines.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                        }
                        Nodes.set(ComposeUiNode.Companion.getSetModifier(), composer, rowMaterialized);
                        composer.startReplaceGroup(-1746271574);
                        MutableState memoryState = this.state;
                        // The edit action is rebuilt only when either state or the record instance
                        // changes, or when nothing has been remembered yet. Otherwise the same
                        // lambda is reused, which keeps the button's input stable.
                        boolean stateChanged = composer.changed(memoryState) | composer.changedInstance(record);
                        MutableState secondary = (MutableState) secondaryState;
                        boolean editChanged = stateChanged | composer.changed(secondary);
                        Object editAction = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (editChanged || editAction == empty) {
                            editAction = new CharacterActions(record, memoryState, secondary);
                            composer.updateRememberedValue(editAction);
                        }
                        Function0 onEdit = (Function0) editAction;
                        composer.endReplaceGroup();
                        Buttons.textButton(onEdit, null, false, null, null, null, ChatComposables.editLabel, composer, 805306368, 510);
                        composer.startReplaceGroup(-1633490746);
                        ChatViewModel viewModel = (ChatViewModel) handler;
                        boolean deleteChanged = composer.changedInstance(viewModel) | composer.changedInstance(record);
                        Object deleteAction = composer.rememberedValue();
                        if (deleteChanged || deleteAction == empty) {
                            // The delete action is ActionRunner2 in mode 2, bound to this view
                            // model and this record. It is rebuilt only when one of them changes.
                            deleteAction = new ActionRunner2(2, viewModel, record);
                            composer.updateRememberedValue(deleteAction);
                        }
                        Function0 onDelete = (Function0) deleteAction;
                        composer.endReplaceGroup();
                        Buttons.textButton(onDelete, null, false, null, null, null, ChatComposables.deleteLabel, composer, 805306368, 510);
                        // The first endNode closes the Row and the second closes the Column. They
                        // must mirror the order in which the nodes were started.
                        composer.endNode();
                        composer.endNode();
                        // Closes the replace group opened at the start of this item.
                        composer.endReplaceGroup();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    LazyItemScope itemScope = (LazyItemScope) p1;
                    int index = ((Number) p2).intValue();
                    Composer composer = (Composer) p3;
                    int changed = ((Number) p4).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The creation summary is taken from the list by index, and the surface
                        // and border colours come from the current colour scheme local.
                        CreationSessionSummary summary = (CreationSessionSummary) ((List) items).get(index);
                        composer.startReplaceGroup(-1453229515);
                        CornerShape shape = Shapes.rounded(14);
                        ProvidableCompositionLocal colorSchemeLocal = ColorSchemes.LOCAL;
                        long surfaceColor = ((ColorScheme) composer.consume(colorSchemeLocal)).surface;
                        // The border is one unit wide and uses the scheme's outline colour.
                        BorderStroke border = UiUtils.borderStroke(1, ((ColorScheme) composer.consume(colorSchemeLocal)).outline);
                        Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        CharacterCreationViewModel viewModel = (CharacterCreationViewModel) callbacks;
                        MutableState secondary = (MutableState) secondaryState;
                        Function0 action = (Function0) handler;
                        MutableState primary = this.state;
                        // The card body is a lambda remembered under a fixed key. It captures the
                        // view model, the summary, the action and both states for
                        // CreationPaneContent.
                        Surfaces.surface(modifier, shape, surfaceColor, 0L, 0.0F, 0.0F, border,
                                Lambdas.remember(954465103, new CreationPaneContent(viewModel, summary, action, primary, secondary), composer), composer,
                                12582918, 56);
                        composer.endReplaceGroup();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    LazyItemScope itemScope = (LazyItemScope) p1;
                    int index = ((Number) p2).intValue();
                    Composer composer = (Composer) p3;
                    int changed = ((Number) p4).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        WorldBookSummary summary = (WorldBookSummary) ((List) items).get(index);
                        composer.startReplaceGroup(550165526);
                        // The row counts as visible unless the summary's id appears in hiddenIds
                        // of the current WorldBookUiState.
                        boolean visible = !((WorldBookUiState) this.state.getValue()).hiddenIds.contains(summary.id);
                        // Each of the four actions sits in its own replace group and is rebuilt
                        // only when its callback or view model, or the summary, changes. The first
                        // two wrap the Function1 callbacks with flags 0 and 1; the last two wrap
                        // the view model with flags 0 and 1.
                        composer.startReplaceGroup(-1633490746);
                        Function1 firstCallback = (Function1) callbacks;
                        boolean firstChanged = composer.changed(firstCallback) | composer.changed(summary);
                        Object firstAction = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (firstChanged || firstAction == empty) {
                            firstAction = new WorldBookTransformCallback(firstCallback, summary, 0);
                            composer.updateRememberedValue(firstAction);
                        }
                        Function0 onFirst = (Function0) firstAction;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1633490746);
                        Function1 secondCallback = (Function1) secondaryState;
                        boolean secondChanged = composer.changed(secondCallback) | composer.changed(summary);
                        Object secondAction = composer.rememberedValue();
                        if (secondChanged || secondAction == empty) {
                            secondAction = new WorldBookTransformCallback(secondCallback, summary, 1);
                            composer.updateRememberedValue(secondAction);
                        }
                        Function0 onSecond = (Function0) secondAction;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1633490746);
                        WorldBookViewModel viewModel = (WorldBookViewModel) handler;
                        boolean thirdChanged = composer.changedInstance(viewModel) | composer.changed(summary);
                        Object thirdAction = composer.rememberedValue();
                        if (thirdChanged || thirdAction == empty) {
                            thirdAction = new WorldBookViewModelCallback(viewModel, summary, 0);
                            composer.updateRememberedValue(thirdAction);
                        }
                        Function0 onThird = (Function0) thirdAction;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1633490746);
                        boolean fourthChanged = composer.changedInstance(viewModel) | composer.changed(summary);
                        Object fourthAction = composer.rememberedValue();
                        if (fourthChanged || fourthAction == empty) {
                            fourthAction = new WorldBookViewModelCallback(viewModel, summary, 1);
                            composer.updateRememberedValue(fourthAction);
                        }
                        Function0 onFourth = (Function0) fourthAction;
                        composer.endReplaceGroup();
                        // worldBookRow receives the summary, the visibility and the four actions
                        // in this fixed order.
                        worldbook.WorldBookListScreen.worldBookRow(summary, visible, onFirst, onSecond, onThird, onFourth, composer, 0);
                        composer.endReplaceGroup();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Here p1 is the page scope and p2 is the host being shown; the change flags
                    // in p4 are read but not used.
                    PageScope scope = (PageScope) p1;
                    HostState target = (HostState) p2;
                    Composer composer = (Composer) p3;
                    ((Number) p4).intValue();
                    // The host captured at construction is compared with the holder's current
                    // host.
                    boolean isCurrent = Intrinsics.areEqual(((t0_2) items).current, (HostState) callbacks);
                    // When the Boolean state is false and the captured host is not current, the
                    // shown target is replaced by a matching entry from the handler's list, or by
                    // null when there is none. Otherwise p2 is used as given.
                    if (!(Boolean) this.state.getValue() && !isCurrent) {
                        List value = (List) ((State) handler).getValue();
                        // Starting the iterator at size makes it walk backwards. Matching uses
                        // equality, so the entry returned may be a different instance that equals
                        // the target.
                        ListIterator iterator = value.listIterator(value.size());
                        // Use the last matching entry of the list, or nothing when none matches.
                        while (true) {
                            Object candidate;
                            if (iterator.hasPrevious()) {
                                candidate = iterator.previous();
                                if (!Intrinsics.areEqual(target, (HostState) candidate)) {
                                    continue;
                                }
                            } else {
                                candidate = null;
                            }
                            target = (HostState) candidate;
                            break;
                        }
                    }
                    // A null target renders nothing for this page.
                    if (target != null) {
                        // The page content is ContentLambda in mode 12, capturing the target and
                        // the page scope. ProvideLocals wraps it with the target as a back-stack
                        // entry and with the state holder.
                        ComposableLambda content = Lambdas.remember(-1263531443, new ContentLambda(12, target, scope), composer);
                        ComposeHelpers.ProvideLocals((androidx.navigation.NavBackStackEntry) target, (StateHolderHost) secondaryState, (composable.ComposableContent) content, (runtime.UiComposer) composer, 384);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
