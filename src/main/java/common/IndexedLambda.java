// Stand-in for an R8-merged kotlin Function0 (kind 18: the shader of androidx.compose.ui.text's ShaderBrushSpan)
package common;

import app.text.ShaderTextSpan;
import geometry.Size;
import kotlin.jvm.functions.Function0;

public final class IndexedLambda implements Function0<Object> {
    public final int kind;
    public final Object target;

    public IndexedLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 18: the span brush's shader for the span's current size, null while the size is unspecified or empty. */
    @Override
    public Object invoke() {
        if (kind != 18) {
            throw new IllegalStateException("IndexedLambda kind " + kind);
        }
        ShaderTextSpan span = (ShaderTextSpan) target;
        Size size = (Size) span.dimensions.getValue();
        if (size.isUnspecified() || size.isEmpty()) {
            return null;
        }
        return span.brush.createShader(size.packedValue);
    }
}
