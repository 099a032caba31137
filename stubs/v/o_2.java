// Stand-in for a measured lazy-layout item size (minified name): o = the packed IntSize (width high, height low)
package v;

/** The stand-in measures nothing: a size is the packed value it was given. */
public final class o_2 {
    public long o;

    public o_2(long packedSize) {
        this.o = packedSize;
    }
}
