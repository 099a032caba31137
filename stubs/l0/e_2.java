// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder (minified name)
package l0;

import java.util.ArrayList;
import java.util.List;

/**
 * new e_2(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, mask):
 * collects paths (a = addPath$default) and builds (b) the ImageVector. Drawing is not run: the image
 * keeps its name and the path data it was given.
 */
public class e_2 {
    public final String name;
    public final List<Object[]> paths = new ArrayList<>();
    private boolean built;

    public e_2(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int mask) {
        this.name = name;
    }

    /** addPath$default(builder, pathData, fill, ...mask): adds one path. */
    public static e_2 a(e_2 builder, Object pathData, Object fill, Object stroke, float fillAlpha, int strokeLineCap, int strokeLineJoin, float strokeAlpha, int mask) {
        builder.check();
        builder.paths.add(new Object[] {pathData, fill, stroke});
        return builder;
    }

    /** build() */
    public f_2 b() {
        check();
        built = true;
        return standin.compose.Icons.get(name);
    }

    private void check() {
        if (built) throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
    }
}
