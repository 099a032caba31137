// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher (minified name)
package c;

/** The launcher rememberLauncherForActivityResult returns; S(input) = launch(input). */
public final class h_2 implements activity.ResultLauncher, c.ResultLauncher, launch.Launcher {
    public final a holder;

    public h_2(a holder) {
        this.holder = holder;
    }

    /** launch(input) */
    public void S(Object input) {
        holder.b(input);
    }

    public void launch(Object input) {
        holder.b(input);
    }
}
