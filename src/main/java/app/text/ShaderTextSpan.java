/*
 * At construction, creates a state value holding an initial Size and a derived computation that is
 * handed this span. Each updateDrawState call sets the paint alpha from the fixed alpha field,
 * then reads the derived value and installs it as the paint's shader.
 */
package app.text;

import common.IndexedLambda;

import runtime.ComposerEmpty;
import runtime.BitMask;
import runtime.ProvidedComputation;
import runtime.MutableValue;

import app.text.paint.TextDrawKt;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import geometry.Size;

import brush.ShaderBrush;

/**
 * Text span that applies the given alpha and a lazily derived shader to the paint.
 */
public final class ShaderTextSpan extends CharacterStyle implements UpdateAppearance {

    public final ShaderBrush brush;
    public final float alpha;

    public final MutableValue dimensions;
    public final ProvidedComputation shaderLazy;


    public ShaderTextSpan(ShaderBrush brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        this.dimensions = BitMask.createState(new Size(9205357640488583168L), ComposerEmpty.defaultPolicy);
        this.shaderLazy = BitMask.createDerived(new IndexedLambda(18, this));
    }

    @Override
    public final void updateDrawState(TextPaint p) {
        TextDrawKt.setPaintAlpha(p, this.alpha);
        // The derived value must be a Shader or null, or this cast throws.
        p.setShader((Shader) this.shaderLazy.getValue());
    }
}
