/*
 * Defers a call to infoRow until the composer invokes it. Captures the row's title, scale,
 * subtitle, optional count, message runtime, click transform and the caller's flags. When run, it
 * ORs 1 into the stored changed flags, passes them through BitMask.updateChangedFlags and forwards
 * everything with the stored default flags.
 */
package app.ralbelix.chat2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import runtime.BitMask;
import runtime.Composer;
import p0.ChatMessagesKt;
import kotlin.Unit;

public final class DeferredCallWrapper implements Function2 {
    /**
     * Taken from the constructor's last argument, after the flags, and used to choose the case in
     * invoke.
     */
    public final int variant;
    public final String title;
    public final float scale;
    public final String subtitle;
    public final Integer count;
    public final TavernMessageRuntime theme;
    public final Function1 onClick;
    /**
     * The caller's changed bits. invoke sets bit 1 on them before forwarding.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public DeferredCallWrapper(String str, float f, String str2, Integer num, TavernMessageRuntime messageRowState, Function1 transform, int i, int i2, int i3) {
        this.variant = i3;
        this.title = str;
        this.scale = f;
        this.subtitle = str2;
        this.count = num;
        this.theme = messageRowState;
        this.onClick = transform;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The integer argument is only unboxed and is not used for the call. The flags come from
        // the stored fields.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = BitMask.updateChangedFlags(this.changedFlags | 1);
                Function1 transform = this.onClick;
                int i = this.defaultFlags;
                ChatMessagesKt.infoRow(this.title, this.scale, this.subtitle, this.count, this.theme, transform, composer, changed, i);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = BitMask.updateChangedFlags(this.changedFlags | 1);
                Function1 transform2 = this.onClick;
                int i2 = this.defaultFlags;
                ChatMessagesKt.infoRow(this.title, this.scale, this.subtitle, this.count, this.theme, transform2, composer2, changed2, i2);
                return Unit.INSTANCE;
        }
    }
}
