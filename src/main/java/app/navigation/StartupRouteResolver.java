package app.navigation;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import app.guide.GuideStep;
import app.charactercard.AppPrefs;
import app.ralbelix.RalbelixGraph;
import app.util.ArrowIcons;
import preset.TaskRunner;

public final class StartupRouteResolver extends z2.i_2 implements I2.e_2 {
    public final RalbelixGraph nav;
    public final PackageInfo info;
    public final String versionName;

    public StartupRouteResolver(String str, RalbelixGraph graph, PackageInfo packageInfo, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.versionName = str;
        this.nav = graph;
        this.info = packageInfo;
    }

    @Override
    public final kotlin.coroutines.Continuation j(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StartupRouteResolver(this.versionName, this.nav, this.info, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Unlike the sibling checks, this returns what l produces: a GuideStep or null.
        return ((StartupRouteResolver) j((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).l(t2.y_2.a);
    }

    @Override
    public final Object l(Object obj) {
        t2.a.e(obj);
        RalbelixGraph graph = this.nav;
        AppPrefs appPrefs = graph.appPrefs;
        SharedPreferences sharedPreferences = appPrefs.sharedPreferences;
        String string = sharedPreferences.getString("update_guide_shown_version", "");
        if (string == null) {
            string = "";
        }
        GuideStep step = null;
        boolean onboardingShown = appPrefs.sharedPreferences.getBoolean("onboarding_guide_shown", false);
        long firstInstallTime = this.info.firstInstallTime;
        long lastUpdateTime = this.info.lastUpdateTime;
        TaskRunner taskRunner = new TaskRunner(10, graph);
        // fresh install that has not seen the onboarding yet
        if (!onboardingShown && lastUpdateTime <= firstInstallTime && !(Boolean) taskRunner.a()) {
            return GuideStep.Onboarding;
        }
        // a blank stored version counts as "0"
        String shownVersion = R2.p_2.n1(string).toString();
        // A negative result from compareVersions yields UpdateGuide; zero or positive leaves step
        // null. For example, a blank stored value is compared as "0" against a versionName such as
        // "2.1". Nothing here writes update_guide_shown_version.
        if (ArrowIcons.compareVersions(R2.p_2.L0(shownVersion) ? "0" : shownVersion, this.versionName) < 0) {
            step = GuideStep.UpdateGuide;
        }
        return step;
    }
}
