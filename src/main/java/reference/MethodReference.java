package reference;

import app.settings.ui.SettingsViewModel;

/**
 * A bound reference to a one-String setter of SettingsViewModel, in the form Kotlin compiles
 * `viewModel::updateNovelAiToken` to, used as the NovelAI token field's onValueChange
 * (SecretFieldLambda case 2, viewed as I2.c_2 through I2.c_2.of). kind selects the setter: 27
 * updateNovelAiRelayToken, 28 updateNovelAiToken.
 */
public final class MethodReference extends J2.i_2 implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String text = (String) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "p0");
        SettingsViewModel viewModel = (SettingsViewModel) this.receiver;
        switch (this.kind) {
            case 27:
                viewModel.updateNovelAiRelayToken(text);
                break;
            case 28:
                viewModel.updateNovelAiToken(text);
                break;
            default:
                throw new IllegalStateException("no SettingsViewModel setter for kind " + this.kind + " (" + getName() + ")");
        }
        return kotlin.Unit.INSTANCE;
    }
}
