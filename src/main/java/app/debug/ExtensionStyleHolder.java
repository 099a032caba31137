/*
 * Thirteen shared V.a values, each built from one constant, false, and an int that differs from
 * every other field here. Eleven wrap ExtensionComposables instances; in field order from styleB
 * to styleK, then styleM, their indexes are 13, 11, 9, 10, 7, 8, 12, 5, 14, 15 and 6. styleA and
 * styleL wrap ButtonContentLambda constants.
 */
package app.debug;

public abstract class ExtensionStyleHolder {

    public static final V.a styleA = new V.a(ButtonContentLambda.outlinedButtonContent7, false, 1883862757);
    public static final V.a styleB = new V.a(ExtensionComposables.composableR, false, 1946818232);
    public static final V.a styleC = new V.a(ExtensionComposables.composableP, false, 1760014159);
    public static final V.a styleD = new V.a(ExtensionComposables.composableN, false, 1264455992);
    public static final V.a styleE = new V.a(ExtensionComposables.composableO, false, 1709993303);
    public static final V.a styleF = new V.a(ExtensionComposables.composableL, false, -677974925);
    public static final V.a styleG = new V.a(ExtensionComposables.composableM, false, 1200132806);
    public static final V.a styleH = new V.a(ExtensionComposables.composableQ, false, 1818550054);
    public static final V.a styleI = new V.a(ExtensionComposables.composableJ, false, -1269746353);
    public static final V.a styleJ = new V.a(ExtensionComposables.composableS, false, 470807649);
    public static final V.a styleK = new V.a(ExtensionComposables.composableT, false, 927021514);
    public static final V.a styleL = new V.a(ButtonContentLambda.outlinedButtonContent8, false, -1167463459);
    public static final V.a styleM = new V.a(ExtensionComposables.composableK, false, -1762871478);
}
