/*
 * Holds a fixed set of ComposableContent constants, built once when the class is first
 * initialized. Each wraps a block taken from FontFamily, ShapeToken or ColorRole, together with
 * false and an int key. buttonContent instead wraps a ButtonLabel for the confirm string and takes
 * its key from a string hash.
 */
package app.ralbelix.chat2;

import composable.ComposableContent;

/**
 * Abstract with only static members, so it acts as a holder and cannot be instantiated directly.
 */
public abstract class ChatStyleTokens {
    public static final ComposableContent bodyStyleA;
    public static final ComposableContent bodyStyleB;
    public static final ComposableContent headerStyleC;
    public static final ComposableContent bubbleStyleD;
    public static final ComposableContent bubbleStyleE;
    public static final ComposableContent bubbleStyleF;
    public static final ComposableContent bubbleStyleG;
    public static final ComposableContent bubbleStyleH;
    public static final ComposableContent bubbleStyleI;
    public static final ComposableContent accentStyleJ;
    public static final ComposableContent labelStyleK;
    public static final ComposableContent labelStyleL;
    public static final ComposableContent accentStyleM;
    public static final ComposableContent captionStyleN;
    public static final ComposableContent surfaceStyleO;
    public static final ComposableContent surfaceStyleP;
    public static final ComposableContent captionStyleQ;
    public static final ComposableContent captionStyleR;
    /** The confirm button's label in SettingsContent's memory-record dialog (variant 1). */
    public static final ComposableContent buttonContent = new ComposableContent(new ButtonLabel(app.ralbelix.R.string.shell_confirm), false, "chat_confirm".hashCode());

    static {
        // Static initializers run in source order, so buttonContent is built before this block.
        // Reading each Block field here first initializes FontFamily, ShapeToken or ColorRole if
        // that has not happened already.
        FontFamily fontM = FontFamily.bodyStyleABlock;
        // The local int is reassigned before each constructor call up to bubbleStyleI, so each
        // token gets its own literal. The later tokens pass the literal directly, with the same
        // effect.
        int i = -2085718501;
        bodyStyleA = new ComposableContent(fontM, false, i);
        FontFamily fontN = FontFamily.bodyStyleBBlock;
        i = 1506652956;
        bodyStyleB = new ComposableContent(fontN, false, i);
        ShapeToken shapeE = ShapeToken.headerStyleCBlock;
        i = 639520143;
        headerStyleC = new ComposableContent(shapeE, false, i);
        ColorRole colorF = ColorRole.bubbleStyleDBlock;
        i = 1172362064;
        bubbleStyleD = new ComposableContent(colorF, false, i);
        ColorRole colorG = ColorRole.bubbleStyleEBlock;
        i = 139645383;
        bubbleStyleE = new ComposableContent(colorG, false, i);
        ColorRole colorH = ColorRole.bubbleStyleFBlock;
        i = 608619166;
        bubbleStyleF = new ComposableContent(colorH, false, i);
        ColorRole colorD = ColorRole.bubbleStyleGBlock;
        i = -509834834;
        bubbleStyleG = new ComposableContent(colorD, false, i);
        ColorRole colorE = ColorRole.bubbleStyleHBlock;
        i = -987064553;
        bubbleStyleH = new ComposableContent(colorE, false, i);
        ColorRole colorA = ColorRole.bubbleStyleIBlock;
        i = -1660078180;
        bubbleStyleI = new ComposableContent(colorA, false, i);
        ShapeToken shapeG = ShapeToken.accentStyleJBlock;
        accentStyleJ = new ComposableContent(shapeG, false, 865417502);
        FontFamily fontQ = FontFamily.labelStyleKBlock;
        labelStyleK = new ComposableContent(fontQ, false, 751962467);
        ColorRole colorB = ColorRole.labelStyleLBlock;
        labelStyleL = new ComposableContent(colorB, false, -1874907333);
        ShapeToken shapeF = ShapeToken.accentStyleMBlock;
        accentStyleM = new ComposableContent(shapeF, false, 650588349);
        FontFamily fontP = FontFamily.captionStyleNBlock;
        captionStyleN = new ComposableContent(fontP, false, 537133314);
        ColorRole colorZ = ColorRole.surfaceStyleOBlock;
        surfaceStyleO = new ComposableContent(colorZ, false, -1237786334);
        ColorRole colorC = ColorRole.surfaceStylePBlock;
        surfaceStyleP = new ComposableContent(colorC, false, -2110196896);
        FontFamily fontL = FontFamily.captionStyleQBlock;
        captionStyleQ = new ComposableContent(fontL, false, -1868577669);
        FontFamily fontO = FontFamily.captionStyleRBlock;
        captionStyleR = new ComposableContent(fontO, false, 483770176);
    }
}
