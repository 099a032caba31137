/*
 * Holds a target and a kind code, and when invoked sets target.d to 0.0f.
 */
package app.settings.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

// Sets the held float back to zero.
public final class FloatResetCallback implements Function0 {
    public final int kind;
    public final J2.s_2 target;

    public FloatResetCallback(J2.s_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // Both branches do the same work, so every kind value, 0 or otherwise, resets target.d.
        switch (this.kind) {
            case 0:
                this.target.d = 0.0f;
                return Unit.INSTANCE;
            default:
                this.target.d = 0.0f;
                return Unit.INSTANCE;
        }
    }
}
