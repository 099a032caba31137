/*
 * Supplies three small text bodies for a creation session, chosen by index: 0 a progress line, 1 a
 * TextButton label that depends on the session kind, and any other value a Button label that
 * depends on the stage. Each branch renders one A4.b text, unless the third argument's bits 0x11
 * equal 16 and composer.B() is true, in which case it only calls composer.O().
 */
package app.creation.flow;

import K.A4;
import K.H4;
import K.I4;
import app.ralbelix.feature.creation.CreationSession;
import app.ralbelix.creation.CreationKt;
import app.script.ScriptHelpers;

public final class SessionLambda implements I2.f_2 {
    public final int index;
    public final CreationSession session;

    public SessionLambda(CreationSession session, int i) {
        this.index = i;
        this.session = session;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                u.a lazyItemScope = (u.a) obj;
                N.p_2 composer = (N.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((intValue & 0x11) != 16 || !composer.B()) {
                    CreationSession creationSession = this.session;
                    // The formatted text takes stage, then name, as its two arguments. The session
                    // must be non-null here, because it is read without a check.
                    String progress = CreationKt.formatStringResource(2131296729, new Object[]{creationSession.stage, creationSession.name}, composer);
                    A4.b(progress, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer.k(I4.a)).l, composer, 0, 0, 65534);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                t.l0_2 rowScope = (t.l0_2) obj;
                N.p_2 composer2 = (N.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((intValue2 & 0x11) != 16 || !composer2.B()) {
                    CreationSession creationSession2 = this.session;
                    // Only this branch allows a null session. A null session yields a null kind,
                    // which is not WorldBook, so the 2131296718 text is shown.
                    boolean isWorldBook = (creationSession2 != null ? creationSession2.kind : null) == CreationKind.WorldBook;
                    A4.b(CreationKt.stringResource(isWorldBook ? 2131296719 : 2131296718, composer2), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    composer2.O();
                }
                return kotlin.Unit.INSTANCE;
            default:
                t.l0_2 rowScope2 = (t.l0_2) obj;
                N.p_2 composer3 = (N.p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope2, "$this$Button");
                if ((intValue3 & 0x11) != 16 || !composer3.B()) {
                    CreationSession creationSession3 = this.session;
                    // Stage 0 picks the first value of each pair and every other stage picks the
                    // second; for example, stage 2 passes 248007676 and 2131296604.
                    String label = ScriptHelpers.writeIntThenString(composer3, creationSession3.stage == 0 ? 248006137 : 248007676, creationSession3.stage == 0 ? 2131296734 : 2131296604, composer3, false);
                    A4.b(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                } else {
                    composer3.O();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
