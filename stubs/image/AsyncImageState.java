// Stand-in for coil.compose.AsyncImagePainter.State.Loading (readable alias; coil is not on the class path)
package image;

/** The image is loading (the loading slot's argument). */
public class AsyncImageState extends coil.compose.AsyncImagePainter.State {
}
