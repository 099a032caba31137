/*
 * Forwards the id of a stored character summary to the stored I2.c_2 callback each time a() runs,
 * then returns Unit.
 */
package app.character;

import app.ralbelix.core.model.CharacterSummary;

public final class CharacterSelectAction implements I2.a {
    public final int caseIndex;
    /**
     * Receives the summary id through i(); the value that call returns is discarded.
     */
    public final I2.c_2 onSelect;
    public final CharacterSummary summary;

    /**
     * Argument order differs from field order: the callback comes first and the case index last.
     */
    public CharacterSelectAction(I2.c_2 transform, CharacterSummary characterSummary, int n2) {
        this.caseIndex = n2;
        this.onSelect = transform;
        this.summary = characterSummary;
    }

    @Override
    public final Object a() {
        // All four branches read summary.id and pass it to onSelect.i in the same way, so the case
        // index never changes what a() does. Any value other than 0, 1 or 2 goes to the default
        // branch.
        switch (caseIndex) {
            case 0: {
                CharacterSummary characterSummary = this.summary;
                I2.c_2 transform = this.onSelect;
                String string = characterSummary.id;
                transform.i(string);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                CharacterSummary characterSummary2 = this.summary;
                I2.c_2 transform2 = this.onSelect;
                String string2 = characterSummary2.id;
                transform2.i(string2);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                CharacterSummary characterSummary3 = this.summary;
                I2.c_2 transform3 = this.onSelect;
                String string3 = characterSummary3.id;
                transform3.i(string3);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                CharacterSummary characterSummary4 = this.summary;
                I2.c_2 transform4 = this.onSelect;
                String string4 = characterSummary4.id;
                transform4.i(string4);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
