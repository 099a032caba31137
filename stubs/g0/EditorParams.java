// Stand-in for androidx.compose.ui.graphics.Shadow (readable name in a minified package)
package g0;

/** A text shadow: packed colour, packed offset, blur radius. */
public final class EditorParams {
    /** Shadow.None: no shadow. */
    public static final EditorParams NONE = new EditorParams(s_2.b, 0L, 0f);

    public final long color;
    public final long offset;
    public final float blurRadius;

    public EditorParams(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EditorParams)) {
            return false;
        }
        EditorParams that = (EditorParams) other;
        return color == that.color && offset == that.offset && blurRadius == that.blurRadius;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(color) * 31 + Long.hashCode(offset)) * 31 + Float.hashCode(blurRadius);
    }
}
