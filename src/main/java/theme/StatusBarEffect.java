package theme;

import K.r0_2;

import Q2.l_2;

import U1.E_2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import g0.I;

import kotlin.Unit;

public final class StatusBarEffect implements I2.a {
    public final r0_2 colors;
    public final Context context;
    public final boolean darkTheme;
    public final View view;

    public StatusBarEffect(Context context, r0_2 colors, View view, boolean darkTheme) {
        this.context = context;
        this.colors = colors;
        this.view = view;
        this.darkTheme = darkTheme;
    }

    @Override // I2.a
    public final Object a() {
        // Walk the context chain to the hosting activity
        Activity activity = (Activity) l_2.x0(new Q2.g_2(l_2.y0(this.context, new E_2(27)), true, ActivityPredicate.INSTANCE));
        // With no Activity found nothing changes, and Unit is still returned.
        if (activity != null) {
            activity.getWindow().setStatusBarColor(I.w(this.colors.n));
            activity.getWindow().setNavigationBarColor(I.w(this.colors.I));
            B.r0_2 controller = new B.r0_2(activity.getWindow(), this.view);
            boolean dark = this.darkTheme;
            // A light theme passes true to both B and A, a dark theme false.
            controller.B(!dark);
            controller.A(!dark);
        }
        return Unit.INSTANCE;
    }
}
