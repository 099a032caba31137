/*
 * Subclass of e_2 with a mutable count and selected flag.
 */
package app.render;

import H3.e_2;

public final class RenderNodeB extends e_2 {
    public int count;
    public boolean selected;

    public RenderNodeB() {
        super();
    }
}
