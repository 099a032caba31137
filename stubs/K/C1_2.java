// Stand-in for androidx.compose.material3.MaterialThemeKt (minified name)
package K;

import standin.compose.ComposerBase;

/**
 * a = MaterialTheme(colorScheme, shapes, typography[, content]): provides the colour scheme, typography and
 * shapes locals to the content. Its one call site (app/character/ComposableContent, kind 5) passes no content.
 */
public final class C1_2 {
    private C1_2() {}

    public static final N.U0 LocalShapes = new N.U0(new kotlin.jvm.functions.Function0<Object>() {
        @Override
        public Object invoke() {
            return new w3();
        }
    }, "LocalShapes");

    public static void a(r0_2 colors, w3 shapes, H4 typography, Object content, ComposerBase composer, int changed) {
        composer.provide(new Object[] {t0_2.a.a(colors), I4.a.a(typography), LocalShapes.a(shapes)}, content);
    }

    public static void a(r0_2 colors, w3 shapes, H4 typography, ComposerBase composer, int changed) {
        a(colors, shapes, typography, null, composer, changed);
    }
}
