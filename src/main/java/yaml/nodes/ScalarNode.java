/*
 * Leaf node holding a required string value. The constructor also requires a style but does not
 * keep it, and it stores its resolved flag in useClassConstructor.
 */
package yaml.nodes;

import org.yaml.snakeyaml.DumperOptions.ScalarStyle;

import parse.ErrorSnippet;
import org.yaml.snakeyaml.nodes.NodeId;
import org.yaml.snakeyaml.nodes.Tag;

/**
 * Represents a scalar node.
 * Scalar node is just an atom. It has value as a String.
 */
public final class ScalarNode extends Node {
    public final String value;

    public ScalarNode(Tag tag, boolean resolved, String value,
                      ErrorSnippet startMark, ErrorSnippet endMark, ScalarStyle style) {
        super(tag, startMark, endMark);
        // Checked after super, so a null tag fails first with Node's message.
        if (value == null) {
            throw new NullPointerException("value in a Node is required.");
        }
        this.value = value;
        // The style is only checked for null; a null style throws after value has already been
        // assigned.
        if (style == null) {
            throw new NullPointerException("Scalar style must be provided.");
        }
        // Node.resolved stays false here; the flag only changes useClassConstructor.
        this.useClassConstructor = resolved;
    }

    @Override
    public final NodeId getNodeId() {
        return NodeId.scalar;
    }

    @Override
    public final String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("<");
        buf.append(ScalarNode.class.getName());
        buf.append(" (tag=");
        buf.append(tag);
        buf.append(", value=");
        buf.append(value);
        buf.append(")>");
        return buf.toString();
    }
}
