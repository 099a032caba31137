/*
 * Node that forwards pointer input to a B_2 delegate, records focus state and measures its child
 * with extra padding. The constructor creates the delegate around a PointerInputHandler bound to
 * this node and registers it through G0. Z and j0 then pass straight through to that delegate.
 */
package app.graphics;

import e0.c_2;
import e0.r_2;

import r0.B_2;
import r0.g_2;
import r0.h_2;
import r0.v_2;

import v0.G;
import v0.I;
import v0.J_2;
import v0.S_2;

import x0.k0_2;
import x0.n_2;
import x0.w_2;

public final class TextHandwritingNode extends n_2 implements w_2, k0_2, c_2 {
    public I2.a callback;
    public final B_2 delegate;
    public boolean focused;

    public TextHandwritingNode(I2.a callback) {
        super();
        this.callback = callback;
        PointerInputHandler newCallback = new PointerInputHandler(this, null);
        g_2 defaultDownEventListener = v_2.a;
        B_2 newB2 = new B_2(null, null, null, newCallback);
        G0(newB2);
        delegate = newB2;
    }

    @Override
    public final void Z() {
        delegate.Z();
    }

    @Override
    public final I g(J_2 measureScope, G measurable, long constraints) {
        // The size from a_2 is applied vertically and the size from b horizontally, each on both
        // sides.
        int verticalPadding = measureScope.m(androidx.compose.foundation.text.handwriting.a.a_2);
        int horizontalPadding = measureScope.m(androidx.compose.foundation.text.handwriting.a.b);
        int horizontalTotal = horizontalPadding * 2;
        int verticalTotal = verticalPadding * 2;
        // Example: horizontal padding 8 and vertical padding 4 widen the constraints by 16 and 8.
        // A 120 by 60 placeable is then reported as 104 by 52 and placed at -8, -4 through
        // DrawOperation kind 0.
        S_2 placeable = measurable.c(t3.c_2.j0(constraints, horizontalTotal, verticalTotal));
        int height = placeable.e - verticalTotal;
        int width = placeable.d_2 - horizontalTotal;

        DrawOperation it = new DrawOperation(placeable, horizontalPadding, verticalPadding, 0);
        return measureScope.A(width, height, u2.v_2.d, it);
    }

    @Override
    public final void j0(g_2 event, h_2 pass, long bounds) {
        delegate.j0(event, pass, bounds);
    }

    @Override
    public final void s(r_2 focusState) {
        // Overwritten with focusState.a() on every call to s.
        focused = focusState.a();
    }
}
