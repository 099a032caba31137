package app.ralbelix.chat2;

public final class CheckEmptyCoroutine extends z2.i_2 implements I2.e_2 {
    public final ChatUiState owner;
    public final N.a0_2 flag;

    public CheckEmptyCoroutine(ChatUiState owner, N.a0_2 flag, x2.c_2 completion) {
        super(2, completion);
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public final Object h(Object o, Object o2) {
        CheckEmptyCoroutine coroutine = (CheckEmptyCoroutine) j((U2.w_2) o, (x2.c_2) o2);
        t2.y_2 unit = t2.y_2.a;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final x2.c_2 j(Object o, x2.c_2 completion) {
        return new CheckEmptyCoroutine(this.owner, this.flag, completion);
    }

    @Override
    public final Object l(Object result) {
        t2.a.e(result);
        if (this.owner.items.isEmpty()) {
            Boolean value = Boolean.FALSE;
            this.flag.setValue(value);
        }
        return t2.y_2.a;
    }
}
