package status;

/** What a status area shows: its content (Content), a custom body (Custom), a wait (Loading) or nothing to show (Empty). */
public interface StatusState {
}
