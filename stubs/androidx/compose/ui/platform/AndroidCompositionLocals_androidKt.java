// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (obfuscated member names)
package androidx.compose.ui.platform;

import androidx.activity.compose.ComposeHost;

/** a = LocalConfiguration, b = LocalContext, e = LocalLifecycleOwner, f = LocalView; the activity host provides them. */
public final class AndroidCompositionLocals_androidKt {
    private AndroidCompositionLocals_androidKt() {}

    public static final N.U0 a = new N.U0(null, "LocalConfiguration");
    public static final N.U0 b = new N.U0(null, "LocalContext");
    public static final N.U0 e = new N.U0(null, "LocalLifecycleOwner");
    public static final N.U0 f = new N.U0(null, "LocalView");

    static {
        ComposeHost.ANDROID_LOCALS.put(a, "configuration");
        ComposeHost.ANDROID_LOCALS.put(b, "context");
        ComposeHost.ANDROID_LOCALS.put(e, "lifecycle");
        ComposeHost.ANDROID_LOCALS.put(f, "view");
    }
}
