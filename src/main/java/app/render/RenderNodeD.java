/*
 * Subclass of e_2 that adds only a no-argument constructor.
 */
package app.render;

import H3.e_2;

public final class RenderNodeD extends e_2 {

    public RenderNodeD() {
        super();
    }
}
