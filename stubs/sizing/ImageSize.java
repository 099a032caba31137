// Stand-in for coil.size.Size (readable alias; size.TargetSize, the stand-in's Size, implements it)
package sizing;

/** The size an image request decodes to; a null side is undefined. */
public interface ImageSize {
    Integer width();

    Integer height();
}
