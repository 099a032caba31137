// Stand-in for androidx.compose.ui.node.ComposeUiNode (readable name)
package androidx.compose.ui.node;

/** Companion: the node constructor and property setters (the same objects as x0.j_2). */
public interface ComposeUiNode {
    CompanionObject Companion = new CompanionObject();

    final class CompanionObject {
        public x0.i_2 getConstructor() {
            return x0.j_2.b;
        }

        public x0.h_2 getSetModifier() {
            return x0.j_2.d;
        }

        public x0.h_2 getSetMeasurePolicy() {
            return x0.j_2.f;
        }

        public x0.h_2 getSetResolvedCompositionLocals() {
            return x0.j_2.e;
        }

        public x0.h_2 getSetCompositeKeyHash() {
            return x0.j_2.g;
        }
    }
}
