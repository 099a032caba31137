package app.text.paint;

import I2.Function0;

import J2.Intrinsics;
import J2.Lambda;

import g0.Brush;
import g0.ShaderBrush;

import t2.Unit;

import v0.FrameClock;

import x0.StatusLambda;

/**
 * Zero-argument function whose work depends on kind. Kind 0 builds a shader from the ShaderBrush
 * source at the given size. Any other kind sets the source host's clock frame to size.
 */
public final class LazyShaderFactory extends Lambda implements Function0 {
    public final int kind;
    public final long size;
    public final Object source;

    public LazyShaderFactory(int kind, long size, Object source) {
        super(0);
        this.kind = kind;
        this.source = source;
        this.size = size;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return ((ShaderBrush) ((Brush) this.source)).createShader(size);
            }
            default: {
                FrameClock clock = ((StatusLambda) this.source).getHost().getClock();
                Intrinsics.checkNotNull(clock);
                clock.setFrame(size);
                return Unit.INSTANCE;
            }
        }
    }
}
