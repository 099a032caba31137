/*
 * Composable content for the creation screens, picked by the mode each constructor fixes. Mode 0
 * draws the creation session's top bar, mode 1 draws one clickable session summary row with a
 * trailing icon button, and mode 2 draws a world book's top bar. invoke receives the Composer and
 * the changed flags, and in every mode skips its body when the flags report no change and the
 * composer is skipping. Mode 1 reads the busy flag of the CreationUiState in stateHolder, so both
 * its click targets are disabled while work runs.
 */
package app.creation.flow;

import K.A4;
import K.G4;
import K.H4;
import K.I4;
import K.K1_2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.ViewModel;
import app.ralbelix.core.model.WorldBook;
import app.ralbelix.feature.creation.CreationSession;
import app.ralbelix.chat2.ActionRunner2;
import app.ralbelix.chat2.CreationUiLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.ralbelix.creation.CreationKt;
import app.character.ButtonCallback;
import app.character.CharacterActions;
import app.character.ScreenContentLambda;
import app.character.SettingsContentLambda;
import app.ralbelix.viewmodel.WorldBookViewModel;

// 创作界面内容：创作顶栏、角色卡条目、世界书顶栏
public final class CreationPaneContent implements Function2 {

        /**
         * The meaning depends on mode: viewModel is a CharacterCreationViewModel in modes 0 and 1 and a
         * WorldBookViewModel in mode 2.
         */
        public final int mode;
        public final ViewModel viewModel;
        /**
         * CreationSession in mode 0, CreationSessionSummary in mode 1, WorldBook in mode 2; each
         * branch casts it to its own type.
         */
        public final Object argument;
        /**
         * Mode 0 passes it to the navigation content, mode 1 to the row's click action, mode 2 to
         * the navigation button.
         */
        public final Function0 onAction;
        /**
         * In mode 1 its value must be a CreationUiState, since the busy flag is read through a
         * cast.
         */
        public final MutableState stateHolder;
        /**
         * A Function2 in mode 0 and a MutableState in modes 1 and 2; a mismatch would fail at the
         * cast inside invoke.
         */
        public final Object callback;

    public CreationPaneContent(CharacterCreationViewModel creationViewModel, CreationSessionSummary characterRecord, Function0 onAction, MutableState mutableState, MutableState mutableState2) {
        this.mode = 1;
        this.viewModel = creationViewModel;
        this.argument = characterRecord;
        this.onAction = onAction;
        this.stateHolder = mutableState;
        this.callback = mutableState2;
    }

    public CreationPaneContent(WorldBook worldBook, Function0 onAction, WorldBookViewModel worldBookViewModel, MutableState mutableState, MutableState mutableState2) {
        this.mode = 2;
        this.argument = worldBook;
        this.onAction = onAction;
        this.viewModel = worldBookViewModel;
        this.stateHolder = mutableState;
        this.callback = mutableState2;
    }

    public CreationPaneContent(CreationSession creationSession, CharacterCreationViewModel creationViewModel, Function0 onAction, Function2 function2, MutableState mutableState) {
        this.mode = 0;
        this.argument = creationSession;
        this.viewModel = creationViewModel;
        this.onAction = onAction;
        this.callback = function2;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ViewModel viewModel = this.viewModel;
        Object extra = this.callback;
        Function0 onAction = this.onAction;
        Object argument = this.argument;
        // Any mode other than 0 or 1 falls to the world-book branch.
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                // Compose's skip test: low bits equal to 2 with a skipping composer keep the
                // previous output, so flags 2 skip while 3 or 0 compose again.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CreationSession creationSession = (CreationSession) argument;
                    ComposableLambda title = V.b_2.b(110695924, new CreationTitleContent(creationSession, 0), composer);
                    CharacterCreationViewModel creationViewModel = (CharacterCreationViewModel) viewModel;
                    ComposableLambda navigation = V.b_2.b(1868323062, new SettingsContentLambda(4, creationViewModel, onAction), composer);
                    MutableState mutableState = this.stateHolder;
                    // The actions content receives stateHolder, the view model, this callback and
                    // the session.
                    Function2 function2 = (Function2) extra;
                    K.w_2.b(title, null, navigation,
                            V.b_2.b(-1071074785, new CreationUiLambda(mutableState, (Object) creationViewModel, (Object) function2, (Object) creationSession, 1), composer),
                            0.0F, null, null, composer, 3462, 242);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The row node is emitted by hand. It is created on first insertion or reused
                    // afterwards. Then its measure policy, composition locals, key hash and
                    // modifier are applied in that order. Everything emitted up to the final
                    // endNode becomes the row's children.
                    Alignment.Vertical rowAlignment = Z.b_2.n;
                    Modifier.Companion companion = Modifier.Companion;
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    N.d.W(setMeasurePolicy, composer, rowPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    N.d.W(setLocals, composer, rowLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, so recomposition does not repeat an unchanged update.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        X0.a.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    N.d.W(setModifier, composer, rowModifier);
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // Weight 1.0 with fill true gives the column all the width the icon button
                    // leaves.
                    LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                    float cornerRadius = 14;
                    // Clipping comes first, so the clickable and spacing modifiers wrapped around
                    // it apply inside the rounded shape of radius 14.
                    Modifier clipped = ClipKt.clip(element, A.e_2.a(cornerRadius));
                    State uiState = this.stateHolder;
                    // Reading the state during composition ties this row to it, so clicks become
                    // possible again once busy clears.
                    boolean enabled = !((CreationUiState) uiState.getValue()).busy;
                    composer.startReplaceGroup(-1746271574);
                    CharacterCreationViewModel creationViewModel = (CharacterCreationViewModel) viewModel;
                    boolean changedViewModel = composer.changedInstance(creationViewModel);
                    CreationSessionSummary characterRecord = (CreationSessionSummary) argument;
                    // The click action is rebuilt only when the view model, the record or onAction
                    // changes; otherwise the remembered instance is reused and the modifier stays
                    // stable.
                    boolean changed = changedViewModel | composer.changed(characterRecord) | composer.changed(onAction);
                    Object rememberedValue = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The Empty sentinel marks a slot with nothing remembered yet, so the first
                    // composition always builds the action.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new CharacterActions(creationViewModel, characterRecord, onAction, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    Modifier columnModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.f(clipped, enabled, null,
                            onClick, 6), cornerRadius);
                    // The column node repeats the row's sequence, reusing the same constructor and
                    // setter functions with its own policy, locals, key hash and modifier.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Z.b_2.p, composer, 0);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier materializedColumn = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    N.d.W(setMeasurePolicy, composer, columnPolicy);
                    N.d.W(setLocals, composer, columnLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        X0.a.q(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    N.d.W(setModifier, composer, materializedColumn);
                    // Grouping the title choice keeps the extra group, entered only for a blank
                    // cardName, from shifting the slots of the text that follows.
                    composer.startReplaceGroup(-2009123595);
                    String str = characterRecord.cardName;
                    // Title order: cardName, then worldName, then a default string chosen by kind.
                    boolean nameBlank = StringsKt.isBlank(str);
                    CreationKind kind = characterRecord.kind;
                    if (nameBlank) {
                        composer.startReplaceGroup(-2009122729);
                        str = characterRecord.worldName;
                        if (StringsKt.isBlank(str)) {
                            // Example: cardName "  ", worldName "" and kind WorldBook fall through
                            // to the world-book default string; a non-blank worldName would have
                            // been shown instead.
                            str = CreationKt.stringResource(kind == CreationKind.Character ? 2131296746 : 2131296748, composer);
                        }
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    CompositionLocal typographyLocal = I4.a;
                    A4.b(str, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer.consume(typographyLocal)).i, composer, 0, 0, 65534);
                    // The second line formats the kind label, turnsCount and loreCount, in that
                    // order, into one resource string.
                    A4.b(CreationKt.stringResourceFormat(2131296727,
                            new Object[]{CreationKt.stringResource(kind == CreationKind.Character ? 2131296673 : 2131296674, composer), characterRecord.turnsCount, characterRecord.loreCount},
                            composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer.consume(typographyLocal)).l, composer, 0, 0, 65534);
                    composer.startReplaceGroup(-2009097536);
                    int extraCount = characterRecord.sourceLength;
                    // The extra line (source read up to sourceCursor of sourceLength) is shown only for a positive length.
                    if (extraCount > 0) {
                        // The cursor comes first and the length second, so sourceCursor 120 of
                        // sourceLength 500 fills the format's two slots as 120 and 500.
                        A4.b(CreationKt.stringResourceFormat(2131296730, new Object[]{characterRecord.sourceCursor, Integer.valueOf(extraCount)}, composer), null, 0L, 0L, null, 0L, 0L, 0,
                                false, 0, 0, ((H4) composer.consume(typographyLocal)).l, composer, 0, 0, 65534);
                    }
                    composer.endReplaceGroup();
                    // Closes the column node, so the icon button below becomes its sibling inside
                    // the row, which the second endNode closes.
                    composer.endNode();
                    composer.startReplaceGroup(-1633490746);
                    // The icon action is keyed only on the record, so the state holder in callback
                    // is the one captured when that record was first composed.
                    boolean changedRecord = composer.changed(characterRecord);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedRecord || rememberedValue2 == empty) {
                        MutableState pendingState = (MutableState) extra;
                        rememberedValue2 = new ActionRunner2(3, characterRecord, pendingState);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 onIconClick = (Function0) rememberedValue2;
                    composer.endReplaceGroup();
                    // Enabled by the same busy check as the row's click, read again at this point.
                    K1_2.i(onIconClick, null, !((CreationUiState) uiState.getValue()).busy, null, ComposableSingletons$CreationScreenKt.deleteIconContent, composer, 196608, 26);
                    composer.endNode();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((3 & ((Number) obj2).intValue()) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // argument and callback are cast to WorldBook and MutableState, which match
                    // only the world-book constructor.
                    WorldBook worldBook = (WorldBook) argument;
                    ComposableLambda title = V.b_2.b(212448409, new ScreenContentLambda(17, worldBook), composer);
                    // The navigation button runs onAction.
                    ComposableLambda navigation = V.b_2.b(699522135, new ButtonCallback(onAction, 22), composer);
                    MutableState mutableState2 = (MutableState) extra;
                    WorldBookViewModel worldBookViewModel = (WorldBookViewModel) viewModel;
                    MutableState mutableState = this.stateHolder;
                    // The actions content gets the world book, its view model and both state
                    // holders.
                    ComposableLambda actions = V.b_2.b(-1621663858, new CreationUiLambda(worldBook, worldBookViewModel, mutableState, mutableState2, 6), composer);
                    float defaultHeight = G4.a;
                    // The bar's colors come from a theme value read through a composition local,
                    // unlike mode 0, which passes none.
                    K.w_2.b(title, null, navigation, actions, 0.0F, null, G4.b(((K.r0_2) composer.consume(K.t0_2.a)).n, 0L, 0L, composer, 30), composer,
                            3462, 178);
                }
                return unit;
            }
        }
    }
}
