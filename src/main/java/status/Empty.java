package status;

/** The status area has nothing to show. */
public final class Empty implements StatusState {
    public static final Empty INSTANCE = new Empty();

    private Empty() {}
}
