/*
 * Content that wires a close action for one of two notices, picked by variant. Each pass either
 * calls composer.O() or remembers a CloseNoticeAction and hands it, with a ScreenLambdas wrapper,
 * to K1_2.m. Variant 0 uses close action 0 (the preset-limits notice) with lambdaSix; any other
 * variant uses close action 2 (dismissQqGroupNotice) with lambdaTen.
 */
package app.navigation;

import K.K1_2;
import N.a0_2;
import main.AppPreferences;

public final class NoticeContent implements I2.e_2 {
    public final int variant;
    public final AppPreferences nav;
    public final a0_2 state;

    public NoticeContent(AppPreferences graph, a0_2 noticeState, int i) {
        this.variant = i;
        this.nav = graph;
        this.state = noticeState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                N.p_2 composer = (N.p_2) obj;
                int intValue = ((Number) obj2).intValue();
                // Example: flags 2 with B() true call O(); flags 3, or flags 2 with B() false,
                // build the content.
                if ((intValue & 3) != 2 || !composer.B()) {
                    composer.U(-1633490746);
                    AppPreferences graph = this.nav;
                    boolean changed = composer.h(graph);
                    a0_2 noticeState = this.state;
                    // Uses | rather than ||, so f runs on every pass even when h already reported
                    // a change.
                    changed = changed | composer.f(noticeState);
                    // remembered close action, recreated when its inputs change
                    Object cached = composer.K();
                    if (changed || cached == N.l_2.a) {
                        cached = new CloseNoticeAction(graph, noticeState, 0);
                        composer.e0(cached);
                    }
                    I2.a action = (I2.a) cached;
                    composer.p(false);
                    K1_2.m((I2.a) action, null, false, null, null, null, ScreenLambdas.lambdaSix, composer, 805306368, 510);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                N.p_2 composer2 = (N.p_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.B()) {
                    composer2.U(-1633490746);
                    AppPreferences graph2 = this.nav;
                    boolean changed2 = composer2.h(graph2);
                    a0_2 noticeState2 = this.state;
                    changed2 = changed2 | composer2.f(noticeState2);
                    Object cached2 = composer2.K();
                    if (changed2 || cached2 == N.l_2.a) {
                        // Variant 2 of CloseNoticeAction calls AppHelpers.dismissQqGroupNotice,
                        // unlike the variant 0 used above.
                        cached2 = new CloseNoticeAction(graph2, noticeState2, 2);
                        composer2.e0(cached2);
                    }
                    I2.a action2 = (I2.a) cached2;
                    composer2.p(false);
                    K1_2.m((I2.a) action2, null, false, null, null, null, ScreenLambdas.lambdaTen, composer2, 805306368, 510);
                } else {
                    composer2.O();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
