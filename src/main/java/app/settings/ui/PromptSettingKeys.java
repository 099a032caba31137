/*
 * Holds the prompt screen's fixed V.a values: five label and icon entries set by field
 * initializers, then settingKey01 to settingKey38. Each numbered key is built in the static block
 * from a constant of SettingsGroupC, SettingsGroupA or LogLevel, the flag false and an int. Java
 * runs the field initializers before the static block, in textual order, and runs all of it once,
 * on the first read of any of these fields. The class is abstract and has nothing else, so it is
 * only read statically.
 */
package app.settings.ui;

public abstract class PromptSettingKeys {
    /** The expanded prompt card's fields and move buttons (PresetCardContent): labels and icons. */
    public static final V.a roleLabel = SettingsComposables.label("settings_prompt_role", 1049516701);
    /**
     * The three labels go through SettingsComposables.label with a string key and an int, whereas
     * the icons below construct V.a directly.
     */
    public static final V.a contentLabel = SettingsComposables.label("settings_prompt_content", 1049516702);
    public static final V.a depthLabel = SettingsComposables.label("settings_prompt_depth", 1049516703);
    /**
     * Each icon pairs an icon name with a string key in guide.ShellUi.IconLabel. Like every V.a
     * built directly in this class, it passes false.
     */
    public static final V.a moveUpIcon = new V.a(new guide.ShellUi.IconLabel("Filled.KeyboardArrowUp", "settings_prompt_move_up"), false, 1049516704);
    public static final V.a moveDownIcon = new V.a(new guide.ShellUi.IconLabel("Filled.KeyboardArrowDown", "settings_prompt_move_down"), false, 1049516705);
    /**
     * These 38 fields are blank finals, so each must be assigned exactly once in the static block
     * below. Adding or removing a key means editing both places, or compilation fails.
     */
    public static final V.a settingKey01;
    public static final V.a settingKey02;
    public static final V.a settingKey03;
    public static final V.a settingKey04;
    public static final V.a settingKey05;
    public static final V.a settingKey06;
    public static final V.a settingKey07;
    public static final V.a settingKey08;
    public static final V.a settingKey09;
    public static final V.a settingKey10;
    public static final V.a settingKey11;
    public static final V.a settingKey12;
    public static final V.a settingKey13;
    public static final V.a settingKey14;
    public static final V.a settingKey15;
    public static final V.a settingKey16;
    public static final V.a settingKey17;
    public static final V.a settingKey18;
    public static final V.a settingKey19;
    public static final V.a settingKey20;
    public static final V.a settingKey21;
    public static final V.a settingKey22;
    public static final V.a settingKey23;
    public static final V.a settingKey24;
    public static final V.a settingKey25;
    public static final V.a settingKey26;
    public static final V.a settingKey27;
    public static final V.a settingKey28;
    public static final V.a settingKey29;
    public static final V.a settingKey30;
    public static final V.a settingKey31;
    public static final V.a settingKey32;
    public static final V.a settingKey33;
    public static final V.a settingKey34;
    public static final V.a settingKey35;
    public static final V.a settingKey36;
    public static final V.a settingKey37;
    public static final V.a settingKey38;

    static {
        // Assigning through a local here and inline below makes no difference; each line reads
        // just one enum constant.
        SettingsGroupC settingsGroupC = SettingsGroupC.GROUP_C_Z;
        settingKey01 = new V.a(settingsGroupC, false, -42314105);
        settingKey02 = new V.a(SettingsGroupC.GROUP_C_E, false, 1488559878);
        settingKey03 = new V.a(SettingsGroupC.GROUP_C_Y, false, -411713015);
        // The keys are not grouped by enum: LogLevel and SettingsGroupA constants sit between
        // SettingsGroupC ones, so a key's number says nothing about which enum it uses.
        settingKey04 = new V.a(LogLevel.LEVEL_F, false, 577680135);
        settingKey05 = new V.a(SettingsGroupC.GROUP_C_T, false, -1322592758);
        settingKey06 = new V.a(SettingsGroupC.GROUP_C_F, false, 1523151737);
        settingKey07 = new V.a(SettingsGroupC.GROUP_C_V, false, -1795600182);
        settingKey08 = new V.a(SettingsGroupC.GROUP_C_W, false, -1933839365);
        settingKey09 = new V.a(SettingsGroupC.GROUP_C_C, false, -707851553);
        settingKey10 = new V.a(LogLevel.LEVEL_I, false, 857774550);
        settingKey11 = new V.a(SettingsGroupC.GROUP_C_H, false, 2105510706);
        settingKey12 = new V.a(LogLevel.LEVEL_E, false, 487184115);
        settingKey13 = new V.a(SettingsGroupC.GROUP_C_Q, false, -1131142476);
        settingKey14 = new V.a(SettingsGroupC.GROUP_C_G, false, 1802263154);
        // Reading an enum constant here initializes that enum first. If that initialization
        // throws, this class fails with ExceptionInInitializerError, and later reads raise
        // NoClassDefFoundError.
        settingKey15 = new V.a(SettingsGroupA.GROUP_A_U, false, 1577712457);
        settingKey16 = new V.a(SettingsGroupC.GROUP_C_U, false, -1652124002);
        settingKey17 = new V.a(LogLevel.LEVEL_H, false, 71308729);
        settingKey18 = new V.a(SettingsGroupC.GROUP_C_S, false, -1210338686);
        settingKey19 = new V.a(SettingsGroupA.GROUP_A_A, false, 890853596);
        settingKey20 = new V.a(SettingsGroupA.GROUP_A_S, false, -622345197);
        settingKey21 = new V.a(SettingsGroupA.GROUP_A_O, false, -143355306);
        settingKey22 = new V.a(SettingsGroupA.GROUP_A_W, false, 1888494463);
        settingKey23 = new V.a(SettingsGroupA.GROUP_A_V, false, 177821982);
        settingKey24 = new V.a(SettingsGroupA.GROUP_A_P, false, -1532850499);
        settingKey25 = new V.a(SettingsGroupA.GROUP_A_Z, false, 684069447);
        settingKey26 = new V.a(SettingsGroupA.GROUP_A_X, false, 2083023049);
        settingKey27 = new V.a(LogLevel.LEVEL_G, false, 59395470);
        settingKey28 = new V.a(SettingsGroupC.GROUP_C_R, false, -1193659553);
        settingKey29 = new V.a(LogLevel.LEVEL_J, false, 967131253);
        settingKey30 = new V.a(SettingsGroupC.GROUP_C_D, false, -965875434);
        settingKey31 = new V.a(SettingsGroupC.GROUP_C_X, false, -212554653);
        settingKey32 = new V.a(SettingsGroupA.GROUP_A_R, false, -413791789);
        settingKey33 = new V.a(SettingsGroupA.GROUP_A_N, false, -1336959215);
        settingKey34 = new V.a(SettingsGroupC.GROUP_C_B, false, -643237972);
        settingKey35 = new V.a(SettingsGroupC.GROUP_C_A, false, -626329115);
        settingKey36 = new V.a(SettingsGroupA.GROUP_A_Y, false, 465563696);
        settingKey37 = new V.a(SettingsGroupA.GROUP_A_Q, false, -2044657995);
        settingKey38 = new V.a(SettingsGroupA.GROUP_A_T, false, 1251537303);
    }
}
