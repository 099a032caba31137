/*
 * Forwards vertical drags and flings that the view cannot scroll itself to the page session kept
 * in the view's tag. Down resets the shared tracker and drag flag and starts a scroll on the
 * session. Move hands the unscrolled delta to secondarySource, and up or cancel releases the
 * tracker, ends the scroll and lets the parent intercept again. Every path returns false, so the
 * view still gets each event.
 */
package app.ralbelix.chat2;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import kotlin.jvm.internal.Ref;

public final class SwipeTouchListener implements View.OnTouchListener {
    public final Ref.ObjectRef velocityTrackerRef;
    public final Ref.BooleanRef draggingRef;
    public final Ref.FloatRef lastRawYRef;
    public final ViewConfiguration viewConfiguration;

    public SwipeTouchListener(Ref.ObjectRef velocityTrackerRef, Ref.BooleanRef draggingRef, Ref.FloatRef lastRawYRef, ViewConfiguration viewConfiguration) {
        this.velocityTrackerRef = velocityTrackerRef;
        this.draggingRef = draggingRef;
        this.lastRawYRef = lastRawYRef;
        this.viewConfiguration = viewConfiguration;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Ref.ObjectRef velocityTrackerRef = this.velocityTrackerRef;
        Ref.BooleanRef draggingRef = this.draggingRef;
        Ref.FloatRef lastRawYRef = this.lastRawYRef;
        ViewConfiguration viewConfiguration = this.viewConfiguration;
        // On ACTION_DOWN (0), any tracker left from an earlier gesture is recycled before a new
        // one is obtained, so a gesture that never saw up or cancel does not leak it.
        if (motionEvent.getActionMasked() == 0) {
            VelocityTracker previousTracker = (VelocityTracker) velocityTrackerRef.element;
            if (previousTracker != null) {
                previousTracker.recycle();
            }
            velocityTrackerRef.element = VelocityTracker.obtain();
            draggingRef.element = false;
        }
        MotionEvent offsetEvent = MotionEvent.obtain(motionEvent);
        // The copy is shifted by rawX-x and rawY-y into screen coordinates, so the tracked
        // velocity does not depend on where the view sits.
        offsetEvent.offsetLocation(motionEvent.getRawX() - motionEvent.getX(), motionEvent.getRawY() - motionEvent.getY());
        VelocityTracker velocityTracker = (VelocityTracker) velocityTrackerRef.element;
        if (velocityTracker != null) {
            velocityTracker.addMovement(offsetEvent);
        }
        offsetEvent.recycle();
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked == 0) {
            lastRawYRef.element = motionEvent.getRawY();
            Object tag = view.getTag();
            SettingsController cardWebViewController = tag instanceof SettingsController ? (SettingsController) tag : null;
            if (cardWebViewController != null) {
                PageBridge session = cardWebViewController.session;
                // A retired session is skipped. Otherwise pendingFlag records that onScrollEnd is
                // owed when the gesture ends.
                if (session != null && !session.retired) {
                    session.nestedScrollEnabled = false;
                    session.pendingFlag = true;
                    session.pageState.onScrollStart.invoke();
                }
            }
            ViewParent parent = view.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
            return false;
        }
        if (actionMasked != 1) {
            if (actionMasked != 2) {
                if (actionMasked != 3) {
                    return false;
                }
            } else {
                draggingRef.element = false;
                // The delta is positive when the finger moves down. For example, rawY 500 then 520
                // gives 20, so the view is asked whether it can scroll up (-1); a zero delta
                // counts as scrollable and returns early.
                float rawY = motionEvent.getRawY() - lastRawYRef.element;
                lastRawYRef.element = motionEvent.getRawY();
                Object tag2 = view.getTag();
                SettingsController cardWebViewController2 = tag2 instanceof SettingsController ? (SettingsController) tag2 : null;
                PageBridge session2 = cardWebViewController2 != null ? cardWebViewController2.session : null;
                if (session2 != null && session2.nestedScrollEnabled) {
                    return false;
                }
                boolean canScrollVertically = rawY > 0.0f ? view.canScrollVertically(-1) : rawY < 0.0f ? view.canScrollVertically(1) : true;
                if (canScrollVertically) {
                    return false;
                }
                ViewParent parent2 = view.getParent();
                if (parent2 != null) {
                    parent2.requestDisallowInterceptTouchEvent(true);
                }
                // At this point the view cannot scroll, so f is always -delta and nonzero: the 20
                // px move above forwards -20. Dragging reflects only the latest move.
                float f = canScrollVertically ? 0.0f : -rawY;
                if (session2 != null && !session2.retired && f != 0.0f) {
                    session2.secondarySource.i(Float.valueOf(f));
                }
                draggingRef.element = !(f == 0.0f);
                return false;
            }
        }
        Object tag3 = view.getTag();
        SettingsController cardWebViewController3 = tag3 instanceof SettingsController ? (SettingsController) tag3 : null;
        PageBridge session3 = cardWebViewController3 != null ? cardWebViewController3.session : null;
        // A fling is considered only on up, not on cancel, and only if the last move was forwarded
        // while nested scrolling was off.
        if (motionEvent.getActionMasked() == 1 && draggingRef.element && (session3 == null || !session3.nestedScrollEnabled)) {
            VelocityTracker velocityTracker2 = (VelocityTracker) velocityTrackerRef.element;
            if (velocityTracker2 != null) {
                velocityTracker2.computeCurrentVelocity(1000, viewConfiguration.getScaledMaximumFlingVelocity());
            }
            VelocityTracker velocityTracker3 = (VelocityTracker) velocityTrackerRef.element;
            // Velocity is in pixels per second, capped at the scaled maximum and negated to match
            // the -delta convention; magnitudes below the scaled minimum are ignored.
            float flingVelocity = -(velocityTracker3 != null ? velocityTracker3.getYVelocity() : 0.0f);
            if (Math.abs(flingVelocity) >= viewConfiguration.getScaledMinimumFlingVelocity() && session3 != null && !session3.retired) {
                session3.pageState.onBoundaryFling.i(Float.valueOf(flingVelocity));
            }
        }
        VelocityTracker velocityTracker4 = (VelocityTracker) velocityTrackerRef.element;
        if (velocityTracker4 != null) {
            velocityTracker4.recycle();
        }
        velocityTrackerRef.element = null;
        // pendingFlag pairs this onScrollEnd with the onScrollStart from down, so it runs at most
        // once per started scroll, even if the session has retired since.
        if (session3 != null && session3.pendingFlag) {
            session3.pendingFlag = false;
            session3.pageState.onScrollEnd.invoke();
        }
        ViewParent parent3 = view.getParent();
        if (parent3 != null) {
            parent3.requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }
}
