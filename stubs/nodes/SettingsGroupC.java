// Stand-in for org.yaml.snakeyaml.nodes.Tag as the copied app.yaml.TypeDescription names it (renamed package): wraps the real tag
package nodes;

import org.yaml.snakeyaml.nodes.Tag;

public final class SettingsGroupC {
    public final Tag tag;

    public SettingsGroupC(Tag tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return tag.toString();
    }
}
