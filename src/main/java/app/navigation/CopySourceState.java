package app.navigation;

import N.a0_2;
import app.update.UpdateInfo;

/**
 * Both variants do the same thing: the update dialog's dismiss stores the offered version, which
 * AppRoot compares with the next update offered.
 */
public final class CopySourceState implements I2.a {
    public final int variant;
    public final UpdateInfo updateInfo;
    public final a0_2 state;

    public CopySourceState(UpdateInfo updateInfo, a0_2 state, int i) {
        this.variant = i;
        this.updateInfo = updateInfo;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                this.state.setValue(this.updateInfo.version);
                return kotlin.Unit.INSTANCE;
            default:
                this.state.setValue(this.updateInfo.version);
                return kotlin.Unit.INSTANCE;
        }
    }
}
