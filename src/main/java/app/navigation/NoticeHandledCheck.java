/*
 * Coroutine body that decides whether the preset-limits notice is shown and publishes the answer
 * into the shared state. h builds a fresh copy through j and runs l, which compares the package's
 * install and update times with the preset_limits_1_5_1_notice_handled preference.
 */
package app.navigation;

import N.a0_2;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import app.charactercard.AppPrefs;
import main.AppPreferences;

public final class NoticeHandledCheck extends z2.i_2 implements I2.e_2 {
    public final AppPreferences nav;
    public final PackageInfo info;
    public final a0_2 state;

    public NoticeHandledCheck(AppPreferences graph, PackageInfo packageInfo, a0_2 noticeState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.nav = graph;
        this.info = packageInfo;
        this.state = noticeState;
    }

    @Override
    public final kotlin.coroutines.Continuation j(Object obj, kotlin.coroutines.Continuation continuation) {
        return new NoticeHandledCheck(this.nav, this.info, this.state, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        NoticeHandledCheck create = (NoticeHandledCheck) j((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        create.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        t2.a.e(obj);
        AppPrefs appPrefs = this.nav.prefs;
        long firstInstallTime = this.info.firstInstallTime;
        long lastUpdateTime = this.info.lastUpdateTime;
        SharedPreferences sharedPreferences = appPrefs.prefs;
        boolean showNotice = false;
        boolean handled = sharedPreferences.getBoolean("preset_limits_1_5_1_notice_handled", false);
        // only users updating from an earlier install see the notice
        if (!handled && lastUpdateTime > firstInstallTime) {
            showNotice = true;
        }
        // A fresh install has equal times and so gets false, and marking it handled here means
        // later updates never show the notice. Example: first 1000, last 1000 and the flag unset
        // give false and write true; last 2000 gives true and leaves the flag for
        // CloseNoticeAction to set.
        if (!showNotice && !handled) {
            sharedPreferences.edit().putBoolean("preset_limits_1_5_1_notice_handled", true).apply();
        }
        this.state.setValue(Boolean.valueOf(showNotice));
        return kotlin.Unit.INSTANCE;
    }
}
