/*
 * Answers true as a Boolean only when the value is an Activity; StatusBarEffect uses it.
 */
package theme;

import android.app.Activity;

public final class ActivityPredicate implements I2.c_2 {
    public static final ActivityPredicate INSTANCE = new ActivityPredicate();

    @Override
    public final Object i(Object value) {
        return Boolean.valueOf(value instanceof Activity);
    }
}
