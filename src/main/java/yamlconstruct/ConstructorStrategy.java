// Stand-in for org.yaml.snakeyaml.constructor.Construct (renamed package): a real construct taking the copied node model (kept in src beside the copied yaml.nodes model it uses)
package yamlconstruct;

import org.yaml.snakeyaml.constructor.Construct;
import yaml.nodes.Node;

public final class ConstructorStrategy {
    private final Construct real;

    public ConstructorStrategy(Construct real) {
        this.real = real;
    }

    /** construct(node); a null node (empty document) is handed on as null. */
    public Object construct(Node node) {
        return real.construct(node == null ? null : BaseYamlConstructor.toReal(node));
    }
}
