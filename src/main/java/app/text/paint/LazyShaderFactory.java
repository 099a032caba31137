/*
 * No-argument function whose action depends on kind. Kind 0 creates a shader from the ShaderBrush
 * source at the packed size. Any other kind sets that size as the frame on the clock of a
 * StatusLambda host and returns Unit.
 */
package app.text.paint;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import g0.Brush;
import g0.ShaderBrush;

import kotlin.Unit;

import v0.FrameClock;

import x0.StatusLambda;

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
                // Throws when the host has no clock, before any frame is set.
                Intrinsics.checkNotNull(clock);
                clock.setFrame(size);
                return Unit.INSTANCE;
            }
        }
    }
}
