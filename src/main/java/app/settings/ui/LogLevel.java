package app.settings.ui;

/**
 * Bodies of the settings key holders' lambdas (PromptSettingKeys, FieldSettingKeys and SecondarySettingKeys wrap
 * each constant in a V.a). Each shows a text read by key; where no screen reads the key holder's field, the body
 * exists nowhere and the text stands under a neutral string name.
 */
public final class LogLevel implements kotlin.jvm.functions.Function2<Object, Object, Object>,
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public static final LogLevel LEVEL_E = new LogLevel("setting_level_e");
    public static final LogLevel LEVEL_F = new LogLevel("setting_level_f");
    public static final LogLevel LEVEL_G = new LogLevel("setting_level_g");
    public static final LogLevel LEVEL_H = new LogLevel("setting_level_h");
    public static final LogLevel LEVEL_I = new LogLevel("setting_level_i");
    public static final LogLevel LEVEL_J = new LogLevel("setting_level_j");
    public static final LogLevel LEVEL_K = new LogLevel("setting_level_k");
    public static final LogLevel LEVEL_L = new LogLevel("setting_level_l");
    public static final LogLevel LEVEL_M = new LogLevel("setting_level_m");
    public static final LogLevel LEVEL_N = new LogLevel("setting_level_n");
    public static final LogLevel LEVEL_O = new LogLevel("setting_level_o");
    public static final LogLevel LEVEL_P = new LogLevel("setting_level_p");
    public static final LogLevel LEVEL_Q = new LogLevel("setting_level_q");
    public static final LogLevel LEVEL_R = new LogLevel("setting_level_r");
    public static final LogLevel LEVEL_S = new LogLevel("setting_level_s");
    public static final LogLevel LEVEL_T = new LogLevel("setting_level_t");
    public static final LogLevel LEVEL_U = new LogLevel("setting_level_u");
    public static final LogLevel LEVEL_V = new LogLevel("setting_level_v");
    public static final LogLevel LEVEL_W = new LogLevel("shell_back");
    public static final LogLevel LEVEL_X = new LogLevel("setting_level_x");

    private final guide.ShellUi.Label label;

    private LogLevel(String key) {
        this.label = guide.ShellUi.Label.ofKey(key);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return label.invoke(composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return label.invoke(composer, changed);
    }
}
