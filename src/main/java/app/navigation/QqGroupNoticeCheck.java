/*
 * Coroutine body that publishes into the shared state whether the group notice still needs
 * showing; h builds a fresh copy through j and runs l once.
 */
package app.navigation;

import N.a0_2;
import main.AppPreferences;

public final class QqGroupNoticeCheck extends z2.i_2 implements I2.e_2 {
    public final AppPreferences nav;
    public final a0_2 state;

    public QqGroupNoticeCheck(AppPreferences graph, a0_2 noticeState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.nav = graph;
        this.state = noticeState;
    }

    @Override
    public final kotlin.coroutines.Continuation j(Object obj, kotlin.coroutines.Continuation continuation) {
        return new QqGroupNoticeCheck(this.nav, this.state, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        QqGroupNoticeCheck create = (QqGroupNoticeCheck) j((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        create.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        t2.a.e(obj);
        // The state is true until qq_group_notice_handled is stored as true; an absent key reads
        // false, so a new install sees the notice.
        this.state.setValue(Boolean.valueOf(!this.nav.prefs.prefs.getBoolean("qq_group_notice_handled", false)));
        return kotlin.Unit.INSTANCE;
    }
}
