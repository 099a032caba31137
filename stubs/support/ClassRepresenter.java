// Stand-in for SnakeYAML's merged Represent classes and PropertyUtils (kind 15), renamed package: PropertyUtils hands on to the real one
package support;

import org.yaml.snakeyaml.introspector.PropertyUtils;

public final class ClassRepresenter {
    /** Which merged role this is: 0 a representer entry, 15 the property utilities. */
    public final int kind;
    /** The real property utilities (kind 15 only). */
    public final PropertyUtils propertyUtils;

    public ClassRepresenter() {
        this(0);
    }

    public ClassRepresenter(int kind) {
        this.kind = kind;
        this.propertyUtils = kind == 15 ? new PropertyUtils() : null;
    }
}
