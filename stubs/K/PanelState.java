// Stand-in for androidx.compose.material3.DrawerState (readable name in a minified package; a type only)
package K;

/**
 * The chat panel's drawer state as the code holds it. The minified drawer state (K.M0_2 at its call sites) should
 * implement this, so material.ModalDrawerScaffold shows the drawer sheet while isOpen().
 */
public interface PanelState extends material.DrawerOpenState {
}
