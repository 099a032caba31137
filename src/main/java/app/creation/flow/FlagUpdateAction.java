/*
 * When given a composer, replays CreationKt.fieldLabelText with the stored key and enabled flag
 * and returns Unit. The label can be redrawn with the same arguments.
 */
package app.creation.flow;

import app.ralbelix.creation.CreationKt;

public final class FlagUpdateAction implements I2.e_2 {
    public final String key;
    public final boolean enabled;

    public FlagUpdateAction(String key, boolean enabled, int kind) {
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public Object h(Object composer, Object changed) {
        CreationKt.fieldLabelText(this.key, this.enabled, (N.p_2) composer, N.d.a0(49));
        return kotlin.Unit.INSTANCE;
    }
}
