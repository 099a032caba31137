// Stand-in for androidx.compose.animation.SizeTransform (minified name)
package m;

/** a = sizeAnimationSpec: (initialSize, targetSize) -> the finite animation spec. */
public class W_2 {
    public final I2.e_2 a;

    public W_2(I2.e_2 sizeAnimationSpec) {
        this.a = sizeAnimationSpec;
    }
}
