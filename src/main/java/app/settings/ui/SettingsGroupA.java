/*
 * Twenty-one fixed text bodies, one per constant, each holding a Label made once from its string
 * key when the class is initialised. Both invoke overloads hand composer and changed to that label
 * and return its result. One instance therefore fits a two-argument composable slot and a scoped
 * three-argument slot alike. The private constructor means no other instances exist.
 */
package app.settings.ui;

/**
 * Bodies of the settings key holders' lambdas (PromptSettingKeys, FieldSettingKeys and SecondarySettingKeys wrap
 * each constant in a V.a). Each shows a text read by key; where no screen reads the key holder's field, the body
 * exists nowhere and the text stands under a neutral string name.
 */
public final class SettingsGroupA implements kotlin.jvm.functions.Function2<Object, Object, Object>,
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Each key is setting_group_a_ plus the constant's suffix in lower case; GROUP_A_U alone
     * departs from this pattern.
     */
    public static final SettingsGroupA GROUP_A_A = new SettingsGroupA("setting_group_a_a");
    public static final SettingsGroupA GROUP_A_B = new SettingsGroupA("setting_group_a_b");
    public static final SettingsGroupA GROUP_A_C = new SettingsGroupA("setting_group_a_c");
    public static final SettingsGroupA GROUP_A_D = new SettingsGroupA("setting_group_a_d");
    public static final SettingsGroupA GROUP_A_E = new SettingsGroupA("setting_group_a_e");
    public static final SettingsGroupA GROUP_A_F = new SettingsGroupA("setting_group_a_f");
    public static final SettingsGroupA GROUP_A_G2 = new SettingsGroupA("setting_group_a_g2");
    public static final SettingsGroupA GROUP_A_H = new SettingsGroupA("setting_group_a_h");
    public static final SettingsGroupA GROUP_A_N = new SettingsGroupA("setting_group_a_n");
    public static final SettingsGroupA GROUP_A_O = new SettingsGroupA("setting_group_a_o");
    public static final SettingsGroupA GROUP_A_P = new SettingsGroupA("setting_group_a_p");
    public static final SettingsGroupA GROUP_A_Q = new SettingsGroupA("setting_group_a_q");
    public static final SettingsGroupA GROUP_A_R = new SettingsGroupA("setting_group_a_r");
    public static final SettingsGroupA GROUP_A_S = new SettingsGroupA("setting_group_a_s");
    public static final SettingsGroupA GROUP_A_T = new SettingsGroupA("setting_group_a_t");
    public static final SettingsGroupA GROUP_A_V = new SettingsGroupA("setting_group_a_v");
    public static final SettingsGroupA GROUP_A_W = new SettingsGroupA("setting_group_a_w");
    public static final SettingsGroupA GROUP_A_X = new SettingsGroupA("setting_group_a_x");
    public static final SettingsGroupA GROUP_A_Y = new SettingsGroupA("setting_group_a_y");
    public static final SettingsGroupA GROUP_A_Z = new SettingsGroupA("setting_group_a_z");
    public static final SettingsGroupA GROUP_A_U = new SettingsGroupA("settings_preset_prompts");

    /**
     * Created in the constructor and reused by each invoke; the class keeps no other state.
     */
    private final guide.ShellUi.Label label;

    private SettingsGroupA(String key) {
        this.label = guide.ShellUi.Label.ofKey(key);
    }

    /**
     * Two-argument slot: composer and changed go to the label unchanged.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        return label.invoke(composer, changed);
    }

    /**
     * Scoped slot, such as a row or lazy item content: the scope is ignored, so the call draws the
     * same as the two-argument form.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return label.invoke(composer, changed);
    }
}
