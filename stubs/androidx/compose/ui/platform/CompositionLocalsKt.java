// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt (real name): the focus manager and keyboard controller locals
package androidx.compose.ui.platform;

import androidx.activity.compose.ComposeHost;

/**
 * LocalFocusManager (an e0.o_2) and LocalSoftwareKeyboardController (a y0.h0_2); the activity host provides them.
 */
public final class CompositionLocalsKt {
    private CompositionLocalsKt() {}

    public static final N.U0 LocalFocusManager = new N.U0(null, "LocalFocusManager");
    public static final N.U0 LocalSoftwareKeyboardController = new N.U0(null, "LocalSoftwareKeyboardController");

    static {
        ComposeHost.ANDROID_LOCALS.put(LocalFocusManager, "focus");
        ComposeHost.ANDROID_LOCALS.put(LocalSoftwareKeyboardController, "keyboard");
    }
}
