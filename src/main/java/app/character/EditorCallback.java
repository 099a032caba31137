package app.character;

/**
 * What runs after the world-book entry editor's save succeeded (EntrySaveAction: kind 14 from the top bar's save,
 * kind 17 from the form's): closes the editor by clearing its visible state, then runs onSaved (the editor's
 * close callback), so the callback already sees false.
 */
public final class EditorCallback implements I2.a {
    public final runtime.MutableState visibleState;
    public final kotlin.jvm.functions.Function0 onSaved;
    public final int kind;

    public EditorCallback(runtime.MutableState visibleState, kotlin.jvm.functions.Function0 onSaved, int kind) {
        this.visibleState = visibleState;
        this.onSaved = onSaved;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.visibleState.setValue(Boolean.FALSE);
        this.onSaved.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
