// Stand-in for androidx.compose.ui.graphics.GraphicsLayerModifierKt (graphicsLayer with defaults; minified name)
package androidx.compose.ui.graphics;

/** graphicsLayer(scaleX, scaleY, alpha, translationX, translationY, shape, clip, mask): drawing only, the modifier is unchanged. */
public final class a {
    public static Z.q_2 b(Z.q_2 modifier, float scaleX, float scaleY, float alpha, float translationX, float translationY,
            Object shape, boolean clip, int mask) {
        return modifier;
    }
}
