/*
 * Base of the representation tree. Each node carries a required tag, start and end marks and two
 * flags, and each subclass reports its own kind through getNodeId.
 */
package yaml.nodes;

import parse.ErrorSnippet;
import org.yaml.snakeyaml.nodes.NodeId;
import org.yaml.snakeyaml.nodes.Tag;

/**
 * This is the main structure of the representation tree.
 */
public abstract class Node {
    public final Tag tag;
    public final ErrorSnippet startMark;
    /**
     * Not final, unlike startMark, so it can be set after construction.
     */
    public ErrorSnippet endMark;
    /**
     * Always Object.class for every node, since the constructor gives no other choice.
     */
    public final Class type;
    public boolean resolved;
    /**
     * Starts true; ScalarNode and SequenceNode overwrite it with their resolved argument.
     */
    public boolean useClassConstructor;

    public Node(Tag tag, ErrorSnippet startMark,
                ErrorSnippet endMark) {
        // Only the tag is required; null start and end marks are accepted.
        if (tag == null) {
            throw new NullPointerException("tag in a Node is required.");
        }
        this.tag = tag;
        this.startMark = startMark;
        this.endMark = endMark;
        this.type = Object.class;
        this.resolved = false;
        this.useClassConstructor = true;
    }

    public abstract NodeId getNodeId();

}
