/*
 * Holds four V.a wrappers built once at class load, two around ButtonLabelContent constants and
 * two around ActionLambdas constants, each with false and its own int constant.
 */
package app.navigation;

public abstract class ButtonLambdas {
    public static final V.a labelOneLambda;
    public static final V.a labelTwoLambda;
    public static final V.a labelThreeLambda;
    public static final V.a labelFourLambda;

    static {
        ButtonLabelContent buttonLabelContent = ButtonLabelContent.labelSecond;
        labelOneLambda = new V.a(buttonLabelContent, false, 754148068);
        labelTwoLambda = new V.a(ButtonLabelContent.labelFirst, false, 1429308194);
        labelThreeLambda = new V.a(ActionLambdas.actionSecond, false, -777324739);
        labelFourLambda = new V.a(ActionLambdas.actionThird, false, 744813260);
    }
}
