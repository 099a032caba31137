/*
 * Pairs a key node with a value node. Only the value is checked for null, so a null key is
 * accepted and toString then prints it as "null".
 */
package yaml.nodes;

/**
 * A key node together with its value node.
 */
public final class NodeTuple {
    public final Node keyNode;
    public final Node valueNode;

    public NodeTuple(Node keyNode, Node valueNode) {
        if (valueNode == null) {
            throw new NullPointerException("Nodes must be provided.");
        }
        this.keyNode = keyNode;
        this.valueNode = valueNode;
    }

    @Override
    public final String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("<NodeTuple keyNode=");
        buf.append(keyNode);
        buf.append("; valueNode=");
        buf.append(valueNode);
        buf.append(">");
        return buf.toString();
    }
}
