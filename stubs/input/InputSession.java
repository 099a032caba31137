// Stand-in for androidx.navigation.NavController (readable alias used by app/ralbelix/chat2/SettingsContent; r1.C_2 implements it)
package input;

/** A navigation controller, as SettingsContent types the one its notice button navigates with. */
public interface InputSession {
}
