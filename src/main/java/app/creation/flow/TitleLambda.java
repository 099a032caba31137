/*
 * Supplies one of two title texts for a creation kind, chosen by index. Both branches show one
 * A4.b text, unless the second argument's low two bits equal 2 and composer.B() is true, in which
 * case only composer.O() is called.
 */
package app.creation.flow;

import K.A4;
import app.ralbelix.creation.CreationKt;

public final class TitleLambda implements I2.e_2 {
    public final int index;
    public final CreationKind teamType;

    public TitleLambda(CreationKind kind, int i) {
        this.index = i;
        this.teamType = kind;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // isCharacter starts true and turns false for any kind other than Character, including
        // null, so the second string of each pair covers every other kind.
        boolean isCharacter = true;
        switch (this.index) {
            case 0:
                N.p_2 composer = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    CreationKind character = CreationKind.Character;
                    CreationKind creationKind = this.teamType;
                    if (creationKind != character) {
                        isCharacter = false;
                    }
                    String title = CreationKt.stringResource(isCharacter ? 2131296663 : 2131296664, composer);
                    A4.b(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            default:
                N.p_2 composer2 = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.O();
                } else {
                    CreationKind character2 = CreationKind.Character;
                    CreationKind creationKind2 = this.teamType;
                    if (creationKind2 != character2) {
                        isCharacter = false;
                    }
                    // The default branch uses a different pair of strings from case 0 but applies
                    // the same Character test.
                    String title2 = CreationKt.stringResource(isCharacter ? 2131296656 : 2131296657, composer2);
                    A4.b(title2, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
