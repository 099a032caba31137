/*
 * Looks up the platform NotificationManager once from the given Context and keeps it in a final
 * field for callers.
 */
package app.notification;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationHolder {
    public final NotificationManager manager;

    static {
        new HashSet<>();
    }

    public NotificationHolder(Context context) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
