// Stand-in for androidx.activity.compose.ComponentActivityKt.setContent (composes into the activity)
package androidx.activity.compose;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.Map;
import java.util.WeakHashMap;

import standin.compose.Composition;
import standin.compose.Screen;

/**
 * setContent(activity, parent, content): makes a Composition for the activity (disposed when the activity is
 * destroyed), provides the Android locals the code reads (context, lifecycle owner, view model store owner,
 * activity result registry owner, back dispatcher owner, view, focus manager, keyboard controller) and composes
 * content. The activity gets a plain FrameLayout as its content view; {@link #screen(Activity)} gives the
 * printable, actionable screen.
 */
public final class ComposeHost {
    private ComposeHost() {}

    private static final Map<Activity, Composition> HOSTS = new WeakHashMap<>();

    /** Keys under which the host provides its Android locals; stand-ins of the locals register here. */
    public static final Map<Object, String> ANDROID_LOCALS = new java.util.LinkedHashMap<>();

    public static Composition setContent(final ComponentActivity activity, Object parent, Object content) {
        Composition old = HOSTS.get(activity);
        if (old != null) {
            old.setContent(content);
            return old;
        }
        // the Android locals register themselves when their classes load
        try {
            Class.forName("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt");
            Class.forName("p1.b_2");
            Class.forName("androidx.compose.ui.platform.CompositionLocalsKt");
        } catch (ClassNotFoundException ignored) {
            // a local class not in the build: nothing to provide for it
        }
        final Composition composition = new Composition(activity);
        FrameLayout view = new FrameLayout(activity);
        view.setTag(composition);
        activity.setContentView(view);
        for (Map.Entry<Object, String> e : ANDROID_LOCALS.entrySet()) {
            Object v = androidValue(activity, view, e.getValue());
            if (v != null) composition.rootLocals.put(e.getKey(), v);
        }
        HOSTS.put(activity, composition);
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                composition.dispose();
                HOSTS.remove(activity);
            }
        });
        composition.setContent(content);
        return composition;
    }

    /**
     * The value of an Android local by role: context, lifecycle, viewmodel, registry, back, view, configuration, resources,
     * focus (the focus manager: clearing focus clears the view's), keyboard (the keyboard controller).
     */
    static Object androidValue(ComponentActivity activity, View view, String role) {
        switch (role) {
            case "context":
            case "lifecycle":
            case "viewmodel":
            case "registry":
            case "back":
            case "savedstate":
                return activity;
            case "view":
                return view;
            case "configuration":
                return activity.getResources().getConfiguration();
            case "resources":
                return activity.getResources();
            case "focus":
                return (e0.o_2) view::clearFocus;
            case "keyboard":
                return new y0.h0_2();
            default:
                return null;
        }
    }

    public static Composition composition(Activity activity) {
        return HOSTS.get(activity);
    }

    /** The screen of the activity's composition (null before setContent). */
    public static Screen screen(Activity activity) {
        Composition c = HOSTS.get(activity);
        return c == null ? null : new Screen(c);
    }
}
