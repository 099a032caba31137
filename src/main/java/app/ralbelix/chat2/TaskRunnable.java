/*
 * Wraps one of four unrelated actions in a Runnable, chosen by kind and applied to target and
 * argument. The actions are a layout-script injection for a page, an undispatched resume of a
 * cancellable continuation, registering a lifecycle observer on an activity, and a call to b0.a.a.
 */
package app.ralbelix.chat2;

import android.util.LongSparseArray;

/**
 * Runs one type of work depending on {@link #kind}.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                PageBridge activePage = (PageBridge) target;
                SettingsController controller = (SettingsController) argument;
                // Acts only for the controller's current page, and only while that page is not retired.
                if (activePage == controller.session && !activePage.retired) {
                    controller.injectLayoutScript();
                }
                return;
            // Resumes target with Unit. The real field of argument is passed as the dispatcher,
            // and the continuation runs on the current thread instead of being dispatched.
            case 1:
                ((kotlinx.coroutines.CancellableContinuation) target).resumeUndispatched(((V2.d) argument).real, kotlin.Unit.INSTANCE);
                return;
            case 2:
                androidx.activity.OnBackPressedDispatcher request = (androidx.activity.OnBackPressedDispatcher) argument;
                androidx.activity.ComponentActivity hub = (androidx.activity.ComponentActivity) target;
                hub.getClass();
                // The observer is built from both the back-press dispatcher and the activity, then
                // added to the activity's lifecycle.
                b.f_2 subscription = new b.f_2(request, hub);
                hub.getLifecycle().addObserver(subscription);
                return;
            default:
                b0.a.a((b0.c_2) target, (LongSparseArray) argument);
                return;
        }
    }
}
