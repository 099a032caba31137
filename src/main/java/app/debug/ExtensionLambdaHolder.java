package app.debug;

/**
 * Exists only to hold shared constants, built once when the class initialises. Across this class
 * and ExtensionStyleHolder, each ExtensionComposables constant E to T is wrapped exactly once.
 */
public abstract class ExtensionLambdaHolder {

    /**
     * Every entry pairs its target with false and an int that differs from every other entry in
     * this class.
     */
    public static final V.a lambdaA = new V.a(ExtensionComposables.composableF, false, -2005045766);
    public static final V.a lambdaB = new V.a(ExtensionComposables.composableG, false, -567214324);
    public static final V.a lambdaC = new V.a(ButtonContentLambda.buttonContentS, false, 515751633);
    public static final V.a lambdaD = new V.a(ButtonContentLambda.buttonContentO, false, -330461382);
    public static final V.a lambdaE = new V.a(ButtonContentLambda.buttonContentP, false, -448098151);
    public static final V.a lambdaF = new V.a(ButtonContentLambda.buttonContentQ, false, -565734920);
    public static final V.a lambdaG = new V.a(ButtonContentLambda.buttonContentN, false, -2126358890);
    public static final V.a lambdaH = new V.a(ButtonContentLambda.buttonContentR, false, 1300891071);
    public static final V.a lambdaI = new V.a(ButtonContentLambda.buttonContentT, false, 579971649);
    public static final V.a lambdaJ = new V.a(ExtensionComposables.composableE, false, -153595386);
    public static final V.a lambdaK = new V.a(ExtensionComposables.composableI, false, 1989577470);
    public static final V.a lambdaL = new V.a(ButtonContentLambda.buttonContentM, false, -1843879417);
    public static final V.a lambdaM = new V.a(ExtensionComposables.composableH, false, -987716457);
    public static final V.a lambdaN = new V.a(ButtonContentLambda.buttonContentL, false, -1310014813);
}
