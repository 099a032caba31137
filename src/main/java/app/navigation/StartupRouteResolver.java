package app.navigation;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import content.GuideKind;
import app.charactercard.AppPrefs;
import main.AppPreferences;
import app.update.UpdateChecker;
import preset.TaskRunner;

public final class StartupRouteResolver extends z2.i_2 implements I2.e_2 {
    public final AppPreferences nav;
    public final PackageInfo info;
    public final String versionName;
    public final N.a0_2 state;

    public StartupRouteResolver(String str, AppPreferences graph, PackageInfo packageInfo, N.a0_2 noticeKind, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.versionName = str;
        this.nav = graph;
        this.info = packageInfo;
        this.state = noticeKind;
    }

    @Override
    public final kotlin.coroutines.Continuation j(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StartupRouteResolver(this.versionName, this.nav, this.info, this.state, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Returns what l produces, the GuideKind it put into the notice-kind state, or null.
        return ((StartupRouteResolver) j((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).l(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object l(Object obj) {
        t2.a.e(obj);
        AppPreferences graph = this.nav;
        AppPrefs appPrefs = graph.prefs;
        SharedPreferences sharedPreferences = appPrefs.prefs;
        String string = sharedPreferences.getString("update_guide_shown_version", "");
        if (string == null) {
            string = "";
        }
        GuideKind step = null;
        boolean onboardingShown = appPrefs.prefs.getBoolean("onboarding_guide_shown", false);
        long firstInstallTime = this.info.firstInstallTime;
        long lastUpdateTime = this.info.lastUpdateTime;
        TaskRunner taskRunner = new TaskRunner(10, graph);
        // fresh install that has not seen the onboarding yet
        if (!onboardingShown && lastUpdateTime <= firstInstallTime && !(Boolean) taskRunner.invoke()) {
            this.state.setValue(GuideKind.Onboarding);
            return GuideKind.Onboarding;
        }
        // a blank stored version counts as "0"
        String shownVersion = R2.p_2.n1(string).toString();
        // A negative result from compareVersions yields Update; zero or positive leaves step
        // null. For example, a blank stored value is compared as "0" against a versionName such as
        // "2.1". The guide's close action (ActionDispatcher 7) writes update_guide_shown_version.
        if (UpdateChecker.compareVersions(R2.p_2.L0(shownVersion) ? "0" : shownVersion, this.versionName) < 0) {
            step = GuideKind.Update;
            this.state.setValue(step);
        }
        return step;
    }
}
