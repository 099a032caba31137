/*
 * Holds the inputs for one of three composable panels and renders it in h, which switches on id.
 * The id-0 panel is a single action whose enabling argument is computed from the states. The id-1
 * panel lays out content from a ChatUiState with notices, one or two actions and a list. The id-2
 * panel lays out two string states, an options list and two float values. firstValue to thirdValue
 * and the four states mean different things per id, so h casts them branch by branch. Callbacks
 * are kept in the composer's remembered slots and reused across passes.
 */
package app.ralbelix.chat2;

import K.A4;
import K.H4;
import K.I4;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

public final class ImageSettingsScreen implements I2.e_2 {
    /**
     * Branch selector for h: 0 from the launcher constructor, 1 from the ChatUiState constructor,
     * 2 from the options constructor; any value other than 0 or 1 falls to the default branch.
     */
    public final int id;
    public final N.a0_2 firstState;
    public final N.a0_2 secondState;
    /**
     * Typed as Object because its content depends on id: the options ArrayList for 2, the
     * PromptLauncher for 0, the ChatUiState for 1. h casts it by branch, so a mismatch with id
     * raises ClassCastException.
     */
    public final Object firstValue;
    public final N.a0_2 thirdState;
    /**
     * Same per-id scheme: secondValue is the first slider, the callback or the MemoryMode, and
     * thirdValue is the second slider, the key Set or the ChatViewModel.
     */
    public final Object secondValue;
    public final Object thirdValue;
    public final N.a0_2 fourthState;

    public ImageSettingsScreen(N.a0_2 firstState, N.a0_2 secondState, ArrayList options, N.a0_2 thirdState, N.d0_2 firstSlider, N.d0_2 secondSlider, N.a0_2 fourthState) {
        id = 2;
        this.firstState = firstState;
        this.secondState = secondState;
        firstValue = options;
        this.thirdState = thirdState;
        secondValue = firstSlider;
        thirdValue = secondSlider;
        this.fourthState = fourthState;
    }

    /**
     * The launcher may be null; h keys a null launcher as -1 instead of reading its ordinal.
     */
    public ImageSettingsScreen(PromptLauncher launcher, I2.g_2 callback, Set keys, N.a0_2 firstState, N.a0_2 secondState, N.a0_2 thirdState, N.a0_2 fourthState) {
        id = 0;
        firstValue = launcher;
        secondValue = callback;
        thirdValue = keys;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
    }

    public ImageSettingsScreen(ChatUiState uiState, F1.MemoryMode mode, N.a0_2 firstState, N.a0_2 secondState, N.a0_2 thirdState, N.a0_2 fourthState, ChatViewModel viewModel) {
        id = 1;
        firstValue = uiState;
        secondValue = mode;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        thirdValue = viewModel;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                {
                    N.p_2 composer = (N.p_2) obj;
                    // When the low two bits of the second argument equal 2 and composer.B()
                    // returns true, only composer.O() runs and nothing is laid out. For example 6
                    // & 3 = 2 can take this path, while 7 & 3 = 3 always runs the body. The same
                    // test opens every branch.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.O();
                    } else {
                        // Each U(key) in h is closed by a matching p(false), and each Y() by
                        // p(true), before the branch returns; keep these pairs matched when adding
                        // or removing a block.
                        composer.U(-1224400529);
                        PromptLauncher launcher = (PromptLauncher) this.firstValue;
                        // Keying a null launcher as -1 keeps a switch between null and ordinal 0
                        // visible as a change. A change in either the launcher or the callback
                        // forces a new action.
                        boolean zChanged = composer.d(launcher == null ? -1 : launcher.ordinal()) | composer.f((I2.g_2) this.secondValue);
                        Object rememberedValue = composer.K();
                        // The slot is rebuilt when a key changed or when K() returns the sentinel
                        // N.l_2.a; otherwise the stored action is reused as is.
                        if (zChanged || rememberedValue == N.l_2.a) {
                            I2.g_2 callback = (I2.g_2) this.secondValue;
                            N.a0_2 promptState = this.firstState;
                            PromptLauncher currentLauncher = (PromptLauncher) this.firstValue;
                            N.a0_2 otherState = this.secondState;
                            N.a0_2 flagState = this.thirdState;
                            // The action captures the launcher and callback together with the
                            // first three states; in this branch the fourth state is only read by
                            // the condition below.
                            SaveCharacterCoroutine action = new SaveCharacterCoroutine(currentLauncher, callback, promptState, otherState, flagState);
                            composer.e0(action);
                            rememberedValue = action;
                        }
                        I2.a onClick = (I2.a) rememberedValue;
                        composer.p(false);
                        // The third argument is true only when k0 holds for the key set and the
                        // current fourthState string, and thirdState is true or L0 does not hold
                        // for the firstState text. The second half has the same shape as the
                        // prompt check in GenerateImageAction. Worked case: thirdState false and
                        // L0 true give false whatever k0 returns.
                        K.K1_2.m(onClick, null,
                                u2.m_2.k0((Iterable) (Set) this.thirdValue, (String) this.fourthState.getValue())
                                && ((Boolean) this.thirdState.getValue() || !R2.p_2.L0((String) this.firstState.getValue())), null, null, null,
                                ImageSettingsContent.buttonLabel, composer, 805306368, 506);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    N.p_2 composer2 = (N.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                        composer2.O();
                    } else {
                        // Layout node with spacing 8 and alignment Z.b_2.p. The steps up to the
                        // modifier write create the node when composer2.O_3 is true and reuse it
                        // otherwise. They then write the policy, the local map, the composite key
                        // and the modifier through N.d.W in that order.
                        t.h_2 spacing = t.k_2.g(8);
                        Z.n_2 modifierCompanion = Z.n_2.a;
                        t.w_2 columnPolicy = t.v_2.a(spacing, Z.b_2.p, composer2, 6);
                        int compositeKey = composer2.P;
                        N.l0_2 localMap = composer2.m();
                        Z.q_2 materializedModifier = Z.a.c(composer2, modifierCompanion);
                        x0.k_2.c.getClass();
                        x0.i_2 nodeFactory = x0.j_2.b;
                        composer2.Y();
                        if (composer2.O_3) {
                            composer2.l(nodeFactory);
                        } else {
                            composer2.h0();
                        }
                        N.d.W(x0.j_2.f, composer2, columnPolicy);
                        N.d.W(x0.j_2.e, composer2, localMap);
                        x0.h_2 setCompositeKey = x0.j_2.g;
                        // The composite key is written only while inserting or when the stored
                        // value differs from composer2.P read above.
                        if (composer2.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.K(), compositeKey)) {
                            X0.a.q(compositeKey, composer2, compositeKey, setCompositeKey);
                        }
                        N.d.W(x0.j_2.d, composer2, materializedModifier);
                        ChatUiState chatUiState = (ChatUiState) this.firstValue;
                        // First child: F.f0_2.c given a ChatStateContent for this state with
                        // variant 4.
                        F.f0_2.c(null, V.b_2.b(-776089552, new ChatStateContent(chatUiState, 4), composer2), composer2, 48);
                        composer2.U(1593430626);
                        boolean instructionsHidden = chatUiState.instructionsHidden;
                        F1.MemoryMode memoryMode = (F1.MemoryMode) this.secondValue;
                        F1.MemoryMode noneMode = F1.MemoryMode.NONE;
                        // Worked case: with instructions not hidden and mode NONE, the mode test
                        // skips this notice and the next one shows. With any other mode and
                        // instructions not hidden, this one shows and the next does not, so the
                        // two never appear together.
                        if (!instructionsHidden && memoryMode != noneMode) {
                            A4.b(D1.b_2.Z(2131296427, composer2), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0,
                                    131070);
                        }
                        composer2.p(false);
                        composer2.U(1593434880);
                        if (memoryMode == noneMode) {
                            A4.b(D1.b_2.Z(2131296430, composer2), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0,
                                    131070);
                        }
                        composer2.p(false);
                        composer2.U(1593438083);
                        // The third notice depends only on hintVisible, independent of the mode.
                        if (chatUiState.hintVisible) {
                            A4.b(D1.b_2.Z(2131296432, composer2), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0,
                                    131070);
                        }
                        composer2.p(false);
                        composer2.U(1593441494);
                        N.U_2 empty = N.l_2.a;
                        // This action needs both actionVisible and a mode other than NONE;
                        // clicking runs SettingsFlagAction id 19, which sets firstState to TRUE.
                        if (chatUiState.actionVisible && memoryMode != noneMode) {
                            composer2.U(5004770);
                            N.a0_2 mutableState = this.firstState;
                            boolean zChanged2 = composer2.f(mutableState);
                            Object rememberedValue3 = composer2.K();
                            if (zChanged2 || rememberedValue3 == empty) {
                                rememberedValue3 = new SettingsFlagAction(mutableState, 19);
                                composer2.e0(rememberedValue3);
                            }
                            I2.a callback2 = (I2.a) rememberedValue3;
                            composer2.p(false);
                            K.K1_2.m(callback2, null, false, null, null, null, ChatImageContent.buttonLabel, composer2, 805306368, 510);
                        }
                        composer2.p(false);
                        // Always present: SettingsFlagAction id 20 flips the Boolean in
                        // secondState, and R1.w_2 for the label is given the same state.
                        composer2.U(5004770);
                        N.a0_2 mutableState2 = this.secondState;
                        boolean zChanged3 = composer2.f(mutableState2);
                        Object rememberedValue4 = composer2.K();
                        if (zChanged3 || rememberedValue4 == empty) {
                            rememberedValue4 = new SettingsFlagAction(mutableState2, 20);
                            composer2.e0(rememberedValue4);
                        }
                        I2.a callback3 = (I2.a) rememberedValue4;
                        composer2.p(false);
                        K.K1_2.m(callback3, null, false, null, null, null, V.b_2.b(448416202, new R1.w_2(mutableState2, 3), composer2), composer2,
                                805306368, 510);
                        Z.q_2 listModifier = androidx.compose.foundation.layout.c_2.h(modifierCompanion, 0.0F, 420, 1);
                        composer2.U(-1224400529);
                        // The list content is rebuilt when the ChatUiState, any of the three
                        // states it uses or the view model reports a change. firstState is not a
                        // key because K1.a does not receive it.
                        boolean zChanged4 = composer2.h(chatUiState) | composer2.f(mutableState2);
                        N.a0_2 mutableState3 = this.thirdState;
                        boolean zChanged5 = zChanged4 | composer2.f(mutableState3);
                        N.a0_2 mutableState4 = this.fourthState;
                        boolean zChanged6 = zChanged5 | composer2.f(mutableState4);
                        ChatViewModel chatViewModel = (ChatViewModel) this.thirdValue;
                        boolean zChanged7 = composer2.h(chatViewModel) | zChanged6;
                        Object rememberedValue5 = composer2.K();
                        if (zChanged7 || rememberedValue5 == empty) {
                            K1.a listContent = new K1.a(chatUiState, mutableState2, mutableState3, mutableState4, chatViewModel, 4);
                            composer2.e0(listContent);
                            rememberedValue5 = listContent;
                        }
                        I2.c_2 itemsContent = (I2.c_2) rememberedValue5;
                        composer2.p(false);
                        U1.c0_2.i(listModifier, null, null, null, null, null, false, itemsContent, composer2, 6, 254);
                        // p(true) closes the node opened by Y() at the start of this branch.
                        composer2.p(true);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    N.p_2 composer3 = (N.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer3.B()) {
                        composer3.O();
                    } else {
                        // Outer node with spacing 12. Its two nested groups reuse the same
                        // alignment, node factory and setters, each with topArrangement and its
                        // own composite key.
                        t.h_2 spacing2 = t.k_2.g(12);
                        Z.n_2 modifierCompanion2 = Z.n_2.a;
                        Z.g_2 horizontalAlignment = Z.b_2.p;
                        t.w_2 columnPolicy2 = t.v_2.a(spacing2, horizontalAlignment, composer3, 6);
                        int compositeKey2 = composer3.P;
                        N.l0_2 localMap2 = composer3.m();
                        Z.q_2 materializedModifier2 = Z.a.c(composer3, modifierCompanion2);
                        x0.k_2.c.getClass();
                        x0.i_2 nodeFactory2 = x0.j_2.b;
                        composer3.Y();
                        if (composer3.O_3) {
                            composer3.l(nodeFactory2);
                        } else {
                            composer3.h0();
                        }
                        x0.h_2 setMeasurePolicy = x0.j_2.f;
                        N.d.W(setMeasurePolicy, composer3, columnPolicy2);
                        x0.h_2 setLocalMap = x0.j_2.e;
                        N.d.W(setLocalMap, composer3, localMap2);
                        x0.h_2 setCompositeKey2 = x0.j_2.g;
                        if (composer3.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer3.K(), compositeKey2)) {
                            X0.a.q(compositeKey2, composer3, compositeKey2, setCompositeKey2);
                        }
                        x0.h_2 setModifier = x0.j_2.d;
                        N.d.W(setModifier, composer3, materializedModifier2);
                        N.a0_2 textState = this.firstState;
                        String str = (String) textState.getValue();
                        Z.q_2 modifierD = androidx.compose.foundation.layout.c_2.d(modifierCompanion2, 1.0F);
                        composer3.U(5004770);
                        // The callbacks in this branch are guarded only by the sentinel check,
                        // with no keys, so each is created once for its slot and reused on later
                        // passes.
                        Object rememberedValue6 = composer3.K();
                        N.U_2 empty2 = N.l_2.a;
                        if (rememberedValue6 == empty2) {
                            rememberedValue6 = new W1.O_2(textState, 9);
                            composer3.e0(rememberedValue6);
                        }
                        I2.c_2 transform = (I2.c_2) rememberedValue6;
                        composer3.p(false);
                        K.U2_2.a(str, transform, modifierD, false, false, null, W1.o_2.B, null, null, null, null, false, null,
                                null, null, true, 0, 0, null, null, composer3, 1573296, 12582912, 8257464);
                        N.a0_2 expandedState = this.secondState;
                        boolean expanded = (Boolean) expandedState.getValue();
                        composer3.U(5004770);
                        Object rememberedValue7 = composer3.K();
                        if (rememberedValue7 == empty2) {
                            rememberedValue7 = new W1.O_2(expandedState, 10);
                            composer3.e0(rememberedValue7);
                        }
                        I2.c_2 transform2 = (I2.c_2) rememberedValue7;
                        composer3.p(false);
                        ArrayList options = (ArrayList) this.firstValue;
                        N.a0_2 selectionState = this.thirdState;
                        // The options content receives the list plus the selection and expanded
                        // states; the expanded value read above is passed as the first argument.
                        K.e1_2.a(expanded, transform2, null, V.b_2.b(-2109347237, new W1.i0_2(options, selectionState, expandedState, 1), composer3), composer3,
                                3120, 4);
                        t.d topArrangement = t.k_2.c;
                        t.w_2 columnPolicy3 = t.v_2.a(topArrangement, horizontalAlignment, composer3, 0);
                        int compositeKey3 = composer3.P;
                        N.l0_2 localMap3 = composer3.m();
                        Z.q_2 materializedModifier3 = Z.a.c(composer3, modifierCompanion2);
                        composer3.Y();
                        if (composer3.O_3) {
                            composer3.l(nodeFactory2);
                        } else {
                            composer3.h0();
                        }
                        N.d.W(setMeasurePolicy, composer3, columnPolicy3);
                        N.d.W(setLocalMap, composer3, localMap3);
                        if (composer3.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer3.K(), compositeKey3)) {
                            X0.a.q(compositeKey3, composer3, compositeKey3, setCompositeKey2);
                        }
                        N.d.W(setModifier, composer3, materializedModifier3);
                        // The first slider value is formatted with %.2f before the resource
                        // lookup, so 0.7f appears as 0.70. String.format here uses the default
                        // locale, which can change the decimal separator.
                        Object[] formatArgs = new Object[1];
                        Object[] objArr = new Object[1];
                        N.d0_2 firstSlider = (N.d0_2) this.secondValue;
                        objArr[0] = firstSlider.g();
                        formatArgs[0] = String.format("%.2f", Arrays.copyOf(objArr, 1));
                        String strA0 = D1.b_2.a0(2131297376, formatArgs, composer3);
                        N.U0 typographyLocal = I4.a;
                        A4.b(strA0, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer3.k(typographyLocal)).l, composer3, 0, 0, 65534);
                        float fFloatValue = firstSlider.g();
                        composer3.U(5004770);
                        Object rememberedValue8 = composer3.K();
                        if (rememberedValue8 == empty2) {
                            rememberedValue8 = new W1.h0_2(firstSlider, 0);
                            composer3.e0(rememberedValue8);
                        }
                        I2.c_2 transform3 = (I2.c_2) rememberedValue8;
                        composer3.p(false);
                        // The first slider is given 0.0 and 2.0 through O2.a and the second 0.0
                        // and 1.0, with 19 passed after them in both.
                        K.T3_2.b(fFloatValue, transform3, null, false, new O2.a(0.0F, 2.0F), 19, null, null, composer3, 196656, 460);
                        // p(true) closes the first nested group; the second group below repeats
                        // the same steps for the second value.
                        composer3.p(true);
                        t.w_2 columnPolicy4 = t.v_2.a(topArrangement, horizontalAlignment, composer3, 0);
                        int compositeKey4 = composer3.P;
                        N.l0_2 localMap4 = composer3.m();
                        Z.q_2 materializedModifier4 = Z.a.c(composer3, modifierCompanion2);
                        composer3.Y();
                        if (composer3.O_3) {
                            composer3.l(nodeFactory2);
                        } else {
                            composer3.h0();
                        }
                        N.d.W(setMeasurePolicy, composer3, columnPolicy4);
                        N.d.W(setLocalMap, composer3, localMap4);
                        if (composer3.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer3.K(), compositeKey4)) {
                            X0.a.q(compositeKey4, composer3, compositeKey4, setCompositeKey2);
                        }
                        N.d.W(setModifier, composer3, materializedModifier4);
                        Object[] objArr2 = new Object[1];
                        N.d0_2 secondSlider = (N.d0_2) this.thirdValue;
                        objArr2[0] = secondSlider.g();
                        // Unlike the first value, this label is built directly from the literal
                        // prefix and the two-decimal value, for example 0.9 gives Top-P: 0.90.
                        A4.b("Top-P: ".concat(String.format("%.2f", Arrays.copyOf(objArr2, 1))), null, 0L, 0L, null, 0L, 0L,
                                0, false, 0, 0, ((H4) composer3.k(typographyLocal)).l, composer3, 0, 0, 65534);
                        float fFloatValue2 = secondSlider.g();
                        composer3.U(5004770);
                        Object rememberedValue9 = composer3.K();
                        if (rememberedValue9 == empty2) {
                            rememberedValue9 = new W1.h0_2(secondSlider, 1);
                            composer3.e0(rememberedValue9);
                        }
                        I2.c_2 transform4 = (I2.c_2) rememberedValue9;
                        composer3.p(false);
                        K.T3_2.b(fFloatValue2, transform4, null, false, new O2.a(0.0F, 1.0F), 19, null, null, composer3, 196656, 460);
                        composer3.p(true);
                        N.a0_2 extraTextState = this.fourthState;
                        String str2 = (String) extraTextState.getValue();
                        Z.q_2 modifierD2 = androidx.compose.foundation.layout.c_2.d(modifierCompanion2, 1.0F);
                        composer3.U(5004770);
                        Object rememberedValue10 = composer3.K();
                        if (rememberedValue10 == empty2) {
                            rememberedValue10 = new W1.O_2(extraTextState, 11);
                            composer3.e0(rememberedValue10);
                        }
                        I2.c_2 transform5 = (I2.c_2) rememberedValue10;
                        composer3.p(false);
                        // The last string state uses W1.o_2.D and W1.o_2.E, and W1.O_2 variant 11
                        // as its callback; the following p(true) closes the outer node.
                        K.U2_2.a(str2, transform5, modifierD2, false, false, null, W1.o_2.D, null, null, null, W1.o_2.E, false,
                                null, null, null, true, 0, 0, null, null, composer3, 1573296, 12583296, 8253368);
                        composer3.p(true);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
