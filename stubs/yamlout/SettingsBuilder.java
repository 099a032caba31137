// Stand-in for org.yaml.snakeyaml.representer.Representer (renamed package): the representer tables the Yaml loader sets up
package yamlout;

import app.yaml.FlowStyle;

public final class SettingsBuilder extends SerializerSettings {
    /** BaseRepresenter starts with the AUTO flow style and no scalar style. */
    public SettingsBuilder() {
        super();
        this.flowStyle = FlowStyle.AUTO;
    }
}
