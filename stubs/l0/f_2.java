// Stand-in for androidx.compose.ui.graphics.vector.ImageVector (minified name)
package l0;

/** A vector image: only its name matters to the recorded tree. */
public class f_2 implements vector.IconSpec, icons.IconSpec, vectors.IconSpec, vector.ImageVector,
        androidx.compose.ui.graphics.vector.ImageVector, vector.VectorImage {
    public final String name;

    public f_2(String name) {
        this.name = name;
    }
}
