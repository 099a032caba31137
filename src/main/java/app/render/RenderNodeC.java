/*
 * Subclass of e_2 that adds only a no-argument constructor.
 */
package app.render;

import H3.e_2;

public final class RenderNodeC extends e_2 {

    public RenderNodeC() {
        super();
    }
}
