// Stand-in for coil.compose.SubcomposeAsyncImageScope (readable alias; coil is not on the class path)
package image;

/** The receiver of a SubcomposeAsyncImage slot (loading / success / error). */
public interface AsyncImageScope {
}
