// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher (minified name)
package c;

/**
 * The launcher rememberLauncherForActivityResult returns; S(input) = launch(input). Held as a callback (the creation
 * content's cover and world-book launchers), invoke() is launch() with no input, as ActivityResultLauncher's launch()
 * extension for a Unit/Void input does.
 */
public final class h_2 implements activity.ResultLauncher, c.ResultLauncher, launch.Launcher, callback.Callback {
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

    @Override
    public Object invoke() {
        holder.b(null);
        return kotlin.Unit.INSTANCE;
    }
}
