package status;

/** The status area has its content: value is what the content block draws. */
public final class Content implements StatusState {
    public final Object value;

    public Content(Object value) {
        this.value = value;
    }
}
