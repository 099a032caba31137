// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher (readable alias; c.h_2, the launcher rememberLauncherForActivityResult returns, implements it)
package launch;

/** launch(input) goes through the activity's real result registry (c.h_2). */
public interface Launcher {
    void launch(Object input);
}
