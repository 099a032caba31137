/*
 * Android TextPaint that remembers the last brush, shader size, draw style, shadow, decoration and
 * blend mode applied to it, so a setter given an equal value leaves the paint untouched. Shader
 * brushes do not build their shader directly: applyBrush stores a state that LazyShaderFactory
 * computes lazily, replaces it only when the brush or size changes, and reads it to set the
 * shader. Blend mode, stroke settings and shaders go through one PaintHelper, created on first use
 * and kept afterwards.
 */
package app.text.paint;

import kotlin.jvm.internal.Intrinsics;

import L2.VirtualApiUtils;

import runtime.ProvidedComputation;
import N.StateFactory;

import R0.TextDecoration;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

import f0.Offset;
import f0.Size;

import g0.Brush;
import g0.EditorParams;
import g0.PaintHelper;
import g0.ShaderBrush;
import g0.ShapeSource;
import g0.SolidColor;

import i0.DrawStyle;
import i0.Fill;
import i0.Stroke;

public final class StyledTextPaint extends TextPaint {
    public i0.DrawStyle drawStyle;
    /**
     * Lazily computed shader for brush at shaderSize; it is null while no shader brush is active.
     */
    public ProvidedComputation shaderState;
    public Brush brush;
    public Size shaderSize;
    public EditorParams shadow;
    public TextDecoration textDecoration;
    public PaintHelper platformPaint;
    public int blendMode;

    /**
     * Creates the helper on the first call and returns that same instance after that.
     */
    public final PaintHelper getPlatformPaint() {
        PaintHelper paintHelper = this.platformPaint;
        if (paintHelper == null) {
            paintHelper = new PaintHelper(this);
            this.platformPaint = paintHelper;
        }
        return paintHelper;
    }

    public final void setBlendMode(int blendMode) {
        // blendMode starts at 0, so a first call with 0 returns here without touching the paint.
        if (blendMode == this.blendMode) {
            return;
        } else {
            this.getPlatformPaint().setBlendMode(blendMode);
        }
        this.blendMode = blendMode;
    }

    public final void applyBrush(Brush brush, long size, float alpha) {
        Shader shader = null;
        // A null brush drops every cached shader field and removes the shader, so the next shader
        // brush always builds a new state.
        if (brush == null) {
            this.shaderState = null;
            this.brush = null;
            this.shaderSize = null;
            this.setShader(null);
            return;
        }
        if ((brush instanceof SolidColor)) {
            // scaleLength combines the alpha with the brush's value, and the result is applied as
            // a plain color, which also clears the shader state.
            this.applySolidColor(VirtualApiUtils.scaleLength((alpha), ((SolidColor) brush).value));
            return;
        }
        // Brushes of any other type leave the paint as it was.
        if ((brush instanceof ShaderBrush)) {
            // A new state is needed when the brush differs, or when it is the same brush but there
            // is no cached size or the size differs; brush B at S1 and then at S1 again reuses the
            // state, while B at S2 rebuilds it.
            boolean bl = Intrinsics.areEqual(this.brush, brush);
            boolean bl2 = false;
            if (bl) {
                Size current = this.shaderSize;
                if (current == null || !Size.isSame(current.packedSize, size)) {
                    bl2 = true;
                }
            } else {
                bl2 = true;
            }
            // 9205357640488583168L is the packed (NaN, NaN) value of an unspecified size
            if (bl2 && size != 9205357640488583168L) {
                this.brush = brush;
                this.shaderSize = new Size(size);
                this.shaderState = StateFactory.createState(new LazyShaderFactory(0, size, brush));
            }
            PaintHelper paintHelper = this.getPlatformPaint();
            ProvidedComputation providedComputation = this.shaderState;
            if (providedComputation != null) {
                shader = (Shader) providedComputation.getValue();
            }
            paintHelper.setShader(shader);
            // Alpha is set on the paint separately from the shader; a NaN alpha leaves it
            // unchanged.
            TextDrawKt.setPaintAlpha(this, alpha);
        }
    }

    public final void applySolidColor(long packedSize) {
        // 16L is the packed value of an unspecified color
        if (packedSize == 16L) return;
        // The long is a packed color converted to ARGB; because a plain color replaces the shader,
        // all shader state is dropped as well.
        this.setColor(ShapeSource.toArgb(packedSize));
        this.shaderState = null;
        this.brush = null;
        this.shaderSize = null;
        this.setShader(null);
    }

    public final void setDrawStyle(i0.DrawStyle drawStyle) {
        if (drawStyle == null) return;
        // Null is ignored above and an equal style is ignored here; in both cases the paint is
        // left as it is.
        if (this.drawStyle == null || !Intrinsics.areEqual(this.drawStyle, drawStyle)) {
            this.drawStyle = drawStyle;
            if (drawStyle.equals(Fill.INSTANCE)) {
                this.setStyle(Paint.Style.FILL);
                return;
            }
            // A style that is neither Fill nor Stroke is recorded but changes nothing on the
            // paint.
            if ((drawStyle instanceof Stroke)) {
                // Switches the style through the helper, then copies width, miter, join and cap
                // from the Stroke; the path effect is always cleared.
                this.getPlatformPaint().setStyle(1);
                PaintHelper paintHelper = this.getPlatformPaint();
                Stroke stroke = (Stroke) drawStyle;
                paintHelper.setStrokeWidth(stroke.width);
                this.getPlatformPaint().paint.setStrokeMiter(stroke.miter);
                this.getPlatformPaint().setStrokeJoin(stroke.join);
                this.getPlatformPaint().setStrokeCap(stroke.cap);
                this.getPlatformPaint().paint.setPathEffect(null);
            }
        }
    }

    public final void setShadow(EditorParams shadow) {
        if (shadow == null) return;
        if (this.shadow == null || !Intrinsics.areEqual(this.shadow, shadow)) {
            this.shadow = shadow;
            if (shadow.equals(EditorParams.NONE)) {
                this.clearShadowLayer();
                return;
            }
            // Android removes the shadow layer when the radius is 0, so a zero blur is sent as
            // Float.MIN_VALUE to keep a sharp shadow.
            this.setShadowLayer(
                this.shadow.blurRadius == 0.0f ? Float.MIN_VALUE : this.shadow.blurRadius,
                Offset.getX(this.shadow.offset),
                Offset.getY(this.shadow.offset),
                ShapeSource.toArgb(this.shadow.color)
            );
        }
    }

    public final void setTextDecoration(TextDecoration textDecoration) {
        if (textDecoration == null) return;
        if (this.textDecoration == null || !Intrinsics.areEqual(this.textDecoration, textDecoration)) {
            this.textDecoration = textDecoration;
            // (mask | 1) == mask holds only when bit 1 is set, and likewise for bit 2; mask 3
            // turns on both underline and strike-through, while mask 2 turns on strike-through
            // only.
            int mask = this.textDecoration.mask;
            this.setUnderlineText((mask | 1) == mask);
            TextDecoration decoration = this.textDecoration;
            decoration.getClass();
            int mask2 = decoration.mask;
            this.setStrikeThruText((mask2 | 2) == mask2);
        }
    }

    public StyledTextPaint(int flags) {
        super(flags);
    }
}
