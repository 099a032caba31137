/*
 * Abstract base for nodes that contain other nodes; SequenceNode.toString tests for it to avoid
 * printing nested contents.
 */
package yaml.nodes;

import parse.ErrorSnippet;
import org.yaml.snakeyaml.nodes.Tag;

public abstract class CollectionNode extends Node {

    public CollectionNode(Tag tag, ErrorSnippet startMark,
                          ErrorSnippet endMark) {
        super(tag, startMark, endMark);
    }

}
