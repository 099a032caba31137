// Stand-in for org.yaml.snakeyaml.resolver.Resolver (renamed package): the real resolver, filled by the caller's addResolver calls
package yamlresolve;

import java.util.HashMap;
import java.util.regex.Pattern;
import org.yaml.snakeyaml.nodes.Tag;
import org.yaml.snakeyaml.resolver.Resolver;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ScalarScanner extends Resolver {
    public static final Pattern BOOL_PATTERN = Resolver.BOOL;
    public static final Pattern INT_PATTERN = Resolver.INT;
    public static final Pattern FLOAT_PATTERN = Resolver.FLOAT;
    public static final Pattern MERGE_PATTERN = Resolver.MERGE;
    public static final Pattern NULL_PATTERN = Resolver.NULL;
    public static final Pattern EMPTY_PATTERN = Resolver.EMPTY;
    public static final Pattern TIMESTAMP_PATTERN = Resolver.TIMESTAMP;
    public static final Pattern YAML_PATTERN = Resolver.YAML;

    /** The implicit resolvers by first character (Resolver.yamlImplicitResolvers). */
    public HashMap resolvers;

    public ScalarScanner() {
        super();
        this.resolvers = (HashMap) this.yamlImplicitResolvers;
    }

    /** The caller registers the implicit resolvers itself (see addResolver), so none are added here. */
    @Override
    protected void addImplicitResolvers() {
        this.yamlImplicitResolvers = new HashMap();
    }

    /** addImplicitResolver(tag, regexp, first, limit), into the table the caller set in resolvers. */
    public void addResolver(Tag tag, Pattern regexp, String first, int limit) {
        this.yamlImplicitResolvers = this.resolvers;
        addImplicitResolver(tag, regexp, first, limit);
    }
}
