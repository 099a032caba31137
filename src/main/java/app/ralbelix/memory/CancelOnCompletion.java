/*
 * Wraps a p3.i_2 call as a one-argument handler that calls the call's e() method. EmbeddingRequest
 * registers kind 0 with the coroutine job's invokeOnCompletion right after creating the call, and
 * disposes that registration once the response is handled. The kind picks the branch: kind 0 calls
 * e() unconditionally, while kinds 1 to 17 and any other value share one guarded body that calls
 * e() only while the call's p field is false. Every path returns Unit.INSTANCE.
 */
package app.ralbelix.memory;

import kotlin.Unit;

public final class CancelOnCompletion implements I2.c_2 {
    /**
     * Branch selector fixed at construction; values outside 0 to 17 take the default branch, which
     * acts exactly like kinds 1 to 17.
     */
    public final int kind;
    /**
     * The call the handler acts on; the registering code keeps using this same instance, so e()
     * may run while that code is between executing the call and disposing the handle.
     */
    public final p3.i_2 call;

    public CancelOnCompletion(p3.i_2 call, int i) {
        this.kind = i;
        this.call = call;
    }

    /**
     * Receives the completion cause. A null argument passes every cast, while a non-Throwable
     * argument makes the cast throw ClassCastException before e() is reached.
     */
    @Override
    public final Object i(Object obj) {
        // Every branch returns Unit.INSTANCE. The Throwable argument is only cast and never read.
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Kind 0 skips the p check, so e() runs even when p is already true.
            case 0:
                Throwable th = (Throwable) obj;
                this.call.e();
                return unit;
            // Reads p once from the stored call and calls e() only when it is false; cases 2 to 17
            // and the default branch repeat this body unchanged.
            case 1:
                Throwable th2 = (Throwable) obj;
                p3.i_2 call = this.call;
                if (!call.p) {
                    call.e();
                }
                return unit;
            case 2:
                Throwable th3 = (Throwable) obj;
                p3.i_2 call2 = this.call;
                if (!call2.p) {
                    call2.e();
                }
                return unit;
            case 3:
                Throwable th4 = (Throwable) obj;
                p3.i_2 call3 = this.call;
                if (!call3.p) {
                    call3.e();
                }
                return unit;
            case 4:
                Throwable th5 = (Throwable) obj;
                p3.i_2 call4 = this.call;
                if (!call4.p) {
                    call4.e();
                }
                return unit;
            case 5:
                Throwable th6 = (Throwable) obj;
                p3.i_2 call5 = this.call;
                if (!call5.p) {
                    call5.e();
                }
                return unit;
            case 6:
                Throwable th7 = (Throwable) obj;
                p3.i_2 call6 = this.call;
                if (!call6.p) {
                    call6.e();
                }
                return unit;
            case 7:
                Throwable th8 = (Throwable) obj;
                p3.i_2 call7 = this.call;
                if (!call7.p) {
                    call7.e();
                }
                return unit;
            case 8:
                Throwable th9 = (Throwable) obj;
                p3.i_2 call8 = this.call;
                if (!call8.p) {
                    call8.e();
                }
                return unit;
            case 9:
                Throwable th10 = (Throwable) obj;
                p3.i_2 call9 = this.call;
                if (!call9.p) {
                    call9.e();
                }
                return unit;
            case 10:
                Throwable th11 = (Throwable) obj;
                p3.i_2 call10 = this.call;
                if (!call10.p) {
                    call10.e();
                }
                return unit;
            case 11:
                Throwable th12 = (Throwable) obj;
                p3.i_2 call11 = this.call;
                if (!call11.p) {
                    call11.e();
                }
                return unit;
            case 12:
                Throwable th13 = (Throwable) obj;
                p3.i_2 call12 = this.call;
                if (!call12.p) {
                    call12.e();
                }
                return unit;
            case 13:
                Throwable th14 = (Throwable) obj;
                p3.i_2 call13 = this.call;
                if (!call13.p) {
                    call13.e();
                }
                return unit;
            case 14:
                Throwable th15 = (Throwable) obj;
                p3.i_2 call14 = this.call;
                if (!call14.p) {
                    call14.e();
                }
                return unit;
            case 15:
                Throwable th16 = (Throwable) obj;
                p3.i_2 call15 = this.call;
                if (!call15.p) {
                    call15.e();
                }
                return unit;
            case 16:
                Throwable th17 = (Throwable) obj;
                p3.i_2 call16 = this.call;
                if (!call16.p) {
                    call16.e();
                }
                return unit;
            case 17:
                Throwable th18 = (Throwable) obj;
                p3.i_2 call17 = this.call;
                if (!call17.p) {
                    call17.e();
                }
                return unit;
            default:
                Throwable th19 = (Throwable) obj;
                p3.i_2 call18 = this.call;
                if (!call18.p) {
                    call18.e();
                }
                return unit;
        }
    }
}
