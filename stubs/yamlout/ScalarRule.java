// Stand-in for SnakeYAML's merged SafeRepresenter scalar representers (renamed package); kind: 0 Number, 1 primitive array, 2 Set, 3 String, 4 UUID
package yamlout;

public final class ScalarRule {
    public final int kind;

    public ScalarRule(int kind) {
        this.kind = kind;
    }
}
