// Stand-in for androidx.compose.material.ripple.RippleAlpha with material3's default (readable alias in the copied ripple code)
package app.layout;

/** The state-layer alphas of a ripple: dragged, focused, hovered, pressed. */
public final class LayoutValues {
    /** RippleDefaults.RippleAlpha of material3: dragged 0.16, focused 0.1, hovered 0.08, pressed 0.1. */
    public static final LayoutValues DEFAULT = new LayoutValues(0.16f, 0.1f, 0.08f, 0.1f);

    public final float draggedAlpha;
    public final float focusedAlpha;
    public final float hoveredAlpha;
    public final float pressedAlpha;

    public LayoutValues(float draggedAlpha, float focusedAlpha, float hoveredAlpha, float pressedAlpha) {
        this.draggedAlpha = draggedAlpha;
        this.focusedAlpha = focusedAlpha;
        this.hoveredAlpha = hoveredAlpha;
        this.pressedAlpha = pressedAlpha;
    }
}
