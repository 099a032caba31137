package app.ralbelix.chat2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards an int or float value to one of the owning controller's callbacks.
 */
public final class SettingsListener implements Function1 {
    public final int kind;
    public final SettingsController owner;

    public SettingsListener(SettingsController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        // Kind 0 goes to onReservedChange (primaryCallback) and any other kind to onLayoutChange (secondaryCallback).
        switch (kind) {
            case 0:
                ((Number) o).intValue();
                owner.primaryCallback.invoke(o);
                return Unit.INSTANCE;
            default:
                ((Number) o).floatValue();
                owner.secondaryCallback.invoke(o);
                return Unit.INSTANCE;
        }
    }
}
