package status;

/** The receiver of a status area's content block: the holder whose state it shows. */
public final class StatusScope {
    public final StatusHolder holder;

    public StatusScope(StatusHolder holder) {
        this.holder = holder;
    }
}
