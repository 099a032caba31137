// Stand-in for androidx.activity.compose.ActivityResultLauncherHolder (minified name)
package c;

import androidx.activity.result.ActivityResultLauncher;

/** Holds the real launcher the activity's result registry handed out (field a, set by the registering effect). */
public final class a {
    public ActivityResultLauncher<Object> a;

    public a() {
    }

    /** launch(input): through the activity's real ActivityResultRegistry. */
    public void b(Object input) {
        if (a == null) throw new IllegalStateException("Launcher has not been initialized");
        a.launch(input);
    }

    public void c() {
        if (a == null) throw new IllegalStateException("Launcher has not been initialized");
        a.unregister();
    }
}
