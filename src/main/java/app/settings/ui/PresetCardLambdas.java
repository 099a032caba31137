/*
 * Builds eight static V.a values at class load, each pairing one constant with false and a
 * distinct integer. Four come from ResetSectionComposables (textButtonTwo, textButtonOne,
 * itemHeader and spacerItem), and four come from ComposeBlockSource (blockOne to blockFour).
 */
package app.settings.ui;

public abstract class PresetCardLambdas {
    public static final V.a textButtonTwoContent;
    public static final V.a textButtonOneContent;
    public static final V.a blockOneContent;
    public static final V.a blockThreeContent;
    public static final V.a blockTwoContent;
    public static final V.a itemHeaderContent;
    public static final V.a blockFourContent;
    public static final V.a spacerItemContent;

    static {
        // Assignments run in this block's order, which differs from the field declarations. Each
        // integer appears only once, and none repeats the two used in PresetActionLambdas.
        ResetSectionComposables resetSectionComposables = ResetSectionComposables.textButtonTwo;
        textButtonTwoContent = new V.a(resetSectionComposables, false, 665246554);
        ResetSectionComposables resetSectionComposables2 = ResetSectionComposables.textButtonOne;
        textButtonOneContent = new V.a(resetSectionComposables2, false, -41350052);
        ComposeBlockSource composeBlockSource = ComposeBlockSource.blockOne;
        blockOneContent = new V.a(composeBlockSource, false, -1007144095);
        ComposeBlockSource composeBlockSource2 = ComposeBlockSource.blockThree;
        blockThreeContent = new V.a(composeBlockSource2, false, -1775961486);
        ComposeBlockSource composeBlockSource3 = ComposeBlockSource.blockTwo;
        blockTwoContent = new V.a(composeBlockSource3, false, -17360663);
        ResetSectionComposables resetSectionComposables3 = ResetSectionComposables.itemHeader;
        itemHeaderContent = new V.a(resetSectionComposables3, false, 1827656234);
        ComposeBlockSource composeBlockSource4 = ComposeBlockSource.blockFour;
        blockFourContent = new V.a(composeBlockSource4, false, 1688809219);
        ResetSectionComposables resetSectionComposables4 = ResetSectionComposables.spacerItem;
        spacerItemContent = new V.a(resetSectionComposables4, false, 270466566);
    }
}
