package app.update;

import java.util.Objects;

/**
 * What the update check shows: checking (a check runs), update (the newer release found, or null), updating
 * (the APK downloads), error (the last failure's message), autoCheckEnabled (preference auto_update_check),
 * progress (download fraction 0..1) and upToDate (the last check found nothing newer).
 */
public final class UpdateState {
    public final boolean checking;
    public final UpdateInfo update;
    public final boolean updating;
    public final String error;
    public final boolean autoCheckEnabled;
    public final float progress;
    public final boolean upToDate;

    public UpdateState(boolean checking, UpdateInfo update, boolean updating, String error, boolean autoCheckEnabled, float progress, boolean upToDate) {
        this.checking = checking;
        this.update = update;
        this.updating = updating;
        this.error = error;
        this.autoCheckEnabled = autoCheckEnabled;
        this.progress = progress;
        this.upToDate = upToDate;
    }

    /** A copy where each argument whose bit is set in {@code mask} (bit 0 = checking ... bit 6 = upToDate) keeps the old value. */
    public static UpdateState copy(UpdateState s, boolean checking, UpdateInfo update, boolean updating, String error, boolean autoCheckEnabled, float progress, boolean upToDate, int mask) {
        return new UpdateState(
                (mask & 1) != 0 ? s.checking : checking,
                (mask & 2) != 0 ? s.update : update,
                (mask & 4) != 0 ? s.updating : updating,
                (mask & 8) != 0 ? s.error : error,
                (mask & 16) != 0 ? s.autoCheckEnabled : autoCheckEnabled,
                (mask & 32) != 0 ? s.progress : progress,
                (mask & 64) != 0 ? s.upToDate : upToDate);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdateState)) return false;
        UpdateState o = (UpdateState) other;
        return checking == o.checking && Objects.equals(update, o.update) && updating == o.updating && Objects.equals(error, o.error)
                && autoCheckEnabled == o.autoCheckEnabled && Float.compare(progress, o.progress) == 0 && upToDate == o.upToDate;
    }

    @Override
    public int hashCode() {
        return Objects.hash(checking, update, updating, error, autoCheckEnabled, progress, upToDate);
    }

    @Override
    public String toString() {
        return "UpdateState(checking=" + checking + ", update=" + update + ", updating=" + updating + ", error=" + error
                + ", autoCheckEnabled=" + autoCheckEnabled + ", progress=" + progress + ", upToDate=" + upToDate + ')';
    }
}
