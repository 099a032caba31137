// Stand-in for androidx.compose.material3.NavigationDrawerKt (ModalNavigationDrawer) (readable alias)
package material;

import standin.compose.ComposerBase;
import standin.compose.Ui;

/**
 * drawer = ModalNavigationDrawer(drawerContent, modifier, drawerState, gesturesEnabled, scrimColor, content): the
 * content always; the drawer sheet (role "drawer", a layer over the content, as the modal drawer is) only while the
 * drawer state says open.
 */
public final class ModalDrawerScaffold {
    private ModalDrawerScaffold() {}

    public static void drawer(Object drawerContent, Object modifier, Object drawerState, boolean gesturesEnabled, long scrimColor, Object content,
            ComposerBase composer, int changed) {
        Ui.container(composer, "layout", modifier, content, null);
        if (drawerState instanceof DrawerOpenState && ((DrawerOpenState) drawerState).isOpen()) {
            Ui.container(composer, "drawer", null, drawerContent, null);
        }
    }
}
