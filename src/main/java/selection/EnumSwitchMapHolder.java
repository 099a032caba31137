/*
 * Builds a table from SelectionMode ordinal to switch case number: ordinal 1 maps to 1, ordinal 2
 * to 2 and ordinal 0 to 3, and any further ordinals stay 0.
 */
package selection;

import common.SelectionMode;

public abstract class EnumSwitchMapHolder {
    public static final int[] $SwitchMap$common$SelectionMode;

    static {
        int[] map = new int[SelectionMode.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[0] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$common$SelectionMode = map;
    }
}
