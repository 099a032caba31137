/*
 * Builds two static V.a values once, at class load: textButtonThreeContent wraps
 * ResetSectionComposables.textButtonThree and textButtonFourContent wraps textButtonFour, each
 * with false and its own fixed integer.
 */
package app.settings.ui;

public abstract class PresetActionLambdas {
    public static final V.a textButtonThreeContent;
    public static final V.a textButtonFourContent;

    static {
        ResetSectionComposables resetSectionComposables = ResetSectionComposables.textButtonThree;
        textButtonThreeContent = new V.a(resetSectionComposables, false, -280337938);
        ResetSectionComposables resetSectionComposables2 = ResetSectionComposables.textButtonFour;
        textButtonFourContent = new V.a(resetSectionComposables2, false, 1272402765);
    }
}
