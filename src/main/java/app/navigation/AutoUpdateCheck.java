/*
 * Coroutine body that starts the automatic update check on a shared UpdateChecker: h binds a fresh
 * copy to the given continuation through j and runs l on it.
 */
package app.navigation;

import app.update.UpdateCheckRunner;
import app.update.UpdateChecker;

public final class AutoUpdateCheck extends z2.i_2 implements I2.e_2 {
    /**
     * j passes this on, so every copy acts on the same checker and its autoCheckStarted flag.
     */
    public final UpdateChecker updater;

    public AutoUpdateCheck(UpdateChecker updateChecker, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.updater = updateChecker;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        AutoUpdateCheck create = (AutoUpdateCheck) j((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        create.l(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation j(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AutoUpdateCheck(this.updater, continuation);
    }

    @Override
    public final Object l(Object obj) {
        t2.a.e(obj);
        UpdateChecker updateChecker = this.updater;
        // run the automatic check at most once
        if (!updateChecker.autoCheckStarted) {
            // Set before the preference is read, so a check skipped because auto_update_check is
            // false is not retried on this checker later.
            updateChecker.autoCheckStarted = true;
            // An absent key reads as true, so the check runs unless the preference was stored as
            // false.
            if (updateChecker.appPrefs.prefs.getBoolean("auto_update_check", true)) {
                U2.y_2.s(androidx.lifecycle.L_2.i(updateChecker), null, null,
                        new UpdateCheckRunner(updateChecker, null), 3);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
