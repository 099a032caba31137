// Stand-in for org.yaml.snakeyaml.representer.BaseRepresenter (renamed package): its representer tables and styles
package yamlout;

import app.yaml.FlowStyle;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import org.yaml.snakeyaml.DumperOptions.ScalarStyle;
import support.ClassRepresenter;

@SuppressWarnings({"rawtypes"})
public class SerializerSettings {
    /** Representers by exact class; the null key holds the representer of null. */
    public final HashMap representers = new HashMap();
    /** Representers by base type, tried in insertion order. */
    public final Map multiRepresenters = new LinkedHashMap();
    public ScalarStyle scalarStyle;
    public FlowStyle flowStyle;
    public ClassRepresenter propertyUtils;
    public boolean explicitPropertyUtils;
}
