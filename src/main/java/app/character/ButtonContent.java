/*
 * Builds the content for two button scopes: kind 0 checks its scope as $this$TextButton and any
 * other kind as $this$FilledTonalButton. Within each, isNewCharacter picks one of two fixed
 * argument sets for ScriptHelpers.writeIntThenString, and the resulting string goes to A4.b. Each
 * call casts its three arguments to a scope, a composer and an int of flags.
 */
package app.character;

import K.A4;

import app.script.ScriptHelpers;

public final class ButtonContent implements I2.f_2 {
    public final boolean isNewCharacter;
    public final int kind;

    public ButtonContent(int kind, boolean isNewCharacter) {
        this.kind = kind;
        this.isNewCharacter = isNewCharacter;
    }

    @Override
    public final Object f(Object o, Object o1, Object o2) {
        // Only kind 0 is matched explicitly, so kinds 1, 2 or 99 all run the default branch.
        switch (this.kind) {
            case 0: {
                t.l0_2 scope = (t.l0_2) o;
                N.p_2 composer = (N.p_2) o1;
                int changedFlags = ((Number) o2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // A4.b runs unless the masked flags equal 16 and composer.B() returns true. For
                // example, flags 16 give 16 & 17 = 16 and may lead to composer.O(), while flags 17
                // give 17 and always reach A4.b.
                if ((changedFlags & 17) != 16 || !composer.B()) {
                    // isNewCharacter alone chooses which argument pair reaches writeIntThenString.
                    // The other A4.b arguments differ from the default branch only in g0.s_2.c and
                    // the 384 flag.
                    A4.b(this.isNewCharacter ? ScriptHelpers.writeIntThenString(composer, 1768767400, 2131296345, composer, false) : ScriptHelpers.writeIntThenString(composer, 1768895151, 2131296307, composer, false), null, g0.s_2.c, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                t.l0_2 scope = (t.l0_2) o;
                N.p_2 composer = (N.p_2) o1;
                int changedFlags = ((Number) o2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$FilledTonalButton");
                if ((changedFlags & 17) != 16 || !composer.B()) {
                    A4.b(this.isNewCharacter ? ScriptHelpers.writeIntThenString(composer, 438934759, 2131296311, composer, false) : ScriptHelpers.writeIntThenString(composer, 439042763, 2131296351, composer, false), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
