/*
 * Composable body for the settings screen, called with a column scope (checked under the name
 * "padding"), a composer g4 and a flag word. When the ImageSettingsState in $settingsState is
 * loading and has no items, it emits one node holding only e3.a and returns. Otherwise it emits a
 * column. When neither $showPresets nor $showAdvanced is set, the column begins with a row of four
 * tabs tied to $sheetState and $listState. After that comes a list whose content is a
 * SettingsListContent built from all captured states and callbacks. That content and each tab's
 * DeferredUpdate are stored through g4. They are rebuilt only when the g4 checks on their inputs
 * return true or the stored slot is N.l_2.a.
 */
package app.settings.ui;

import K.e3;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import app.character.StringResourceLambda;
import app.update.UpdateChecker;

/**
 * Body of the settings screen: a progress indicator while loading with no items yet,
 * otherwise an optional tab row followed by the settings list.
 */
public final class ProviderSettingsContent implements I2.f_2 {

    /**
     * Holds an ImageSettingsState. Its loading flag and items list choose the branch in f, and the
     * state itself is handed to SettingsListContent.
     */
    public final N.a0_2 $settingsState;
    /**
     * When $showPresets and $showAdvanced are both false, the tab row is shown; in every other
     * combination it is not. Both flags are also passed to SettingsListContent and are part of its
     * rebuild check.
     */
    public final boolean $showPresets;
    public final boolean $showAdvanced;
    /**
     * Shared by the list and by every tab's DeferredUpdate.
     */
    public final u.v_2 $listState;
    public final SettingsViewModel $viewModel;
    /**
     * Its g() result is the selected tab index, which is compared against each tab's 0-based
     * position. It is cast to MutableIntState when handed to SettingsListContent.
     */
    public final N.e0_2 $sheetState;
    public final I2.a $onReset;
    public final I2.a $onPresetSelect;
    public final c.h_2 $onTestConnection;
    public final c.h_2 $onSave;
    public final Context $context;
    public final String $baseUrl;
    public final N.a0_2 $presetsLoading$delegate;
    public final UpdateChecker $preferences;
    public final I2.c_2 $onSettingsChange;
    /**
     * Used only by the tab clicks, through DeferredUpdate, and checked in their rebuild test.
     */
    public final kotlinx.coroutines.CoroutineScope $scope;
    /**
     * The states from here to $apiKey$delegate are only forwarded to SettingsListContent, each
     * cast to MutableState. None of them is in that content's rebuild check.
     */
    public final N.a0_2 $modelListExpanded$delegate;
    public final N.a0_2 $baseUrlText$delegate;
    public final N.a0_2 $presetOptions$delegate;
    public final N.a0_2 $temperatureText$delegate;
    public final N.a0_2 $topPText$delegate;
    public final N.a0_2 $topKText$delegate;
    public final N.a0_2 $repetitionPenaltyText$delegate;
    public final N.a0_2 $seedText$delegate;
    public final N.a0_2 $maxTokensText$delegate;
    public final N.a0_2 $minLengthText$delegate;
    public final N.a0_2 $maxLengthText$delegate;
    public final N.a0_2 $stopSequencesText$delegate;
    public final N.a0_2 $bannedTokensText$delegate;
    public final N.a0_2 $biasGroupsText$delegate;
    public final N.a0_2 $modelListState$delegate;
    public final N.a0_2 $apiKey$delegate;


    public ProviderSettingsContent(N.a0_2 settingsState, boolean showPresets, boolean showAdvanced, u.v_2 listState, SettingsViewModel viewModel, N.e0_2 sheetState, I2.a onReset, I2.a onPresetSelect, c.h_2 onTestConnection, c.h_2 onSave, Context context, String baseUrl, N.a0_2 presetsLoading, UpdateChecker preferences, I2.c_2 onSettingsChange, kotlinx.coroutines.CoroutineScope scope, N.a0_2 modelListExpanded, N.a0_2 baseUrlText, N.a0_2 presetOptions, N.a0_2 temperatureText, N.a0_2 topPText, N.a0_2 topKText, N.a0_2 repetitionPenaltyText, N.a0_2 seedText, N.a0_2 maxTokensText, N.a0_2 minLengthText, N.a0_2 maxLengthText, N.a0_2 stopSequencesText, N.a0_2 bannedTokensText, N.a0_2 biasGroupsText, N.a0_2 modelListState, N.a0_2 apiKey) {
        this.$settingsState = settingsState;
        this.$showPresets = showPresets;
        this.$showAdvanced = showAdvanced;
        this.$listState = listState;
        this.$viewModel = viewModel;
        this.$sheetState = sheetState;
        this.$onReset = onReset;
        this.$onPresetSelect = onPresetSelect;
        this.$onTestConnection = onTestConnection;
        this.$onSave = onSave;
        this.$context = context;
        this.$baseUrl = baseUrl;
        this.$presetsLoading$delegate = presetsLoading;
        this.$preferences = preferences;
        this.$onSettingsChange = onSettingsChange;
        this.$scope = scope;
        this.$modelListExpanded$delegate = modelListExpanded;
        this.$baseUrlText$delegate = baseUrlText;
        this.$presetOptions$delegate = presetOptions;
        this.$temperatureText$delegate = temperatureText;
        this.$topPText$delegate = topPText;
        this.$topKText$delegate = topKText;
        this.$repetitionPenaltyText$delegate = repetitionPenaltyText;
        this.$seedText$delegate = seedText;
        this.$maxTokensText$delegate = maxTokensText;
        this.$minLengthText$delegate = minLengthText;
        this.$maxLengthText$delegate = maxLengthText;
        this.$stopSequencesText$delegate = stopSequencesText;
        this.$bannedTokensText$delegate = bannedTokensText;
        this.$biasGroupsText$delegate = biasGroupsText;
        this.$modelListState$delegate = modelListState;
        this.$apiKey$delegate = apiKey;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        t.c0_2 columnScope = (t.c0_2) obj;
        N.p_2 g4 = (N.p_2) obj2;
        int number = ((java.lang.Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "padding");
        // If the bits of 6 are clear in number, this adds 4 when g4.f(columnScope) is true and 2
        // otherwise. For example, 16 with g4.f false becomes 18, which passes the (i4 & 19) == 18
        // test, so the body is skipped if g4.B() is true. 16 with g4.f true becomes 20 and fails
        // that test.
        int i4 = (number & 6) == 0 ? number | (g4.f(columnScope) ? 4 : 2) : number;
        if ((i4 & 19) == 18 && g4.B()) {
            g4.O();
            return kotlin.Unit.INSTANCE;
        }
        N.a0_2 settingsState = this.$settingsState;
        // Both conditions are needed. Loading with items already present, say three, takes the
        // list path, and so does an empty list that is not loading.
        if (((ImageSettingsState) settingsState.getValue()).loading && ((ImageSettingsState) settingsState.getValue()).items.isEmpty()) {
            // In this method each g4.U(...) is later matched by g4.p(false) and each g4.Y() by
            // g4.p(true), innermost first. Any early return must close its open pairs first, as
            // this branch does with its two closes before returning.
            g4.U(-2091480183);
            Z.q_2 modifierI = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.c, columnScope);
            v0.H mMemoKeyFactoryE = t.q_2.e(Z.b_2.h, false);
            int mCompositeKeyHash3 = g4.P;
            N.l0_2 mComposition3 = g4.m();
            Z.q_2 mComputedEntity3 = Z.a.c(g4, modifierI);
            x0.k_2.c.getClass();
            x0.i_2 nodeFactory2 = x0.j_2.b;
            g4.Y();
            if (g4.O_3) {
                g4.l(nodeFactory2);
            } else {
                g4.h0();
            }
            N.d.W(x0.j_2.f, g4, mMemoKeyFactoryE);
            N.d.W(x0.j_2.e, g4, mComposition3);
            x0.h_2 setKeyHash2 = x0.j_2.g;
            if (g4.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(g4.K(), mCompositeKeyHash3)) {
                X0.a.q(mCompositeKeyHash3, g4, mCompositeKeyHash3, setKeyHash2);
            }
            N.d.W(x0.j_2.d, g4, mComputedEntity3);
            // e3.a is the only child of this node.
            e3.a(null, 0L, 0.0f, 0L, 0, g4, 0, 31);
            g4.p(true);
            g4.p(false);
            return kotlin.Unit.INSTANCE;
        }
        g4.U(-2091020670);
        Z.n_2 modifier = Z.n_2.a;
        Z.q_2 paddedModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.c, columnScope);
        t.w_2 columnPolicy = t.v_2.a(t.k_2.c, Z.b_2.p, g4, 0);
        int mCompositeKeyHash = g4.P;
        N.l0_2 mComposition = g4.m();
        Z.q_2 mComputedEntity = Z.a.c(g4, paddedModifier);
        x0.k_2.c.getClass();
        x0.i_2 nodeFactory = x0.j_2.b;
        g4.Y();
        if (g4.O_3) {
            g4.l(nodeFactory);
        } else {
            g4.h0();
        }
        // These four setter keys are fetched once and reused for the tab row node below, which
        // applies them to its own values in the same order.
        x0.h_2 setMeasurePolicy = x0.j_2.f;
        N.d.W(setMeasurePolicy, g4, columnPolicy);
        x0.h_2 setLocalMap = x0.j_2.e;
        N.d.W(setLocalMap, g4, mComposition);
        x0.h_2 setKeyHash = x0.j_2.g;
        if (g4.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(g4.K(), mCompositeKeyHash)) {
            X0.a.q(mCompositeKeyHash, g4, mCompositeKeyHash, setKeyHash);
        }
        x0.h_2 setModifier = x0.j_2.d;
        N.d.W(setModifier, g4, mComputedEntity);
        g4.U(-397512494);
        // Compared with the result of g4.K() to tell an empty slot from a stored callback or
        // content object.
        N.U_2 emptySlot = N.l_2.a;
        boolean showPresets = this.$showPresets;
        boolean showAdvanced = this.$showAdvanced;
        u.v_2 listState = this.$listState;
        N.e0_2 sheetState = this.$sheetState;
        // The tab row is only shown when neither presets nor advanced settings are displayed.
        if (!showPresets && !showAdvanced) {
            // Four string resource ids in display order. Each id's list position becomes that
            // tab's index, 0 to 3.
            Iterable iterable = u2.n_2.P(new Integer[]{2131297465, 2131297462, 2131297460, 2131297461});
            Z.q_2 modifierC = androidx.compose.foundation.layout.a.l(U1.C_2.x0(modifier, U1.C_2.H0(g4)), 18, 0.0F, 2);
            t.k0_2 rowContentA = t.j0_2.b(t.k_2.g(8), Z.b_2.m, g4, 6);
            int mCompositeKeyHash2 = g4.P;
            N.l0_2 mComposition2 = g4.m();
            Z.q_2 mComputedEntity2 = Z.a.c(g4, modifierC);
            g4.Y();
            if (g4.O_3) {
                g4.l(nodeFactory);
            } else {
                g4.h0();
            }
            N.d.W(setMeasurePolicy, g4, rowContentA);
            N.d.W(setLocalMap, g4, mComposition2);
            if (g4.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(g4.K(), mCompositeKeyHash2)) {
                X0.a.q(mCompositeKeyHash2, g4, mCompositeKeyHash2, setKeyHash);
            }
            N.d.W(setModifier, g4, mComputedEntity2);
            g4.U(1276230912);
            int index = 0;
            for (Object item : iterable) {
                int nextIndex = index + 1;
                // index starts at 0 and rises by one per item, so with four items this guard does
                // not fire. It only catches a counter that has wrapped negative.
                if (index < 0) {
                    u2.n_2.W();
                    throw null;
                }
                int labelRes = ((java.lang.Number) item).intValue();
                // For example, if sheetState.g() returns 2, only the third tab is marked selected.
                boolean selected = sheetState.g() == index;
                g4.U(-1224400529);
                // The check covers exactly the four values DeferredUpdate captures: sheetState,
                // this tab's index, the scope and listState.
                boolean tabChanged = g4.f(sheetState) | g4.d(index);
                kotlinx.coroutines.CoroutineScope coroutineScope = this.$scope;
                boolean tabChanged2 = tabChanged | g4.h(coroutineScope) | g4.f(listState);
                Object onTabClick = g4.K();
                if (tabChanged2 || onTabClick == emptySlot) {
                    onTabClick = new DeferredUpdate(index, coroutineScope, sheetState, listState);
                    g4.e0(onTabClick);
                }
                I2.a onTabClickAction = (I2.a) onTabClick;
                g4.p(false);
                K.q0_2.c(selected, onTabClickAction, V.b_2.b(1478036594, new StringResourceLambda(labelRes, 3), g4), null, false, null, null, null, null, g4, 384);
                index = nextIndex;
            }
            g4.p(false);
            g4.p(true);
        }
        g4.p(false);
        // The same 16 is used for the spacing given to t.k_2.g and for all four arguments of
        // t.e0_2.
        Z.q_2 modifierA = t.x_2.a(modifier);
        float f = 16;
        t.h_2 horizontalArrangement2 = t.k_2.g(f);
        t.e0_2 listItemState = new t.e0_2(f, f, f, f);
        g4.U(-1224400529);
        // This check decides when SettingsListContent is rebuilt. Any value added to SettingsListContent's
        // arguments that can change should also be checked here, or the stored instance keeps the
        // old one.
        boolean contentChanged = g4.g(showAdvanced) | g4.f(settingsState) | g4.h(this.$viewModel) | g4.g(showPresets) | g4.f(sheetState) | g4.f(this.$onReset) | g4.f(this.$onPresetSelect) | g4.h(this.$onTestConnection) | g4.h(this.$onSave) | g4.h(this.$context) | g4.f(this.$baseUrl) | g4.f(this.$presetsLoading$delegate) | g4.h(this.$preferences) | g4.f(this.$onSettingsChange);
        Object listContent = g4.K();
        if (contentChanged || listContent == emptySlot) {
            // Argument order differs from this class's constructor: showAdvanced comes before
            // viewModel and showPresets. sheetState is cast to MutableIntState, while the other
            // states are cast to MutableState, so a state object of another type fails here with
            // ClassCastException.
            SettingsListContent menuContent = new SettingsListContent(showAdvanced, this.$viewModel, showPresets, this.$baseUrl, this.$preferences, this.$onSettingsChange, (MutableState) settingsState, (MutableState) this.$modelListExpanded$delegate, (MutableState) this.$baseUrlText$delegate, (MutableState) this.$presetOptions$delegate, (MutableState) this.$temperatureText$delegate, (MutableState) this.$topPText$delegate, (MutableState) this.$topKText$delegate, (MutableState) this.$repetitionPenaltyText$delegate, (MutableIntState) sheetState, this.$onReset, this.$onPresetSelect, (MutableState) this.$seedText$delegate, this.$onTestConnection, (MutableState) this.$maxTokensText$delegate, this.$onSave, (MutableState) this.$minLengthText$delegate, (MutableState) this.$maxLengthText$delegate, (MutableState) this.$stopSequencesText$delegate, (MutableState) this.$bannedTokensText$delegate, (MutableState) this.$biasGroupsText$delegate, this.$context, (MutableState) this.$modelListState$delegate, (MutableState) this.$apiKey$delegate, (MutableState) this.$presetsLoading$delegate);
            g4.e0(menuContent);
            listContent = menuContent;
        }
        I2.c_2 transform2 = (I2.c_2) listContent;
        g4.p(false);
        // The list receives listState, the t.e0_2 built above, the spacing and the cached content.
        // Its last two ints are passed through as given.
        U1.c0_2.i(modifierA, listState, listItemState, horizontalArrangement2, null, null, false, transform2, g4, 24960, 232);
        // Closes the column's g4.Y() and then the g4.U that opened this path.
        g4.p(true);
        g4.p(false);
        return kotlin.Unit.INSTANCE;
    }
}
