package app.settings.ui;

// Composable lambda wrappers, each named after its group key.
public abstract class PresetDescriptors {
    public static final V.a lambda873941979;
    public static final V.a lambdaMinus592896749;

    static {
        // Keys match the signed numbers in the field names, and both blocks come from
        // SettingsComposables.
        lambda873941979 = new V.a(SettingsComposables.block873941979, false, 873941979);
        lambdaMinus592896749 = new V.a(SettingsComposables.blockMinus592896749, false, -592896749);
    }
}
