package app.settings.ui;

/**
 * Five shared instances, built once at class load, each from a SettingsGroupD member with its own
 * fixed int key.
 */
public abstract class SettingsComposables {
    public static final V.a firstLambda = new V.a(SettingsGroupD.first, false, -246737993);
    public static final V.a secondLambda = new V.a(SettingsGroupD.second, false, -359802912);
    public static final V.a thirdLambda = new V.a(SettingsGroupD.third, false, -1814128193);
    public static final V.a fourthLambda = new V.a(SettingsGroupD.fourth, false, 1026513822);
    public static final V.a fifthLambda = new V.a(SettingsGroupD.fifth, false, -1935147654);
}
