/*
 * Navigation callbacks over one r1.C_2 controller, selected by variant. Variants 0 to 2 receive an
 * r1.G builder and fill it identically from the controller's graph. Any variant from 3 up receives
 * an id String, appends it to a fixed route prefix and navigates: variant 5 through controller.k
 * with a MappingFunction(24), the others through r1.C_2.m.
 */
package app.navigation;

import app.debug.MappingFunction;

public final class NavigateActions implements I2.c_2 {
    public final int variant;
    public final r1.C_2 navController;

    public NavigateActions(r1.C_2 navController, int i) {
        this.variant = i;
        this.navController = navController;
    }

    @Override
    public final Object i(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        r1.C_2 controller = this.navController;
        switch (this.variant) {
            case 0: {
                // navigation options: pop up to the graph's start destination
                r1.G builder = (r1.G) obj;
                int graphConstant = r1.z_2.q;
                // Takes i of the object r1.g_2.a derives from controller.g(), read when the
                // callback runs rather than when the action is built.
                builder.d = r1.g_2.a(controller.g()).i;
                builder.f = false;
                r1.O_2 popUpTo = new r1.O_2();
                popUpTo.a = true;
                // f is written false twice; g takes popUpTo.a, which was just set to true, so g
                // always ends up true.
                builder.f = false;
                builder.g = popUpTo.a;
                builder.b = true;
                builder.c = true;
                return unit;
            }
            case 1: {
                r1.G builder = (r1.G) obj;
                int graphConstant = r1.z_2.q;
                builder.d = r1.g_2.a(controller.g()).i;
                builder.f = false;
                r1.O_2 popUpTo = new r1.O_2();
                popUpTo.a = true;
                builder.f = false;
                builder.g = popUpTo.a;
                builder.b = true;
                builder.c = true;
                return unit;
            }
            case 2: {
                r1.G builder = (r1.G) obj;
                int graphConstant = r1.z_2.q;
                builder.d = r1.g_2.a(controller.g()).i;
                builder.f = false;
                r1.O_2 popUpTo = new r1.O_2();
                popUpTo.a = true;
                builder.f = false;
                builder.g = popUpTo.a;
                builder.b = true;
                builder.c = true;
                return unit;
            }
            case 3: {
                // A non-String obj fails here with ClassCastException, and a null id makes concat
                // throw NullPointerException.
                String characterId = (String) obj;
                // Example: id "42" gives the route "creation/edit/character/42"; the id is
                // appended as is.
                r1.C_2.m(controller, "creation/edit/character/".concat(characterId), null, 6);
                return unit;
            }
            case 4: {
                String characterId = (String) obj;
                r1.C_2.m(controller, "creation/from-character/world/".concat(characterId), null, 6);
                return unit;
            }
            case 5: {
                String characterId = (String) obj;
                controller.k("characters/detail/".concat(characterId), new MappingFunction(24));
                return unit;
            }
            // Covers variant 6 and any larger value, taking a book id for the world edit route.
            default: {
                String bookId = (String) obj;
                r1.C_2.m(controller, "creation/edit/world/".concat(bookId), null, 6);
                return unit;
            }
        }
    }
}
