/*
 * Provides the actions content for the editor's top bar. f first checks the flags, then compares
 * every field state, character, isEditing, onEvent, navigator and onBack against the composer's
 * stored copies. If any differs, or K() returns N.l_2.a, it builds a DebugStateUtils in mode 0
 * over all of them and stores it with composer.e0; otherwise it reuses the stored object. That
 * object is passed to K1_2.i as its action, together with a BuiltInExtension lambda that depends
 * on isEditing.
 */
package app.character;

import K.K1_2;

import app.ralbelix.core.model.CharacterCard;

public final class CharacterTopBarContent implements I2.f_2 {
    public final CharacterCard character;
    /**
     * Filled from CharacterScreenContent's isLoading. It is part of the cache check and is the
     * only input to the BuiltInExtension lambda.
     */
    public final boolean isEditing;
    public final CharacterListViewModel navigator;
    /**
     * Receives the screen's onSave callback. It is what the cached DebugStateUtils gets as its
     * callback.
     */
    public final I2.c_2 onBack;
    public final kotlinx.coroutines.CoroutineScope onEvent;
    public final N.a0_2 draftState;
    public final N.a0_2 previewState;
    public final N.a0_2 saveState;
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

    /**
     * Arguments arrive in a different order from the fields: onBack first, then the fifteen field
     * states, then draftState, previewState, saveState, navigator, onEvent, character and
     * isEditing.
     */
    public CharacterTopBarContent(I2.c_2 onBack, N.a0_2 titleState, N.a0_2 nameState, N.a0_2 descriptionState, N.a0_2 personalityState, N.a0_2 scenarioState, N.a0_2 firstMessageState, N.a0_2 exampleState, N.a0_2 systemPromptState, N.a0_2 tagsState, N.a0_2 creatorNotesState, N.a0_2 authorState, N.a0_2 versionState, N.a0_2 avatarState, N.a0_2 backgroundState, N.a0_2 sceneState, N.a0_2 draftState, N.a0_2 previewState, N.a0_2 saveState, CharacterListViewModel navigator, kotlinx.coroutines.CoroutineScope onEvent, CharacterCard character, boolean isEditing) {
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
        this.saveState = saveState;
        this.navigator = navigator;
        this.onEvent = onEvent;
        this.character = character;
        this.isEditing = isEditing;
        this.onBack = onBack;
        this.previewState = previewState;
    }

    @Override
    public final Object f(Object o, Object o1, Object o2) {
        t.l0_2 scope = (t.l0_2) o;
        N.p_2 composer = (N.p_2) o1;
        int changedFlags = ((Number) o2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TopAppBar");
        // Nothing changed and the composer may skip this group
        if ((changedFlags & 17) == 16 && composer.B()) {
            composer.O();
            return kotlin.Unit.INSTANCE;
        }
        // composer.U(-1224400529) and composer.p(false) bracket the cache lookup. p(false) comes
        // after the stored value has been read or replaced.
        composer.U(-1224400529);
        // The non-short-circuit | makes every composer.f, g and h call run on each pass, even
        // after one returns true. previewState and saveState are not compared, so a new instance
        // that differs only in those two reuses the old DebugStateUtils.
        boolean changed = composer.f(this.titleState) | composer.f(this.nameState) | composer.f(this.descriptionState) | composer.f(this.personalityState) | composer.f(this.scenarioState) | composer.f(this.firstMessageState) | composer.f(this.exampleState) | composer.f(this.systemPromptState) | composer.f(this.tagsState) | composer.f(this.creatorNotesState) | composer.f(this.authorState) | composer.f(this.versionState) | composer.f(this.avatarState) | composer.f(this.backgroundState) | composer.h(this.character) | composer.f(this.sceneState) | composer.f(this.draftState) | composer.g(this.isEditing) | composer.h(this.onEvent) | composer.h(this.navigator) | composer.f(this.onBack);
        Object remembered = composer.K();
        // When K() returns N.l_2.a, a DebugStateUtils is built even though changed is false; this
        // covers the first pass.
        if (changed || remembered == N.l_2.a) {
            N.a0_2 titleState = this.titleState;
            N.a0_2 nameState = this.nameState;
            N.a0_2 descriptionState = this.descriptionState;
            N.a0_2 personalityState = this.personalityState;
            N.a0_2 scenarioState = this.scenarioState;
            N.a0_2 firstMessageState = this.firstMessageState;
            N.a0_2 exampleState = this.exampleState;
            N.a0_2 systemPromptState = this.systemPromptState;
            N.a0_2 tagsState = this.tagsState;
            N.a0_2 creatorNotesState = this.creatorNotesState;
            N.a0_2 authorState = this.authorState;
            N.a0_2 versionState = this.versionState;
            N.a0_2 avatarState = this.avatarState;
            N.a0_2 backgroundState = this.backgroundState;
            CharacterCard character = this.character;
            boolean isEditing = this.isEditing;
            kotlinx.coroutines.CoroutineScope onEvent = this.onEvent;
            CharacterListViewModel navigator = this.navigator;
            N.a0_2 previewState = this.previewState;
            N.a0_2 sceneState = this.sceneState;
            N.a0_2 draftState = this.draftState;
            I2.c_2 onBack = this.onBack;
            // The constructor order here differs from the field order: character, isEditing,
            // onEvent, navigator and previewState come first, then the states and onBack, then
            // saveState and mode 0. It must stay matched to DebugStateUtils.
            DebugStateUtils debugStateUtils = new DebugStateUtils(character, isEditing, onEvent, navigator, previewState, titleState, nameState, descriptionState, personalityState, scenarioState, firstMessageState, exampleState, systemPromptState, tagsState, creatorNotesState, authorState, versionState, avatarState, backgroundState, sceneState, draftState, onBack, this.saveState, 0);
            composer.e0(debugStateUtils);
            remembered = debugStateUtils;
        }
        // The stored object is cast to J2.i_2 here and to I2.a in the K1_2.i call, so whatever is
        // stored must implement both.
        J2.i_2 action = (J2.i_2) remembered;
        composer.p(false);
        // nameState holds the view model's UI state (CharactersUiState) or the cast throws. The third
        // argument is false while it is loading.
        K1_2.i((I2.a) action, null, !((CharactersUiState) this.nameState.getValue()).isLoading, null, V.b_2.b(-950485883, new BuiltInExtension(0, this.isEditing), composer), composer, 196608, 26);
        return kotlin.Unit.INSTANCE;
    }
}
