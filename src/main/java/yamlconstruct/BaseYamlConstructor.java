// Stand-in for org.yaml.snakeyaml.constructor.BaseConstructor (renamed package): hands on to a real Constructor (kept in src beside the copied yaml.nodes model it uses)
package yamlconstruct;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.constructor.Construct;
import org.yaml.snakeyaml.constructor.Constructor;
import org.yaml.snakeyaml.nodes.Tag;
import yaml.nodes.MappingNode;
import yaml.nodes.Node;
import yaml.nodes.NodeTuple;
import yaml.nodes.ScalarNode;
import yaml.nodes.SequenceNode;
import yamlcompose.ComposedNode;
import yamlscan.ScanMark;

/**
 * Wraps a SnakeYAML Constructor so callers can build objects from yaml.nodes trees: toReal turns
 * each node into a SnakeYAML node, and the wrapped constructor does the building, its private
 * tables reached by reflection.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class BaseYamlConstructor {
    /** The real constructor, opened up for constructObject. */
    private static final class Real extends Constructor {
        /**
         * The loader options go straight to SnakeYAML's Constructor, whose constructor fills
         * yamlConstructors before the outer constructor copies that table.
         */
        Real(LoaderOptions options) {
            super(options);
        }

        /**
         * Exposes the protected constructObject to the outer class, which calls it only from
         * constructDocument.
         */
        Object construct(org.yaml.snakeyaml.nodes.Node node) {
            return constructObject(node);
        }

        /**
         * Returns the live yamlConstructors map, not a copy; the outer constructor only reads it.
         */
        Map<Tag, Construct> constructs() {
            return yamlConstructors;
        }
    }

    private final Real real;
    /** The real constructor's per-document tables (cleared after each document). */
    public final HashMap constructedObjects;
    // Like constructedObjects, this is the wrapped constructor's own object read by reflection, so
    // a change made through either reference is seen by both.
    public final HashSet recursiveObjects;
    /** The constructs by tag (BaseConstructor.yamlConstructors). */
    public final Map constructors = new LinkedHashMap();

    public BaseYamlConstructor(LoaderOptions options) {
        // real must be assigned first, because field() reads the private fields from it.
        this.real = new Real(options);
        this.constructedObjects = (HashMap) field("constructedObjects");
        this.recursiveObjects = (HashSet) field("recursiveObjects");
        // Copies the construct table once, in its iteration order, wrapping each Construct so it
        // accepts yaml.nodes nodes; tags registered on the wrapped constructor later do not appear
        // here.
        for (Map.Entry<Tag, Construct> entry : real.constructs().entrySet()) {
            constructors.put(entry.getKey(), new ConstructorStrategy(entry.getValue()));
        }
    }

    /** constructObject(node) of the document's root; fillRecursive and clearing are the caller's. */
    public Object constructDocument(Node node) {
        // A ComposedNode reaches SnakeYAML as the very node the composer built, while copied-model
        // nodes become freshly built SnakeYAML nodes.
        return real.construct(toReal(node));
    }

    /** fillRecursive(): sets the values of recursive structures once the document is built. */
    public void fillRecursive() {
        try {
            // getDeclaredMethod finds only methods declared on the named class, and fillRecursive
            // is private to BaseConstructor, so the lookup is on that class and not on
            // Constructor.
            Method method = org.yaml.snakeyaml.constructor.BaseConstructor.class.getDeclaredMethod("fillRecursive");
            method.setAccessible(true);
            method.invoke(real);
        } catch (InvocationTargetException e) {
            // A RuntimeException from fillRecursive is rethrown unchanged, so callers see
            // SnakeYAML's own exception; any other cause is wrapped.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object field(String name) {
        try {
            // Both fields are declared on BaseConstructor, which is why the lookup names that
            // class.
            Field field = org.yaml.snakeyaml.constructor.BaseConstructor.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The real SnakeYAML node of a node of the copied model. */
    public static org.yaml.snakeyaml.nodes.Node toReal(Node node) {
        // A node from the composer is unwrapped and returned as it is, not rebuilt.
        if (node instanceof ComposedNode) {
            return ((ComposedNode) node).real;
        }
        if (node instanceof ScalarNode) {
            ScalarNode scalar = (ScalarNode) node;
            // Scalars are always rebuilt with PLAIN style, keeping tag, resolved flag, value and
            // both marks.
            return new org.yaml.snakeyaml.nodes.ScalarNode(scalar.tag, scalar.useClassConstructor, scalar.value,
                    ScanMark.mark(scalar.startMark), ScanMark.mark(scalar.endMark), DumperOptions.ScalarStyle.PLAIN);
        }
        if (node instanceof SequenceNode) {
            SequenceNode sequence = (SequenceNode) node;
            List<org.yaml.snakeyaml.nodes.Node> values = new ArrayList<>();
            // Children are converted recursively, so a tree mixing ComposedNode and copied nodes
            // becomes one SnakeYAML tree.
            for (Object value : sequence.values) {
                values.add(toReal((Node) value));
            }
            return new org.yaml.snakeyaml.nodes.SequenceNode(sequence.tag, sequence.useClassConstructor, values,
                    ScanMark.mark(sequence.startMark), ScanMark.mark(sequence.endMark), DumperOptions.FlowStyle.AUTO);
        }
        if (node instanceof MappingNode) {
            MappingNode mapping = (MappingNode) node;
            List<org.yaml.snakeyaml.nodes.NodeTuple> tuples = new ArrayList<>();
            for (Object tuple : mapping.value) {
                NodeTuple pair = (NodeTuple) tuple;
                tuples.add(new org.yaml.snakeyaml.nodes.NodeTuple(toReal(pair.keyNode), toReal(pair.valueNode)));
            }
            // A null flow style becomes AUTO; otherwise the constant is matched by name, so a name
            // missing from DumperOptions.FlowStyle makes valueOf throw IllegalArgumentException.
            DumperOptions.FlowStyle style = mapping.flowStyle == null ? DumperOptions.FlowStyle.AUTO
                    : DumperOptions.FlowStyle.valueOf(mapping.flowStyle.name());
            return new org.yaml.snakeyaml.nodes.MappingNode(mapping.tag, mapping.useClassConstructor, tuples,
                    ScanMark.mark(mapping.startMark), ScanMark.mark(mapping.endMark), style);
        }
        // Every other node kind ends here; ConstructorStrategy turns a null node into null before
        // it can reach this method.
        throw new IllegalArgumentException("No constructor input for node " + node.getNodeId());
    }
}
