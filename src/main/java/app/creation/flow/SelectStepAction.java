/*
 * Zero-argument action that calls the stored callback with a value chosen by step. Steps 0 through
 * 4 pass their own number, step 5 passes 2, steps 6 and 7 pass SettingsSection values, and any
 * other step passes the string "new".
 */
package app.creation.flow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import shared.SettingsSection;
import kotlin.Unit;

public final class SelectStepAction implements Function0 {
    public final int step;
    public final Function1 callback;

    /**
     * Arguments come as callback then step, the reverse of the field order.
     */
    public SelectStepAction(Function1 transform, int i) {
        this.step = i;
        this.callback = transform;
    }

    @Override
    public final Object invoke() {
        switch (this.step) {
            case 0:
                this.callback.invoke(0);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(1);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(2);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(3);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(4);
                return Unit.INSTANCE;
            case 5:
                // Step 5 sends 2, the same value as step 2, so both calls reach the callback
                // identically.
                this.callback.invoke(2);
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(SettingsSection.Update);
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(SettingsSection.Onboarding);
                return Unit.INSTANCE;
            // Any unmatched step, such as 8 or -1, sends "new". The callback is a raw Function1
            // and must accept ints, SettingsSection values and this string.
            default:
                this.callback.invoke("new");
                return Unit.INSTANCE;
        }
    }
}
