package app.guide;

/** State of the guide screen: IdleState (still loading: progress shown), LoadingState (no guide could be read) or ReadyState (the pages). */
public interface UiState {
}
