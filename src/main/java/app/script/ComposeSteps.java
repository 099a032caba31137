package app.script;

/** A composer step sequence the screens share (MemoryScreenContent): close the current group, open a replace group, read its slot. */
public final class ComposeSteps {
    private ComposeSteps() {}

    /** end(isNode), then startReplaceGroup(key) and return its remembered value (the caller ends that group). */
    public static Object endAndRemember(N.p_2 composer, boolean isNode, int key) {
        composer.p(isNode);
        composer.U(key);
        return composer.K();
    }
}
