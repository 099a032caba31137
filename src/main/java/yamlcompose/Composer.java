// Stand-in for org.yaml.snakeyaml.composer.Composer (renamed package): hands on to the real composer over the same parser (kept in src beside the copied yaml.nodes model it uses)
package yamlcompose;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;
import org.yaml.snakeyaml.comments.CommentType;
import yaml.nodes.Node;
import yamlconfig.ParserSettings;
import yamlparser.ParserScanner;
import yamlresolve.ScalarScanner;

@SuppressWarnings({"rawtypes"})
public final class Composer {
    private final org.yaml.snakeyaml.composer.Composer real;
    /** Comments before and after a document (Composer.blockCommentsCollector). */
    public final StateHolder stateHolder;
    /** The real composer's anchor table and recursion set (cleared after each document). */
    public final Map anchors;
    public final Set recursiveNodes;

    public Composer(ParserScanner scanner, ScalarScanner resolver, ParserSettings settings) {
        this.real = new org.yaml.snakeyaml.composer.Composer(scanner.parser, resolver, settings.toReal());
        this.stateHolder = new StateHolder(scanner.parser, CommentType.BLANK_LINE, CommentType.BLOCK);
        this.anchors = (Map) field("anchors");
        this.recursiveNodes = (Set) field("recursiveNodes");
    }

    /** composeNode(parent): the real (private) composeNode, its result seen as a yaml.nodes.Node. */
    public Node composeNode(Node parent) {
        org.yaml.snakeyaml.nodes.Node realParent = parent instanceof ComposedNode ? ((ComposedNode) parent).real : null;
        try {
            Method method = org.yaml.snakeyaml.composer.Composer.class.getDeclaredMethod("composeNode", org.yaml.snakeyaml.nodes.Node.class);
            method.setAccessible(true);
            return new ComposedNode((org.yaml.snakeyaml.nodes.Node) method.invoke(real, realParent));
        } catch (InvocationTargetException e) {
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
            Field field = org.yaml.snakeyaml.composer.Composer.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
