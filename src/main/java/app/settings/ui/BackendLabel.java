package app.settings.ui;

/**
 * The label of a preset-category button (ScreenContentLambda2 kind 16): the backend's name; kind 0 on the
 * selected category's filled button, kind 1 on the others' outlined buttons.
 */
public final class BackendLabel implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int kind;
    public final String label;

    public BackendLabel(int kind, String label) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        N.p_2 c = (N.p_2) composer;
        if ((((Number) changed).intValue() & 0x11) == 16 && c.B()) {
            c.O();
        } else {
            K.A4.b(this.label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
