// Stand-in for androidx.compose.ui.graphics.drawscope.DrawTransform (R8-merged with a project class; readable alias)
package drawing;

/** Transforms the holder's canvas. */
public final class ViewModelProviderImpl {
    public final StateHolder holder;

    public ViewModelProviderImpl(StateHolder holder) {
        this.holder = holder;
    }

    /** scale(scaleX, scaleY, pivot): pivot is a packed Offset. */
    public void applyScale(float scaleX, float scaleY, long pivot) {
        float px = Float.intBitsToFloat((int) (pivot >>> 32));
        float py = Float.intBitsToFloat((int) pivot);
        holder.canvas.scale(scaleX, scaleY, px, py);
    }
}
