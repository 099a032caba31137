package docs;

import android.util.Log;

/** Logs what goes wrong while loading a guide (tag "Guide"). */
public final class GuideLogger {
    public static final GuideLogger INSTANCE = new GuideLogger();

    private GuideLogger() {
    }

    public final void log(String message, Throwable error) {
        if (error == null) {
            Log.w("Guide", message);
        } else {
            Log.w("Guide", message, error);
        }
    }
}
