/*
 * Receives a new slider value as a boxed Float and writes it into a NumericSetting, then returns
 * Unit.
 */
package app.settings.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.Set;
import runtime.NumericSetting;

public final class SliderValueHandler implements Function1 {
    public final NumericSetting floatState;
    public final int variant;

    public SliderValueHandler(NumericSetting floatState, int variant) {
        this.variant = variant;
        this.floatState = floatState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        NumericSetting state = this.floatState;
        // Both variants unbox the Float and pass it to setValue. A null argument therefore throws
        // NullPointerException on unboxing, and a non-Float argument fails this cast.
        Float value = (Float) obj;
        switch (this.variant) {
            case 0: {
                float floatValue = value;
                Set keys = SliderSettings.keys;
                state.setValue(floatValue);
                return unit;
            }
            default: {
                float floatValue = value;
                Set keys = SliderSettings.keys;
                state.setValue(floatValue);
                return unit;
            }
        }
    }
}
