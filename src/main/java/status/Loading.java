package status;

/** The status area waits for its content. */
public final class Loading implements StatusState {
    public static final Loading INSTANCE = new Loading();

    private Loading() {}
}
