/*
 * Callback for node walks: kind 0 clears the activeChild of attached DragTargetNode values and
 * skips detached subtrees, while any other kind casts the value to k_2 and answers true.
 */
package drag;

import J2.l_2;

import r0.k_2;

import x0.o0_2;

public final class DragTreeFilter extends l_2 implements I2.c_2 {
    public final int kind;

    public DragTreeFilter(int kind, Object source) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object i(Object value) {
        o0_2 action;
        // kind is fixed at construction, so one instance always takes the same branch.
        switch (this.kind) {
            case 0:
                // Detached nodes are skipped; attached ones lose their active child
                DragTargetNode node = (DragTargetNode) value;
                if (!node.d_2.p) {
                    action = o0_2.SkipSubtreeAndContinueTraversal;
                } else {
                    node.activeChild = null;
                    action = o0_2.ContinueTraversal;
                }
                return action;
            default:
                ((k_2) value).getClass();
                return Boolean.TRUE;
        }
    }
}
