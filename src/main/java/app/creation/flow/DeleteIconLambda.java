/*
 * Supplies two composable bodies selected by kind. Kind 0 shows a text label from a string
 * resource. Any other kind shows an outlined delete icon tinted from the current color scheme.
 * Both take a composer and an int change mask and return Unit. The icon's vector is assembled from
 * path commands on first use, stored in icons.IconCache.cachedDeleteIcon and reused later, so the
 * path code runs only while that field is null.
 */
package app.creation.flow;

import kotlin.jvm.functions.Function2;
import graphics.SolidColor;
import material3.ColorScheme;
import material3.ColorSchemeKt;
import material3.IconKt;
import material.TextKt;
import runtime.Composer;
import app.ralbelix.creation.CreationKt;
import kotlin.Unit;
import vector.ImageVector;
import vector.RelativeMoveTo;

import java.util.ArrayList;

public final class DeleteIconLambda implements Function2 {
    /**
     * Shared instances: CreationComposables wraps TEXT as composable53 and ICON as composable10.
     */
    public static final DeleteIconLambda TEXT = new DeleteIconLambda(0);
    public static final DeleteIconLambda ICON = new DeleteIconLambda(1);
    public final int kind;

    public DeleteIconLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit INSTANCE = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composableLambda = (Composer) obj;
                // The body is skipped only when the mask's low two bits equal 2 and composer.B()
                // returns true. For example, mask 6 gives 6 & 3 = 2 and consults B(), while mask 1
                // gives 1 and always draws. In the skip case composer.O() is called instead.
                if ((((Number) obj2).intValue() & 3) != 2 || !composableLambda.B()) {
                    String textLabel = CreationKt.stringResource(2131296641, composableLambda);
                    TextKt.Text(textLabel, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composableLambda, 0, 0, 131070);
                } else {
                    composableLambda.O();
                }
                return INSTANCE;
            default:
                Composer composableLambda2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composableLambda2.B()) {
                    // The delete icon is built once and cached.
                    ImageVector DeleteIcon = icons.IconCache.cachedDeleteIcon;
                    // Null means the icon has not been built yet; after the first build the field
                    // holds it, and this block is passed over.
                    if (DeleteIcon == null) {
                        l0.e_2 icon = new l0.e_2("Outlined.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int blendMode = l0.G.a;
                        SolidColor solidColor = new SolidColor(g0.s_2.b);
                        H3.y_2 pathParser = new H3.y_2(5, false);
                        pathParser.p(16.0f, 9.0f);
                        pathParser.x(10.0f);
                        pathParser.l(8.0f);
                        pathParser.w(9.0f);
                        pathParser.m(8.0f);
                        // The builder's node list is reached directly to append one
                        // RelativeMoveTo(-1.5, -6). It therefore sits in order between the nodes
                        // added by the builder calls before and after it.
                        ArrayList nodes = pathParser.d_2;
                        nodes.add(new RelativeMoveTo(-1.5f, -6.0f));
                        pathParser.m(-5.0f);
                        pathParser.o(-1.0f, 1.0f);
                        pathParser.l(5.0f);
                        pathParser.x(2.0f);
                        pathParser.m(14.0f);
                        pathParser.w(4.0f);
                        pathParser.m(-3.5f);
                        pathParser.o(-1.0f, -1.0f);
                        pathParser.g();
                        pathParser.p(18.0f, 7.0f);
                        pathParser.l(6.0f);
                        pathParser.x(12.0f);
                        pathParser.i(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathParser.m(8.0f);
                        pathParser.i(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathParser.w(7.0f);
                        pathParser.g();
                        // Hands the recorded nodes and the solid color to the icon builder.
                        // icon.b() then yields the ImageVector that is stored in the cache.
                        l0.e_2.a(icon, nodes, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
                        DeleteIcon = icon.b();
                        icons.IconCache.cachedDeleteIcon = DeleteIcon;
                    }
                    // The content description comes from a different string resource than the kind
                    // 0 label. The tint is field s of the ColorScheme read from LocalColorScheme,
                    // so it follows the theme in effect.
                    IconKt.Icon(DeleteIcon, CreationKt.stringResource(2131296614, composableLambda2), null, ((ColorScheme) composableLambda2.k(ColorSchemeKt.LocalColorScheme)).s, composableLambda2, 0, 4);
                } else {
                    composableLambda2.O();
                }
                return INSTANCE;
        }
    }
}
