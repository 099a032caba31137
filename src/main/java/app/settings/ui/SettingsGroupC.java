/*
 * Eighteen fixed text bodies, one per constant, each with a Label made once from its string key at
 * class initialisation. Either invoke forwards composer and changed to that label and returns its
 * result. One instance can therefore serve a two-argument or a scoped three-argument content slot.
 * The private constructor keeps the set to these constants.
 */
package app.settings.ui;

/**
 * Bodies of the settings key holders' lambdas (PromptSettingKeys, FieldSettingKeys and SecondarySettingKeys wrap
 * each constant in a V.a). Each shows a text read by key; where no screen reads the key holder's field, the body
 * exists nowhere and the text stands under a neutral string name.
 */
public final class SettingsGroupC implements kotlin.jvm.functions.Function2<Object, Object, Object>,
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Each key is setting_group_c_ plus the constant's suffix in lower case, except for GROUP_C_G.
     */
    public static final SettingsGroupC GROUP_C_A = new SettingsGroupC("setting_group_c_a");
    public static final SettingsGroupC GROUP_C_B = new SettingsGroupC("setting_group_c_b");
    public static final SettingsGroupC GROUP_C_C = new SettingsGroupC("setting_group_c_c");
    public static final SettingsGroupC GROUP_C_D = new SettingsGroupC("setting_group_c_d");
    public static final SettingsGroupC GROUP_C_E = new SettingsGroupC("setting_group_c_e");
    public static final SettingsGroupC GROUP_C_F = new SettingsGroupC("setting_group_c_f");
    public static final SettingsGroupC GROUP_C_H = new SettingsGroupC("setting_group_c_h");
    public static final SettingsGroupC GROUP_C_Q = new SettingsGroupC("setting_group_c_q");
    public static final SettingsGroupC GROUP_C_R = new SettingsGroupC("setting_group_c_r");
    public static final SettingsGroupC GROUP_C_S = new SettingsGroupC("setting_group_c_s");
    public static final SettingsGroupC GROUP_C_T = new SettingsGroupC("setting_group_c_t");
    public static final SettingsGroupC GROUP_C_U = new SettingsGroupC("setting_group_c_u");
    public static final SettingsGroupC GROUP_C_V = new SettingsGroupC("setting_group_c_v");
    public static final SettingsGroupC GROUP_C_W = new SettingsGroupC("setting_group_c_w");
    public static final SettingsGroupC GROUP_C_X = new SettingsGroupC("setting_group_c_x");
    public static final SettingsGroupC GROUP_C_Y = new SettingsGroupC("setting_group_c_y");
    public static final SettingsGroupC GROUP_C_Z = new SettingsGroupC("setting_group_c_z");
    /**
     * GROUP_C_G reads settings_preset_raw_json and is declared last, after GROUP_C_Z, so
     * declaration order does not follow the key suffixes.
     */
    public static final SettingsGroupC GROUP_C_G = new SettingsGroupC("settings_preset_raw_json");

    /**
     * Set in the constructor and reused by each invoke; the class keeps no other state.
     */
    private final guide.ShellUi.Label label;

    private SettingsGroupC(String key) {
        this.label = guide.ShellUi.Label.ofKey(key);
    }

    /**
     * Composer and changed pass to the label unchanged.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        return label.invoke(composer, changed);
    }

    /**
     * The scope argument is dropped, so this draws exactly what the two-argument form draws.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return label.invoke(composer, changed);
    }
}
