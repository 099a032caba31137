// Stand-in for androidx.compose.material.ripple.StateLayer (readable alias in the copied ripple code)
package app.layout;

import java.util.ArrayList;

import action.Ending;
import content.ContentState;
import node.RenderScope;

/**
 * The state layer of a ripple: shown while a hover, focus or drag interaction is active. An interaction that ends an
 * earlier one (action.Ending) removes it; any other one starts. The stand-in's interactions carry no kind, so the
 * layer shows at the focused alpha of rippleAlpha.
 */
public final class ChunkProcessor {
    public final boolean bounded;
    public final ContentState rippleAlpha;
    public final ArrayList<Object> active = new ArrayList<>();

    public ChunkProcessor(boolean bounded, ContentState rippleAlpha) {
        this.bounded = bounded;
        this.rippleAlpha = rippleAlpha;
    }

    public void handleInteraction(Object interaction) {
        if (interaction instanceof Ending) {
            active.remove(((Ending) interaction).begin());
        } else {
            active.add(interaction);
        }
    }

    /** drawStateLayer(radius, color): nothing while no interaction is active. */
    public void draw(RenderScope scope, float radius, long color) {
        if (active.isEmpty()) {
            return;
        }
        float alpha = rippleAlpha.get().focusedAlpha;
        if (bounded) {
            scope.drawRect(color, alpha);
        } else {
            scope.drawCircle(color, radius, alpha);
        }
    }
}
