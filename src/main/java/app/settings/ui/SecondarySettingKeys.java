/*
 * Holds fixed V.a values for the provider settings. Six labelled entries are built by field
 * initializers from guide.ShellUi.Label.ofKey string keys, and settingKey01 to settingKey15 are
 * built in the static block from LogLevel or SettingsGroupA constants. Every entry passes false as
 * its second argument, and all are created once, when the class is first initialized.
 */
package app.settings.ui;

public abstract class SecondarySettingKeys {
    /** The provider's advanced-settings button (ContentBlock kind 14): its label. */
    public static final V.a actionContent = new V.a(guide.ShellUi.Label.ofKey("settings_provider_advanced"), false, -1297758391);
    /** The provider drop-down field's label (DropdownContentLambda kind 1). */
    public static final V.a fieldLabel = new V.a(guide.ShellUi.Label.ofKey("settings_provider"), false, -1297758392);
    /** That field's supporting text: its body exists nowhere, so it shows a neutral string name. */
    public static final V.a fieldSupport = new V.a(guide.ShellUi.Label.ofKey("settings_provider_field_support"), false, -1297758393);
    /** A provider card's delete button (ComposeRenderLambda kind 1): its label. */
    public static final V.a buttonContent = new V.a(guide.ShellUi.Label.ofKey("shell_delete"), false, -1297758394);
    /** A provider card's model field (ComposeRenderLambda kind 2): its label and placeholder (whose body exists nowhere: a neutral string name). */
    public static final V.a labelContent = new V.a(guide.ShellUi.Label.ofKey("settings_model"), false, -1297758395);
    public static final V.a placeholderContent = new V.a(guide.ShellUi.Label.ofKey("settings_model_placeholder"), false, -1297758396);
    /**
     * Blank finals, each assigned exactly once in the static block. A key added here without an
     * assignment there, or assigned twice, fails to compile.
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

    static {
        // Twelve of the fifteen keys use LogLevel constants, and three (settingKey03,
        // settingKey14, settingKey15) use SettingsGroupA. The two kinds interleave, so a key's
        // enum must be read from its own line.
        LogLevel logLevel = LogLevel.LEVEL_R;
        settingKey01 = new V.a(logLevel, false, -991264972);
        LogLevel logLevel2 = LogLevel.LEVEL_U;
        settingKey02 = new V.a(logLevel2, false, 690283463);
        SettingsGroupA settingsGroupA = SettingsGroupA.GROUP_A_D;
        settingKey03 = new V.a(settingsGroupA, false, -1871668398);
        LogLevel logLevel3 = LogLevel.LEVEL_Q;
        settingKey04 = new V.a(logLevel3, false, -394645089);
        LogLevel logLevel4 = LogLevel.LEVEL_M;
        settingKey05 = new V.a(logLevel4, false, -1861747437);
        LogLevel logLevel5 = LogLevel.LEVEL_S;
        settingKey06 = new V.a(logLevel5, false, 1441877398);
        LogLevel logLevel6 = LogLevel.LEVEL_K;
        settingKey07 = new V.a(logLevel6, false, -1284199553);
        LogLevel logLevel7 = LogLevel.LEVEL_N;
        settingKey08 = new V.a(logLevel7, false, -2116190270);
        LogLevel logLevel8 = LogLevel.LEVEL_T;
        settingKey09 = new V.a(logLevel8, false, 2117185217);
        LogLevel logLevel9 = LogLevel.LEVEL_L;
        settingKey10 = new V.a(logLevel9, false, -1519399200);
        LogLevel logLevel10 = LogLevel.LEVEL_V;
        settingKey11 = new V.a(logLevel10, false, 848515138);
        LogLevel logLevel11 = LogLevel.LEVEL_O;
        settingKey12 = new V.a(logLevel11, false, -304310311);
        LogLevel logLevel12 = LogLevel.LEVEL_P;
        settingKey13 = new V.a(logLevel12, false, -311690632);
        SettingsGroupA settingsGroupA2 = SettingsGroupA.GROUP_A_C;
        // Reading these enum constants initializes LogLevel and SettingsGroupA first. A failure
        // there surfaces as ExceptionInInitializerError on the first read of any field in this
        // class.
        settingKey14 = new V.a(settingsGroupA2, false, -1842247492);
        SettingsGroupA settingsGroupA3 = SettingsGroupA.GROUP_A_B;
        settingKey15 = new V.a(settingsGroupA3, false, -1543303328);
    }
}
