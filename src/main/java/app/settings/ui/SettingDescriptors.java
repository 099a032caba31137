/*
 * Holds seven shared V.a instances, each assigned once in the static block from a
 * PresetFieldRenderer or SettingsComposables block, with a false flag and the key written in the
 * field's name.
 */
package app.settings.ui;

// Composable lambda wrappers, each named after its group key.
public abstract class SettingDescriptors {
    public static final V.a lambda1479736159;
    public static final V.a lambdaMinus382905962;
    public static final V.a lambdaMinus1444038805;
    public static final V.a lambdaMinus1026150103;
    public static final V.a lambda475904339;
    public static final V.a lambdaMinus1052722564;
    public static final V.a lambda1053881251;

    static {
        // Reading any field here initializes this class, whose static block reads fields of
        // PresetFieldRenderer and SettingsComposables and so initializes both.
        lambda1479736159 = new V.a(PresetFieldRenderer.block1479736159, false, 1479736159);
        lambdaMinus382905962 = new V.a(PresetFieldRenderer.blockMinus382905962, false, -382905962);
        lambdaMinus1444038805 = new V.a(SettingsComposables.blockMinus1444038805, false, -1444038805);
        lambdaMinus1026150103 = new V.a(SettingsComposables.blockMinus1026150103, false, -1026150103);
        lambda475904339 = new V.a(PresetFieldRenderer.block475904339, false, 475904339);
        lambdaMinus1052722564 = new V.a(PresetFieldRenderer.blockMinus1052722564, false, -1052722564);
        lambda1053881251 = new V.a(SettingsComposables.block1053881251, false, 1053881251);
    }
}
