/*
 * Holds six fixed V.a keys. Each is built once in the static initializer from an enum constant
 * (LogLevel or SettingsGroupA), the flag false and an int, and code reads them through the
 * abstract class's public static fields.
 */
package app.settings.ui;

public abstract class FieldSettingKeys {
    public static final V.a settingKey01;
    public static final V.a settingKey02;
    public static final V.a settingKey03;
    public static final V.a settingKey04;
    public static final V.a settingKey05;
    public static final V.a settingKey06;

    static {
        // A new key needs its final field declared above and assigned exactly once in this block,
        // or the class will not compile.
        LogLevel logLevel = LogLevel.LEVEL_W;
        settingKey01 = new V.a(logLevel, false, -207940377);
        SettingsGroupA settingsGroupA = SettingsGroupA.GROUP_A_F;
        settingKey02 = new V.a(settingsGroupA, false, 1483232780);
        SettingsGroupA settingsGroupA2 = SettingsGroupA.GROUP_A_E;
        settingKey03 = new V.a(settingsGroupA2, false, -579689654);
        SettingsGroupA settingsGroupA3 = SettingsGroupA.GROUP_A_G2;
        settingKey04 = new V.a(settingsGroupA3, false, 1636422632);
        SettingsGroupA settingsGroupA4 = SettingsGroupA.GROUP_A_H;
        settingKey05 = new V.a(settingsGroupA4, false, 1792664810);
        LogLevel logLevel2 = LogLevel.LEVEL_X;
        settingKey06 = new V.a(logLevel2, false, -896287761);
    }
}
