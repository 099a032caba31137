/*
 * Opens the app-wide SharedPreferences store "ralbelix_prefs" in private mode (0) and exposes it
 * through the prefs field.
 */
package app.charactercard;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppPrefs {
    public final SharedPreferences prefs;
    private static final Object Companion;

    static {
        Companion = new Object(); // the empty companion object
    }

    public AppPrefs(final Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("ralbelix_prefs", 0);
    }
}
