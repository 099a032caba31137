/*
 * Leaf node whose kind is always reported as anchor; it stores nothing beyond the tag and marks
 * kept by Node.
 */
package yaml.nodes;

import parse.ErrorSnippet;
import org.yaml.snakeyaml.nodes.NodeId;
import org.yaml.snakeyaml.nodes.Tag;

/**
 * Node of kind {@link NodeId#anchor}.
 */
public final class AnchorNode extends Node {

    public AnchorNode(Tag tag, ErrorSnippet startMark, ErrorSnippet endMark) {
        super(tag, startMark, endMark);
    }

    @Override
    public final NodeId getNodeId() {
        return NodeId.anchor;
    }

}
