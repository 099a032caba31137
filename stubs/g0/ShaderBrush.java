// Stand-in for androidx.compose.ui.graphics.ShaderBrush (readable name in a minified package)
package g0;

import java.util.List;

/** A brush drawn through a shader made for a size (packed floats: width high, height low 32 bits). */
public abstract class ShaderBrush implements Brush {
    public abstract android.graphics.Shader createShader(long size);

    /** Linear gradient over colours (packed Compose colours, boxed g0.s_2 or Long). */
    public static final class Linear extends ShaderBrush {
        public final int[] colors;
        public final boolean vertical;

        public Linear(List<?> colors, boolean vertical) {
            this.colors = new int[colors.size()];
            for (int i = 0; i < this.colors.length; i++) {
                Object c = colors.get(i);
                long v = c instanceof s_2 ? ((s_2) c).a_2 : ((Number) c).longValue();
                this.colors[i] = s_2.argb(v);
            }
            this.vertical = vertical;
        }

        @Override
        public android.graphics.Shader createShader(long size) {
            float w = Float.intBitsToFloat((int) (size >>> 32));
            float h = Float.intBitsToFloat((int) size);
            return new android.graphics.LinearGradient(0f, 0f, vertical ? 0f : w, vertical ? h : 0f, colors, null,
                    android.graphics.Shader.TileMode.CLAMP);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Linear && ((Linear) o).vertical == vertical && java.util.Arrays.equals(((Linear) o).colors, colors);
        }

        @Override
        public int hashCode() {
            return java.util.Arrays.hashCode(colors) * 2 + (vertical ? 1 : 0);
        }

        @Override
        public String toString() {
            return (vertical ? "verticalGradient" : "horizontalGradient") + java.util.Arrays.toString(colors);
        }
    }
}
