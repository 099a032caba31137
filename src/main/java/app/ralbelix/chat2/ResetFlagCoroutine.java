/*
 * Runs a one-step coroutine body that sets flag to false when owner.current is null and leaves it
 * alone otherwise. h builds a fresh instance through j with the given continuation and runs l on
 * it directly with Unit, so each call works on its own copy.
 */
package app.ralbelix.chat2;

public final class ResetFlagCoroutine extends z2.i_2 implements I2.e_2 {
    public final ChatUiState owner;
    public final N.a0_2 flag;

    public ResetFlagCoroutine(ChatUiState owner, N.a0_2 flag, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public final Object h(Object o, Object o2) {
        ResetFlagCoroutine coroutine = (ResetFlagCoroutine) j((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation j(Object o, kotlin.coroutines.Continuation completion) {
        return new ResetFlagCoroutine(this.owner, this.flag, completion);
    }

    @Override
    public final Object l(Object result) {
        // The incoming result goes through t2.a.e before the check; if that call throws, flag
        // stays unchanged.
        t2.a.e(result);
        if (this.owner.current == null) {
            Boolean value = Boolean.FALSE;
            this.flag.setValue(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
