/*
 * Click action that dismisses a notice, with the behaviour picked by the int stored at
 * construction. Variant 0 and any value above 2 mark the preset-limits notice handled in
 * preferences and hide it by setting the shared state to false. Variants 1 and 2 pass both fields
 * to AppHelpers.dismissQqGroupNotice.
 */
package app.navigation;

import N.a0_2;
import W.AppHelpers;
import main.AppPreferences;

public final class CloseNoticeAction implements I2.a {
    public final int _cls;
    public final AppPreferences nav;
    public final a0_2 state;

    public CloseNoticeAction(AppPreferences graph, a0_2 noticeState, int i) {
        // A reference to RalbelixRoot.closeNotice (signatureFor(i)); only its call below is used.
        this._cls = i;
        this.nav = graph;
        this.state = noticeState;
    }

    // variants 1 and 2 reference the nested closeNotice function
    private static String signatureFor(int i) {
        return (i == 1 || i == 2) ? "RalbelixRoot$closeNotice$44(Lapp/ralbelix/RalbelixGraph;Landroidx/compose/runtime/MutableState;)V" : "RalbelixRoot$closeNotice(Lapp/ralbelix/RalbelixGraph;Landroidx/compose/runtime/MutableState;)V";
    }

    @Override
    public final Object a() {
        switch (this._cls) {
            case 0: {
                AppPreferences graph = this.nav;
                a0_2 noticeState = this.state;
                // Storing the flag means NoticeHandledCheck, which reads the same key, sets its
                // state to false on later runs; apply() updates the in-memory preferences at once
                // and writes to disk in the background.
                graph.prefs.prefs.edit().putBoolean("preset_limits_1_5_1_notice_handled", true).apply();
                noticeState.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
            case 1:
                AppHelpers.INSTANCE.dismissQqGroupNotice(this.nav, this.state);
                return kotlin.Unit.INSTANCE;
            case 2:
                AppHelpers.INSTANCE.dismissQqGroupNotice(this.nav, this.state);
                return kotlin.Unit.INSTANCE;
            default: {
                AppPreferences graph = this.nav;
                a0_2 noticeState = this.state;
                graph.prefs.prefs.edit().putBoolean("preset_limits_1_5_1_notice_handled", true).apply();
                noticeState.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
