// Stand-in for coil's Scale: FILL keeps both sides at least the target, FIT keeps the image inside it
package size;

public enum ScaleMode {
    FILL,
    FIT
}
