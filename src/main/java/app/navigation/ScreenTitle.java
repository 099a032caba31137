/*
 * Title content for a navigation route: it passes the route's icon and the D1.b_2.Z value for
 * titleRes to z1_2.a, or calls O() when flags & 3 equal 2 and B() is true.
 */
package app.navigation;

import K.z1_2;

public final class ScreenTitle implements I2.e_2 {
    public final AppRoute item;
    public final int titleRes;

    public ScreenTitle(AppRoute item, int titleRes) {
        this.item = item;
        this.titleRes = titleRes;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) != 2 || !((N.p_2) obj).B()) {
            z1_2.a(this.item.icon, D1.b_2.Z(this.titleRes, (N.p_2) obj), null, 0L, (N.p_2) obj, 0, 12);
        } else {
            ((N.p_2) obj).O();
        }
        return kotlin.Unit.INSTANCE;
    }
}
