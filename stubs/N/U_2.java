// Stand-in for R8-merged androidx.compose.runtime objects: Composer.Empty and the SnapshotMutationPolicy objects (minified name)
package N;

/** kind 0: the Composer.Empty marker; 1..3: structural / referential / never-equal mutation policy. */
public final class U_2 implements standin.compose.Cell.Policy, runtime.ComposerEmpty, runtime.EmptySlot,
        app.ui.compose.EmptyMarker {
    public final int kind;

    public U_2(int kind) {
        this.kind = kind;
    }

    /** structuralEqualityPolicy() */
    public static final U_2 i = new U_2(1);
    /** referentialEqualityPolicy() */
    public static final U_2 j = new U_2(2);
    /** neverEqualPolicy() */
    public static final U_2 k = new U_2(3);

    @Override
    public int kind() {
        switch (kind) {
            case 2: return standin.compose.Cell.REFERENTIAL;
            case 3: return standin.compose.Cell.NEVER_EQUAL;
            default: return standin.compose.Cell.STRUCTURAL;
        }
    }

    @Override
    public String toString() {
        return kind == 0 ? "Empty" : "SnapshotMutationPolicy(" + kind + ")";
    }
}
