/*
 * Ordered collection node that keeps the list reference it is given. Its toString prints each
 * element in order and shows nested collections only by identity hash, so printing stays one level
 * deep.
 */
package yaml.nodes;

import java.util.ArrayList;

import app.yaml.FlowStyle;

import parse.ErrorSnippet;
import org.yaml.snakeyaml.nodes.NodeId;
import org.yaml.snakeyaml.nodes.Tag;

/**
 * Represents a sequence.
 * A sequence is a ordered collection of nodes.
 */
public final class SequenceNode extends CollectionNode {
    /**
     * Elements must be Node instances, because toString casts each one.
     */
    public final ArrayList values;

    public SequenceNode(Tag tag, boolean resolved, ArrayList values,
                        ErrorSnippet startMark, FlowStyle endMark) {
        super(tag, startMark, null);
        this.values = values;
        // As in ScalarNode, the resolved argument goes to useClassConstructor and Node.resolved
        // stays false.
        this.useClassConstructor = resolved;
    }


    @Override
    public final NodeId getNodeId() {
        return NodeId.sequence;
    }

    @Override
    public final String toString() {
        StringBuilder values = new StringBuilder();
        ArrayList list = this.values;
        // Each element is followed by a comma; for a scalar then a nested sequence the text is
        // "<scalar text>,<identity hash>," before trimming.
        for (int i = 0, size = list.size(); i < size; i++) {
            Node object = (Node) list.get(i);
            // Collections print only their identity to avoid recursing into nested nodes
            if (object instanceof CollectionNode) {
                values.append(System.identityHashCode(object));
            } else {
                values.append(object.toString());
            }
            values.append(",");
        }
        // Removes the trailing comma; an empty list skips this and prints as "value=[]".
        if (values.length() > 0) {
            values.deleteCharAt(values.length() - 1);
        }
        StringBuilder buf = new StringBuilder();
        buf.append("<");
        buf.append(SequenceNode.class.getName());
        buf.append(" (tag=");
        buf.append(tag);
        buf.append(", value=[");
        buf.append(values);
        buf.append("])>");
        return buf.toString();
    }
}
