/*
 * Builds the body of two creation cards from one composable lambda class, choosing the layout by
 * the variant that the chosen constructor sets. Variant 0 emits a mode choice, name and
 * description fields, and then either character details with lore and extension options or a
 * single bind checkbox, depending on the CreationKind. It ends with a submit control whose enabled
 * flag depends on busy and on a count of filled lore elements. Variant 1 emits a panel of actions
 * driven by a CreationSession, a CharacterCreationViewModel, a CoroutineScope and an Android
 * Context. Both variants read N.a0_2 state objects shared with the caller, and each callback is
 * cached on the composer so it is rebuilt only when one of its inputs changes.
 */
package app.creation.flow;

import K.A4;
import K.H4;
import K.I4;
import K.K1_2;
import K.U2_2;

import android.content.Context;

import app.ralbelix.core.model.CharacterCard;
import app.ralbelix.core.model.WorldBook;
import app.ralbelix.feature.creation.CreationSession;
import app.ralbelix.feature.creation.SessionHelpers;

import common.ComposeHelpers;
import app.script.DeferredActionTask;
import common.ViewModelFlagReference;

import app.character.ComposeBlock;
import components.LabelText;
import app.character.StateUpdater;

import shared.LaunchCreationAction;
import app.ralbelix.chat2.SettingsFlagAction;
import app.ralbelix.chat2.SwitchFunction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * All inputs are kept as final fields so that f can render either variant. The four Object-typed
 * fields are cast in f to the types the matching constructor stored, so the variant value and the
 * constructor used must agree or a cast fails with ClassCastException.
 */
public final class CreationCardContent implements I2.f_2 {
    /**
     * Set to 0 by the first constructor and to 1 by the panel constructor. f handles 0 explicitly
     * and treats every other value as the panel card.
     */
    public final int variant;
    public final N.a0_2 nameState;
    public final N.a0_2 descriptionState;
    /**
     * In variant 0 this holds the CreationKind. The kind picks between the character layout and
     * the bind-checkbox layout, feeds the field label lambdas, and is part of the submit cache
     * key.
     */
    public final Object kindOrSession;
    public final N.a0_2 detailState;
    public final N.a0_2 secondDetailState;
    public final N.a0_2 loreState;
    /**
     * Read on every composition. In variant 0 it forces canSubmit to false. In variant 1 it
     * disables every action and the lore-edits checkbox.
     */
    public final boolean busy;
    /**
     * In variant 0 this holds the I2.c_2 that CardSubmitAction receives, together with kind and
     * all the state objects.
     */
    public final Object submitOrContext;
    /**
     * Boolean state. In variant 0 the first option shows as selected when it is true and the
     * second when it is false. In variant 1 it is only handed to LaunchCreationAction.
     */
    public final N.a0_2 modeState;
    /**
     * Boolean state. In variant 0 it shows the lore field and makes submission depend on the lore
     * count. In variant 1 it is only handed to LoreStateAction.
     */
    public final N.a0_2 loreEnabledState;
    /**
     * In variant 0 this holds the state whose value is compared against each BuiltInExtension
     * entry to mark the selected one.
     */
    public final Object extensionOrScope;
    /**
     * In variant 0 this holds the Boolean state behind the checkbox that is shown only for kinds
     * other than Character.
     */
    public final Object bindOrViewModel;

    /**
     * Builds the variant 0 card. The kind, onSubmit, extension state and bind state go into the
     * Object fields that variant 1 uses for other types.
     */
    public CreationCardContent(N.a0_2 nameState, N.a0_2 descriptionState, CreationKind kind, N.a0_2 detailState,
            N.a0_2 secondDetailState, N.a0_2 loreState, boolean busy, I2.c_2 onSubmit, N.a0_2 modeState,
            N.a0_2 loreEnabledState, N.a0_2 extensionState, N.a0_2 bindState) {
        // Must stay 0 here, because f casts kindOrSession to CreationKind and submitOrContext to
        // I2.c_2 only in case 0.
        variant = 0;
        this.nameState = nameState;
        this.descriptionState = descriptionState;
        this.kindOrSession = kind;
        this.detailState = detailState;
        this.secondDetailState = secondDetailState;
        this.loreState = loreState;
        this.busy = busy;
        this.submitOrContext = onSubmit;
        this.modeState = modeState;
        this.loreEnabledState = loreEnabledState;
        this.extensionOrScope = extensionState;
        this.bindOrViewModel = bindState;
    }

    /**
     * Variant 1 is the panel card. Here kindOrSession holds the CreationSession, submitOrContext
     * the Android Context, extensionOrScope the kotlinx.coroutines.CoroutineScope scope and bindOrViewModel the
     * CharacterCreationViewModel.
     */
    public CreationCardContent(N.a0_2 nameState, N.a0_2 descriptionState, kotlinx.coroutines.CoroutineScope scope, N.a0_2 detailState,
            CharacterCreationViewModel viewModel, N.a0_2 secondDetailState, CreationSession session, Context context,
            boolean busy, N.a0_2 loreState, N.a0_2 modeState, N.a0_2 loreEnabledState) {
        // Must stay 1 here, because the default branch of f casts the Object fields to the
        // session, context, scope and view model stored by this constructor.
        variant = 1;
        this.nameState = nameState;
        this.descriptionState = descriptionState;
        this.extensionOrScope = scope;
        this.detailState = detailState;
        this.bindOrViewModel = viewModel;
        this.secondDetailState = secondDetailState;
        this.kindOrSession = session;
        this.submitOrContext = context;
        this.busy = busy;
        this.loreState = loreState;
        this.modeState = modeState;
        this.loreEnabledState = loreEnabledState;
    }

    @Override
    public final Object f(Object scope, Object composer, Object changed) {
        switch (this.variant) {
            case 0: {
                t.x_2 Card = (t.x_2) scope;
                N.p_2 composer2 = (N.p_2) composer;
                int changed2 = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(Card, "$this$Card");

                // The body is skipped, with composer2.O() called instead, only when the mask bits
                // for 1 and 16 read exactly 16 and composer2.B() returns true. For example,
                // changed2 = 16 gives 16 & 17 = 16, so B() decides. changed2 = 17 gives 17, so the
                // body always runs.
                if ((changed2 & 17) != 16 || !composer2.B()) {
                    Z.n_2 modifier = Z.n_2.a;
                    // The padding of 12 is applied only to the outermost layout. The spacing value
                    // of 8 is reused below as the gap and as the start offset for the checkbox
                    // labels.
                    Z.q_2 paddedModifier = androidx.compose.foundation.layout.a.j(modifier, 12);
                    float spacing = 8;

                    // Each layout node is set up in a fixed order: create or reuse, then policy,
                    // then locals, then the hash when needed, then the modifier. The same sequence
                    // repeats for every nested row further down. This outer node is closed by
                    // composer2.p(true) only after the submit control has been emitted.
                    t.w_2 columnPolicy = t.v_2.a(t.k_2.g(spacing), Z.b_2.p, composer2, 6);
                    int columnHash = composer2.P;
                    N.l0_2 columnLocals = composer2.m();
                    Z.q_2 columnModifier = Z.a.c(composer2, paddedModifier);
                    x0.k_2.c.getClass();
                    x0.i_2 nodeFactory = x0.j_2.b;
                    composer2.Y();

                    // When composer2.O_3 is set, a node is created from nodeFactory. Otherwise
                    // composer2.h0() is called instead. The same choice is made before every later
                    // node.
                    if (composer2.O_3) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.h0();
                    }

                    x0.h_2 setPolicy = x0.j_2.f;
                    N.d.W(setPolicy, composer2, columnPolicy);
                    x0.h_2 setLocals = x0.j_2.e;
                    N.d.W(setLocals, composer2, columnLocals);
                    x0.h_2 setHash = x0.j_2.g;

                    // The hash setter is called only when O_3 is set or the value read from the
                    // composer differs from columnHash. An unchanged hash therefore skips the
                    // write.
                    if (composer2.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.K(), Integer.valueOf(columnHash))) {
                        X0.a.q(columnHash, composer2, columnHash, setHash);
                    }

                    x0.h_2 setModifier = x0.j_2.d;
                    N.d.W(setModifier, composer2, columnModifier);

                    // The title and the following subtitle come from string resources and are
                    // given two different fields of the H4 value read through I4.a.
                    String title = D1.b_2.Z(2131296593, composer2);
                    N.U0 typography = I4.a;

                    A4.b(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer2.k(typography)).h, composer2, 0, 0, 65534);

                    A4.b(D1.b_2.Z(2131296592, composer2), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer2.k(typography)).l, composer2, 0, 0, 65534);

                    float smallSpacing = 6;
                    t.h_2 rowArrangement = t.k_2.g(smallSpacing);
                    Z.h_2 rowAlignment = Z.b_2.m;

                    // A row holding the two mode options, spaced by 6. It is closed by
                    // composer2.p(true) right after the second option is emitted.
                    t.k0_2 rowPolicy = t.j0_2.b(rowArrangement, rowAlignment, composer2, 6);

                    int rowHash = composer2.P;
                    N.l0_2 rowLocals = composer2.m();
                    Z.q_2 rowModifier = Z.a.c(composer2, modifier);
                    composer2.Y();

                    if (composer2.O_3) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.h0();
                    }

                    N.d.W(setPolicy, composer2, rowPolicy);
                    N.d.W(setLocals, composer2, rowLocals);

                    if (composer2.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.K(), Integer.valueOf(rowHash))) {
                        X0.a.q(rowHash, composer2, rowHash, setHash);
                    }

                    N.d.W(setModifier, composer2, rowModifier);

                    N.a0_2 modeState = this.modeState;
                    boolean modeSelected = (Boolean) modeState.getValue();
                    // This is the caching pattern used for every callback in this method.
                    // composer2.U opens a keyed group. The value read from the composer is reused
                    // unless composer2.f reports the key object as changed or the slot holds the
                    // empty marker N.l_2.a. composer2.p(false) then closes the group, so every U
                    // call needs a matching p before control leaves.
                    composer2.U(5004770);
                    boolean modeChanged = composer2.f(modeState);
                    Object firstModeAction = composer2.K();

                    N.U_2 empty = N.l_2.a;

                    if (modeChanged || firstModeAction == empty) {
                        // Both options are bound to the same modeState and differ only in the
                        // integer passed to SettingsFlagAction: 27 here and 28 for the second
                        // option.
                        firstModeAction = new SettingsFlagAction(modeState, 27);
                        composer2.e0(firstModeAction);
                    }

                    I2.a onFirstMode = (I2.a) firstModeAction;
                    composer2.p(false);
                    K.q0_2.c(modeSelected, onFirstMode, CreationCardSingletons.modeFirstLabel, null, false, null, null, null, null, composer2, 384);

                    // The second option's selected flag negates the same Boolean, so exactly one
                    // of the two options reads as selected at any time.
                    boolean secondModeSelected = !(Boolean) modeState.getValue();
                    composer2.U(5004770);
                    boolean secondModeChanged = composer2.f(modeState);
                    Object secondModeAction = composer2.K();
                    if (secondModeChanged || secondModeAction == empty) {
                        secondModeAction = new SettingsFlagAction(modeState, 28);
                        composer2.e0(secondModeAction);
                    }
                    I2.a onSecondMode = (I2.a) secondModeAction;
                    composer2.p(false);
                    K.q0_2.c(secondModeSelected, onSecondMode, CreationCardSingletons.modeSecondLabel, null, false, null, null, null, null, composer2, 384);
                    // Closes the mode row opened above, so the name field that follows is a child
                    // of the outer layout again.
                    composer2.p(true);

                    N.a0_2 nameState = this.nameState;
                    String name = (String) nameState.getValue();

                    // The name updater is cached on nameState alone. Replacing the state object
                    // rebuilds it, while typing only changes the value inside the state.
                    composer2.U(5004770);
                    boolean nameChanged = composer2.f(nameState);
                    Object nameUpdater = composer2.K();
                    if (nameChanged || nameUpdater == empty) {
                        nameUpdater = new StateUpdater(nameState, 23);
                        composer2.e0(nameUpdater);
                    }
                    // Unlike the other updaters, this one is obtained through I2.c_2.of rather
                    // than a direct cast. Either way, the result is the cached StateUpdater built
                    // with 23.
                    I2.c_2 onNameChange = I2.c_2.of(nameUpdater);
                    composer2.p(false);
                    Z.q_2 nameModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                    // This cast is valid only in variant 0. The same kind value is reused for both
                    // label lambdas, the layout branch, the submit cache key and the submit
                    // content.
                    CreationKind kind = (CreationKind) this.kindOrSession;
                    // The label slot is a TitleLambda that receives kind and the index 0. The
                    // description field below uses the same lambda type with index 1, so both
                    // labels are built from the current kind.
                    U2_2.a(name, onNameChange, nameModifier, false, false, null, V.b_2.b(-559187288, new TitleLambda(kind, 0), composer2), null, null, null, null, false, null, null, null, false, 0, 0, null, null, composer2, 1573248, 0, 8388536);

                    N.a0_2 descriptionState = this.descriptionState;
                    String description = (String) descriptionState.getValue();

                    Z.q_2 descriptionModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                    composer2.U(5004770);

                    boolean descriptionChanged = composer2.f(descriptionState);
                    Object descriptionUpdater = composer2.K();
                    if (descriptionChanged || descriptionUpdater == empty) {
                        descriptionUpdater = new StateUpdater(descriptionState, 24);
                        composer2.e0(descriptionUpdater);
                    }

                    I2.c_2 onDescriptionChange = (I2.c_2) descriptionUpdater;
                    composer2.p(false);
                    // The description field passes 5 and 2, and different trailing masks, in slots
                    // where the name field passes 0 and 0. Keep the mask arguments consistent with
                    // the values if either is changed.
                    U2_2.a(description, onDescriptionChange, descriptionModifier, false, false, null, V.b_2.b(-2087814191, new TitleLambda(kind, 1), composer2), null, null, null, null, false, null, null, null, false, 5, 2, null, null, composer2, 1573248, 905969664, 7602104);

                    // Every state is read into a local before branching, so the shared submit code
                    // after the branch can reach all of them whichever branch ran.
                    CreationKind character = CreationKind.Character;

                    Z.h_2 checkboxAlignment = Z.b_2.n;

                    N.a0_2 detailState = this.detailState;
                    N.a0_2 secondDetailState = this.secondDetailState;
                    N.a0_2 loreState = this.loreState;
                    N.a0_2 loreEnabledState = this.loreEnabledState;
                    N.a0_2 extensionState = (N.a0_2) this.extensionOrScope;
                    N.a0_2 bindState = (N.a0_2) this.bindOrViewModel;

                    // The Character kind gets two detail fields, the lore checkbox, the optional
                    // lore field and the extension choices. Every other kind gets only the bind
                    // checkbox. Each branch opens its own keyed group, so the two layouts do not
                    // share composer slots.
                    if (kind == character) {
                        composer2.U(1207535006);

                        String detail = (String) detailState.getValue();
                        composer2.U(5004770);

                        boolean detailChanged = composer2.f(detailState);
                        Object detailUpdater = composer2.K();
                        if (detailChanged || detailUpdater == empty) {
                            detailUpdater = new StateUpdater(detailState, 25);
                            composer2.e0(detailUpdater);
                        }
                        I2.c_2 onDetailChange = (I2.c_2) detailUpdater;
                        composer2.p(false);
                        // Unlike name and description, the detail fields use fixed labels from
                        // CreationCardSingletons, so their labels do not vary with kind.
                        U2_2.a(detail, onDetailChange, androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), false, false, null, CreationCardSingletons.firstDetailLabel, null, null, null, null, false, null, null, null, false, 0, 0, null, null, composer2, 1573248, 0, 8388536);

                        String secondDetail = (String) secondDetailState.getValue();
                        composer2.U(5004770);
                        boolean secondDetailChanged = composer2.f(secondDetailState);
                        Object secondDetailUpdater = composer2.K();
                        if (secondDetailChanged || secondDetailUpdater == empty) {
                            secondDetailUpdater = new StateUpdater(secondDetailState, 26);
                            composer2.e0(secondDetailUpdater);
                        }
                        I2.c_2 onSecondDetailChange = (I2.c_2) secondDetailUpdater;
                        composer2.p(false);
                        U2_2.a(secondDetail, onSecondDetailChange, androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), false, false, null, CreationCardSingletons.secondDetailLabel, null, null, null, null, false, null, null, null, false, 0, 0, null, null, composer2, 1573248, 0, 8388536);

                        // A checkbox row that uses the default arrangement t.k_2.a and
                        // checkboxAlignment, with flag 48 in place of the 6 passed for the spaced
                        // rows.
                        t.k0_2 checkboxRowPolicy = t.j0_2.b(t.k_2.a, checkboxAlignment, composer2, 48);
                        int checkboxRowHash = composer2.P;
                        N.l0_2 checkboxRowLocals = composer2.m();
                        Z.q_2 checkboxRowModifier = Z.a.c(composer2, modifier);
                        composer2.Y();

                        if (composer2.O_3) {
                            composer2.l(nodeFactory);
                        } else {
                            composer2.h0();
                        }
                        N.d.W(setPolicy, composer2, checkboxRowPolicy);
                        N.d.W(setLocals, composer2, checkboxRowLocals);

                        if (composer2.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.K(), Integer.valueOf(checkboxRowHash))) {
                            X0.a.q(checkboxRowHash, composer2, checkboxRowHash, setHash);
                        }

                        N.d.W(setModifier, composer2, checkboxRowModifier);

                        boolean loreEnabled = (Boolean) loreEnabledState.getValue();

                        composer2.U(5004770);
                        boolean loreEnabledChanged = composer2.f(loreEnabledState);
                        Object loreEnabledUpdater = composer2.K();
                        if (loreEnabledChanged || loreEnabledUpdater == empty) {
                            // The updater for loreEnabledState uses 27. The integers 22 to 28
                            // passed to StateUpdater are each used once in this method.
                            loreEnabledUpdater = new StateUpdater(loreEnabledState, 27);
                            composer2.e0(loreEnabledUpdater);
                        }
                        I2.c_2 onLoreEnabledChange = (I2.c_2) loreEnabledUpdater;
                        composer2.p(false);
                        // The checkbox shows loreEnabled and writes back through the cached
                        // updater. Toggling it changes loreEnabledState, and on the next
                        // composition that shows or hides the lore field and changes how canSubmit
                        // is decided.
                        androidx.compose.material3.a.a(loreEnabled, onLoreEnabledChange, null, false, null, composer2, 0, 124);

                        // The label text is offset from the start by spacing and carries no H4
                        // style, unlike the headings above it.
                        A4.b(D1.b_2.Z(2131296693, composer2), androidx.compose.foundation.layout.a.n(modifier, spacing, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 48, 0, 131068);
                        composer2.p(true);
                        // A group around the optional lore field. It is closed by the p(false)
                        // after the if block whether or not the field was shown, which keeps the
                        // group count the same in both cases.
                        composer2.U(2117185193);

                        // The lore field and its hint exist only while loreEnabledState is true.
                        // When it is false, nothing inside this group is emitted.
                        if ((Boolean) loreEnabledState.getValue()) {
                            String lore = (String) loreState.getValue();

                            Z.q_2 loreModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);

                            composer2.U(5004770);

                            boolean loreChanged = composer2.f(loreState);
                            Object loreUpdater = composer2.K();
                            if (loreChanged || loreUpdater == empty) {
                                loreUpdater = new StateUpdater(loreState, 28);
                                composer2.e0(loreUpdater);
                            }

                            I2.c_2 onLoreChange = (I2.c_2) loreUpdater;
                            composer2.p(false);
                            U2_2.a(lore, onLoreChange, loreModifier, false, false, null, CreationCardSingletons.loreLabel, null, null, null, null, false, null, null, null, false, 6, 3, null, null, composer2, 1573248, 905969664, 7602104);

                            // Counts the non-blank lines of the lore text.
                            Iterator lines = R2.p_2.P0((String) loreState.getValue()).iterator();

                            // Each element from R2.p_2.P0 for which R2.p_2.L0 returns false adds
                            // one. With three elements where L0 is true for exactly one,
                            // filledLines ends at 2 and the hint is skipped. With only one such
                            // element it ends at 1 and the hint text is shown.
                            int filledLines = 0;

                            while (true) {
                                R2.h_2 lineIterator = (R2.h_2) lines;
                                if (!lineIterator.hasNext()) {
                                    break;
                                }
                                // The ++filledLines < 0 branch can be reached only after the int
                                // counter wraps past Integer.MAX_VALUE. It then calls u2.n_2.V()
                                // and throws.
                                if (!R2.p_2.L0((String) lineIterator.next()) && ++filledLines < 0) {
                                    u2.n_2.V();
                                    throw null;
                                }
                            }

                            // This threshold matches the one in canSubmit. Whenever this hint
                            // shows and the card is not busy, the submit control is disabled.
                            if (filledLines < 2) {
                                A4.b(D1.b_2.Z(2131296690, composer2), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer2.k(I4.a)).l, composer2, 0, 0, 65534);
                            }
                        }
                        composer2.p(false);

                        // A heading above the extension options, styled with yet another H4 field.
                        A4.b(D1.b_2.Z(2131296678, composer2), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer2.k(I4.a)).n, composer2, 0, 0, 65534);

                        // The extension row uses the same spacing of 6 and alignment as the mode
                        // row. It looks up its setters from x0.j_2 directly instead of reusing the
                        // locals from the outer node.
                        t.k0_2 extensionRowPolicy = t.j0_2.b(t.k_2.g(smallSpacing), rowAlignment, composer2, 6);
                        int extensionRowHash = composer2.P;
                        N.l0_2 extensionRowLocals = composer2.m();
                        Z.q_2 extensionRowModifier = Z.a.c(composer2, modifier);
                        x0.k_2.c.getClass();
                        x0.i_2 extensionNodeFactory = x0.j_2.b;
                        composer2.Y();

                        if (composer2.O_3) {
                            composer2.l(extensionNodeFactory);
                        } else {
                            composer2.h0();
                        }
                        N.d.W(x0.j_2.f, composer2, extensionRowPolicy);
                        N.d.W(x0.j_2.e, composer2, extensionRowLocals);
                        x0.h_2 extensionSetHash = x0.j_2.g;
                        if (composer2.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.K(), Integer.valueOf(extensionRowHash))) {
                            X0.a.q(extensionRowHash, composer2, extensionRowHash, extensionSetHash);
                        }
                        N.d.W(x0.j_2.d, composer2, extensionRowModifier);
                        // The group around the extension loop is closed by the first of the three
                        // p calls after the loop.
                        composer2.U(136449585);

                        // One option is emitted per BuiltInExtension entry, in the order of
                        // entries. Ordinals 0, 1 and 2 each read their own string resource inside
                        // a separately keyed group.
                        for (BuiltInExtension builtInExtension : (Iterable<BuiltInExtension>) BuiltInExtension.entries) {
                            int ordinal = builtInExtension.ordinal();
                            String label;
                            // Any ordinal above 2 opens and closes a group and then throws C0.e_2.
                            // Adding an entry to BuiltInExtension without a label case here
                            // therefore fails during composition.
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        composer2.U(12068580);
                                        composer2.p(false);
                                        throw new C0.e_2();
                                    }
                                    label = ComposeHelpers.groupedString(composer2, 12076645, 2131296677, composer2, false);
                                } else {
                                    label = ComposeHelpers.groupedString(composer2, 12073639, 2131296676, composer2, false);
                                }
                            } else {
                                label = ComposeHelpers.groupedString(composer2, 12070536, 2131296675, composer2, false);
                            }

                            // Selection is an identity comparison with the stored value. Only the
                            // stored entry reads as selected, and none does if the state holds
                            // null.
                            boolean selected = (BuiltInExtension) extensionState.getValue() == builtInExtension;
                            composer2.U(-1633490746);
                            boolean extensionChanged = composer2.f(extensionState);
                            // The cache key adds the entry's ordinal. Each entry therefore keeps
                            // its own DeferredActionTask, built with 10, the entry itself and
                            // extensionState.
                            boolean changedAny = composer2.d(builtInExtension.ordinal()) | extensionChanged;
                            Object selectAction = composer2.K();
                            if (changedAny || selectAction == empty) {
                                selectAction = new DeferredActionTask(10, builtInExtension, extensionState);
                                composer2.e0(selectAction);
                            }
                            I2.a onSelect = I2.a.of(selectAction);
                            composer2.p(false);
                            // The option label is a LabelText built with 3 and the label resolved
                            // above, so changing the string resource changes only this text.
                            K.q0_2.c(selected, onSelect, V.b_2.b(-1935261168, new LabelText(3, label), composer2), null, false, null, null, null, null, composer2, 384);
                        }
                        // Closes, in order, the loop group, the extension row and the Character
                        // branch group opened with 1207535006.
                        composer2.p(false);
                        composer2.p(true);
                        composer2.p(false);
                    } else {
                        // The branch for every kind other than Character shows only the bind
                        // checkbox row, inside its own keyed group.
                        composer2.U(1209643595);
                        t.k0_2 checkboxRowPolicy = t.j0_2.b(t.k_2.a, checkboxAlignment, composer2, 48);
                        int checkboxRowHash = composer2.P;
                        N.l0_2 checkboxRowLocals = composer2.m();
                        Z.q_2 checkboxRowModifier = Z.a.c(composer2, modifier);
                        composer2.Y();
                        if (composer2.O_3) {
                            composer2.l(nodeFactory);
                        } else {
                            composer2.h0();
                        }
                        N.d.W(setPolicy, composer2, checkboxRowPolicy);
                        N.d.W(setLocals, composer2, checkboxRowLocals);

                        if (composer2.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.K(), Integer.valueOf(checkboxRowHash))) {
                            X0.a.q(checkboxRowHash, composer2, checkboxRowHash, setHash);
                        }

                        N.d.W(setModifier, composer2, checkboxRowModifier);

                        boolean bindEnabled = (Boolean) bindState.getValue();
                        composer2.U(5004770);
                        boolean bindChanged = composer2.f(bindState);
                        Object bindUpdater = composer2.K();

                        if (bindChanged || bindUpdater == empty) {
                            // The bind updater uses 22, the lowest of the StateUpdater integers,
                            // and is keyed only on bindState.
                            bindUpdater = new StateUpdater(bindState, 22);
                            composer2.e0(bindUpdater);
                        }
                        I2.c_2 onBindChange = (I2.c_2) bindUpdater;
                        composer2.p(false);
                        androidx.compose.material3.a.a(bindEnabled, onBindChange, null, false, null, composer2, 0, 124);

                        // The label has the same start offset as the lore checkbox label but reads
                        // a different resource.
                        A4.b(D1.b_2.Z(2131296686, composer2), androidx.compose.foundation.layout.a.n(modifier, spacing, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 48, 0, 131068);
                        // Closes the checkbox row and then this branch's keyed group, leaving the
                        // outer layout open for the submit control.
                        composer2.p(true);
                        composer2.p(false);
                    }

                    // Submitting needs an idle card and, with lore enabled, at least two non-blank lore lines.
                    boolean canSubmit;
                    if (!this.busy) {
                        // This check does not look at kind. When kind is not Character and
                        // loreEnabledState is true, the lore text that is not shown on screen
                        // still decides canSubmit.
                        if ((Boolean) loreEnabledState.getValue()) {
                            Iterator lines = R2.p_2.P0((String) loreState.getValue()).iterator();

                            int filledLines = 0;
                            while (true) {
                                R2.h_2 lineIterator = (R2.h_2) lines;

                                if (!lineIterator.hasNext()) {
                                    break;
                                }

                                if (!R2.p_2.L0((String) lineIterator.next()) && ++filledLines < 0) {
                                    u2.n_2.V();
                                    throw null;
                                }
                            }
                            // With lore enabled, two filled elements give 2 >= 2, which is true,
                            // while one gives false. When busy is true, canSubmit is false before
                            // any counting takes place.
                            canSubmit = filledLines >= 2;
                        } else {
                            canSubmit = true;
                        }
                    } else {
                        canSubmit = false;
                    }
                    Z.q_2 submitModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                    composer2.U(-1224400529);

                    I2.c_2 onSubmit = (I2.c_2) this.submitOrContext;
                    // The submit action is rebuilt when onSubmit, the kind ordinal or any of the
                    // nine state objects changes. It receives the state objects themselves rather
                    // than their values, so nothing is snapshotted here.
                    boolean submitChanged = composer2.f(onSubmit) | composer2.d(kind.ordinal()) | composer2.f(modeState) | composer2.f(nameState) | composer2.f(descriptionState) | composer2.f(detailState) | composer2.f(secondDetailState) | composer2.f(loreEnabledState) | composer2.f(loreState) | composer2.f(extensionState) | composer2.f(bindState);
                    Object submitAction = composer2.K();

                    if (submitChanged || submitAction == empty) {
                        submitAction = new CardSubmitAction(onSubmit, kind, modeState, nameState, descriptionState, detailState, secondDetailState, loreEnabledState, loreState, extensionState, bindState);
                        composer2.e0(submitAction);
                    }
                    I2.a onClick = (I2.a) submitAction;
                    composer2.p(false);

                    // The submit control takes canSubmit as its enabled flag. Its content is a
                    // ComposeBlock built from kind, modeState and bindState with 4.
                    K1_2.b(onClick, submitModifier, canSubmit, null, null, null, null, null, V.b_2.b(-1574220654, new ComposeBlock((Object) kind, (Object) modeState, (Object) bindState, 4), composer2), composer2, 805306416, 504);
                    // Closes the outermost layout opened before the title, after every child of
                    // variant 0 has been emitted.
                    composer2.p(true);
                } else {
                    composer2.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Variant 1 assumes the second constructor was used, because the Object fields are
                // cast to the scope, view model, session and context below.
                t.x_2 PanelCard = (t.x_2) scope;
                N.p_2 composer3 = (N.p_2) composer;
                int changed3 = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(PanelCard, "$this$PanelCard");

                // The same skip test as variant 0: with changed3 = 16 the composer's B() decides,
                // and with 17 the body always runs.
                if ((changed3 & 17) != 16 || !composer3.B()) {

                    A4.b(D1.b_2.Z(2131296756, composer3), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer3.k(I4.a)).i, composer3, 0, 0, 65534);
                    composer3.U(-1224400529);
                    N.a0_2 nameState = this.nameState;
                    // The primary action's cache key is accumulated step by step from the name,
                    // description, detail and second detail states plus the scope, view model,
                    // session and context. These are exactly the eight inputs of
                    // LanguageSelectLambda.
                    boolean textChanged = composer3.f(nameState) | composer3.f(this.descriptionState);
                    kotlinx.coroutines.CoroutineScope scopeHolder = (kotlinx.coroutines.CoroutineScope) this.extensionOrScope;
                    boolean scopeChanged = textChanged | composer3.h(scopeHolder) | composer3.f(this.detailState);
                    CharacterCreationViewModel viewModel = (CharacterCreationViewModel) this.bindOrViewModel;
                    boolean viewModelChanged = scopeChanged | composer3.h(viewModel) | composer3.f(this.secondDetailState);
                    CreationSession session = (CreationSession) this.kindOrSession;
                    boolean sessionChanged = viewModelChanged | composer3.h(session);
                    Context context = (Context) this.submitOrContext;
                    boolean contextChanged = sessionChanged | composer3.h(context);
                    Object primaryAction = composer3.K();
                    N.U_2 empty = N.l_2.a;

                    if (contextChanged || primaryAction == empty) {
                        LanguageSelectLambda languageSelectLambda = new LanguageSelectLambda(scopeHolder, nameState, this.descriptionState, viewModel, session, context, this.detailState, this.secondDetailState);

                        composer3.e0(languageSelectLambda);

                        primaryAction = languageSelectLambda;
                    }
                    I2.a onPrimary = (I2.a) primaryAction;
                    composer3.p(false);
                    boolean busy = this.busy;
                    // enabled is reused directly by the primary, clear, launch and lore-edits
                    // controls. The pick, basics and lore controls combine !busy with extra
                    // conditions.
                    boolean enabled = !busy;
                    K1_2.k(onPrimary, null, enabled, null, null, null, null, CreationCardSingletons.primaryActionContent, composer3, 805306368, 506);
                    composer3.U(-1055788224);

                    // Each world book from SessionHelpers.worldBooks gets one text line with its
                    // name and entry count. The first line uses one format resource and every
                    // later line another, so three books give one line of the first format
                    // followed by two of the second.
                    ArrayList worldBooks = SessionHelpers.worldBooks(session);

                    int size = worldBooks.size();
                    int index = 0;
                    int position = 0;
                    while (position < size) {
                        Object item = worldBooks.get(position);
                        position++;
                        int nextIndex = index + 1;
                        // index becomes negative only after wrapping past Integer.MAX_VALUE. In
                        // that case u2.n_2.W() is called and the loop throws.
                        if (index < 0) {
                            u2.n_2.W();
                            throw null;
                        }
                        WorldBook worldBook = (WorldBook) item;

                        String worldBookLine = D1.b_2.a0(index == 0 ? 2131296703 : 2131296590, new Object[]{worldBook.name, worldBook.entries.size()}, composer3);

                        A4.b(worldBookLine, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer3.k(I4.a)).l, composer3, 0, 0, 65534);
                        index = nextIndex;
                    }
                    composer3.p(false);
                    composer3.U(-1055780058);

                    // importedBook is read once and reused for the clear control here and the lore
                    // control further down, so both see the same value within one composition.
                    WorldBook importedBook = session.importedWorldBook;

                    if (importedBook != null) {
                        A4.b(D1.b_2.Z(2131296712, composer3), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer3.k(I4.a)).l, composer3, 0, 0, 65534);
                        composer3.U(5004770);
                        boolean clearChanged = composer3.h(viewModel);
                        Object clearAction = composer3.K();

                        if (clearChanged || clearAction == empty) {
                            // EditorParams is built with the same view model and 6, 7 or 8. Its
                            // cache key is only the view model, so a change to the session alone
                            // keeps the cached instance.
                            clearAction = new EditorParams(viewModel, 6);
                            composer3.e0(clearAction);
                        }
                        I2.a onClear = (I2.a) clearAction;
                        composer3.p(false);
                        // The clear control appears only while importedBook is non-null and is
                        // disabled only by busy.
                        K1_2.k(onClear, null, enabled, null, null, null, null, CreationCardSingletons.worldBookActionContent, composer3, 805306368, 506);
                    }
                    composer3.p(false);
                    CreationKind worldBookKind = CreationKind.WorldBook;

                    // A session of kind WorldBook shows the selected card and the pick control.
                    // Any other kind shows the basics row, the hints, the missing items, the
                    // launch and lore controls, and the lore-edits checkbox.
                    if (session.kind == worldBookKind) {
                        composer3.U(1630927859);
                        composer3.U(-1055768004);
                        CharacterCard characterCard = session.selectedCard;

                        // The card name line is emitted only while session.selectedCard is
                        // non-null. Its keyed group is closed either way.
                        if (characterCard != null) {
                            A4.b(D1.b_2.a0(2131296755, new Object[]{characterCard.name}, composer3), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer3.k(I4.a)).l, composer3, 0, 0, 65534);
                        }
                        composer3.p(false);

                        A4.b(D1.b_2.Z(2131296758, composer3), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer3.k(I4.a)).l, composer3, 0, 0, 65534);
                        composer3.U(5004770);
                        boolean pickChanged = composer3.h(viewModel);
                        Object pickAction = composer3.K();
                        if (pickChanged || pickAction == empty) {
                            pickAction = new EditorParams(viewModel, 7);
                            composer3.e0(pickAction);
                        }
                        I2.a onPick = (I2.a) pickAction;
                        composer3.p(false);

                        // The pick control is enabled only when the card is not busy and
                        // session.cards holds at least one card. An empty list keeps it disabled.
                        K1_2.k(onPick, null, !busy && !session.cards.isEmpty(), null, null, null, null, CreationCardSingletons.pickCardContent, composer3, 805306368, 506);
                        composer3.p(false);
                    } else {
                        composer3.U(1631519153);

                        Z.n_2 modifier = Z.n_2.a;

                        // The row's modifier starts from full width and is passed through
                        // U1.C_2.x0 with the value U1.C_2.H0 returns for this composer.
                        Z.q_2 scrollModifier = U1.C_2.x0(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), U1.C_2.H0(composer3));

                        float spacing = 8;
                        t.k0_2 rowPolicy = t.j0_2.b(t.k_2.g(spacing), Z.b_2.m, composer3, 6);

                        int rowHash = composer3.P;
                        N.l0_2 rowLocals = composer3.m();
                        Z.q_2 rowModifier = Z.a.c(composer3, scrollModifier);
                        x0.k_2.c.getClass();
                        x0.i_2 nodeFactory = x0.j_2.b;
                        composer3.Y();
                        if (composer3.O_3) {
                            composer3.l(nodeFactory);
                        } else {
                            composer3.h0();
                        }
                        x0.h_2 setPolicy = x0.j_2.f;
                        N.d.W(setPolicy, composer3, rowPolicy);
                        x0.h_2 setLocals = x0.j_2.e;
                        N.d.W(setLocals, composer3, rowLocals);
                        x0.h_2 setHash = x0.j_2.g;
                        if (composer3.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer3.K(), Integer.valueOf(rowHash))) {
                            X0.a.q(rowHash, composer3, rowHash, setHash);
                        }
                        x0.h_2 setModifier = x0.j_2.d;
                        N.d.W(setModifier, composer3, rowModifier);
                        composer3.U(5004770);
                        boolean basicsChanged = composer3.h(viewModel);
                        Object basicsAction = composer3.K();
                        if (basicsChanged || basicsAction == empty) {
                            basicsAction = new EditorParams(viewModel, 8);
                            composer3.e0(basicsAction);
                        }
                        I2.a onBasics = (I2.a) basicsAction;
                        composer3.p(false);
                        // The basics control is enabled only when the card is not busy and
                        // R2.p_2.L0 returns false for session.basics.text.
                        boolean basicsReady = !busy && !R2.p_2.L0(session.basics.text);
                        K1_2.k(onBasics, null, basicsReady, null, null, null, null, CreationCardSingletons.basicsActionContent, composer3, 805306368, 506);
                        // Closes the basics row, so the hint title and body that follow are
                        // children of the panel scope again.
                        composer3.p(true);

                        String hintTitle = D1.b_2.Z(2131296289, composer3);

                        N.U0 typography = I4.a;

                        A4.b(hintTitle, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer3.k(typography)).i, composer3, 0, 0, 65534);

                        A4.b(D1.b_2.Z(2131296288, composer3), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer3.k(typography)).l, composer3, 0, 0, 65534);
                        composer3.U(-1055730067);

                        // SessionHelpers.missingItems is called twice: once to test for emptiness
                        // and once to produce the items that are joined with "、" through the
                        // cached transform.
                        if (!SessionHelpers.missingItems(session).isEmpty()) {
                            List missingItems = SessionHelpers.missingItems(session);

                            composer3.U(1849434622);
                            // The transform has no key object, so it is created on first
                            // composition and reused for as long as this slot lives.
                            Object transformHolder = composer3.K();
                            if (transformHolder == empty) {
                                transformHolder = new SwitchFunction(17);
                                composer3.e0(transformHolder);
                            }
                            I2.c_2 transform = (I2.c_2) transformHolder;
                            composer3.p(false);

                            A4.b(u2.m_2.x0(missingItems, "、", null, null, transform, 30), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                        }
                        composer3.p(false);
                        composer3.U(-1224400529);

                        // The launch action's cache key covers the scope, loreState, view model,
                        // modeState and context, which are the five values passed to
                        // LaunchCreationAction.
                        boolean launchChanged = composer3.h(scopeHolder) | composer3.f(this.loreState) | composer3.h(viewModel);
                        N.a0_2 modeState = this.modeState;
                        boolean launchChangedAll = launchChanged | composer3.f(modeState) | composer3.h(context);
                        Object launchAction = composer3.K();

                        if (launchChangedAll || launchAction == empty) {
                            LaunchCreationAction launchCreationAction = new LaunchCreationAction(scopeHolder, viewModel, context, this.loreState, modeState);
                            composer3.e0(launchCreationAction);
                            launchAction = launchCreationAction;
                        }
                        I2.a onLaunch = (I2.a) launchAction;
                        composer3.p(false);
                        K1_2.k(onLaunch, null, enabled, null, null, null, null, CreationCardSingletons.launchActionContent, composer3, 805306368, 506);
                        composer3.U(-1055709838);
                        // The lore control is shown only with an imported world book. It is also
                        // disabled while that book's entries list is empty.
                        if (importedBook != null) {
                            composer3.U(5004770);
                            N.a0_2 loreEnabledState = this.loreEnabledState;
                            boolean loreChanged = composer3.f(loreEnabledState);
                            Object loreAction = composer3.K();
                            if (loreChanged || loreAction == empty) {
                                loreAction = new LoreStateAction(loreEnabledState, 1);
                                composer3.e0(loreAction);
                            }
                            I2.a onLore = (I2.a) loreAction;
                            composer3.p(false);
                            K1_2.k(onLore, null, !busy && !importedBook.entries.isEmpty(), null, null, null, null, CreationCardSingletons.loreActionContent, composer3, 805306368, 506);
                        }
                        composer3.p(false);

                        // The lore-edits checkbox row is built like the checkbox rows in variant
                        // 0, with the default arrangement and checkboxAlignment.
                        Z.h_2 checkboxAlignment = Z.b_2.n;

                        t.k0_2 checkboxRowPolicy = t.j0_2.b(t.k_2.a, checkboxAlignment, composer3, 48);

                        int checkboxRowHash = composer3.P;
                        N.l0_2 checkboxRowLocals = composer3.m();
                        Z.q_2 checkboxRowModifier = Z.a.c(composer3, modifier);
                        composer3.Y();

                        if (composer3.O_3) {
                            composer3.l(nodeFactory);
                        } else {
                            composer3.h0();
                        }
                        N.d.W(setPolicy, composer3, checkboxRowPolicy);
                        N.d.W(setLocals, composer3, checkboxRowLocals);

                        if (composer3.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer3.K(), Integer.valueOf(checkboxRowHash))) {
                            X0.a.q(checkboxRowHash, composer3, checkboxRowHash, setHash);
                        }

                        N.d.W(setModifier, composer3, checkboxRowModifier);
                        composer3.U(5004770);

                        // bindOrViewModel is cast again here. The setter is a function reference
                        // to setAgentLoreEdits on that view model, cached on the view model alone.
                        CharacterCreationViewModel currentViewModel = (CharacterCreationViewModel) this.bindOrViewModel;
                        boolean loreEditsChanged = composer3.h(currentViewModel);
                        Object loreEditsSetter = composer3.K();

                        if (loreEditsChanged || loreEditsSetter == empty) {
                            ViewModelFlagReference flagReference = new ViewModelFlagReference(1, currentViewModel, CharacterCreationViewModel.class, "setAgentLoreEdits", "setAgentLoreEdits(Z)V", 0, 7);

                            composer3.e0(flagReference);
                            loreEditsSetter = flagReference;
                        }
                        J2.i_2 setterReference = (J2.i_2) loreEditsSetter;
                        composer3.p(false);

                        I2.c_2 onLoreEditsChange = (I2.c_2) setterReference;
                        // The checkbox reads session.agentLoreEdits directly from the session
                        // rather than from a state holder, and it takes enabled so that it is
                        // locked while busy.
                        androidx.compose.material3.a.a(session.agentLoreEdits, onLoreEditsChange, null, enabled, null, composer3, 0, 108);

                        // The label is offset from the start by spacing, matching the checkbox
                        // labels in variant 0, but uses the typography field l.
                        A4.b(D1.b_2.Z(2131296587, composer3), androidx.compose.foundation.layout.a.n(modifier, spacing, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer3.k(typography)).l, composer3, 48, 0, 65532);
                        // Closes the lore-edits row and then the group that was opened for this
                        // non-WorldBook branch.
                        composer3.p(true);
                        composer3.p(false);
                    }
                } else {
                    composer3.O();
                }
                // Both branches return kotlin.Unit.INSTANCE, whether the body was rendered or
                // skipped.
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
