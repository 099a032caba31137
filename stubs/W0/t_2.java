// Stand-in for androidx.compose.ui.window.PopupLayout (minified name)
package W0;

/** A popup window: setPositionProvider(p) keeps the provider; n() = updatePosition (counts the updates). */
public class t_2 {
    public v_2 positionProvider;
    public int positionUpdates;

    public void setPositionProvider(v_2 provider) {
        this.positionProvider = provider;
    }

    public void n() {
        positionUpdates++;
    }
}
