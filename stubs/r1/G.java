// Stand-in for androidx.navigation.NavOptionsBuilder (minified name)
package r1;

/**
 * navigate(route) { ... } options: d = popUpTo destination id (-1 none), e = popUpTo route,
 * f = popUpTo inclusive, g = save the popped state, b = launchSingleTop, c = restoreState.
 */
public class G {
    public boolean b;
    public boolean c;
    public int d = -1;
    public String e;
    public boolean f;
    public boolean g;

    public void popUpTo(String route, Object popUpToBuilder) {
        e = route;
        d = -1;
        O_2 p = new O_2();
        if (popUpToBuilder != null) standin.compose.Fn.call1(popUpToBuilder, p);
        f = p.b;
        g = p.a;
    }

    public void popUpTo(int id, Object popUpToBuilder) {
        d = id;
        e = null;
        O_2 p = new O_2();
        if (popUpToBuilder != null) standin.compose.Fn.call1(popUpToBuilder, p);
        f = p.b;
        g = p.a;
    }

    public void setLaunchSingleTop(boolean v) {
        b = v;
    }

    public void setRestoreState(boolean v) {
        c = v;
    }
}
