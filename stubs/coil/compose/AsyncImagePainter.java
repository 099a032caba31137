// Stand-in for coil.compose.AsyncImagePainter (coil is not on the class path)
package coil.compose;

/**
 * The painter of an AsyncImage: it keeps the state of its image request, which the request's flow reports through
 * updateState (app.debug.StatusLambda). The stand-in loads nothing itself (image.AsyncImages shows the request).
 */
public class AsyncImagePainter {
    /** A request's state; image.AsyncImageState (Loading) and image.AsyncImageResult (Error) are its kinds. */
    public static class State {
    }

    private volatile State state;

    public final State getState() {
        return state;
    }

    public final void updateState(State state) {
        this.state = state;
    }
}
