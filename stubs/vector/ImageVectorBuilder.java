// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder (readable alias)
package vector;

/**
 * ImageVector.Builder under its readable name (a l0.e_2): addPath = addPath$default(builder, pathData, fill, stroke,
 * fillAlpha, strokeLineCap, strokeLineJoin, strokeAlpha, mask), build() = the ImageVector (l0.e_2.b).
 */
public class ImageVectorBuilder extends l0.e_2 {
    public ImageVectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode,
            boolean autoMirror, int mask) {
        super(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, mask);
    }

    public static ImageVectorBuilder addPath(ImageVectorBuilder builder, Object pathData, Object fill, Object stroke, float fillAlpha,
            int strokeLineCap, int strokeLineJoin, float strokeAlpha, int mask) {
        l0.e_2.a(builder, pathData, fill, stroke, fillAlpha, strokeLineCap, strokeLineJoin, strokeAlpha, mask);
        return builder;
    }

    public l0.f_2 build() {
        return b();
    }
}
