/*
 * Holds fifteen V.a wrappers built once when the class loads, each around either a
 * ButtonLabelContent constant or an ActionLambdas constant, plus two labels looked up by key
 * through guide.ShellUi.Label.ofKey. NoticeContent passes lambdaSix and lambdaTen to K1_2.m.
 * Together with ButtonLambdas, each of the ten ButtonLabelContent constants is wrapped exactly
 * once.
 */
package app.navigation;

public abstract class ScreenLambdas {
    public static final V.a lambdaEight;
    public static final V.a lambdaEleven;
    public static final V.a lambdaFifteen;
    public static final V.a lambdaFive;
    public static final V.a lambdaFour;
    public static final V.a lambdaFourteen;
    public static final V.a lambdaNine;
    public static final V.a lambdaOne;
    public static final V.a lambdaSeven;
    public static final V.a lambdaSix;
    public static final V.a lambdaTen;
    public static final V.a lambdaThirteen;
    public static final V.a lambdaThree;
    public static final V.a lambdaTwelve;
    public static final V.a lambdaTwo;

    static {
        // Field names do not follow the label order: lambdaOne wraps labelTenth and lambdaTwo
        // wraps labelThird, so check the wrapped constant rather than the name when changing one.
        ButtonLabelContent buttonLabelContent = ButtonLabelContent.labelTenth;
        // Every wrapper here gets false and an int constant that differs from every other one in
        // this class.
        lambdaOne = new V.a(buttonLabelContent, false, 975766317);
        ButtonLabelContent buttonLabelContent2 = ButtonLabelContent.labelThird;
        lambdaTwo = new V.a(buttonLabelContent2, false, -982808469);
        // Reading ActionLambdas and ButtonLabelContent fields here loads those classes first, so
        // their constants are set before being wrapped.
        lambdaThree = new V.a(ActionLambdas.actionEighth, false, 290928902);
        lambdaFour = new V.a(ActionLambdas.actionFourth, false, 1459125157);
        ButtonLabelContent buttonLabelContent3 = ButtonLabelContent.labelFourth;
        lambdaFive = new V.a(buttonLabelContent3, false, 1147239012);
        ButtonLabelContent buttonLabelContent4 = ButtonLabelContent.labelSixth;
        lambdaSix = new V.a(buttonLabelContent4, false, 152545314);
        lambdaSeven = new V.a(ActionLambdas.actionFifth, false, 148479485);
        lambdaEight = new V.a(ActionLambdas.actionSixth, false, 1798616284);
        ButtonLabelContent buttonLabelContent5 = ButtonLabelContent.labelFifth;
        lambdaNine = new V.a(buttonLabelContent5, false, 1427588901);
        ButtonLabelContent buttonLabelContent6 = ButtonLabelContent.labelEighth;
        lambdaTen = new V.a(buttonLabelContent6, false, 432895203);
        lambdaEleven = new V.a(ActionLambdas.actionNinth, false, 428829374);
        lambdaTwelve = new V.a(ActionLambdas.actionSeventh, false, 2078966173);
        ButtonLabelContent buttonLabelContent7 = ButtonLabelContent.labelSeventh;
        lambdaThirteen = new V.a(buttonLabelContent7, false, 1707938790);
        ButtonLabelContent buttonLabelContent8 = ButtonLabelContent.labelNinth;
        lambdaFourteen = new V.a(buttonLabelContent8, false, 713245092);
        lambdaFifteen = new V.a(ActionLambdas.actionTenth, false, 709179263);
    }

    /** The update dialog's dismiss button (app.character.SettingsContentLambda case 12: the offered version is kept as seen). */
    public static final guide.ShellUi.Label updateButtonContent = guide.ShellUi.Label.ofKey("update_dialog_later");
    /** The button that leaves the app (SettingsContentLambda case 15: finishes the hosting activity). */
    public static final guide.ShellUi.Label contextButtonContent = guide.ShellUi.Label.ofKey("shell_exit");
}
