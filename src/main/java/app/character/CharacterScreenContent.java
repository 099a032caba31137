/*
 * Assembles the editor screen's header from a large set of field state holders. h casts its
 * arguments to a composer and an int. Unless the flags allow skipping, it wraps three lambdas with
 * V.b_2.b: a title over isLoading and character, a navigation icon over onDismiss, and an actions
 * slot that gets every state plus onSave, navigator and onEvent. All three go to K.w_2.b along
 * with a value from G4.b, built from a field of the object read through composer.k(K.t0_2.a).
 */
package app.character;

import K.G4;

import app.ralbelix.core.model.CharacterCard;

public final class CharacterScreenContent implements I2.e_2 {
    public final boolean isLoading;
    public final CharacterCard character;
    public final I2.a onDismiss;
    public final I2.c_2 onSave;
    /**
     * Despite its name, this holds a coroutine scope; h only forwards it into the actions lambda.
     */
    public final kotlinx.coroutines.CoroutineScope onEvent;
    public final CharacterListViewModel navigator;
    public final N.a0_2 titleState;
    public final N.a0_2 nameState;
    public final N.a0_2 descriptionState;
    public final N.a0_2 personalityState;
    public final N.a0_2 scenarioState;
    public final N.a0_2 firstMessageState;
    public final N.a0_2 exampleState;
    public final N.a0_2 systemPromptState;
    public final N.a0_2 tagsState;
    public final N.a0_2 creatorNotesState;
    public final N.a0_2 authorState;
    public final N.a0_2 versionState;
    public final N.a0_2 avatarState;
    public final N.a0_2 backgroundState;
    public final N.a0_2 sceneState;
    public final N.a0_2 draftState;
    public final N.a0_2 previewState;
    public final N.a0_2 saveState;

    /**
     * The parameter order differs from the field order: onEvent, navigator and onSave follow
     * draftState, and previewState and saveState come last. Positional callers must follow this
     * signature.
     */
    public CharacterScreenContent(boolean isLoading, CharacterCard character, I2.a onDismiss, N.a0_2 titleState, N.a0_2 nameState, N.a0_2 descriptionState, N.a0_2 personalityState, N.a0_2 scenarioState, N.a0_2 firstMessageState, N.a0_2 exampleState, N.a0_2 systemPromptState, N.a0_2 tagsState, N.a0_2 creatorNotesState, N.a0_2 authorState, N.a0_2 versionState, N.a0_2 avatarState, N.a0_2 backgroundState, N.a0_2 sceneState, N.a0_2 draftState, kotlinx.coroutines.CoroutineScope onEvent, CharacterListViewModel navigator, I2.c_2 onSave, N.a0_2 previewState, N.a0_2 saveState) {
        this.isLoading = isLoading;
        this.character = character;
        this.onDismiss = onDismiss;
        this.titleState = titleState;
        this.nameState = nameState;
        this.descriptionState = descriptionState;
        this.personalityState = personalityState;
        this.scenarioState = scenarioState;
        this.firstMessageState = firstMessageState;
        this.exampleState = exampleState;
        this.systemPromptState = systemPromptState;
        this.tagsState = tagsState;
        this.creatorNotesState = creatorNotesState;
        this.authorState = authorState;
        this.versionState = versionState;
        this.avatarState = avatarState;
        this.backgroundState = backgroundState;
        this.sceneState = sceneState;
        this.draftState = draftState;
        this.onEvent = onEvent;
        this.navigator = navigator;
        this.onSave = onSave;
        this.previewState = previewState;
        this.saveState = saveState;
    }

    @Override
    public final Object h(Object o, Object o1) {
        N.p_2 composer = (N.p_2) o;
        // The low two bits equal 2 (for example 6 & 3 = 2) and composer.B() returns true: then
        // everything is skipped. With flags 0, 1 or 3 in those bits, the three lambdas are always
        // built.
        if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
            composer.O();
            return kotlin.Unit.INSTANCE;
        }
        boolean isLoading = this.isLoading;
        CharacterCard character = this.character;
        V.a titleContent = V.b_2.b(274359127, new SettingsGroupC(isLoading, character, 0), composer);
        I2.a onDismiss = this.onDismiss;
        V.a navigationIcon = V.b_2.b(-861585319, new SettingsGroupA(onDismiss, 0), composer);
        // isLoading becomes CharacterTopBarContent's isEditing argument, and onSave becomes its
        // onBack. The callback that top bar hands on is therefore this screen's onSave.
        V.a actions = V.b_2.b(1878191746, new CharacterTopBarContent(this.onSave, this.titleState, this.nameState, this.descriptionState, this.personalityState, this.scenarioState, this.firstMessageState, this.exampleState, this.systemPromptState, this.tagsState, this.creatorNotesState, this.authorState, this.versionState, this.avatarState, this.backgroundState, this.sceneState, this.draftState, this.previewState, this.saveState, this.navigator, this.onEvent, character, this.isLoading), composer);
        float topBarDefault = G4.a;
        // The V.a values fill K.w_2.b's first, third and fourth positions. Swapping them changes
        // which slot gets the title, the icon and the actions.
        K.w_2.b(titleContent, null, navigationIcon, actions, 0.0f, null, G4.b(((K.r0_2) composer.k(K.t0_2.a)).n, 0L, 0L, composer, 30), composer, 3462, 178);
        return kotlin.Unit.INSTANCE;
    }
}
