/*
 * A click action that starts an activity-result launcher and then hides a dialog by setting its
 * visibility state to false. mode picks what is passed to launch: 0 passes an image MIME pattern,
 * 1 passes a backup file name stamped with the current milliseconds, and any other value passes
 * the zip MIME type.
 */
package app.ralbelix.chat2;

import activity.ResultLauncher;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Launches {@code launcher} with a MIME type or a backup file name, then hides the dialog. */
public final class ExportLauncherAction implements Function0 {
    public final int mode;
    public final ResultLauncher launcher;
    public final MutableState dialogVisible;

    /**
     * The int parameter comes last here but is stored as mode, which selects the switch branch in
     * invoke.
     */
    public ExportLauncherAction(ResultLauncher launcher, MutableState dialogVisible, int id) {
        this.mode = id;
        this.launcher = launcher;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object invoke() {
        // In every branch the dialog is hidden only after launch returns, so if launch throws, the
        // dialog stays visible.
        switch (this.mode) {
            case 0:
                this.launcher.launch("image/*");
                this.dialogVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                // The millisecond clock keeps names distinct, for example
                // "ralbelix-backup-1700000000000.zip".
                String name = "ralbelix-backup-" + System.currentTimeMillis() + ".zip";
                this.launcher.launch(name);
                this.dialogVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.launcher.launch("application/zip");
                this.dialogVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
