/*
 * Applies one edit to the prompt at itemIndex in the list held by promptsState, with mode choosing
 * which field the input sets. Every branch reads the list through m_2.S0, replaces the element at
 * itemIndex and writes the whole list back with setValue. Modes 0 and 3 take a Boolean, modes 1
 * and 2 a String, and any other mode a String reduced to its digits. An input of the wrong type
 * throws ClassCastException, and an itemIndex outside the list makes get throw.
 */
package app.settings.ui;

import app.ralbelix.core.model.PresetPrompt;
import N.a0_2;
import R2.w_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import u2.m_2;

import java.util.ArrayList;
import java.util.List;

public final class PromptFieldUpdater implements I2.c_2 {
    public final int itemIndex;
    /**
     * Selects the branch in invoke. Values above 3 and all negative values take the default
     * numeric branch.
     */
    public final int mode;
    public final a0_2 promptsState$delegate;

    public PromptFieldUpdater(int itemIndex, int mode, a0_2 promptsState) {
        this.mode = mode;
        this.itemIndex = itemIndex;
        this.promptsState$delegate = promptsState;
    }

    /** As the prompt card's fields call it (PresetCardContent hands it on as an I2.c_2). */
    @Override
    public final Object i(Object input) {
        return invoke(input);
    }

    @Override
    public final Object invoke(Object input) {
        int mode = this.mode;
        a0_2 mutableState = this.promptsState$delegate;
        int index = this.itemIndex;
        switch (mode) {
            case 0:
                boolean booleanValue = ((Boolean) input).booleanValue();
                ArrayList copyToArrayList = m_2.S0((List) mutableState.getValue());
                EditablePresetPrompt editablePresetPrompt = (EditablePresetPrompt) copyToArrayList.get(index);
                Intrinsics.checkNotNullParameter(editablePresetPrompt, "current");
                // Unlike modes 1 to 3, this branch builds the wrapper itself instead of using
                // withPrompt. A true input forces isUnused to false, while false keeps the current
                // isUnused, so turning the flag back off does not bring back an earlier unused
                // mark.
                EditablePresetPrompt editablePresetPrompt2 = new EditablePresetPrompt(PresetPrompt.copy$default(editablePresetPrompt.prompt, null, null, booleanValue, false, 0, 0, 2031), booleanValue ? false : editablePresetPrompt.isUnused);
                copyToArrayList.set(index, editablePresetPrompt2);
                mutableState.setValue(copyToArrayList);
                break;
            case 1:
                String value = (String) input;
                Intrinsics.checkNotNullParameter(value, "role");
                ArrayList copyToArrayList2 = m_2.S0((List) mutableState.getValue());
                EditablePresetPrompt current2 = (EditablePresetPrompt) copyToArrayList2.get(index);
                Intrinsics.checkNotNullParameter(current2, "current");
                // Modes 1 to 3 pass the current wrapper and a rebuilt PresetPrompt, carrying only
                // the one new value, to EditablePresetPrompt.withPrompt.
                copyToArrayList2.set(index, EditablePresetPrompt.withPrompt(current2, PresetPrompt.copy$default(current2.prompt, value, null, false, false, 0, 0, 2043)));
                mutableState.setValue(copyToArrayList2);
                break;
            case 2:
                String value2 = (String) input;
                Intrinsics.checkNotNullParameter(value2, "content");
                ArrayList copyToArrayList3 = m_2.S0((List) mutableState.getValue());
                EditablePresetPrompt current3 = (EditablePresetPrompt) copyToArrayList3.get(index);
                Intrinsics.checkNotNullParameter(current3, "current");
                copyToArrayList3.set(index, EditablePresetPrompt.withPrompt(current3, PresetPrompt.copy$default(current3.prompt, null, value2, false, false, 0, 0, 2039)));
                mutableState.setValue(copyToArrayList3);
                break;
            case 3:
                boolean booleanValue2 = ((Boolean) input).booleanValue();
                ArrayList copyToArrayList4 = m_2.S0((List) mutableState.getValue());
                EditablePresetPrompt current4 = (EditablePresetPrompt) copyToArrayList4.get(index);
                Intrinsics.checkNotNullParameter(current4, "current");
                copyToArrayList4.set(index, EditablePresetPrompt.withPrompt(current4, PresetPrompt.copy$default(current4.prompt, null, null, false, booleanValue2, 0, 0, 2015)));
                mutableState.setValue(copyToArrayList4);
                break;
            default:
                String value3 = (String) input;
                Intrinsics.checkNotNullParameter(value3, "value");
                StringBuilder sb = new StringBuilder();
                int length = value3.length();
                // Character.isDigit also accepts non-ASCII digits, and signs and separators are
                // dropped, so "-12" and "1a2" both reduce to "12".
                for (int i = 0; i < length; i++) {
                    char charAt = value3.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                Number number = w_2.v0(sb.toString());
                // When w_2.v0 returns null, nothing is written, so the list and its state stay
                // exactly as they were.
                if (number != null) {
                    int intValue = number.intValue();
                    ArrayList copyToArrayList5 = m_2.S0((List) mutableState.getValue());
                    EditablePresetPrompt current5 = (EditablePresetPrompt) copyToArrayList5.get(index);
                    Intrinsics.checkNotNullParameter(current5, "current");
                    copyToArrayList5.set(index, EditablePresetPrompt.withPrompt(current5, PresetPrompt.copy$default(current5.prompt, null, null, false, false, intValue, 0, 1983)));
                    mutableState.setValue(copyToArrayList5);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
