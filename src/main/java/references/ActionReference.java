package references;

import app.settings.ui.SettingsViewModel;

/**
 * A bound reference to a no-argument action of SettingsViewModel, in the form Kotlin compiles
 * `viewModel::testNovelAiImage` to (arity, receiver, owner, name, signature, flags), used as a
 * button's onClick (SettingsLambda views it as I2.a through I2.a.of). kind selects the method: 10 testNovelAiImage, 11 saveNovelAiImageConfig, 12
 * testComfyConnection, 13 saveComfyConfig (SettingsLambda kinds 3 and 7).
 */
public final class ActionReference extends J2.i_2 implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public ActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        SettingsViewModel viewModel = (SettingsViewModel) this.receiver;
        switch (this.kind) {
            case 10:
                viewModel.testNovelAiImage();
                break;
            case 11:
                viewModel.saveNovelAiImageConfig();
                break;
            case 12:
                viewModel.testComfyConnection();
                break;
            case 13:
                viewModel.saveComfyConfig();
                break;
            default:
                throw new IllegalStateException("no SettingsViewModel action for kind " + this.kind + " (" + getName() + ")");
        }
        return kotlin.Unit.INSTANCE;
    }
}
