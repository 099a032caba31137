/*
 * Application subclass that wraps the incoming base context with LocaleWrapper before the
 * framework attaches it, then passes the resulting Resources to CreationKt.setResources.
 */
package app.ralbelix;

import app.ralbelix.creation.CreationKt;

import E1.LocaleWrapper;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import e2.ComponentHolder;

public final class RalbelixApplication extends Application implements ComponentHolder {
    public static final int $stable;
    /** Read by TaskRunner's image-cache kind before it uses the application (class initialisation). */
    public static final int defaultIndex = 0;

    static {
        $stable = 0;
    }

    @Override
    public final void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        super.attachBaseContext(LocaleWrapper.wrap(base));
        // This runs after super.attachBaseContext, so the Resources come from the wrapped context,
        // not the raw base.
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        CreationKt.setResources(resources);
    }
}
