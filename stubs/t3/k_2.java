// Stand-in for a merged static holder (minified name). Role here: org.commonmark.node.Visitor (q0 = visit(CustomNode/CustomBlock)), wrapping a real Visitor.
// Other helpers: add members for the other roles of t3.k_2 (e.g. TextUnit sp helpers) below; do not remove these.
package t3;

import org.commonmark.node.CustomBlock;
import org.commonmark.node.CustomNode;
import org.commonmark.node.Node;
import org.commonmark.node.Visitor;

public class k_2 {
    /** Visitor role: the real commonmark visitor (null in other roles). */
    public final Visitor visitor;

    /** Visitor role: wraps a real commonmark visitor. */
    public k_2(Visitor visitor) {
        this.visitor = visitor;
    }

    /** The visitor-role wrapper for a real visitor. */
    public static k_2 of(Visitor visitor) {
        return new k_2(visitor);
    }

    /** visit(node) for custom nodes and blocks; other nodes dispatch through their own accept. */
    public void q0(Node node) {
        if (node instanceof CustomBlock) {
            visitor.visit((CustomBlock) node);
        } else if (node instanceof CustomNode) {
            visitor.visit((CustomNode) node);
        } else {
            node.accept(visitor);
        }
    }

    // ------------------------------------------------------------------ TextUnit role (Compose)

    /** TextUnit type bits: Sp and Em. */
    public static final long SP = 0x100000000L, EM = 0x200000000L;

    /** pack(value, unitType): a TextUnit. */
    public static long O(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /** n.sp */
    public static long E(int value) {
        return O((float) value, SP);
    }

    public static long E(float value) {
        return O(value, SP);
    }

    public static long E(double value) {
        return O((float) value, SP);
    }

    /** checkArithmetic(unit): a TextUnit of unspecified type can't be computed with. */
    public static void o(long unit) {
        if ((unit & 0xff00000000L) == 0) throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
    }

    /** Path.writeBytes(bytes) */
    public static void v0(java.nio.file.Path path, byte[] bytes) {
        try {
            java.nio.file.Files.write(path, bytes);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    // ------------------------------------------------------------------ material icon getters (Compose)

    public static l0.f_2 u() {
        return standin.compose.Icons.get("t3.k_2.u");
    }

    public static l0.f_2 C() {
        return standin.compose.Icons.get("t3.k_2.C");
    }

    public static l0.f_2 x() {
        return standin.compose.Icons.get("t3.k_2.x");
    }

    public static l0.f_2 y() {
        return standin.compose.Icons.get("t3.k_2.y");
    }

    public static l0.f_2 z() {
        return standin.compose.Icons.get("t3.k_2.z");
    }
}
