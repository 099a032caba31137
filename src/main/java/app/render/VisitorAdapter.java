/*
 * Subclass of a whose a method passes this instance to visitor.q0.
 */
package app.render;

import H3.a;

import t3.k_2;

public final class VisitorAdapter extends a {

    public VisitorAdapter() {
        super();
    }

    @Override
    public final void a(k_2 visitor) {
        visitor.q0(this);
    }
}
