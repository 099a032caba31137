// Stand-in for org.yaml.snakeyaml.reader.StreamReader (renamed package): reads the YAML text through the real reader
package yamlinput;

import org.yaml.snakeyaml.reader.StreamReader;

public final class StringInput {
    /** The real reader the parser scans. */
    public final StreamReader reader;

    public StringInput(String yaml) {
        this.reader = new StreamReader(yaml);
    }
}
