/*
 * Holds a set of Compose content bodies behind one three-argument function f, which picks the body
 * from the kind value fixed at construction and gives it the two captured objects, whose types
 * depend on kind. Each body casts the second argument to the N.p_2 composer and the third to an
 * int of flag bits, and the first to a scope, padding or boolean depending on kind. When those
 * bits match the body's skip pattern and composer.B() returns true, the body calls only
 * composer.O() and emits nothing. Kinds 10 and 12 to 20 run in private methods and the others
 * inline in the switch, with any other kind falling to the default body. Click and change handlers
 * are stored through composer.e0 and rebuilt only when the composer's checks on their inputs
 * return true or the slot read by composer.K() still holds the N.l_2.a marker.
 */
package app.character;

import K.A4;
import K.D2_2;
import K.H4;
import K.I4;
import K.K1_2;
import K.T3_2;
import K.U2_2;
import K.e3;
import K.t2_2;
import K.z1_2;

import N.T0_2;
import N.U0;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.creation.flow.CharacterCreationViewModel;
import app.creation.flow.CreationComposables;
import app.creation.flow.CreationUiState;
import app.creation.flow.StepPromptAction;

import app.debug.ChoiceComponents;
import app.debug.ComposeHelpers;
import app.debug.ExtensionViewModel;
import app.debug.ExtensionsUiState;
import app.debug.PreviewComponents;

import app.navigation.AppRoute;
import app.navigation.ScreenTitle;
import app.navigation.FlagToggle;

import app.script.DeferredActionTask;
import app.script.DispatchFunction;
import app.script.ScriptHelpers;
import app.script.SwitchLambda;

import app.settings.ui.BackendLabel;
import app.settings.ui.BackendSelectAction;
import app.settings.ui.StateSetterLambda;
import app.settings.ui.ImageSettingsState;
import app.settings.ui.ActionHandler;
import app.settings.ui.ListRowComposables;
import app.settings.ui.SettingsActions;
import app.settings.ui.ColorSchemeSelector;
import app.settings.ui.ThemeToneSelector;
import app.settings.ui.StateSetterAction;
import app.settings.ui.SettingsCardLambda;
import app.settings.ui.SettingsComposables;
import app.settings.ui.StyleChangeHandler;

import app.ralbelix.chat2.ActionRunner2;
import app.ralbelix.core.provider.ProviderStatus;
import app.ralbelix.feature.creation.CreationSession;
import app.ralbelix.viewmodel.WorldBookComposables;
import app.ralbelix.viewmodel.WorldBookViewModel;

import app.theme.DshPalette;
import app.theme.BuiltInExtension;

import model.BackendType;

import selection.StateActionLambda;

import locale.LanguageOptions;

import preset.TaskRunner;

import routing.AppNavigator;

import theme.PaletteStyle;
import theme.InterfaceStyle;
import theme.ThemeMode2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Composable lambda bodies for several screens; {@link #kind} selects which body runs.
 */
public final class ScreenContentLambda2 implements I2.f_2 {

    /**
     * Selects the body run by f. The values 0 to 20 each have their own branch, and any other
     * value, negative ones included, runs the default body, which treats capturedA as a List.
     */
    public final int kind;
    /**
     * First captured value, whose type is fixed by kind: a String for kinds 0 and 18, an
     * ImageSettingsState for kinds 6 to 10, 12 and 14, and an AppRoute for kind 20. It is cast
     * without a check, so a pairing of kind and type that does not match throws ClassCastException
     * only when f runs, not at construction.
     */
    public final Object capturedA;

    /**
     * Second captured value, also typed by kind. For example it is a CharacterListViewModel for
     * kind 0, an N.a0_2 state for kinds 1, 3, 4, 17 and 19 and the default, and an AppNavigator
     * for kind 20.
     */
    public final Object capturedB;

    /**
     * Stores the three values without validation, so a bad kind or an unmatched capture shows up
     * only on the first call to f.
     */
    public ScreenContentLambda2(int kind, Object capturedA, Object capturedB) {
        this.kind = kind;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
    }

    /**
     * Body for kind 10: a column with a label showing the current text size, a slider over that
     * size, a row of tick labels and a sample line scaled with the slider. capturedA is the
     * ImageSettingsState and capturedB the font size setter.
     */
    private final Object fontSizeItem(Object arg0, Object arg1, Object arg2) {
        u.a itemScope = (u.a) arg0;
        N.p_2 composer = (N.p_2) arg1;
        int intValue = ((Number) arg2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // This is the skip test used by the item and card bodies. Masking with 0x11 keeps bits
        // 0x10 and 0x01, and a result of 16 needs 0x10 set and 0x01 clear. For example intValue 16
        // gives 16 and may skip, while 17 or 0 give 17 or 0 and always draw. Even a match skips
        // only when composer.B() also returns true.
        if ((intValue & 0x11) == 16 && composer.B()) {
            composer.O();
        } else {
            Z.n_2 modifierCompanion = Z.n_2.a;
            Z.q_2 padded = androidx.compose.foundation.layout.a.l(modifierCompanion, 16, 0.0F, 2);
            t.w_2 columnPolicy = t.v_2.a(t.k_2.c, Z.b_2.p, composer, 0);
            // The node is set up in a fixed order. composer.P and composer.m() are read, the
            // modifier is materialized, and the node is created with composer.l when composer.O_3
            // is true or entered with composer.h0 otherwise. Then the policy, local map, key hash
            // and modifier are applied through N.d.W. Everything emitted until the matching
            // composer.p(true) lands inside this node.
            int keyHash = composer.P;
            N.l0_2 localMap = composer.m();
            Z.q_2 materialized = Z.a.c(composer, padded);
            x0.k_2.c.getClass();
            x0.i_2 constructor = x0.j_2.b;
            composer.Y();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            x0.h_2 setMeasurePolicy = x0.j_2.f;
            N.d.W(setMeasurePolicy, composer, columnPolicy);
            x0.h_2 setLocalMap = x0.j_2.e;
            N.d.W(setLocalMap, composer, localMap);
            x0.h_2 setKeyHash = x0.j_2.g;
            // The key hash is written only when composer.O_3 is true or the value read back by
            // composer.K() differs from keyHash, so an unchanged hash is not written again.
            if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), keyHash)) {
                X0.a.q(keyHash, composer, keyHash, setKeyHash);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d.W(setModifier, composer, materialized);
            Object[] formatArgs = new Object[1];
            // textSize is read once and feeds the label's format argument, the slider position and
            // the preview scale, so all three show the same value within one composition.
            int textSize = ((ImageSettingsState) capturedA).textSize;
            formatArgs[0] = textSize;
            A4.b(D1.b_2.a0(2131297201, formatArgs, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                    ((H4) composer.k(I4.a)).k, composer, 0, 0, 65534);
            // The int is widened to float for the slider and the scale. For example 18 becomes
            // 18.0F.
            float sliderValue = textSize;
            composer.U(5004770);
            I2.c_2 callback = (I2.c_2) capturedB;
            boolean callbackChanged = composer.f(callback);
            Object rememberedValue = composer.K();
            // A new DispatchFunction(18, callback) is built only when composer.f(callback) returns
            // true or the slot still holds the N.l_2.a marker. Otherwise the stored handler is
            // reused, so the handler changes only along with capturedB.
            if (callbackChanged || rememberedValue == N.l_2.a) {
                rememberedValue = new DispatchFunction(18, callback);
                composer.e0(rememberedValue);
            }
            I2.c_2 onValueChange = I2.c_2.of(rememberedValue);
            composer.p(false);
            // The bounds 14 to 20 go in as O2.a. No clamping happens here, so a textSize outside
            // those bounds reaches T3_2.b unchanged.
            T3_2.b(sliderValue, onValueChange, null, false, new O2.a(14.0F, 20.0F), 2, null, null, composer, 196608,
                    460);
            Z.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            t.k0_2 rowPolicy = t.j0_2.b(t.k_2.g, Z.b_2.m, composer, 6);
            int rowKeyHash = composer.P;
            N.l0_2 rowLocalMap = composer.m();
            Z.q_2 rowMaterialized = Z.a.c(composer, fullWidth);
            composer.Y();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            N.d.W(setMeasurePolicy, composer, rowPolicy);
            N.d.W(setLocalMap, composer, rowLocalMap);
            if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                X0.a.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            N.d.W(setModifier, composer, rowMaterialized);
            composer.U(1860014047);
            // The tick labels are a fixed list whose first and last entries, 14 and 20, match the
            // O2.a bounds given to the slider. Changing either place alone makes the ticks and the
            // slider range disagree.
            Iterator iterator = u2.n_2.P(new Integer[]{14, 16, 18, 20}).iterator();
            while (iterator.hasNext()) {
                A4.b(String.valueOf(((Number) iterator.next()).intValue()), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                        ((H4) composer.k(I4.a)).o, composer, 0, 0, 65534);
            }
            // composer.p(false) closes the group opened for the tick loop, and composer.p(true)
            // then closes the row node. The preview text that follows therefore goes into the
            // outer node, below the row, and the final composer.p(true) closes that outer node.
            composer.p(false);
            composer.p(true);
            String previewText = D1.b_2.Z(2131297202, composer);
            U0 typographyLocal = I4.a;
            G0.J_2 baseStyle = ((H4) composer.k(typographyLocal)).j;
            long fontSize = ((H4) composer.k(typographyLocal)).j.a_2.b;
            // The preview scale is relative to 16. Slider value 18 gives 1.125, 14 gives 0.875 and
            // 16 leaves the style's size as it is.
            float scale = sliderValue / 16.0F;
            t3.k_2.o(fontSize);
            // The new packed value multiplies the number from S0.m_2.c by the scale and keeps bits
            // 32 to 39 of the original through the 0xff00000000L mask, so only the numeric part
            // changes. With a base number of 16 and a scale of 1.125 the result carries 18.
            long scaledFontSize = t3.k_2.O(S0.m_2.c(fontSize) * scale, fontSize & 0xff00000000L);
            long lineHeight = ((H4) composer.k(typographyLocal)).j.b.c;
            t3.k_2.o(lineHeight);
            // Both the font size and the line height are scaled by the same factor, so line
            // spacing grows and shrinks together with the text size. The rest of the base style is
            // copied through G0.J_2.a.
            G0.J_2 previewStyle = G0.J_2.a(baseStyle, 0L, scaledFontSize, null, null, 0L,
                    t3.k_2.O(S0.m_2.c(lineHeight) * scale, 0xff00000000L & lineHeight), null, 16646141);
            A4.b(previewText, androidx.compose.foundation.layout.a.n(modifierCompanion, 0.0F, 8, 0.0F, 0.0F, 13), 0L,
                    0L, null, 0L, 0L, 0, false, 0, 0, previewStyle, composer, 48, 0, 65532);
            composer.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Body for kind 12, run inside a card scope. It shows a title and a message for the
     * ProviderStatus in capturedB, using the checkingComfy flag of the ImageSettingsState in
     * capturedA. status.available is read in every path, so capturedB must not be null even while
     * checking.
     */
    private final Object providerStatusCard(Object arg0, Object arg1, Object arg2) {
        t.x_2 columnScope = (t.x_2) arg0;
        N.p_2 composer = (N.p_2) arg1;
        int intValue = ((Number) arg2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
        if ((intValue & 0x11) == 16 && composer.B()) {
            composer.O();
        } else {
            Z.q_2 padded = androidx.compose.foundation.layout.a.j(Z.n_2.a, 12);
            t.w_2 columnPolicy = t.v_2.a(t.k_2.c, Z.b_2.p, composer, 0);
            int keyHash = composer.P;
            N.l0_2 localMap = composer.m();
            Z.q_2 materialized = Z.a.c(composer, padded);
            x0.k_2.c.getClass();
            x0.i_2 constructor = x0.j_2.b;
            composer.Y();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            N.d.W(x0.j_2.f, composer, columnPolicy);
            N.d.W(x0.j_2.e, composer, localMap);
            x0.h_2 setKeyHash = x0.j_2.g;
            if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), keyHash)) {
                X0.a.q(keyHash, composer, keyHash, setKeyHash);
            }
            N.d.W(x0.j_2.d, composer, materialized);
            boolean checking = ((ImageSettingsState) capturedA).checkingComfy;
            ProviderStatus status = (ProviderStatus) capturedB;
            String title;
            // The title has three outcomes. While checkingComfy is true it is one fixed string,
            // whatever status.available says. Otherwise it is one of two strings chosen by
            // status.available. Each branch opens its own group with a distinct key and closes it
            // with exactly one composer.p(false), and edits must keep that pairing.
            if (checking) {
                composer.U(1021703247);
                title = D1.b_2.Z(2131297305, composer);
                composer.p(false);
            } else {
                int titleRes;
                if (status.available) {
                    composer.U(1021706536);
                    titleRes = 2131297308;
                } else {
                    composer.U(1021708017);
                    titleRes = 2131297309;
                }
                title = D1.b_2.Z(titleRes, composer);
                composer.p(false);
            }
            U0 typographyLocal = I4.a;
            G0.J_2 titleStyle = ((H4) composer.k(typographyLocal)).i;
            long titleColor;
            // The title colour depends only on status.available and not on checkingComfy. An
            // available provider that is still being checked therefore shows the checking title in
            // the .d colour and an unavailable one shows it in the .z colour.
            if (status.available) {
                composer.U(1021714386);
                titleColor = ((K.r0_2) composer.k(K.t0_2.a)).d;
                composer.p(false);
            } else {
                composer.U(1021716752);
                titleColor = ((K.r0_2) composer.k(K.t0_2.a)).z;
                composer.p(false);
            }
            A4.b(title, null, titleColor, 0L, null, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
            G0.J_2 messageStyle = ((H4) composer.k(typographyLocal)).l;
            long messageColor;
            // The message uses the same available-based colour choice as the title. It reads
            // status.message on every pass, so the message stays visible during a check.
            if (status.available) {
                composer.U(1021725106);
                messageColor = ((K.r0_2) composer.k(K.t0_2.a)).d;
                composer.p(false);
            } else {
                composer.U(1021727472);
                messageColor = ((K.r0_2) composer.k(K.t0_2.a)).z;
                composer.p(false);
            }
            A4.b(status.message, null, messageColor, 0L, null, 0L, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0,
                    65530);
            composer.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Body for kind 13: a full-width button running the StateSetterAction in capturedA. Its content
     * is built from the ImageSettingsState in capturedB.
     */
    private final Object settingsButtonItem(Object arg0, Object arg1, Object arg2) {
        u.a itemScope = (u.a) arg0;
        N.p_2 composer = (N.p_2) arg1;
        int intValue = ((Number) arg2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        if ((intValue & 0x11) == 16 && composer.B()) {
            composer.O();
        } else {
            Z.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F);
            // The content lambda is built from capturedB with flag 3 under a fixed key, so it is
            // rebuilt with each composition's capturedB rather than remembered across a changed
            // state.
            V.a content = V.b_2.b(1558414642, new SettingsCardLambda((ImageSettingsState) capturedB, 3), composer);
            // capturedA goes straight in as the first argument, with no remembered wrapper, so its
            // identity on each composition is whatever the creator of this object passed in.
            K1_2.k((StateSetterAction) capturedA, fullWidth, false, null, null, null, null, content, composer, 805306416,
                    508);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Body for kind 14. It shows one system row followed by one row per entry of
     * LanguageOptions.options, all in a node with a spacing of 4. capturedA is the
     * ImageSettingsState that supplies the current language, and capturedB is the ActionHandler
     * behind every click.
     */
    private final Object languageItem(Object arg0, Object arg1, Object arg2) {
        u.a itemScope = (u.a) arg0;
        N.p_2 composer = (N.p_2) arg1;
        int intValue = ((Number) arg2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        if ((intValue & 0x11) == 16 && composer.B()) {
            composer.O();
        } else {
            t.h_2 spacing = t.k_2.g(4);
            Z.n_2 modifierCompanion = Z.n_2.a;
            t.w_2 columnPolicy = t.v_2.a(spacing, Z.b_2.p, composer, 6);
            int keyHash = composer.P;
            N.l0_2 localMap = composer.m();
            Z.q_2 materialized = Z.a.c(composer, modifierCompanion);
            x0.k_2.c.getClass();
            x0.i_2 constructor = x0.j_2.b;
            composer.Y();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            N.d.W(x0.j_2.f, composer, columnPolicy);
            N.d.W(x0.j_2.e, composer, localMap);
            x0.h_2 setKeyHash = x0.j_2.g;
            if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), keyHash)) {
                X0.a.q(keyHash, composer, keyHash, setKeyHash);
            }
            N.d.W(x0.j_2.d, composer, materialized);
            String systemLabel = D1.b_2.Z(2131297423, composer);
            String language = ((ImageSettingsState) capturedA).language;
            // language is used as the receiver of equals here and in the loop, so a null language
            // throws NullPointerException.
            boolean systemSelected = language.equals("");
            composer.U(5004770);
            ActionHandler callback = (ActionHandler) capturedB;
            boolean callbackChanged = composer.f(callback);
            Object rememberedValue = composer.K();
            N.U_2 empty = N.l_2.a;
            if (callbackChanged || rememberedValue == empty) {
                // The system row's handler is TaskRunner(8, callback). It is rebuilt only when
                // composer.f(callback) returns true or the slot holds the N.l_2.a marker.
                rememberedValue = new TaskRunner(8, callback);
                composer.e0(rememberedValue);
            }
            I2.a onSystemClick = I2.a.of(rememberedValue);
            composer.p(false);
            ChoiceComponents.ChoiceRow(systemLabel, systemSelected, onSystemClick, composer, 0);
            composer.U(-1748189251);
            // Each option is a t2.i_2 pair whose .d is cast to the code String and whose .e to the
            // label String. The loop body runs inside the group opened with key -1748189251, and
            // every iteration opens and closes its own group for the handler.
            for (t2.i_2 option : (List<t2.i_2>) LanguageOptions.options) {
                String code = (String) option.d;
                String label = (String) option.e;
                // Selection is plain string equality with the current language. If two options
                // share a code, both rows show as selected, and if no code matches, only the
                // system row's equality test can mark a row.
                boolean selected = language.equals(code);
                composer.U(-1633490746);
                // Each row's handler carries its own code. A new DeferredActionTask(14, callback,
                // code) is built when either the callback or that code reports a change through
                // composer.f, so a reordered options list refreshes the handlers rather than
                // keeping stale codes.
                boolean changed = composer.f(callback) | composer.f(code);
                Object rememberedClick = composer.K();
                if (changed || rememberedClick == empty) {
                    rememberedClick = new DeferredActionTask(14, callback, code);
                    composer.e0(rememberedClick);
                }
                I2.a onClick = (I2.a) rememberedClick;
                composer.p(false);
                ChoiceComponents.ChoiceRow(label, selected, onClick, composer, 0);
            }
            composer.p(false);
            composer.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Body for kind 15. It makes a single W.c_2.f call with t3.k_2.C(), a resource string,
     * capturedA cast to StateSetterAction and capturedB cast to I2.a. Both handlers are passed on
     * as stored in the fields, not remembered.
     */
    private final Object settingsRowItem(Object arg0, Object arg1, Object arg2) {
        u.a itemScope = (u.a) arg0;
        N.p_2 composer = (N.p_2) arg1;
        int intValue = ((Number) arg2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        if ((intValue & 0x11) == 16 && composer.B()) {
            composer.O();
        } else {
            W.c_2.f(t3.k_2.C(), D1.b_2.Z(2131297369, composer), (StateSetterAction) capturedA,
                    (I2.a) capturedB, null, composer, 0, 48);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Body for kind 16: one button per backend, two to a row. capturedA is the selected
     * BackendType and capturedB the category setter (StateSetterLambda).
     */
    private final Object backendSelectorItem(Object arg0, Object arg1, Object arg2) {
        u.a itemScope = (u.a) arg0;
        N.p_2 composer = (N.p_2) arg1;
        int intValue = ((Number) arg2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        if ((intValue & 0x11) == 16 && composer.B()) {
            composer.O();
        } else {
            // The four backend pairs are rebuilt on every composition, and their array order
            // decides the order of the buttons, first row first.
            t2.i_2[] backends = new t2.i_2[4];
            BackendType openAi = BackendType.OpenAi;
            backends[0] = new t2.i_2(openAi, "OpenAI");
            BackendType textGen = BackendType.TextGen;
            backends[1] = new t2.i_2(textGen, "TextGen");
            BackendType kobold = BackendType.Kobold;
            backends[2] = new t2.i_2(kobold, "Kobold");
            BackendType novelAi = BackendType.NovelAi;
            backends[3] = new t2.i_2(novelAi, "NovelAI");
            List backendList = u2.n_2.P(backends);
            float gap = 8;
            t.h_2 spacing = t.k_2.g(gap);
            Z.n_2 modifierCompanion = Z.n_2.a;
            t.w_2 columnPolicy = t.v_2.a(spacing, Z.b_2.p, composer, 6);
            int keyHash = composer.P;
            N.l0_2 localMap = composer.m();
            Z.q_2 materialized = Z.a.c(composer, modifierCompanion);
            x0.k_2.c.getClass();
            x0.i_2 constructor = x0.j_2.b;
            composer.Y();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            N.d.W(x0.j_2.f, composer, columnPolicy);
            N.d.W(x0.j_2.e, composer, localMap);
            x0.h_2 setKeyHash = x0.j_2.g;
            if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), keyHash)) {
                X0.a.q(keyHash, composer, keyHash, setKeyHash);
            }
            N.d.W(x0.j_2.d, composer, materialized);
            composer.U(-593149339);
            // two backends per row
            ArrayList rows = u2.m_2.j0(2, backendList);
            // rows is walked by index. Each element is cast to a List of t2.i_2 pairs and becomes
            // its own row node with the same gap as the outer column.
            int size = rows.size();
            int index = 0;
            while (index < size) {
                Object row = rows.get(index);
                index++;
                Iterable rowItems = (List) row;
                t.k0_2 rowPolicy = t.j0_2.b(t.k_2.g(gap), Z.b_2.m, composer, 6);
                int rowKeyHash = composer.P;
                N.l0_2 rowLocalMap = composer.m();
                Z.q_2 rowMaterialized = Z.a.c(composer, modifierCompanion);
                x0.k_2.c.getClass();
                x0.i_2 rowConstructor = x0.j_2.b;
                composer.Y();
                if (composer.O_3) {
                    composer.l(rowConstructor);
                } else {
                    composer.h0();
                }
                N.d.W(x0.j_2.f, composer, rowPolicy);
                N.d.W(x0.j_2.e, composer, rowLocalMap);
                x0.h_2 rowSetKeyHash = x0.j_2.g;
                if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                    X0.a.q(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                }
                N.d.W(x0.j_2.d, composer, rowMaterialized);
                composer.U(799179301);
                for (t2.i_2 entry : (Iterable<t2.i_2>) rowItems) {
                    BackendType backend = (BackendType) entry.d;
                    String label = (String) entry.e;
                    N.U_2 empty = N.l_2.a;
                    // The backend is matched to capturedA by identity. Exactly the entry equal to
                    // capturedA takes the first branch, and if capturedA is null or matches no
                    // entry, every button takes the second branch.
                    BackendType selectedBackend = (BackendType) capturedA;
                    StateSetterLambda model = (StateSetterLambda) capturedB;
                    // The selected backend renders through K1_2.g with BackendSelectAction flag 0
                    // and BackendLabel 0, and the others through K1_2.k with flag 1. Each branch's
                    // handler is keyed on the StateSetterLambda and the backend's ordinal, so
                    // reordering the BackendType constants also changes the keys.
                    if (backend == selectedBackend) {
                        composer.U(-1332175586);
                        composer.U(-1633490746);
                        boolean changed = composer.f(model) | composer.d(backend.ordinal());
                        Object rememberedValue = composer.K();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new BackendSelectAction(model, backend, 0);
                            composer.e0(rememberedValue);
                        }
                        I2.a onClick = I2.a.of(rememberedValue);
                        composer.p(false);
                        // The weight is the constant 1.0, so this test never throws as written. If
                        // the weight is ever changed to zero or below, the
                        // IllegalArgumentException fires during composition.
                        if (!(1.0F > 0.0)) {
                            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                        }
                        // Every button gets weight 1.0 with fill true, so the buttons in one row
                        // share its width equally. A row with a single entry gives that button the
                        // whole width.
                        K1_2.g(onClick, new LayoutWeightElement(1.0F, true), false, null, null, null, null,
                                V.b_2.b(-76157323, new BackendLabel(0, label), composer), composer, 805306368, 508);
                        composer.p(false);
                    } else {
                        composer.U(-1331913791);
                        composer.U(-1633490746);
                        boolean changed = composer.f(model) | composer.d(backend.ordinal());
                        Object rememberedValue = composer.K();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new BackendSelectAction(model, backend, 1);
                            composer.e0(rememberedValue);
                        }
                        I2.a onClick = I2.a.of(rememberedValue);
                        composer.p(false);
                        if (!(1.0F > 0.0)) {
                            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                        }
                        K1_2.k(onClick, new LayoutWeightElement(1.0F, true), false, null, null, null, null,
                                V.b_2.b(-976844372, new BackendLabel(1, label), composer), composer, 805306368, 508);
                        composer.p(false);
                    }
                }
                composer.p(false);
                composer.p(true);
            }
            // Closes the group opened before the row loop, then the outer column node. This must
            // come after every row's own composer.p(true).
            composer.p(false);
            composer.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Body for kind 17. capturedB is an N.a0_2 whose value is read as the ImageSettingsState on
     * each call, and capturedA is converted with I2.a.of and passed as the second argument of
     * SettingsPreview.
     */
    private final Object previewItem(Object arg0, Object arg1, Object arg2) {
        u.a itemScope = (u.a) arg0;
        N.p_2 composer = (N.p_2) arg1;
        int intValue = ((Number) arg2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        if ((intValue & 0x11) == 16 && composer.B()) {
            composer.O();
        } else {
            PreviewComponents.SettingsPreview((ImageSettingsState) ((N.a0_2) capturedB).getValue(), I2.a.of(capturedA),
                    composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Body for kind 18: a card row with an icon, the label in capturedA, and a button that acts on
     * that label through the SettingsActions in capturedB.
     */
    private final Object listRowCard(Object arg0, Object arg1, Object arg2) {
        t.x_2 columnScope = (t.x_2) arg0;
        N.p_2 composer = (N.p_2) arg1;
        int intValue = ((Number) arg2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
        if ((intValue & 0x11) == 16 && composer.B()) {
            composer.O();
        } else {
            Z.n_2 modifierCompanion = Z.n_2.a;
            Z.q_2 padded = androidx.compose.foundation.layout.a.j(
                    androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), 12);
            Z.h_2 centerVertically = Z.b_2.n;
            t.k0_2 rowPolicy = t.j0_2.b(t.k_2.a, centerVertically, composer, 48);
            int keyHash = composer.P;
            N.l0_2 localMap = composer.m();
            Z.q_2 materialized = Z.a.c(composer, padded);
            x0.k_2.c.getClass();
            x0.i_2 constructor = x0.j_2.b;
            composer.Y();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            N.d.W(x0.j_2.f, composer, rowPolicy);
            N.d.W(x0.j_2.e, composer, localMap);
            x0.h_2 setKeyHash = x0.j_2.g;
            if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), keyHash)) {
                X0.a.q(keyHash, composer, keyHash, setKeyHash);
            }
            N.d.W(x0.j_2.d, composer, materialized);
            z1_2.a(t3.c_2.X(), null, androidx.compose.foundation.layout.c_2.l(modifierCompanion, 20),
                    ((K.r0_2) composer.k(K.t0_2.a)).s, composer, 432, 0);
            t.c_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifierCompanion, 8));
            G0.J_2 textStyle = ((H4) composer.k(I4.a)).k;
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // The label gets weight 1.0 with fill true, so it takes the width left after the icon,
            // the spacer and the button, and pushes the button to the end of the row.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            String label = (String) capturedA;
            A4.b(label, element, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65532);
            composer.U(-1633490746);
            SettingsActions owner = (SettingsActions) capturedB;
            // The click handler is ActionRunner2(11, owner, label). It is rebuilt when composer.f
            // returns true for either the SettingsActions or the label, so each row's handler
            // stays bound to its own label.
            boolean changed = composer.f(owner) | composer.f(label);
            Object rememberedValue = composer.K();
            if (changed || rememberedValue == N.l_2.a) {
                rememberedValue = new ActionRunner2(11, owner, label);
                composer.e0(rememberedValue);
            }
            I2.a onClick = I2.a.of(rememberedValue);
            composer.p(false);
            K1_2.i(onClick, androidx.compose.foundation.layout.c_2.l(modifierCompanion, 32), false, null,
                    ListRowComposables.actionIcon, composer, 196656, 28);
            composer.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Body for kind 19. arg0 is a boolean, and when it is false nothing is emitted. When it is
     * true, a text field shows the N.a0_2 query in capturedB and sends changes to the
     * WorldBookViewModel in capturedA.
     */
    private final Object worldBookSearchField(Object arg0, Object arg1, Object arg2) {
        boolean booleanValue = (Boolean) arg0;
        N.p_2 composer = (N.p_2) arg1;
        int intValue = ((Number) arg2).intValue();
        // Unless bits 0x6 are already set, bit 4 or bit 2 is added depending on
        // composer.g(booleanValue). The result is then masked with 0x13 and compared with 18. For
        // example intValue 16 with g returning false gives 18 and may skip, while intValue 0 gives
        // 2 and draws.
        if ((((intValue & 6) == 0 ? intValue | (composer.g(booleanValue) ? 4 : 2) : intValue) & 0x13) == 18
                && composer.B()) {
            composer.O();
        } else if (booleanValue) {
            T0_2 queryState = (N.a0_2) capturedB;
            String value = (String) queryState.getValue();
            Z.q_2 modifier = androidx.compose.foundation.layout.a.k(
                    androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F), 16, 8);
            composer.U(-1633490746);
            WorldBookViewModel viewModel = (WorldBookViewModel) capturedA;
            // The change handler SwitchLambda(26, viewModel, queryState) is keyed only on the view
            // model through composer.h. The query state is not checked, so a new state object
            // passed later keeps the handler built with the old one until the view model changes.
            boolean changed = composer.h(viewModel);
            Object rememberedValue = composer.K();
            if (changed || rememberedValue == N.l_2.a) {
                rememberedValue = new SwitchLambda(26, viewModel, queryState);
                composer.e0(rememberedValue);
            }
            I2.c_2 onValueChange = I2.c_2.of(rememberedValue);
            composer.p(false);
            // The trailing content is built from the same view model and query state with
            // SettingsContentLambda flag 10, under a fixed key.
            U2_2.a(value, onValueChange, modifier, false, false, null, null, WorldBookComposables.placeholder,
                    WorldBookComposables.leadingIcon,
                    V.b_2.b(-1462026623, new SettingsContentLambda(10, viewModel, queryState), composer), null, false,
                    null, null, null, true, 0, 0, null, null, composer, 918552960, 12582912, 8256632);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Body for kind 20. It adds one navigation item for each AppRoute constant, in declaration
     * order. capturedA is the current route and capturedB the AppNavigator that handles clicks.
     */
    private final Object navigationBarItems(Object arg0, Object arg1, Object arg2) {
        t.l0_2 rowScope = (t.l0_2) arg0;
        N.p_2 composer = (N.p_2) arg1;
        int intValue = ((Number) arg2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$NavigationBar");
        // dirty folds in composer.f(rowScope) only when bits 0x6 of intValue are clear, adding 4
        // or 2. Its low bits are passed on to D2_2.b further down through dirty & 0xe.
        int dirty = (intValue & 6) == 0 ? intValue | (composer.f(rowScope) ? 4 : 2) : intValue;
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.O();
        } else {
            for (AppRoute destination : AppRoute.values()) {
                int ordinal = destination.ordinal();
                boolean selected = true;
                int labelRes;
                // Ordinals 0 to 4 each map to a label resource. Any AppRoute with an ordinal of 5
                // or more reaches the throw of C0.e_2 during composition, so adding a route needs
                // a new branch here.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    throw new C0.e_2();
                                }
                                labelRes = 2131297093;
                            } else {
                                labelRes = 2131297092;
                            }
                        } else {
                            labelRes = 2131297094;
                        }
                    } else {
                        labelRes = 2131297090;
                    }
                } else {
                    labelRes = 2131297091;
                }
                // selected starts true and is cleared unless capturedA is this exact constant, so
                // at most one item is marked, and none is marked if capturedA is null.
                if ((AppRoute) capturedA != destination) {
                    selected = false;
                }
                U0 colorSchemeLocal = K.t0_2.a;
                long selectedIconColor = ((K.r0_2) composer.k(colorSchemeLocal)).a_2;
                long selectedTextColor = ((K.r0_2) composer.k(colorSchemeLocal)).a_2;
                long indicatorColor = ((K.r0_2) composer.k(colorSchemeLocal)).c;
                long unselectedColor = g0.s_2.g;
                t2_2 defaults = K1_2.s((K.r0_2) composer.k(colorSchemeLocal));
                // 16L marks an unspecified color, which falls back to the defaults
                if (selectedIconColor == 16L) {
                    selectedIconColor = defaults.a_2;
                }
                if (selectedTextColor == 16L) {
                    selectedTextColor = defaults.b;
                }
                if (indicatorColor == 16L) {
                    indicatorColor = defaults.c;
                }
                // When unselectedColor is not 16L, the unselected icon, unselected text, disabled
                // icon and disabled text all take that one value. Only when it is 16L does each of
                // them fall back to its own slot in defaults.
                long unselectedIconColor = unselectedColor != 16L ? unselectedColor : defaults.d;
                long unselectedTextColor = unselectedColor != 16L ? unselectedColor : defaults.e;
                long disabledIconColor = unselectedColor != 16L ? unselectedColor : defaults.f;
                long disabledTextColor = unselectedColor != 16L ? unselectedColor : defaults.g;
                t2_2 itemColors = new t2_2(selectedIconColor, selectedTextColor, indicatorColor, unselectedIconColor,
                        unselectedTextColor, disabledIconColor, disabledTextColor);
                composer.U(-1633490746);
                AppNavigator navigator = (AppNavigator) capturedB;
                // The click handler DeferredActionTask(19, navigator, destination) is rebuilt when
                // composer.h(navigator) or composer.d(ordinal) returns true, so each item keeps a
                // handler bound to its own destination.
                boolean changed = composer.h(navigator) | composer.d(destination.ordinal());
                Object rememberedValue = composer.K();
                if (changed || rememberedValue == N.l_2.a) {
                    rememberedValue = new DeferredActionTask(19, navigator, destination);
                    composer.e0(rememberedValue);
                }
                I2.a onClick = I2.a.of(rememberedValue);
                composer.p(false);
                // labelRes feeds both the ScreenTitle icon lambda and the StringResourceLambda
                // label. The bitmask passes the rowScope bits from dirty together with the fixed
                // bits 0x180c00.
                D2_2.b(rowScope, selected, onClick, V.b_2.b(1205138928, new ScreenTitle(destination, labelRes), composer),
                        null, false, V.b_2.b(-199643213, new StringResourceLambda(labelRes, 4), composer), false,
                        itemColors, composer, dirty & 0xe | 0x180c00, 344);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Copies the captured fields into locals and runs the branch for kind. Every path that returns
     * gives kotlin.Unit.INSTANCE. The only throws come from casts, the parameter null checks, the
     * weight tests and the route mapping of kind 20.
     */
    @Override
    public final Object f(Object arg0, Object arg1, Object arg2) {
        // The value 2 is the bit added to the flags when composer.g or composer.f returns false,
        // in the same scheme as 4 for true.
        int unchangedFlag = 2;
        N.U_2 empty = N.l_2.a;
        Z.n_2 modifierCompanion = Z.n_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object capturedA = this.capturedA;
        Object capturedB = this.capturedB;
        switch (kind) {
            case 0:
                {
                    // Kind 0 is a character search field that is emitted only when arg0 is true.
                    // capturedA is the current query String, and capturedB is the
                    // CharacterListViewModel that receives changes.
                    boolean booleanValue = (Boolean) arg0;
                    N.p_2 composer = (N.p_2) arg1;
                    int intValue = ((Number) arg2).intValue();
                    if ((((6 & intValue) == 0 ? intValue | (composer.g(booleanValue) ? 4 : unchangedFlag) : intValue)
                            & 0x13) == 18 && composer.B()) {
                        composer.O();
                    } else if (booleanValue) {
                        Z.q_2 modifier = androidx.compose.foundation.layout.a.k(
                                androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), 16, 8);
                        composer.U(5004770);
                        CharacterListViewModel model = (CharacterListViewModel) capturedB;
                        // The change handler DispatchFunction(10, model) is keyed only on the view
                        // model. The query string goes in directly as the field's value and into
                        // the SettingsContentLambda(0, str, model) trailing content, so both
                        // follow capturedA on each call.
                        boolean changed = composer.h(model);
                        Object rememberedValue = composer.K();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new DispatchFunction(10, model);
                            composer.e0(rememberedValue);
                        }
                        I2.c_2 onValueChange = I2.c_2.of(rememberedValue);
                        composer.p(false);
                        V.a placeholder = CharacterListLambdas.placeholder;
                        V.a leadingIcon = CharacterListLambdas.leadingIcon;
                        String str = (String) capturedA;
                        U2_2.a(str, onValueChange, modifier, false, false, null, null, placeholder, leadingIcon,
                                V.b_2.b(1921949721, new SettingsContentLambda(0, str, model), composer), null, false,
                                null, null, null, true, 0, 0, null, null, composer, 918552960, 12582912, 8256632);
                    }
                    return unit;
                }
            case 1:
                {
                    t.l0_2 rowScope = (t.l0_2) arg0;
                    N.p_2 composer = (N.p_2) arg1;
                    int intValue = ((Number) arg2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.O();
                    } else {
                        String string;
                        // Kind 1 chooses its text from the Boolean inside the N.a0_2 in capturedB.
                        // When it is true, ScriptHelpers.writeIntThenString produces the text.
                        // When it is false, the text is formatted with the length of liveOutput,
                        // so an output of "hello" passes 5.
                        if ((Boolean) ((N.a0_2) capturedB).getValue()) {
                            string = ScriptHelpers.writeIntThenString(composer, 840163689, 2131296602, composer, false);
                        } else {
                            composer.U(840166270);
                            string = D1.b_2.a0(2131296750,
                                    new Object[]{((CreationUiState) capturedA).liveOutput.length()}, composer);
                            composer.p(false);
                        }
                        A4.b(string, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 2:
                {
                    u.a itemScope = (u.a) arg0;
                    N.p_2 composer = (N.p_2) arg1;
                    int intValue = ((Number) arg2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.O();
                    } else if (((CreationSession) capturedA).isEditable) {
                        composer.U(-1790013782);
                        composer.U(5004770);
                        CharacterCreationViewModel viewModel = (CharacterCreationViewModel) capturedB;
                        boolean changedInstance = composer.h(viewModel);
                        Object rememberedValue = composer.K();
                        if (changedInstance || rememberedValue == empty) {
                            rememberedValue = new StepPromptAction(viewModel, 5);
                            composer.e0(rememberedValue);
                        }
                        I2.a onClick = I2.a.of(rememberedValue);
                        composer.p(false);
                        K1_2.k(onClick, null, false, null, null, null, null, CreationComposables.actionButtonContent,
                                composer, 805306368, 510);
                        composer.p(false);
                    } else {
                        composer.U(-1789768355);
                        composer.U(5004770);
                        CharacterCreationViewModel viewModel = (CharacterCreationViewModel) capturedB;
                        boolean changedInstance = composer.h(viewModel);
                        Object rememberedValue = composer.K();
                        if (changedInstance || rememberedValue == empty) {
                            rememberedValue = new StateActionLambda(0, viewModel, CharacterCreationViewModel.class,
                                    "retry", "retry()V", 0, 6);
                            composer.e0(rememberedValue);
                        }
                        I2.a retryFunction = I2.a.of(rememberedValue);
                        composer.p(false);
                        K1_2.k(retryFunction, null, false, null, null, null, null,
                                CreationComposables.retryButtonContent, composer, 805306368, 510);
                        composer.p(false);
                    }
                    return unit;
                }
            case 3:
                {
                    t.l0_2 rowScope = (t.l0_2) arg0;
                    N.p_2 composer = (N.p_2) arg1;
                    int intValue = ((Number) arg2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.O();
                    } else {
                        // Kind 3 chooses between two label resources by comparing the value that
                        // u2.m_2.r0 returns for the list in capturedB with the String in
                        // capturedA. Intrinsics.areEqual treats two nulls as equal, so a null on
                        // both sides picks the first resource.
                        A4.b(D1.b_2.Z(kotlin.jvm.internal.Intrinsics.areEqual(u2.m_2.r0((List) ((N.a0_2) capturedB).getValue()), (String) capturedA)
                                ? 2131296704
                                : 2131296687, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0,
                                0, 131070);
                    }
                    return unit;
                }
            case 4:
                {
                    t.c0_2 padding = (t.c0_2) arg0;
                    N.p_2 composer = (N.p_2) arg1;
                    int intValue = ((Number) arg2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padding, "padding");
                    if ((((6 & intValue) == 0 ? intValue | (composer.f(padding) ? 4 : unchangedFlag) : intValue)
                            & 0x13) == 18 && composer.B()) {
                        composer.O();
                    } else {
                        // Kind 4 shows only the e3.a box while the state is loading and its
                        // extension list is empty. While loading with extensions already present,
                        // or when not loading, it shows the list, so items stay visible during a
                        // reload.
                        T0_2 uiState = (N.a0_2) capturedA;
                        if (((ExtensionsUiState) uiState.getValue()).isLoading
                                && ((ExtensionsUiState) uiState.getValue()).extensions.isEmpty()) {
                            composer.U(1084199280);
                            Z.q_2 modifier = androidx.compose.foundation.layout.a.i(
                                    androidx.compose.foundation.layout.c_2.c, padding);
                            v0.H boxPolicy = t.q_2.e(Z.b_2.h, false);
                            int keyHash = composer.P;
                            N.l0_2 localMap = composer.m();
                            Z.q_2 materialized = Z.a.c(composer, modifier);
                            x0.k_2.c.getClass();
                            x0.i_2 constructor = x0.j_2.b;
                            composer.Y();
                            if (composer.O_3) {
                                composer.l(constructor);
                            } else {
                                composer.h0();
                            }
                            N.d.W(x0.j_2.f, composer, boxPolicy);
                            N.d.W(x0.j_2.e, composer, localMap);
                            x0.h_2 setKeyHash = x0.j_2.g;
                            if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), keyHash)) {
                                X0.a.q(keyHash, composer, keyHash, setKeyHash);
                            }
                            N.d.W(x0.j_2.d, composer, materialized);
                            e3.a(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.U(1084530174);
                            Z.q_2 modifier = androidx.compose.foundation.layout.a.i(
                                    androidx.compose.foundation.layout.c_2.c, padding);
                            // The list uses 16 for all four content padding values and 12 for the
                            // spacing between items. Its item builder SwitchLambda(21, uiState,
                            // viewModel) is rebuilt when composer.f(uiState) or
                            // composer.h(viewModel) returns true.
                            t.h_2 spacedBy = t.k_2.g(12);
                            float contentPadding = 16;
                            t.e0_2 paddingValues = new t.e0_2(contentPadding, contentPadding, contentPadding,
                                    contentPadding);
                            composer.U(-1633490746);
                            boolean stateChanged = composer.f(uiState);
                            ExtensionViewModel viewModel = (ExtensionViewModel) capturedB;
                            boolean changed = stateChanged | composer.h(viewModel);
                            Object rememberedValue = composer.K();
                            if (changed || rememberedValue == empty) {
                                rememberedValue = new SwitchLambda(21, uiState, viewModel);
                                composer.e0(rememberedValue);
                            }
                            I2.c_2 content = I2.c_2.of(rememberedValue);
                            composer.p(false);
                            ComposeHelpers.ItemList(modifier, null, paddingValues, spacedBy, null, null, false, content,
                                    composer, 24960, 234);
                            composer.p(false);
                        }
                    }
                    return unit;
                }
            case 5:
                {
                    t.l0_2 rowScope = (t.l0_2) arg0;
                    N.p_2 composer = (N.p_2) arg1;
                    int intValue = ((Number) arg2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.O();
                    } else {
                        // Kind 5 formats one resource with the two Strings from capturedA and
                        // capturedB in that order, so swapping the captures swaps their places in
                        // the text.
                        A4.b(D1.b_2.a0(2131296956, new Object[]{(String) capturedA, (String) capturedB}, composer),
                                null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 6:
                {
                    u.a itemScope = (u.a) arg0;
                    N.p_2 composer = (N.p_2) arg1;
                    int intValue = ((Number) arg2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.O();
                    } else {
                        t.w_2 columnPolicy = t.v_2.a(t.k_2.g(4), Z.b_2.p, composer, 6);
                        int keyHash = composer.P;
                        N.l0_2 localMap = composer.m();
                        Z.q_2 materialized = Z.a.c(composer, modifierCompanion);
                        x0.k_2.c.getClass();
                        x0.i_2 constructor = x0.j_2.b;
                        composer.Y();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.h0();
                        }
                        N.d.W(x0.j_2.f, composer, columnPolicy);
                        N.d.W(x0.j_2.e, composer, localMap);
                        x0.h_2 setKeyHash = x0.j_2.g;
                        if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), keyHash)) {
                            X0.a.q(keyHash, composer, keyHash, setKeyHash);
                        }
                        N.d.W(x0.j_2.d, composer, materialized);
                        String title = D1.b_2.Z(2131297010, composer);
                        U0 typographyLocal = I4.a;
                        A4.b(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                                ((H4) composer.k(typographyLocal)).i, composer, 0, 0, 65534);
                        A4.b(D1.b_2.Z(2131297009, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                                ((H4) composer.k(typographyLocal)).l, composer, 0, 0, 65534);
                        l0.f_2 icon = t3.c_2.Z();
                        String str2 = D1.b_2.Z(2131297007, composer);
                        // Kind 6 marks each option by comparing interfaceStyle by identity with
                        // Classic and with Dsh. A value that is neither leaves both rows
                        // unselected, and a null value casts without error and also leaves both
                        // unselected.
                        ImageSettingsState settings = (ImageSettingsState) capturedA;
                        InterfaceStyle classic = InterfaceStyle.Classic;
                        InterfaceStyle themeMode = (InterfaceStyle) settings.interfaceStyle;
                        boolean classicSelected = themeMode == classic;
                        composer.U(5004770);
                        I2.c_2 callback = (I2.c_2) capturedB;
                        boolean changed = composer.f(callback);
                        Object rememberedValue = composer.K();
                        if (changed || rememberedValue == empty) {
                            // Flags 0 and 1 choose the style that StyleChangeHandler applies. Both
                            // handlers are keyed only on the callback.
                            rememberedValue = new StyleChangeHandler(callback, 0);
                            composer.e0(rememberedValue);
                        }
                        I2.a onClassicClick = I2.a.of(rememberedValue);
                        composer.p(false);
                        ComposeHelpers.OptionRow(icon, str2, classicSelected, onClassicClick, composer, 0);
                        l0.f_2 icon2 = t3.c_2.Z();
                        String str3 = D1.b_2.Z(2131297008, composer);
                        boolean dshSelected = themeMode == InterfaceStyle.Dsh;
                        composer.U(5004770);
                        boolean changed2 = composer.f(callback);
                        Object rememberedValue2 = composer.K();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new StyleChangeHandler(callback, 1);
                            composer.e0(rememberedValue2);
                        }
                        I2.a onDshClick = (I2.a) rememberedValue2;
                        composer.p(false);
                        ComposeHelpers.OptionRow(icon2, str3, dshSelected, onDshClick, composer, 0);
                        composer.p(true);
                    }
                    return unit;
                }
            case 7:
                {
                    u.a itemScope = (u.a) arg0;
                    N.p_2 composer = (N.p_2) arg1;
                    int intValue = ((Number) arg2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.O();
                    } else {
                        t.w_2 columnPolicy = t.v_2.a(t.k_2.g(4), Z.b_2.p, composer, 6);
                        int keyHash = composer.P;
                        N.l0_2 localMap = composer.m();
                        Z.q_2 materialized = Z.a.c(composer, modifierCompanion);
                        x0.k_2.c.getClass();
                        x0.i_2 constructor = x0.j_2.b;
                        composer.Y();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.h0();
                        }
                        N.d.W(x0.j_2.f, composer, columnPolicy);
                        N.d.W(x0.j_2.e, composer, localMap);
                        x0.h_2 setKeyHash = x0.j_2.g;
                        if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), keyHash)) {
                            X0.a.q(keyHash, composer, keyHash, setKeyHash);
                        }
                        N.d.W(x0.j_2.d, composer, materialized);
                        // light mode icon, built once and cached
                        l0.f_2 lightModeIcon = t3.c_2.g;
                        if (lightModeIcon == null) {
                            l0.e_2 imageVectorBuilder = new l0.e_2("Filled.LightMode", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                                    0, false, 96);
                            int fillType = l0.G.a;
                            long black = g0.s_2.b;
                            g0.P_2 fill = new g0.P_2(black);
                            H3.y_2 pathBuilder = new H3.y_2(5, false);
                            pathBuilder.p(12.0F, 7.0F);
                            pathBuilder.i(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
                            pathBuilder.t(2.24F, 5.0F, 5.0F, 5.0F);
                            pathBuilder.t(5.0F, -2.24F, 5.0F, -5.0F);
                            pathBuilder.s(14.76F, 7.0F, 12.0F, 7.0F);
                            pathBuilder.n(12.0F, 7.0F);
                            pathBuilder.g();
                            pathBuilder.p(2.0F, 13.0F);
                            pathBuilder.o(2.0F, 0.0F);
                            pathBuilder.i(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            pathBuilder.t(-0.45F, -1.0F, -1.0F, -1.0F);
                            pathBuilder.o(-2.0F, 0.0F);
                            pathBuilder.i(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                            pathBuilder.s(1.45F, 13.0F, 2.0F, 13.0F);
                            pathBuilder.g();
                            pathBuilder.p(20.0F, 13.0F);
                            pathBuilder.o(2.0F, 0.0F);
                            pathBuilder.i(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            pathBuilder.t(-0.45F, -1.0F, -1.0F, -1.0F);
                            pathBuilder.o(-2.0F, 0.0F);
                            pathBuilder.i(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                            pathBuilder.s(19.45F, 13.0F, 20.0F, 13.0F);
                            pathBuilder.g();
                            pathBuilder.p(11.0F, 2.0F);
                            pathBuilder.x(2.0F);
                            pathBuilder.i(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            pathBuilder.t(1.0F, -0.45F, 1.0F, -1.0F);
                            pathBuilder.w(2.0F);
                            pathBuilder.i(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            pathBuilder.s(11.0F, 1.45F, 11.0F, 2.0F);
                            pathBuilder.g();
                            pathBuilder.p(11.0F, 20.0F);
                            pathBuilder.x(2.0F);
                            pathBuilder.i(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            pathBuilder.t(1.0F, -0.45F, 1.0F, -1.0F);
                            pathBuilder.x(-2.0F);
                            pathBuilder.i(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            pathBuilder.h(11.45F, 19.0F, 11.0F, 19.45F, 11.0F, 20.0F);
                            pathBuilder.g();
                            pathBuilder.p(5.99F, 4.58F);
                            pathBuilder.i(-0.39F, -0.39F, -1.03F, -0.39F, -1.41F, 0.0F);
                            pathBuilder.i(-0.39F, 0.39F, -0.39F, 1.03F, 0.0F, 1.41F);
                            pathBuilder.o(1.06F, 1.06F);
                            pathBuilder.i(0.39F, 0.39F, 1.03F, 0.39F, 1.41F, 0.0F);
                            pathBuilder.t(0.39F, -1.03F, 0.0F, -1.41F);
                            pathBuilder.n(5.99F, 4.58F);
                            pathBuilder.g();
                            pathBuilder.p(18.36F, 16.95F);
                            pathBuilder.i(-0.39F, -0.39F, -1.03F, -0.39F, -1.41F, 0.0F);
                            pathBuilder.i(-0.39F, 0.39F, -0.39F, 1.03F, 0.0F, 1.41F);
                            pathBuilder.o(1.06F, 1.06F);
                            pathBuilder.i(0.39F, 0.39F, 1.03F, 0.39F, 1.41F, 0.0F);
                            pathBuilder.i(0.39F, -0.39F, 0.39F, -1.03F, 0.0F, -1.41F);
                            pathBuilder.n(18.36F, 16.95F);
                            pathBuilder.g();
                            pathBuilder.p(19.42F, 5.99F);
                            pathBuilder.i(0.39F, -0.39F, 0.39F, -1.03F, 0.0F, -1.41F);
                            pathBuilder.i(-0.39F, -0.39F, -1.03F, -0.39F, -1.41F, 0.0F);
                            pathBuilder.o(-1.06F, 1.06F);
                            pathBuilder.i(-0.39F, 0.39F, -0.39F, 1.03F, 0.0F, 1.41F);
                            pathBuilder.t(1.03F, 0.39F, 1.41F, 0.0F);
                            pathBuilder.n(19.42F, 5.99F);
                            pathBuilder.g();
                            pathBuilder.p(7.05F, 18.36F);
                            pathBuilder.i(0.39F, -0.39F, 0.39F, -1.03F, 0.0F, -1.41F);
                            pathBuilder.i(-0.39F, -0.39F, -1.03F, -0.39F, -1.41F, 0.0F);
                            pathBuilder.o(-1.06F, 1.06F);
                            pathBuilder.i(-0.39F, 0.39F, -0.39F, 1.03F, 0.0F, 1.41F);
                            pathBuilder.t(1.03F, 0.39F, 1.41F, 0.0F);
                            pathBuilder.n(7.05F, 18.36F);
                            pathBuilder.g();
                            // Adds the finished path with the black fill to the builder, and the
                            // built vector is stored in t3.c_2.g so that the null test above fails
                            // on later calls.
                            l0.e_2.a(imageVectorBuilder, pathBuilder.d_2, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                            lightModeIcon = imageVectorBuilder.b();
                            t3.c_2.g = lightModeIcon;
                        }
                        String str4 = D1.b_2.Z(2131297204, composer);
                        // Kind 7 offers three theme rows, Light, Dark and System, compared by
                        // identity with themeMode. Their handlers are ColorSchemeSelector with
                        // flags 0, 1 and 2, each keyed only on the callback in capturedB.
                        ImageSettingsState settings = (ImageSettingsState) capturedA;
                        ThemeMode2 light = ThemeMode2.Light;
                        ThemeMode2 themeTone = (ThemeMode2) settings.themeMode;
                        boolean lightSelected = themeTone == light;
                        composer.U(5004770);
                        I2.c_2 callback = (I2.c_2) capturedB;
                        boolean changed = composer.f(callback);
                        Object rememberedValue = composer.K();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new ColorSchemeSelector(callback, 0);
                            composer.e0(rememberedValue);
                        }
                        I2.a onLightClick = I2.a.of(rememberedValue);
                        composer.p(false);
                        ComposeHelpers.OptionRow(lightModeIcon, str4, lightSelected, onLightClick, composer, 0);
                        l0.f_2 darkIcon = t3.c_2.T();
                        String str5 = D1.b_2.Z(2131297203, composer);
                        boolean darkSelected = themeTone == ThemeMode2.Dark;
                        composer.U(5004770);
                        boolean changed2 = composer.f(callback);
                        Object rememberedValue2 = composer.K();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new ColorSchemeSelector(callback, 1);
                            composer.e0(rememberedValue2);
                        }
                        I2.a onDarkClick = (I2.a) rememberedValue2;
                        composer.p(false);
                        ComposeHelpers.OptionRow(darkIcon, str5, darkSelected, onDarkClick, composer, 0);
                        l0.f_2 systemIcon = t3.c_2.Z();
                        String str6 = D1.b_2.Z(2131297205, composer);
                        boolean systemSelected = themeTone == ThemeMode2.System;
                        composer.U(5004770);
                        boolean changed3 = composer.f(callback);
                        Object rememberedValue3 = composer.K();
                        if (changed3 || rememberedValue3 == empty) {
                            rememberedValue3 = new ColorSchemeSelector(callback, 2);
                            composer.e0(rememberedValue3);
                        }
                        I2.a onSystemClick = (I2.a) rememberedValue3;
                        composer.p(false);
                        ComposeHelpers.OptionRow(systemIcon, str6, systemSelected, onSystemClick, composer, 0);
                        composer.p(true);
                    }
                    return unit;
                }
            case 8:
                {
                    u.a itemScope = (u.a) arg0;
                    N.p_2 composer = (N.p_2) arg1;
                    int intValue = ((Number) arg2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.O();
                    } else {
                        t.w_2 columnPolicy = t.v_2.a(t.k_2.g(4), Z.b_2.p, composer, 6);
                        int keyHash = composer.P;
                        N.l0_2 localMap = composer.m();
                        Z.q_2 materialized = Z.a.c(composer, modifierCompanion);
                        x0.k_2.c.getClass();
                        x0.i_2 constructor = x0.j_2.b;
                        composer.Y();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.h0();
                        }
                        N.d.W(x0.j_2.f, composer, columnPolicy);
                        N.d.W(x0.j_2.e, composer, localMap);
                        x0.h_2 setKeyHash = x0.j_2.g;
                        if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), keyHash)) {
                            X0.a.q(keyHash, composer, keyHash, setKeyHash);
                        }
                        N.d.W(x0.j_2.d, composer, materialized);
                        // Kind 8 offers two palette rows, Warm and Classic. Each row receives its
                        // PaletteStyle constant as well as its label and selection, and its
                        // handler is ThemeToneSelector with flag 0 or 1, keyed only on the
                        // callback.
                        PaletteStyle warm = PaletteStyle.Warm;
                        String str6 = D1.b_2.Z(2131297199, composer);
                        PaletteStyle paletteStyle = (PaletteStyle) ((ImageSettingsState) capturedA).paletteStyle;
                        boolean warmSelected = paletteStyle == warm;
                        composer.U(5004770);
                        I2.c_2 callback = (I2.c_2) capturedB;
                        boolean changed = composer.f(callback);
                        Object rememberedValue = composer.K();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new ThemeToneSelector(callback, 0);
                            composer.e0(rememberedValue);
                        }
                        I2.a onWarmClick = I2.a.of(rememberedValue);
                        composer.p(false);
                        ComposeHelpers.PaletteOption(warm, str6, warmSelected, onWarmClick, composer, 6);
                        PaletteStyle classic = PaletteStyle.Classic;
                        String str7 = D1.b_2.Z(2131297197, composer);
                        boolean classicSelected = paletteStyle == classic;
                        composer.U(5004770);
                        boolean changed2 = composer.f(callback);
                        Object rememberedValue2 = composer.K();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new ThemeToneSelector(callback, 1);
                            composer.e0(rememberedValue2);
                        }
                        I2.a onClassicClick = (I2.a) rememberedValue2;
                        composer.p(false);
                        ComposeHelpers.PaletteOption(classic, str7, classicSelected, onClassicClick, composer, 6);
                        composer.p(true);
                    }
                    return unit;
                }
            case 9:
                {
                    u.a itemScope = (u.a) arg0;
                    N.p_2 composer = (N.p_2) arg1;
                    int intValue = ((Number) arg2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.O();
                    } else {
                        Z.q_2 padded = androidx.compose.foundation.layout.a.l(modifierCompanion, 16, 0.0F, 2);
                        t.w_2 columnPolicy = t.v_2.a(t.k_2.c, Z.b_2.p, composer, 0);
                        int keyHash = composer.P;
                        N.l0_2 localMap = composer.m();
                        Z.q_2 materialized = Z.a.c(composer, padded);
                        x0.k_2.c.getClass();
                        x0.i_2 constructor = x0.j_2.b;
                        composer.Y();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.h0();
                        }
                        N.d.W(x0.j_2.f, composer, columnPolicy);
                        N.d.W(x0.j_2.e, composer, localMap);
                        x0.h_2 setKeyHash = x0.j_2.g;
                        if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), keyHash)) {
                            X0.a.q(keyHash, composer, keyHash, setKeyHash);
                        }
                        N.d.W(x0.j_2.d, composer, materialized);
                        Object[] formatArgs = new Object[1];
                        ImageSettingsState settings = (ImageSettingsState) capturedA;
                        // The percent label truncates. A chatBubbleAlpha of 0.85 shows 85, and 0.999
                        // shows 99 rather than 100.
                        formatArgs[0] = (int) (settings.chatBubbleAlpha * 100);
                        A4.b(D1.b_2.a0(2131297200, formatArgs, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                                ((H4) composer.k(I4.a)).k, composer, 0, 0, 65534);
                        // The slider runs from 0 to 1 and gets the raw chatBubbleAlpha, and the
                        // callback from capturedB is passed directly rather than through a
                        // remembered wrapper.
                        O2.a range = new O2.a(0.0F, 1.0F);
                        I2.c_2 callback = (I2.c_2) capturedB;
                        T3_2.b(settings.chatBubbleAlpha, callback, null, false, range, 0, null, null, composer, 0, 492);
                        composer.p(true);
                    }
                    return unit;
                }
            case 10:
                return fontSizeItem(arg0, arg1, arg2);
            case 11:
                {
                    u.a itemScope = (u.a) arg0;
                    N.p_2 composer = (N.p_2) arg1;
                    int intValue = ((Number) arg2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.O();
                    } else {
                        t.w_2 columnPolicy = t.v_2.a(t.k_2.g(8), Z.b_2.p, composer, 6);
                        int keyHash = composer.P;
                        N.l0_2 localMap = composer.m();
                        Z.q_2 materialized = Z.a.c(composer, modifierCompanion);
                        x0.k_2.c.getClass();
                        x0.i_2 constructor = x0.j_2.b;
                        composer.Y();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.h0();
                        }
                        N.d.W(x0.j_2.f, composer, columnPolicy);
                        N.d.W(x0.j_2.e, composer, localMap);
                        x0.h_2 setKeyHash = x0.j_2.g;
                        if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), keyHash)) {
                            X0.a.q(keyHash, composer, keyHash, setKeyHash);
                        }
                        N.d.W(x0.j_2.d, composer, materialized);
                        // Kind 11 stacks two full-width buttons with a spacing of 8. capturedA
                        // goes to K1_2.g with the first content and capturedB to K1_2.k with the
                        // second, and both actions are passed as stored in the fields.
                        Z.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                        V.a firstContent = SettingsComposables.firstButtonContent;
                        K1_2.g((StateSetterAction) capturedA, fullWidth, false, null, null, null, null, firstContent,
                                composer, 805306416, 508);
                        Z.q_2 fullWidth2 = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                        V.a secondContent = SettingsComposables.secondButtonContent;
                        K1_2.k((StateSetterAction) capturedB, fullWidth2, false, null, null, null, null, secondContent,
                                composer, 805306416, 508);
                        composer.p(true);
                    }
                    return unit;
                }
            case 12:
                return providerStatusCard(arg0, arg1, arg2);
            case 13:
                return settingsButtonItem(arg0, arg1, arg2);
            case 14:
                return languageItem(arg0, arg1, arg2);
            case 15:
                return settingsRowItem(arg0, arg1, arg2);
            case 16:
                return backendSelectorItem(arg0, arg1, arg2);
            case 17:
                return previewItem(arg0, arg1, arg2);
            case 18:
                return listRowCard(arg0, arg1, arg2);
            case 19:
                return worldBookSearchField(arg0, arg1, arg2);
            case 20:
                return navigationBarItems(arg0, arg1, arg2);
            default:
                {
                    u.a itemScope = (u.a) arg0;
                    N.p_2 composer = (N.p_2) arg1;
                    int intValue = ((Number) arg2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.O();
                    } else {
                        // label for the entries hidden beyond the first five
                        String moreLabel = D1.b_2.a0(2131296394, new Object[]{((List) capturedA).size() - 5}, composer);
                        // The text is drawn at size 13 and in the palette's textTertiary colour,
                        // read through BuiltInExtension.localPalette.
                        long fontSize = t3.k_2.E(13);
                        long color = ((DshPalette) composer.k(BuiltInExtension.localPalette)).textTertiary;
                        composer.U(5004770);
                        Object rememberedValue = composer.K();
                        // The FlagToggle(expandedState, 4) handler is built only when the slot
                        // holds the N.l_2.a marker, with no input check. If a later composition
                        // passes a different state in capturedB, the stored toggle still refers to
                        // the first one.
                        if (rememberedValue == empty) {
                            N.a0_2 expandedState = (N.a0_2) capturedB;
                            rememberedValue = new FlagToggle(expandedState, 4);
                            composer.e0(rememberedValue);
                        }
                        I2.a onClick = I2.a.of(rememberedValue);
                        composer.p(false);
                        // The label itself carries the click handler through its modifier chain,
                        // and the spacing values 8 and 10 are applied on top of it.
                        A4.b(moreLabel, androidx.compose.foundation.layout.a.k(
                                androidx.compose.foundation.a.f(modifierCompanion, false, null, onClick, 7), 8, 10),
                                color, fontSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131056);
                    }
                    return unit;
                }
        }
    }
}
