/*
 * Holds one mutable float with no bounds checks, starting at 0.
 */
package app.ralbelix.chat2;

public final class SliderState {
    public float value;
}
