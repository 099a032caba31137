// Stand-in for androidx.activity.result.ActivityResultLauncher (readable alias; c.h_2, the launcher rememberLauncherForActivityResult returns, implements it)
package c;

/** launch(input) goes through the activity's real result registry (c.h_2). */
public interface ResultLauncher {
    void launch(Object input);
}
