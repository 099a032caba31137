/*
 * Routes drag events through linked DragTargetNode instances, where each node forwards start,
 * enter, exit and drop to the node in its activeChild field. Only onDragMove chooses that child:
 * it keeps the current one or searches anew, then issues the exit and enter calls the change needs
 * before moving on. The field is cleared by onDragExit, by z0 and by DragTreeFilter kind 0.
 */
package drag;

import B.o_2;
import B.r0_2;

import kotlin.jvm.internal.Intrinsics;
import J2.v_2;

import U1.C_2;

import Z.p_2;

import android.view.DragEvent;

import x0.f_2;
import x0.m_2;
import x0.p0_2;

public final class DragTargetNode extends p_2 implements p0_2, m_2 {
    /**
     * Null means no child holds the drag, so every forwarding method does nothing and onDragStart
     * reports false.
     */
    public DragTargetNode activeChild;

    @Override
    public final Object B() {
        return DragTraverseKey.INSTANCE;
    }

    public final boolean onDragStart(r0_2 event) {
        DragTargetNode dragTargetNode = this.activeChild;
        if (dragTargetNode != null) {
            return dragTargetNode.onDragStart(event);
        }
        return false;
    }

    public final void onDragEnter(r0_2 event) {
        DragTargetNode dragTargetNode = this.activeChild;
        if (dragTargetNode != null) {
            dragTargetNode.onDragEnter(event);
        }
    }

    public final void onDragExit(r0_2 event) {
        DragTargetNode dragTargetNode = this.activeChild;
        if (dragTargetNode != null) {
            dragTargetNode.onDragExit(event);
        }
        this.activeChild = null;
    }

    public final void onDragMove(r0_2 event) {
        DragTargetNode dragTarget;
        DragTargetNode dragTargetNode = this.activeChild;
        // Keep the current child while the drag position is still inside it; otherwise search the subtree
        if (dragTargetNode == null || !C_2.W(dragTargetNode, W.c_2.d(((DragEvent) event.d_2).getX(), ((DragEvent) event.d_2).getY()))) {
            // When this.d_2.p is false no search runs and the result is null, which exits any
            // current child below.
            if (!this.d_2.p) {
                dragTarget = null;
            } else {
                v_2 found = new v_2(0);
                f_2.z(this, new o_2(found, this, event, 13));
                dragTarget = (DragTargetNode) found.d;
            }
        } else {
            dragTarget = dragTargetNode;
        }
        // Example: with child A active and B found, A.onDragExit runs, then B.onDragEnter and
        // B.onDragMove; finding A again gives only A.onDragMove; finding nothing with no child
        // leaves the field null. Each enter is followed by a move so the new child resolves its
        // own child at once.
        if (dragTarget != null && dragTargetNode == null) {
            dragTarget.onDragEnter(event);
            dragTarget.onDragMove(event);
        } else if (dragTarget == null && dragTargetNode != null) {
            dragTargetNode.onDragExit(event);
        } else if (!Intrinsics.areEqual(dragTarget, dragTargetNode)) {
            if (dragTargetNode != null) {
                dragTargetNode.onDragExit(event);
            }
            if (dragTarget != null) {
                dragTarget.onDragEnter(event);
                dragTarget.onDragMove(event);
            }
        } else if (dragTarget != null) {
            dragTarget.onDragMove(event);
        }
        this.activeChild = dragTarget;
    }

    public final void onDragDrop(r0_2 event) {
        DragTargetNode dragTargetNode = this.activeChild;
        if (dragTargetNode != null) {
            dragTargetNode.onDragDrop(event);
        }
    }

    @Override
    public final void z0() {
        this.activeChild = null;
    }
}
