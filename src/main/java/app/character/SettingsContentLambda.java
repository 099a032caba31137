/*
 * Builds many unrelated screen fragments from one callback type: a constructor stores a case
 * number and two untyped values, and invoke casts its arguments to an N.p_2 and a Number, then
 * runs the branch that caseIndex selects. Each branch reads primary and secondary as the types it
 * expects and returns Unit.INSTANCE. Many branches keep a callback object between calls by reading
 * composer.K(). They build a new one only when a change check or the N.l_2.a sentinel calls for
 * it, and then store it through composer.e0. The largest branch lays out compatibility settings
 * and binds every field and switch to a SettingsViewModel update method.
 */
package app.character;

import K.A4;
import K.D2_2;
import K.H4;
import K.I4;
import K.K1_2;
import K.R0_2;
import K.U2_2;
import K.t1_2;
import K.z1_2;

import N.T0_2;
import N.U0;

import app.ralbelix.chat2.ChatUiState;

import app.creation.flow.CharacterCreationViewModel;
import app.creation.flow.CreationUiState;
import app.creation.flow.KindSelectAction;
import app.creation.flow.SelectStepAction;

import guide.ShellUi;
import app.settings.ui.ImageSettingsState;
import app.settings.ui.ProviderSwitchOption;
import app.settings.ui.SettingsViewModel;

import app.ralbelix.viewmodel.DialogTheme;
import app.ralbelix.viewmodel.WorldBookViewModel;

import app.script.DeferredActionTask;

import app.update.UpdateInfo;

import app.navigation.CopySourceState;
import app.navigation.AppRoute;
import app.navigation.ScreenLambdas;

import preset.TaskRunner;

import W.AppHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.ralbelix.core.model.GenerationPreset;
import app.ralbelix.core.model.Persona;
import app.ralbelix.core.model.WorldBook;
import app.ralbelix.core.provider.OpenAiCompatibilitySettings;

import java.util.Arrays;
import java.util.List;

/**
 * Every instance has the same call shape but serves a different screen, so primary and secondary
 * have no common type. A caller must pair a case number with exactly the objects that case casts
 * to, or invoke fails with a ClassCastException.
 */
public final class SettingsContentLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 through 15 each have their own case, and any other
     * value, negative ones included, falls to the default branch, which casts primary to V.a.
     */
    public final int caseIndex;

    /**
     * First captured value; its type depends on caseIndex. It is a String in cases 0 and 13, a
     * GenerationPreset in case 1, an ImageSettingsState in cases 5 and 6, and an N.a0_2 state in
     * cases 12 and 15.
     */
    public final Object primary;

    /**
     * Second captured value, also typed per case: a CharacterListViewModel in case 0, a
     * ChatUiState in cases 1 and 2 and in the default branch, a SettingsViewModel in case 5, and
     * an UpdateInfo in cases 12 and 13.
     */
    public final Object secondary;

    /**
     * Nothing is checked here, so a mismatch between caseIndex and the stored objects only shows
     * up when invoke casts them.
     */
    public SettingsContentLambda(int caseIndex, Object primary, Object secondary) {
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Fixes caseIndex at 13 and stores the arguments in swapped order, update in secondary and
     * notes in primary, which is the layout case 13 reads. Case 13 uses the notes string as the
     * second argument of its first formatted string, while the multi-line text it shows comes from
     * update.releaseNotes.
     */
    public SettingsContentLambda(UpdateInfo update, String notes) {
        this.caseIndex = 13;
        this.secondary = update;
        this.primary = notes;
    }

    /**
     * Both arguments are cast without checks: object must be an N.p_2 and object2 a Number. Every
     * branch returns Unit.INSTANCE whether or not its body ran.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        var composer = (N.p_2) object;
        // Only the low two bits of this value are ever read, in the guard that opens each branch.
        var intValue = ((Number) object2).intValue();
        // Shared guard: when (intValue & 3) == 2 and composer.B() returns true, the branch only
        // calls composer.O() and skips its body. For example, flags 6 (binary 110) mask to 2 and
        // can skip, while 3 or 7 mask to 3 and always run the body.
        switch (caseIndex) {
            case 0:
            if ((intValue & 3) == 2 && composer.B()) {
                composer.O();
            } else if (((String) this.primary).length() > 0) {
                // Reached only when the primary String is non-empty; an empty string leaves the
                // branch with nothing after the guard.
                composer.U(5004770);
                var characterListViewModel = (CharacterListViewModel) this.secondary;
                var changedInstance = composer.h(characterListViewModel);
                var rememberedValue = composer.K();
                // Reuse rule used throughout this class: the value from composer.K() is kept
                // unless composer.h returns true for the view model or the value is the N.l_2.a
                // sentinel. Only then is a fresh TaskRunner(2, view model) built and passed to
                // composer.e0. The composer.U(5004770) above is closed by the composer.p(false)
                // after the cast.
                if (changedInstance || rememberedValue == N.l_2.a) {
                    rememberedValue = new TaskRunner(2, characterListViewModel);
                    composer.e0(rememberedValue);
                }
                var callback = (Function0) rememberedValue;
                composer.p(false);
                // The cached callback and CharacterListLambdas.actionButtonContent go to K1_2.i
                // with the fixed ints 196608 and 30. The callback object changes only when the
                // view model instance does.
                K1_2.i(callback, null, false, null, CharacterListLambdas.actionButtonContent, composer, 196608, 30);
            }
                return Unit.INSTANCE;
            case 1:
            if ((intValue & 3) == 2 && composer.B()) {
                composer.O();
            } else {
                // The preset's name goes to A4.b, and L0.k_2.i is passed only when this preset's
                // id equals the selected preset's id. With no selected preset the compared id is
                // null, so Intrinsics.areEqual is true only for a preset whose own id is also
                // null; every other preset gets null.
                var generationPreset = (GenerationPreset) this.primary;
                var str = generationPreset.name;
                var generationPreset2 = ((ChatUiState) this.secondary).selectedPreset;
                var id = generationPreset2 != null ? generationPreset2.id : null;
                A4.b(str, null, 0L, 0L, Intrinsics.areEqual(generationPreset.id, id) ? L0.k_2.i : null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131038);
            }
                return Unit.INSTANCE;
            case 2:
            if ((intValue & 3) == 2 && composer.B()) {
                composer.O();
            } else {
                // The preset rule applied to personas: L0.k_2.i is passed only when persona.id
                // equals the id of ChatUiState.selectedPersona, and a null selection matches only
                // a null persona id.
                var persona = (Persona) this.primary;
                var str2 = persona.name;
                var persona2 = ((ChatUiState) this.secondary).selectedPersona;
                var id2 = persona2 != null ? persona2.id : null;
                A4.b(str2, null, 0L, 0L, Intrinsics.areEqual(persona.id, id2) ? L0.k_2.i : null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131038);
            }
                return Unit.INSTANCE;
            case 3:
            if ((intValue & 3) == 2 && composer.B()) {
                composer.O();
            } else {
                // The Boolean held by the N.a0_2 state picks the text. True passes
                // creationUiState.liveOutput unchanged, and false passes the result of
                // R2.p_2.k1(6000, liveOutput). The state is read on every call, so flipping it
                // changes the form used the next time this branch runs.
                var booleanValue = ((Boolean) ((N.a0_2) this.secondary).getValue()).booleanValue();
                var creationUiState = (CreationUiState) this.primary;
                A4.b(booleanValue ? creationUiState.liveOutput : R2.p_2.k1(6000, creationUiState.liveOutput), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
                return Unit.INSTANCE;
            case 4:
            if ((intValue & 3) == 2 && composer.B()) {
                composer.O();
            } else {
                // The KindSelectAction is rebuilt when composer.h returns true for the view model
                // or composer.f returns true for the Function0. The two results are joined with
                // the non-short-circuit |, so both checks run on every pass. The button content
                // comes from the shell_close label key.
                composer.U(-1633490746);
                var characterCreationViewModel = (CharacterCreationViewModel) this.primary;
                var changedInstance2 = composer.h(characterCreationViewModel) | composer.f((Function0) this.secondary);
                var rememberedValue2 = composer.K();
                if (changedInstance2 || rememberedValue2 == N.l_2.a) {
                    rememberedValue2 = new KindSelectAction(characterCreationViewModel, (Function0) this.secondary, 0);
                    composer.e0(rememberedValue2);
                }
                var callback2 = (Function0) rememberedValue2;
                composer.p(false);
                K1_2.m(callback2, null, false, null, null, null, ShellUi.Label.ofKey("shell_close"), composer, 805306368, 510);
            }
                return Unit.INSTANCE;
            case 5:
            if ((intValue & 3) == 2 && composer.B()) {
                composer.O();
            } else {
                // The column's modifier is U1.C_2.O0 applied to Z.n_2.a with the result of
                // U1.C_2.H0. Its measure policy comes from t.v_2.a with t.k_2.g(12) and Z.b_2.p.
                var companion = Z.n_2.a;
                var scrolledModifier = U1.C_2.O0(companion, U1.C_2.H0(composer));
                var columnMeasurePolicy = t.v_2.a(t.k_2.g(12), Z.b_2.p, composer, 6);
                // Node setup sequence: the int read from composer.P is kept as i, and composer.Y()
                // is called. Then composer.l(constructor) runs when composer.O_3 is true, and
                // composer.h0() runs otherwise. The three N.d.W calls pass the measure policy, the
                // composer.m() result and the materialized modifier, in that order. X0.a.q runs
                // only when O_3 is true or composer.K() no longer equals i.
                int i = composer.P;
                var currentCompositionLocalScope = composer.m();
                var materialize = Z.a.c(composer, scrolledModifier);
                x0.k_2.c.getClass();
                var constructor = x0.j_2.b;
                composer.Y();
                if (composer.O_3) {
                    composer.l(constructor);
                } else {
                    composer.h0();
                }
                N.d.W(x0.j_2.f, composer, columnMeasurePolicy);
                N.d.W(x0.j_2.e, composer, currentCompositionLocalScope);
                var setCompositeKeyHash = x0.j_2.g;
                if (composer.O_3 || !Intrinsics.areEqual(composer.K(), i)) {
                    X0.a.q(i, composer, i, setCompositeKeyHash);
                }
                N.d.W(x0.j_2.d, composer, materialize);
                var stringResource = D1.b_2.Z(2131297233, composer);
                U0 textStyleKey = I4.a;
                A4.b(stringResource, null, ((K.r0_2) composer.k(K.t0_2.a)).s, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer.k(textStyleKey)).l, composer, 0, 0, 65530);
                // The extra line from resource 2131297234 appears only when providerId equals one
                // specific provider id and model is one of the two listed model names. Any other
                // provider, or another model of that provider, adds nothing. The
                // U(-500215585)/p(false) pair brackets this conditional.
                composer.U(-500215585);
                var imageSettingsState = (ImageSettingsState) this.primary;
                if (imageSettingsState.providerId.equals("deepseek") && u2.D_2.P(new String[]{"deepseek-chat", "deepseek-reasoner"}).contains(imageSettingsState.model)) {
                    A4.b(D1.b_2.Z(2131297234, composer), null, ((K.r0_2) composer.k(K.t0_2.a)).w, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer.k(textStyleKey)).l, composer, 0, 0, 65530);
                }
                composer.p(false);
                // Most field values come from this compatibility object, but the two JSON fields
                // near the end read extraHeadersJson and extraBodyJson from imageSettingsState
                // itself.
                OpenAiCompatibilitySettings openAiCompatibilitySettings = imageSettingsState.compatibility;
                composer.U(5004770);
                var settingsViewModel = (SettingsViewModel) this.secondary;
                var changedInstance3 = composer.h(settingsViewModel);
                var rememberedValue3 = composer.K();
                N.U_2 composerEmpty = N.l_2.a;
                // Each field's handler is an AdaptedFunctionReference to one SettingsViewModel
                // method, named by a string and a JVM descriptor. It follows the reuse rule:
                // rebuilt only when composer.h(settingsViewModel) is true or the cached value
                // equals composerEmpty. It is then cast to J2.i_2 and used as a Function1.
                if (changedInstance3 || rememberedValue3 == composerEmpty) {
                    rememberedValue3 = new AdaptedFunctionReference(1, settingsViewModel, SettingsViewModel.class, "updateModelsPath", "updateModelsPath(Ljava/lang/String;)V", 0, 14);
                    composer.e0(rememberedValue3);
                }
                var functionRef = (J2.i_2) rememberedValue3;
                composer.p(false);
                var d = androidx.compose.foundation.layout.c_2.d(companion, 1.0f);
                var transform = (Function1) functionRef;
                var composableContent = ShellUi.Label.ofKey("compat_models_path");
                // The value, its update reference and the compat_models_path label go to U2_2.a
                // together. The next block repeats this for chatCompletionsPath with
                // updateChatCompletionsPath.
                U2_2.a(openAiCompatibilitySettings.modelsPath, transform, d, false, false, null, composableContent, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                composer.U(5004770);
                var changedInstance4 = composer.h(settingsViewModel);
                var rememberedValue4 = composer.K();
                if (changedInstance4 || rememberedValue4 == composerEmpty) {
                    rememberedValue4 = new AdaptedFunctionReference(1, settingsViewModel, SettingsViewModel.class, "updateChatCompletionsPath", "updateChatCompletionsPath(Ljava/lang/String;)V", 0, 18);
                    composer.e0(rememberedValue4);
                }
                var functionRef2 = (J2.i_2) rememberedValue4;
                composer.p(false);
                var d2 = androidx.compose.foundation.layout.c_2.d(companion, 1.0f);
                var transform2 = (Function1) functionRef2;
                var composableContent2 = ShellUi.Label.ofKey("compat_chat_completions_path");
                U2_2.a(openAiCompatibilitySettings.chatCompletionsPath, transform2, d2, false, false, null, composableContent2, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                // The auth header and scheme share a second node, opened with the same sequence as
                // the column. It reuses the constructor and setCompositeKeyHash captured above and
                // compares composer.K() against the new i2.
                var rowMeasurePolicy = t.j0_2.b(t.k_2.g(8), Z.b_2.m, composer, 6);
                int i2 = composer.P;
                var currentCompositionLocalScope2 = composer.m();
                var materialize2 = Z.a.c(composer, companion);
                composer.Y();
                if (composer.O_3) {
                    composer.l(constructor);
                } else {
                    composer.h0();
                }
                N.d.W(x0.j_2.f, composer, rowMeasurePolicy);
                N.d.W(x0.j_2.e, composer, currentCompositionLocalScope2);
                if (composer.O_3 || !Intrinsics.areEqual(composer.K(), i2)) {
                    X0.a.q(i2, composer, i2, setCompositeKeyHash);
                }
                N.d.W(x0.j_2.d, composer, materialize2);
                composer.U(5004770);
                var changedInstance5 = composer.h(settingsViewModel);
                var rememberedValue5 = composer.K();
                if (changedInstance5 || rememberedValue5 == composerEmpty) {
                    rememberedValue5 = new AdaptedFunctionReference(1, settingsViewModel, SettingsViewModel.class, "updateAuthHeader", "updateAuthHeader(Ljava/lang/String;)V", 0, 19);
                    composer.e0(rememberedValue5);
                }
                var functionRef3 = (J2.i_2) rememberedValue5;
                composer.p(false);
                if (!(1.0f > 0.0d)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                }
                // LayoutWeightElement(1.0f, true) gives this field weight 1 with fill on. The
                // scheme field gets the same weight, so within one parent the two split the free
                // space 1:1; for example, 300 units of free space give 150 each.
                var layoutWeightElement = new LayoutWeightElement(1.0f, true);
                var transform3 = (Function1) functionRef3;
                var composableContent3 = ShellUi.Label.ofKey("compat_auth_header");
                U2_2.a(openAiCompatibilitySettings.authHeader, transform3, layoutWeightElement, false, false, null, composableContent3, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257464);
                composer.U(5004770);
                var changedInstance6 = composer.h(settingsViewModel);
                var rememberedValue6 = composer.K();
                if (changedInstance6 || rememberedValue6 == composerEmpty) {
                    rememberedValue6 = new AdaptedFunctionReference(1, settingsViewModel, SettingsViewModel.class, "updateAuthScheme", "updateAuthScheme(Ljava/lang/String;)V", 0, 20);
                    composer.e0(rememberedValue6);
                }
                var functionRef4 = (J2.i_2) rememberedValue6;
                composer.p(false);
                if (!(1.0f > 0.0d)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                }
                var layoutWeightElement2 = new LayoutWeightElement(1.0f, true);
                var transform4 = (Function1) functionRef4;
                var composableContent4 = ShellUi.Label.ofKey("compat_auth_scheme");
                var composableContent5 = ShellUi.Label.ofKey("compat_auth_scheme_placeholder");
                // The scheme field is the only one here given a second label,
                // compat_auth_scheme_placeholder, in the eighth argument slot.
                U2_2.a(openAiCompatibilitySettings.authScheme, transform4, layoutWeightElement2, false, false, null, composableContent4, composableContent5, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 14155776, 12582912, 8257336);
                // This branch has two composer.Y() calls and two composer.p(true) calls. This one
                // ends the node holding the auth fields, so the fields after it sit back in the
                // column, and the composer.p(true) at the end matches the column's composer.Y().
                composer.p(true);
                composer.U(5004770);
                var changedInstance7 = composer.h(settingsViewModel);
                var rememberedValue7 = composer.K();
                if (changedInstance7 || rememberedValue7 == composerEmpty) {
                    rememberedValue7 = new AdaptedFunctionReference(1, settingsViewModel, SettingsViewModel.class, "updateMaxTokensField", "updateMaxTokensField(Ljava/lang/String;)V", 0, 21);
                    composer.e0(rememberedValue7);
                }
                var functionRef5 = (J2.i_2) rememberedValue7;
                composer.p(false);
                var d3 = androidx.compose.foundation.layout.c_2.d(companion, 1.0f);
                var transform5 = (Function1) functionRef5;
                var composableContent6 = ShellUi.Label.ofKey("compat_max_tokens_field");
                var composableContent7 = ShellUi.Label.ofKey("compat_max_tokens_field_hint");
                // maxTokensField gets its hint label, compat_max_tokens_field_hint, in the
                // eleventh slot. Edits reach updateMaxTokensField as a String, so no number
                // parsing happens in this code.
                U2_2.a(openAiCompatibilitySettings.maxTokensField, transform5, d3, false, false, null, composableContent6, null, null, null, composableContent7, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12583296, 8253368);
                // Six AppHelpers.LabeledSwitchRow calls follow. Each pairs a resource string with
                // one Boolean from the compatibility object: includeUsage, supportsModelListing,
                // supportsTopK, supportsTools, supportsReasoning and supportsVision. Each also
                // gets a reference to the matching SettingsViewModel method, which takes a boolean
                // (descriptor (Z)V).
                var stringResource2 = D1.b_2.Z(2131297232, composer);
                composer.U(5004770);
                var changedInstance8 = composer.h(settingsViewModel);
                var rememberedValue8 = composer.K();
                // Same object as settingsViewModel; the switch rows and JSON fields below build
                // their references from it.
                SettingsViewModel settingsViewModel2 = settingsViewModel;
                if (changedInstance8 || rememberedValue8 == composerEmpty) {
                    rememberedValue8 = new AdaptedFunctionReference(1, settingsViewModel2, SettingsViewModel.class, "updateIncludeUsage", "updateIncludeUsage(Z)V", 0, 22);
                    composer.e0(rememberedValue8);
                }
                var functionRef6 = (J2.i_2) rememberedValue8;
                composer.p(false);
                var transform6 = (Function1) functionRef6;
                AppHelpers.LabeledSwitchRow(stringResource2, openAiCompatibilitySettings.includeUsage, transform6, composer, 0);
                var stringResource3 = D1.b_2.Z(2131297238, composer);
                composer.U(5004770);
                var changedInstance9 = composer.h(settingsViewModel2);
                var rememberedValue9 = composer.K();
                if (changedInstance9 || rememberedValue9 == composerEmpty) {
                    rememberedValue9 = new AdaptedFunctionReference(1, settingsViewModel2, SettingsViewModel.class, "updateSupportsModelListing", "updateSupportsModelListing(Z)V", 0, 23);
                    composer.e0(rememberedValue9);
                }
                var functionRef7 = (J2.i_2) rememberedValue9;
                composer.p(false);
                var transform7 = (Function1) functionRef7;
                AppHelpers.LabeledSwitchRow(stringResource3, openAiCompatibilitySettings.supportsModelListing, transform7, composer, 0);
                var stringResource4 = D1.b_2.Z(2131297243, composer);
                composer.U(5004770);
                var changedInstance10 = composer.h(settingsViewModel2);
                var rememberedValue10 = composer.K();
                if (changedInstance10 || rememberedValue10 == composerEmpty) {
                    rememberedValue10 = new AdaptedFunctionReference(1, settingsViewModel2, SettingsViewModel.class, "updateSupportsTopK", "updateSupportsTopK(Z)V", 0, 24);
                    composer.e0(rememberedValue10);
                }
                var functionRef8 = (J2.i_2) rememberedValue10;
                composer.p(false);
                var transform8 = (Function1) functionRef8;
                AppHelpers.LabeledSwitchRow(stringResource4, openAiCompatibilitySettings.supportsTopK, transform8, composer, 0);
                var stringResource5 = D1.b_2.Z(2131297240, composer);
                composer.U(5004770);
                var changedInstance11 = composer.h(settingsViewModel2);
                var rememberedValue11 = composer.K();
                if (changedInstance11 || rememberedValue11 == composerEmpty) {
                    rememberedValue11 = new AdaptedFunctionReference(1, settingsViewModel2, SettingsViewModel.class, "updateSupportsTools", "updateSupportsTools(Z)V", 0, 25);
                    composer.e0(rememberedValue11);
                }
                var functionRef9 = (J2.i_2) rememberedValue11;
                composer.p(false);
                var transform9 = (Function1) functionRef9;
                AppHelpers.LabeledSwitchRow(stringResource5, openAiCompatibilitySettings.supportsTools, transform9, composer, 0);
                var stringResource6 = D1.b_2.Z(2131297239, composer);
                composer.U(5004770);
                var changedInstance12 = composer.h(settingsViewModel2);
                var rememberedValue12 = composer.K();
                if (changedInstance12 || rememberedValue12 == composerEmpty) {
                    rememberedValue12 = new AdaptedFunctionReference(1, settingsViewModel2, SettingsViewModel.class, "updateSupportsReasoning", "updateSupportsReasoning(Z)V", 0, 26);
                    composer.e0(rememberedValue12);
                }
                var functionRef10 = (J2.i_2) rememberedValue12;
                composer.p(false);
                var transform10 = (Function1) functionRef10;
                AppHelpers.LabeledSwitchRow(stringResource6, openAiCompatibilitySettings.supportsReasoning, transform10, composer, 0);
                var stringResource7 = D1.b_2.Z(2131297241, composer);
                composer.U(5004770);
                var changedInstance13 = composer.h(settingsViewModel2);
                var rememberedValue13 = composer.K();
                if (changedInstance13 || rememberedValue13 == composerEmpty) {
                    rememberedValue13 = new AdaptedFunctionReference(1, settingsViewModel2, SettingsViewModel.class, "updateSupportsVision", "updateSupportsVision(Z)V", 0, 15);
                    composer.e0(rememberedValue13);
                }
                var functionRef11 = (J2.i_2) rememberedValue13;
                composer.p(false);
                var transform11 = (Function1) functionRef11;
                AppHelpers.LabeledSwitchRow(stringResource7, openAiCompatibilitySettings.supportsVision, transform11, composer, 0);
                composer.U(5004770);
                var changedInstance14 = composer.h(settingsViewModel2);
                var rememberedValue14 = composer.K();
                if (changedInstance14 || rememberedValue14 == composerEmpty) {
                    rememberedValue14 = new AdaptedFunctionReference(1, settingsViewModel2, SettingsViewModel.class, "updateExtraHeadersJson", "updateExtraHeadersJson(Ljava/lang/String;)V", 0, 16);
                    composer.e0(rememberedValue14);
                }
                var functionRef12 = (J2.i_2) rememberedValue14;
                composer.p(false);
                var d4 = androidx.compose.foundation.layout.c_2.d(companion, 1.0f);
                var transform12 = (Function1) functionRef12;
                var composableContent8 = ShellUi.Label.ofKey("compat_extra_headers");
                // Unlike the single-value fields above, the two JSON fields pass false where those
                // pass true and 3 where those pass 0 in the later argument slots. Their values
                // come from imageSettingsState, not from the compatibility object.
                U2_2.a(imageSettingsState.extraHeadersJson, transform12, d4, false, false, null, composableContent8, null, null, null, null, false, null, null, null, false, 0, 3, null, null, composer, 1573248, 805306368, 7864248);
                composer.U(5004770);
                var changedInstance15 = composer.h(settingsViewModel2);
                var rememberedValue15 = composer.K();
                if (changedInstance15 || rememberedValue15 == composerEmpty) {
                    rememberedValue15 = new AdaptedFunctionReference(1, settingsViewModel2, SettingsViewModel.class, "updateExtraBodyJson", "updateExtraBodyJson(Ljava/lang/String;)V", 0, 17);
                    composer.e0(rememberedValue15);
                }
                var functionRef13 = (J2.i_2) rememberedValue15;
                composer.p(false);
                var d5 = androidx.compose.foundation.layout.c_2.d(companion, 1.0f);
                var transform13 = (Function1) functionRef13;
                var composableContent9 = ShellUi.Label.ofKey("compat_extra_body");
                var composableContent10 = ShellUi.Label.ofKey("compat_extra_body_hint");
                U2_2.a(imageSettingsState.extraBodyJson, transform13, d5, false, false, null, composableContent9, null, null, null, composableContent10, false, null, null, null, false, 0, 3, null, null, composer, 1573248, 805306752, 7860152);
                composer.p(true);
            }
                return Unit.INSTANCE;
            case 6:
            if ((intValue & 3) == 2 && composer.B()) {
                composer.O();
            } else if (!((ImageSettingsState) this.primary).entries.isEmpty()) {
                // Runs only when the image settings hold at least one entry, and passes the
                // Boolean read from the N.a0_2 state to R0_2.a_2.a. An empty entries list leaves
                // nothing after the guard.
                R0_2.a_2.a(((Boolean) ((N.a0_2) this.secondary).getValue()).booleanValue(), null, composer, 0);
            }
                return Unit.INSTANCE;
            case 7:
            if ((intValue & 3) == 2 && composer.B()) {
                composer.O();
            } else if (Intrinsics.areEqual(((ProviderSwitchOption) this.primary).id, ((ImageSettingsState) this.secondary).providerId)) {
                // Reached only for the option whose id equals the current providerId;
                // Intrinsics.areEqual also treats two null ids as equal. The text from resource
                // 2131297386 goes to A4.b with field o of the text style.
                A4.b(D1.b_2.Z(2131297386, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer.k(I4.a)).o, composer, 0, 0, 65534);
            }
                return Unit.INSTANCE;
            case 8:
            if ((intValue & 3) == 2 && composer.B()) {
                composer.O();
            } else if (!((List) this.primary).isEmpty()) {
                // Same shape as case 6, but the non-empty check is on a plain List held in
                // primary.
                R0_2.a_2.a(((Boolean) ((N.a0_2) this.secondary).getValue()).booleanValue(), null, composer, 0);
            }
                return Unit.INSTANCE;
            case 9:
            if ((intValue & 3) == 2 && composer.B()) {
                composer.O();
            } else if (((WorldBook) this.primary) != null) {
                // Reached only for a non-null WorldBook. The SelectStepAction(8) wrapping the
                // Function1 is rebuilt only when composer.f returns true for that function or the
                // cached value is N.l_2.a. It then goes to t1_2.a with the title and message
                // content from DialogTheme.
                var composableContent11 = DialogTheme.titleContent;
                var composableContent12 = DialogTheme.messageContent;
                composer.U(5004770);
                var changedInstance16 = composer.f((Function1) this.secondary);
                var rememberedValue16 = composer.K();
                if (changedInstance16 || rememberedValue16 == N.l_2.a) {
                    rememberedValue16 = new SelectStepAction((Function1) this.secondary, 8);
                    composer.e0(rememberedValue16);
                }
                var callback3 = (Function0) rememberedValue16;
                composer.p(false);
                t1_2.a(composableContent11, composableContent12, callback3, null, false, null, 0L, 0L, null, composer, 54);
            }
                return Unit.INSTANCE;
            case 10:
            if ((intValue & 3) == 2 && composer.B()) {
                composer.O();
            } else {
                T0_2 mutableState = (N.a0_2) this.secondary;
                // The confirm action exists only while the state's string is non-empty; an empty
                // string leaves only the guard. The rebuild check covers only
                // composer.h(worldBookViewModel), so the state object is not among the values that
                // trigger a new DeferredActionTask.
                if (((String) mutableState.getValue()).length() > 0) {
                    composer.U(-1633490746);
                    var worldBookViewModel = (WorldBookViewModel) this.primary;
                    var changedInstance17 = composer.h(worldBookViewModel);
                    var rememberedValue17 = composer.K();
                    if (changedInstance17 || rememberedValue17 == N.l_2.a) {
                        rememberedValue17 = new DeferredActionTask(18, worldBookViewModel, mutableState);
                        composer.e0(rememberedValue17);
                    }
                    var callback4 = (Function0) rememberedValue17;
                    composer.p(false);
                    K1_2.i(callback4, null, false, null, DialogTheme.confirmContent, composer, 196608, 30);
                }
            }
                return Unit.INSTANCE;
            case 11:
            if ((intValue & 3) == 2 && composer.B()) {
                composer.O();
            } else {
                var colorScheme2 = (K.r0_2) this.primary;
                // The modifier applies a.j with 14 to Z.n_2.a and then c_2.l with 28. The l0.f_2
                // value from secondary and colorScheme2.a_2 go to z1_2.a with flags 432.
                var l = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a.j(Z.n_2.a, 14), 28);
                z1_2.a((l0.f_2) this.secondary, null, l, colorScheme2.a_2, composer, 432, 0);
            }
                return Unit.INSTANCE;
            case 12:
            if ((intValue & 3) == 2 && composer.B()) {
                composer.O();
            } else {
                composer.U(-1633490746);
                var mutableState2 = (N.a0_2) this.primary;
                // Rebuilt when composer.f is true for either the mutable state or the UpdateInfo,
                // and the non-short-circuit | checks both on every pass. The
                // CopySourceState(update, state, 1) callback then goes to K1_2.m with
                // ScreenLambdas.updateButtonContent.
                var changedInstance18 = composer.f(mutableState2) | composer.f((UpdateInfo) this.secondary);
                var rememberedValue18 = composer.K();
                if (changedInstance18 || rememberedValue18 == N.l_2.a) {
                    rememberedValue18 = new CopySourceState((UpdateInfo) this.secondary, mutableState2, 1);
                    composer.e0(rememberedValue18);
                }
                var callback5 = (Function0) rememberedValue18;
                composer.p(false);
                K1_2.m(callback5, null, false, null, null, null, ScreenLambdas.updateButtonContent, composer, 805306368, 510);
            }
                return Unit.INSTANCE;
            case 13:
            if ((intValue & 3) == 2 && composer.B()) {
                composer.O();
            } else {
                var companion2 = Z.n_2.a;
                // Opens a column with the same node sequence as case 5, here using t.k_2.c and
                // flags 0. It is closed by the single composer.p(true) at the end of this branch.
                var columnMeasurePolicy2 = t.v_2.a(t.k_2.c, Z.b_2.p, composer, 0);
                int i3 = composer.P;
                var currentCompositionLocalScope3 = composer.m();
                var materialize3 = Z.a.c(composer, companion2);
                x0.k_2.c.getClass();
                var constructor2 = x0.j_2.b;
                composer.Y();
                if (composer.O_3) {
                    composer.l(constructor2);
                } else {
                    composer.h0();
                }
                N.d.W(x0.j_2.f, composer, columnMeasurePolicy2);
                N.d.W(x0.j_2.e, composer, currentCompositionLocalScope3);
                var setCompositeKeyHash2 = x0.j_2.g;
                if (composer.O_3 || !Intrinsics.areEqual(composer.K(), i3)) {
                    X0.a.q(i3, composer, i3, setCompositeKeyHash2);
                }
                N.d.W(x0.j_2.d, composer, materialize3);
                // Resource 2131297097 is formatted with two arguments: UpdateInfo.version first,
                // then the primary String, which the two-argument constructor stores as notes.
                var stringResourceFormat = D1.b_2.a0(2131297097, new Object[]{((UpdateInfo) this.secondary).version, (String) this.primary}, composer);
                U0 textStyleKey2 = I4.a;
                A4.b(stringResourceFormat, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer.k(textStyleKey2)).k, composer, 0, 0, 65534);
                composer.U(-1878749909);
                var updateInfo = (UpdateInfo) this.secondary;
                // The size line needs sizeBytes > 0; zero or a negative count adds nothing. Bytes
                // become mebibytes by two float divisions by 1024 and are formatted with %.1f in
                // the default locale. For example, 5,767,168 bytes give 5.5, shown as "5.5", or
                // "5,5" under a comma-decimal locale.
                if (updateInfo.sizeBytes > 0) {
                    var stringResourceFormat2 = D1.b_2.a0(2131297095, new Object[]{String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(((float) updateInfo.sizeBytes) / 1024.0f / 1024.0f)}, 1))}, composer);
                    var textStyle = ((H4) composer.k(textStyleKey2)).l;
                    A4.b(stringResourceFormat2, null, ((K.r0_2) composer.k(K.t0_2.a)).s, 0L, null, 0L, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
                }
                composer.p(false);
                composer.U(-1878734748);
                var str3 = updateInfo.releaseNotes;
                // The release notes are added only when R2.p_2.L0 returns false for them. They are
                // preceded by t.c_2.b with a modifier from c_2.f(companion2, 8), and their A4.b
                // call passes 2 and 8 in later slots where the other texts pass 0.
                if (!R2.p_2.L0(str3)) {
                    t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(companion2, 8));
                    var textStyle2 = ((H4) composer.k(textStyleKey2)).l;
                    A4.b(str3, null, ((K.r0_2) composer.k(K.t0_2.a)).s, 0L, null, 0L, 0L, 2, false, 8, 0, textStyle2, composer, 0, 3120, 55290);
                }
                composer.p(false);
                // The composer.p(false) above closes the U(-1878734748) group, and this
                // composer.p(true) matches the single composer.Y() of this branch.
                composer.p(true);
            }
                return Unit.INSTANCE;
            case 14:
            if ((intValue & 3) == 2 && composer.B()) {
                composer.O();
            } else {
                // The nested content is a new ScreenContentLambda2 with case 20 that holds the
                // AppRoute and the r1.C_2 value. V.b_2.b wraps it under key -1359578319, and it
                // goes to D2_2.a with g0.s_2.f. It is built on every call rather than cached with
                // the reuse rule.
                D2_2.a(null, g0.s_2.f, 0L, 0, null, V.b_2.b(-1359578319, new ScreenContentLambda2(20, (AppRoute) this.primary, (r1.C_2) this.secondary), composer), composer, 199728, 21);
            }
                return Unit.INSTANCE;
            case 15:
            if ((intValue & 3) == 2 && composer.B()) {
                composer.O();
            } else {
                composer.U(-1633490746);
                var mutableState3 = (N.a0_2) this.primary;
                // The rebuild check covers both the mutable state, through composer.f, and the
                // Context, through composer.h, joined without short-circuit. The resulting
                // DeferredActionTask(20, context, state) goes to K1_2.m with
                // ScreenLambdas.contextButtonContent.
                var changedInstance19 = composer.f(mutableState3) | composer.h((Context) this.secondary);
                var rememberedValue19 = composer.K();
                if (changedInstance19 || rememberedValue19 == N.l_2.a) {
                    rememberedValue19 = new DeferredActionTask(20, (Context) this.secondary, mutableState3);
                    composer.e0(rememberedValue19);
                }
                var callback6 = (Function0) rememberedValue19;
                composer.p(false);
                K1_2.m(callback6, null, false, null, null, null, ScreenLambdas.contextButtonContent, composer, 805306368, 510);
            }
                return Unit.INSTANCE;
            default:
            if ((intValue & 3) == 2 && composer.B()) {
                composer.O();
            } else {
                // Catches every caseIndex outside 0 to 15, so an unexpected index paired with
                // other objects fails here with a ClassCastException. primary's f is called with
                // the chat state, the composer and a boxed 0.
                var composableContent13 = (V.a) this.primary;
                var chatUiState = (ChatUiState) this.secondary;
                Integer i5 = 0;
                composableContent13.f(chatUiState, composer, i5);
            }
                return Unit.INSTANCE;
        }
    }
}
