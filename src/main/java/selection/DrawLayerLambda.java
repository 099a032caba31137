/*
 * Draws a layer into a draw scope when a supplied condition holds, either as is or mirrored.
 * invoke resets the scope first and evaluates the condition on each run. It then draws the layer
 * directly, or wraps the draw in a saved state that is restored afterwards.
 */
package selection;

import drawing.StateHolder;
import drawing.ViewModelProviderImpl;
import drawing.DrawContext;
import graphics.LayerClip;
import graphics.LayerPaint;
import node.DrawScopeImpl;
import runtime.ComposeRuntime;
import kotlin.Unit;

public final class DrawLayerLambda extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * Evaluated on every invocation, so the decision follows current state rather than the state
     * at construction; it must return a Boolean.
     */
    public final kotlin.jvm.functions.Function0 condition;
    public final boolean useScale;
    public final LayerPaint paint;
    public final LayerClip clip;

    public DrawLayerLambda(kotlin.jvm.functions.Function0 condition, boolean useScale, LayerPaint paint, LayerClip clip) {
        super(1);
        this.condition = condition;
        this.useScale = useScale;
        this.paint = paint;
        this.clip = clip;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DrawScopeImpl drawScopeImpl = (DrawScopeImpl) obj;
        drawScopeImpl.reset();
        if (((Boolean) this.condition.invoke()).booleanValue()) {
            boolean useScale = this.useScale;
            LayerClip layerClip = this.clip;
            LayerPaint layerPaint = this.paint;
            DrawContext drawContext = drawScopeImpl.drawContext;
            if (useScale) {
                // The size and timestamp are read before the state cursor begins, so that restore
                // can return the state holder to the point saved here.
                long layerSize = drawContext.getLayerSize();
                StateHolder stateHolder = drawContext.stateHolder;
                long timestamp = stateHolder.getTimestamp();
                stateHolder.getStateCursor().begin();
                try {
                    // Mirrors the layer horizontally before drawing it.
                    ((ViewModelProviderImpl) stateHolder.first).applyScale(-1.0f, 1.0f, layerSize);
                    drawContext.drawLayer(layerPaint, layerClip);
                } finally {
                    ComposeRuntime.restore(stateHolder, timestamp);
                }
            } else {
                drawContext.drawLayer(layerPaint, layerClip);
            }
        }
        return Unit.INSTANCE;
    }
}
