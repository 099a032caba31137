// Stand-in for org.yaml.snakeyaml.constructor.Constructor (renamed package): the real constructor with the settings the loader shares (kept in src beside the copied yaml.nodes model it uses)
package yamlconstruct;

import java.util.HashMap;
import java.util.Map;
import support.ClassRepresenter;
import yamlconfig.ParserSettings;

@SuppressWarnings({"rawtypes"})
public final class YamlConstructor extends BaseYamlConstructor {
    /** The loader options it was made with (BaseConstructor.loadingConfig). */
    public final ParserSettings settings;
    public ClassRepresenter propertyUtils;
    public boolean explicitPropertyUtils;
    /** Type descriptions by class (app.yaml.TypeDescription values). */
    public final Map typeDefinitions = new HashMap();
    public boolean allowDuplicateKeys;

    public YamlConstructor(ParserSettings settings) {
        super(settings.toReal());
        this.settings = settings;
        this.allowDuplicateKeys = settings.allowDuplicateKeys;
    }
}
