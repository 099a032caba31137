// Stand-in for androidx.compose.ui.platform.ViewConfiguration (readable alias under a renamed package): one that overrides the minimum touch target
package platform;

/** The view configuration a selection handle provides: the context's, with its own minimum touch target (packed DpSize). */
public class ComposeOwner extends y0.I0_2 {
    public final long minimumTouchTargetSize;

    public ComposeOwner(android.content.Context context, long minimumTouchTargetSize) {
        super(context);
        this.minimumTouchTargetSize = minimumTouchTargetSize;
    }
}
