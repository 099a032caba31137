package app.guide;

/** The guide is being read: the guide screen shows a progress indicator (its initial state, also called GuideLoading). */
public final class IdleState implements UiState {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
