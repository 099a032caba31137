// Stand-in for org.yaml.snakeyaml.LoaderOptions (renamed package): the real options, with the field the loader reads
package yamlconfig;

import org.yaml.snakeyaml.LoaderOptions;

public final class ParserSettings {
    /** Whether a mapping may repeat a key (LoaderOptions.allowDuplicateKeys, true by default). */
    public boolean allowDuplicateKeys = true;
    private final LoaderOptions options = new LoaderOptions();

    /** The real LoaderOptions, brought up to date with the fields above. */
    public LoaderOptions toReal() {
        options.setAllowDuplicateKeys(allowDuplicateKeys);
        return options;
    }
}
