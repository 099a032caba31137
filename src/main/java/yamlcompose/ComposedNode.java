// Stand-in for a composed org.yaml.snakeyaml.nodes.Node seen through the copied yaml.nodes model: keeps the real node (kept in src beside the copied yaml.nodes model it uses)
package yamlcompose;

import org.yaml.snakeyaml.nodes.NodeId;
import yaml.nodes.Node;
import yamlscan.ScanMark;

public final class ComposedNode extends Node {
    /** The node the real Composer built; the constructor stand-in hands it on. */
    public final org.yaml.snakeyaml.nodes.Node real;

    public ComposedNode(org.yaml.snakeyaml.nodes.Node real) {
        super(real.getTag(), ScanMark.snippet(real.getStartMark()), ScanMark.snippet(real.getEndMark()));
        this.real = real;
    }

    @Override
    public NodeId getNodeId() {
        return real.getNodeId();
    }
}
