package api;

import app.ralbelix.core.model.CharacterCard;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import preset.CharacterStore;

/**
 * Resume state for CharacterStore.saveCharacter (saveCharacterCard). card is kept so the resumed call still has it.
 */
public final class CharacterCardContinuation extends ContinuationImpl {
    public CharacterCard card;
    public int label;
    public final CharacterStore repository;
    public Object result;

    public CharacterCardContinuation(CharacterStore repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks a resume, so saveCharacter reuses this frame.
        this.label |= 0x80000000;
        return this.repository.saveCharacter(null, this);
    }
}
