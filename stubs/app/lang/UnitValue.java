// Stand-in for kotlin.Unit (readable name under a renamed package): INSTANCE is the real Unit
package app.lang;

import kotlin.Unit;

public final class UnitValue {
    private UnitValue() {
    }

    public static final Unit INSTANCE = Unit.INSTANCE;
}
