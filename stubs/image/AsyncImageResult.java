// Stand-in for coil.compose.AsyncImagePainter.State.Error (readable alias; coil is not on the class path)
package image;

/** The image failed to load (the error slot's argument); throwable is why. */
public class AsyncImageResult extends coil.compose.AsyncImagePainter.State {
    public final Throwable throwable;

    public AsyncImageResult(Throwable throwable) {
        this.throwable = throwable;
    }
}
