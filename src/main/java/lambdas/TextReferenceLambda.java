package lambdas;

import app.settings.ui.SettingsViewModel;

/**
 * A bound reference to a one-String setter of SettingsViewModel, in the form Kotlin compiles
 * `viewModel::updateComfyBaseUrl` to, used as a text field's onValueChange. kind selects the
 * setter: 29 updateComfyBaseUrl (SettingsLambda kind 5).
 */
public final class TextReferenceLambda extends J2.i_2 implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public TextReferenceLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String text = (String) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "p0");
        SettingsViewModel viewModel = (SettingsViewModel) this.receiver;
        if (this.kind == 29) {
            viewModel.updateComfyBaseUrl(text);
        } else {
            throw new IllegalStateException("no SettingsViewModel setter for kind " + this.kind + " (" + getName() + ")");
        }
        return kotlin.Unit.INSTANCE;
    }
}
