/*
 * A two-argument function object whose kind picks among twelve behaviours, most of them forwarding
 * three stored objects to a composable screen or item together with the composer and a fixed
 * N.d.a0 value. The constructor used decides where the objects land: the second constructor swaps
 * its second and third arguments, and the File constructor puts the string in first and the file
 * in second. Each case therefore casts first, second and third to match the constructor its
 * callers use. Kind 9 is the one branch that takes two strings instead of a composer; it saves a
 * persona and closes its dialog.
 */
package app.ralbelix.chat2;

import app.creation.flow.CharacterCreationViewModel;
import app.debug.CharacterAssetInfo;
import app.debug.ComposeSpacing;
import app.settings.ui.Constants;
import app.settings.ui.ImageSettingsState;
import app.settings.ui.SettingsViewModel;
import app.ralbelix.core.model.Persona;
import app.ralbelix.preset.CreatePersonaAction;
import app.ralbelix.preset.UpdatePersonaAction;
import app.ralbelix.preset.PresetBrowserViewModel;
import app.ralbelix.viewmodel.WorldBookViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;

public final class MultiActionFunction implements I2.e_2 {
    /**
     * Values 0 to 10 select their case; 11 and any other value fall to the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores obj, obj2 and function as first, second and third, in that order.
     */
    public MultiActionFunction(Object obj, Object obj2, I2.a function, int flags, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = function;
    }

    /**
     * Unlike the first constructor, this one stores obj2 in third and obj3 in second; casts such
     * as those in cases 4 and 8 depend on that swap.
     */
    public MultiActionFunction(Object obj, Object obj2, Object obj3, int flags, int kind) {
        this.kind = kind;
        this.first = obj;
        this.third = obj2;
        this.second = obj3;
    }

    /**
     * Fixes kind to 9: first is the view model, second is the state read as the current persona,
     * and third is the state set to false on save.
     */
    public MultiActionFunction(SettingsViewModel settingsViewModel, N.a0_2 mutableState, N.a0_2 mutableState2) {
        this.kind = 9;
        this.first = settingsViewModel;
        this.second = mutableState;
        this.third = mutableState2;
    }

    /**
     * Fixes kind to 11, which the default branch handles, with the string in first, the file in
     * second and the modifier in third.
     */
    public MultiActionFunction(File file, String str, Z.q_2 modifier, int flags) {
        this.kind = 11;
        this.second = file;
        this.first = str;
        this.third = modifier;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                N.p_2 composer = (N.p_2) p1;
                ((Number) p2).intValue();
                // The incoming int is only unboxed, where null would throw; each composable case
                // passes its own N.d.a0 value instead, here 385.
                int flags = N.d.a0(385);
                kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) this.second;
                kotlin.jvm.functions.Function0 onDone = (kotlin.jvm.functions.Function0) this.third;
                // The message edit field, as app.ralbelix.chat2.ChatMessageItem calls it.
                messages.ChatMessagesKt.editMessageField((String) this.first, onChange, onDone, composer, flags);
                return unit;
            }
            case 1: {
                N.p_2 composer = (N.p_2) p1;
                ((Number) p2).intValue();
                int flags = N.d.a0(9);
                // The object stored in third is passed before the one in second.
                kotlin.jvm.functions.Function0 firstCallback = (kotlin.jvm.functions.Function0) this.third;
                kotlin.jvm.functions.Function0 secondCallback = (kotlin.jvm.functions.Function0) this.second;
                CharacterCreationViewModel characterCreationViewModel = (CharacterCreationViewModel) this.first;
                // The creation page's scaffold (back, settings), as app.navigation.ImageContent calls it.
                app.ralbelix.creation.CreationKt.creationScaffold(characterCreationViewModel, firstCallback, secondCallback, composer, flags);
                return unit;
            }
            case 2: {
                N.p_2 composer = (N.p_2) p1;
                ((Number) p2).intValue();
                int flags = N.d.a0(9);
                I2.a callback = (I2.a) this.third;
                I2.e_2 function = (I2.e_2) this.second;
                CharacterCreationViewModel characterCreationViewModel = (CharacterCreationViewModel) this.first;
                // The layout is the same as case 1, but second is a two-argument function passed
                // as the third parameter.
                app.ralbelix.creation.CreationKt.creationScreen(characterCreationViewModel, callback, function, composer, flags);
                return unit;
            }
            case 3: {
                N.p_2 composer = (N.p_2) p1;
                ((Number) p2).intValue();
                int flags = N.d.a0(1);
                I2.c_2 function = (I2.c_2) this.second;
                // After the asset info, the Set from third and the function from second are passed
                // in that order.
                Set set = (Set) this.third;
                CharacterAssetInfo characterAssetInfo = (CharacterAssetInfo) this.first;
                app.debug.ExtensionAssets.AssetSelection(characterAssetInfo, set, function, composer, flags);
                return unit;
            }
            case 4: {
                N.p_2 composer = (N.p_2) p1;
                ((Number) p2).intValue();
                int flags = N.d.a0(65);
                // Built by the second constructor (onFinish is a kotlin.jvm.functions.Function0): pages in third.
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.second;
                docs.SectionGroup sectionGroup = (docs.SectionGroup) this.third;
                content.GuideKind section = (content.GuideKind) this.first;
                // The composer is cast to runtime.UiComposer, so a composer of any other type
                // fails here with ClassCastException; case 8 does the same.
                guide.ComposeHelpers.PagedSection(section, sectionGroup, callback, (runtime.UiComposer) composer, flags);
                return unit;
            }
            case 5: {
                N.p_2 composer = (N.p_2) p1;
                ((Number) p2).intValue();
                int flags = N.d.a0(57);
                I2.a callback = (I2.a) this.third;
                I2.e_2 function = (I2.e_2) this.second;
                Persona persona = (Persona) this.first;
                // callback is cast from I2.a to Function0 for the dialog, so the stored object
                // must be both.
                U1.SharedUi.personaDialog(persona, (kotlin.jvm.functions.Function0) callback, function, composer, flags);
                return unit;
            }
            case 6: {
                N.p_2 composer = (N.p_2) p1;
                ((Number) p2).intValue();
                int flags = N.d.a0(9);
                I2.a firstCallback = (I2.a) this.third;
                I2.a secondCallback = (I2.a) this.second;
                Persona persona = (Persona) this.first;
                app.debug.ComposeHelpers.PersonaItem(persona, firstCallback, secondCallback, composer, flags);
                return unit;
            }
            case 7: {
                N.p_2 composer = (N.p_2) p1;
                ((Number) p2).intValue();
                int flags = N.d.a0(49);
                I2.c_2 function = (I2.c_2) this.second;
                I2.a callback = (I2.a) this.third;
                ArrayList arrayList = (ArrayList) this.first;
                // The list from first goes first, then the callback from third and the function
                // from second.
                Constants.OptionList(arrayList, callback, function, composer, flags);
                return unit;
            }
            case 8: {
                N.p_2 composer = (N.p_2) p1;
                ((Number) p2).intValue();
                int flags = N.d.a0(1);
                // Built by the second constructor (onManage is a kotlin.jvm.functions.Function0): onSelect in third.
                kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) this.third;
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.second;
                ImageSettingsState providerListState = (ImageSettingsState) this.first;
                guide.ComposeHelpers.ProviderList(providerListState, function, callback, (runtime.UiComposer) composer, flags);
                return unit;
            }
            case 9: {
                // Here p1 and p2 are the name and description strings, not a composer, and both
                // checks throw on null.
                String name = (String) p1;
                String description = (String) p2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(description, "description");
                // The current persona is read before the last lines set second to null. A null
                // value takes the create path and a non-null one takes the update path, and both
                // paths then set third to false.
                Persona current = (Persona) ((N.a0_2) this.second).getValue();
                PresetBrowserViewModel editor = ((SettingsViewModel) this.first).novelAiEditor;
                if (current == null) {
                    editor.getClass();
                    CreatePersonaAction action = new CreatePersonaAction(editor, name, description, null);
                    // Both branches hand their action to U2.y_2.s with editor.scope, null, null
                    // and 3; only the action type and the id differ.
                    U2.y_2.s((kotlinx.coroutines.CoroutineScope) editor.scope, null, null, action, 3);
                } else {
                    // The existing persona's id goes to UpdatePersonaAction together with the new
                    // name and description.
                    String id = current.id;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
                    editor.getClass();
                    UpdatePersonaAction action = new UpdatePersonaAction(editor, id, name, description, null);
                    U2.y_2.s((kotlinx.coroutines.CoroutineScope) editor.scope, null, null, action, 3);
                }
                ((N.a0_2) this.third).setValue(Boolean.FALSE);
                ((N.a0_2) this.second).setValue((Object) null);
                return unit;
            }
            case 10: {
                N.p_2 composer = (N.p_2) p1;
                ((Number) p2).intValue();
                int flags = N.d.a0(9);
                Z.n_2 modifier = (Z.n_2) this.second;
                // third is wrapped with I2.a.of and then cast to Function0 for the editor screen.
                I2.a callback = I2.a.of(this.third);
                WorldBookViewModel worldBookViewModel = (WorldBookViewModel) this.first;
                W.AppHelpers.WorldBookEditorScreen(worldBookViewModel, (kotlin.jvm.functions.Function0) callback, modifier, composer, flags);
                return unit;
            }
            default: {
                N.p_2 composer = (N.p_2) p1;
                ((Number) p2).intValue();
                int flags = N.d.a0(385);
                // Reached by kind 11 and any other unlisted kind: the file from second, the string
                // from first and the modifier from third go to U1.C_2.H.
                Z.q_2 modifier = (Z.q_2) this.third;
                File photoFile = (File) this.second;
                U1.C_2.H(photoFile, (String) this.first, modifier, composer, flags);
                return unit;
            }
        }
    }
}
