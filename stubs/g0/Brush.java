// Stand-in for androidx.compose.ui.graphics.Brush (readable name in a minified package)
package g0;

import java.util.List;

/** A brush: SolidColor (g0.P_2) or a ShaderBrush (gradients build a real android.graphics shader). */
public interface Brush {
    /** Brush.verticalGradient(colors): top to bottom over the area the shader is made for. */
    static Brush verticalGradient(List<?> colors) {
        return new ShaderBrush.Linear(colors, true);
    }

    /** Brush.horizontalGradient(colors) */
    static Brush horizontalGradient(List<?> colors) {
        return new ShaderBrush.Linear(colors, false);
    }
}
