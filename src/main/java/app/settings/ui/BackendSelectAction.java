package app.settings.ui;

import model.BackendType;

/**
 * A preset-category button of the settings' preset section (ScreenContentLambda2 kind 16): selects its
 * backend as the shown category through the category setter (StateSetterLambda 23). Kind 0 is the button of
 * the category already selected, kind 1 another one; both set their backend.
 */
public final class BackendSelectAction implements I2.a {
    public final StateSetterLambda model;
    public final BackendType backend;
    public final int kind;

    public BackendSelectAction(StateSetterLambda model, BackendType backend, int kind) {
        this.model = model;
        this.backend = backend;
        this.kind = kind;
    }

    @Override
    public Object a() {
        this.model.invoke(this.backend);
        return kotlin.Unit.INSTANCE;
    }
}
