// Stand-in for androidx.compose.material3.DrawerState (readable alias; a type: the drawer state the code passes)
package material;

/** Whether the navigation drawer is open. */
public interface DrawerOpenState {
    boolean isOpen();
}
