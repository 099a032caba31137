/*
 * Confirms a name and value pair held in two mutable states by passing the trimmed name and the
 * value to a two-argument action. The name must not be blank in any variant. Variant 0 accepts a
 * blank value, while every other variant also requires a non-blank value.
 */
package app.settings.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.MutableState;
import runtime.State;
import strings.StringUtils;

public final class ValueChangeAction implements Function0 {
    public final Function2 action;
    public final int variant;
    public final MutableState nameState;
    public final MutableState valueState;

    public ValueChangeAction(Function2 action, MutableState nameState, MutableState valueState, int variant) {
        this.variant = variant;
        this.action = action;
        this.nameState = nameState;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                State name = this.nameState;
                // For example, name "wifi" with value "" calls action("wifi", "") in this branch,
                // while the default branch does nothing for the same input.
                if (!StringUtils.isBlank((String) name.getValue())) {
                    String trimmedName = StringUtils.trim((String) name.getValue()).toString();
                    // The value is passed exactly as stored, without trimming.
                    String value = (String) this.valueState.getValue();
                    action.invoke(trimmedName, value);
                }
                return Unit.INSTANCE;
            }
            default: {
                State name = this.nameState;
                if (!StringUtils.isBlank((String) name.getValue())) {
                    State value = this.valueState;
                    // A blank value stops the call here, even when the name is valid.
                    if (!StringUtils.isBlank((String) value.getValue())) {
                        String trimmedName = StringUtils.trim((String) name.getValue()).toString();
                        String text = (String) value.getValue();
                        action.invoke(trimmedName, text);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
