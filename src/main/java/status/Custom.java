package status;

/** The status area shows the caller's own body (ContentBlock's captured content), given value. */
public final class Custom implements StatusState {
    public final Object value;

    public Custom(Object value) {
        this.value = value;
    }
}
