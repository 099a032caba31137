// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt (minified name)
package y0;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import standin.compose.ComposerBase;

/**
 * Platform composition locals; each default is made from the LocalContext at the reading composer:
 * d_2 = LocalUriHandler, p = LocalClipboardManager, q = LocalViewConfiguration.
 */
public final class g0_2 {
    private g0_2() {
    }

    static android.content.Context context() {
        return (android.content.Context) ComposerBase.current().consume(AndroidCompositionLocals_androidKt.b);
    }

    public static final N.U0 d_2 = new N.U0((kotlin.jvm.functions.Function0<Object>) () -> new c0_2(context()), "LocalUriHandler");
    public static final N.U0 p = new N.U0((kotlin.jvm.functions.Function0<Object>) () -> new h_2(context()), "LocalClipboardManager");
    public static final N.U0 q = new N.U0((kotlin.jvm.functions.Function0<Object>) () -> new I0_2(context()), "LocalViewConfiguration");
}
