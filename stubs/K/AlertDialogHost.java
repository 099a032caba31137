// Stand-in for androidx.compose.material3 components (AlertDialog, buttons, Card ...) (readable alias; see material.AlertDialogHost)
package K;

/** Same members as material.AlertDialogHost (dialog = AlertDialog, actionButton = TextButton/Button). */
public final class AlertDialogHost extends material.AlertDialogHost {
    private AlertDialogHost() {}
}
