// Stand-in for org.yaml.snakeyaml.nodes.MappingNode, beside the copied yaml.nodes model (the copy lacks it)
package yaml.nodes;

import app.yaml.FlowStyle;
import java.util.List;
import org.yaml.snakeyaml.nodes.NodeId;
import org.yaml.snakeyaml.nodes.Tag;
import parse.ErrorSnippet;

public final class MappingNode extends CollectionNode {
    /** The key/value pairs (NodeTuple). */
    public final List value;
    public final FlowStyle flowStyle;

    /** MappingNode(tag, resolved, value, startMark, flowStyle): endMark stays null. */
    public MappingNode(Tag tag, boolean resolved, List value, ErrorSnippet startMark, FlowStyle flowStyle) {
        super(tag, startMark, null);
        if (value == null) {
            throw new NullPointerException("value in a Node is required.");
        }
        this.value = value;
        this.flowStyle = flowStyle;
        this.useClassConstructor = resolved;
    }

    @Override
    public NodeId getNodeId() {
        return NodeId.mapping;
    }
}
