package app.guide;

/** No guide could be read (GuideLoader's result when no asset parses): the guide screen shows only its close button. */
public final class LoadingState implements UiState {
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }

    @Override
    public String toString() {
        return "Unavailable";
    }
}
