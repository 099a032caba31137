/*
 * Builds, once at class load, a fixed table of composable content wrappers for the chat panel.
 * Each lambdaN wraps one content function from ComposableSingletons or ColorRole, together with
 * false and an integer literal. The static block fills the twenty-six lambda fields, and the alias
 * fields that follow only copy references, so each alias and its lambda field are the same object.
 * Nothing here is computed at run time, and nothing changes after initialization.
 */
package app.ralbelix.chat2;

import composable.ComposableContent;

public abstract class ChatThemeTokens {
    /**
     * These are blank finals that get their values only in the static block below, so reading one
     * from another class first runs that block.
     */
    public static final ComposableContent lambda1;
    public static final ComposableContent lambda2;
    public static final ComposableContent lambda3;
    public static final ComposableContent lambda4;
    public static final ComposableContent lambda5;
    public static final ComposableContent lambda6;
    public static final ComposableContent lambda7;
    public static final ComposableContent lambda8;
    public static final ComposableContent lambda9;
    public static final ComposableContent lambda10;
    public static final ComposableContent lambda11;
    public static final ComposableContent lambda12;
    public static final ComposableContent lambda13;
    public static final ComposableContent lambda14;
    public static final ComposableContent lambda15;
    public static final ComposableContent lambda16;
    public static final ComposableContent lambda17;
    public static final ComposableContent lambda18;
    public static final ComposableContent lambda19;
    public static final ComposableContent lambda20;
    public static final ComposableContent lambda21;
    public static final ComposableContent lambda22;
    public static final ComposableContent lambda23;
    public static final ComposableContent lambda24;
    public static final ComposableContent lambda25;
    public static final ComposableContent lambda26;

    static {
        // The sources alternate between ComposableSingletons and ColorRole with no order by
        // number; for example, lambda1 wraps content27 and lambda3 wraps ColorRole.content17. To
        // repoint a slot, change the content reference on that slot's own line and leave the other
        // slots alone.
        lambda1 = new ComposableContent(ComposableSingletons.content27, false, 1751132383);
        lambda2 = new ComposableContent(ComposableSingletons.content25, false, 1550006899);
        lambda3 = new ComposableContent(ColorRole.content17, false, 451441852);
        lambda4 = new ComposableContent(ColorRole.content18, false, 880384789);
        lambda5 = new ComposableContent(ComposableSingletons.content19, false, -1394180797);
        lambda6 = new ComposableContent(ComposableSingletons.content16, false, -1101695954);
        lambda7 = new ComposableContent(ComposableSingletons.content20, false, -1444383320);
        lambda8 = new ComposableContent(ComposableSingletons.content24, false, -899178832);
        lambda9 = new ComposableContent(ComposableSingletons.content22, false, -167291097);
        lambda10 = new ComposableContent(ComposableSingletons.content29, false, 929820235);
        lambda11 = new ComposableContent(ComposableSingletons.content28, false, 84092675);
        lambda12 = new ComposableContent(ColorRole.content14, false, 1156866176);
        lambda13 = new ComposableContent(ColorRole.content7, false, -1116902673);
        lambda14 = new ComposableContent(ComposableSingletons.content26, false, 1738581110);
        lambda15 = new ComposableContent(ColorRole.content12, false, -2062818981);
        lambda16 = new ComposableContent(ColorRole.content8, false, -1304063832);
        lambda17 = new ComposableContent(ColorRole.content10, false, -161605146);
        lambda18 = new ComposableContent(ComposableSingletons.content23, false, -1732651903);
        lambda19 = new ComposableContent(ComposableSingletons.content17, false, -1161422560);
        lambda20 = new ComposableContent(ColorRole.content15, false, 1276462791);
        lambda21 = new ComposableContent(ColorRole.content11, false, -1968892283);
        lambda22 = new ComposableContent(ComposableSingletons.content21, false, -1600413344);
        lambda23 = new ComposableContent(ColorRole.content16, false, 221589582);
        lambda24 = new ComposableContent(ComposableSingletons.content18, false, -1217893931);
        lambda25 = new ComposableContent(ColorRole.content9, false, -1396393204);
        lambda26 = new ComposableContent(ColorRole.content13, false, -532623090);
    }

    /*
     * The names the chat panel and its pieces read them by. The minified holder named its fields a, b, c ... in
     * the order of lambda1, lambda2, lambda3 ... (CharacterCreationLambda read e, p, t and y: lambda5, lambda16,
     * lambda20 and lambda25), so themeSpecA is lambda1 and themeSpecW lambda23. The dialog slots the panel names in
     * words are the five ColorRole-backed lambdas no other name reads, in the order the panel reads them.
     */
    public static final ComposableContent themeSpecA = lambda1;
    /**
     * The aliases must stay below the static block. Java forbids reading a blank final before it
     * is definitely assigned, so moving them above the block would not compile.
     */
    public static final ComposableContent themeSpecB = lambda2;
    public static final ComposableContent themeSpecC = lambda3;
    public static final ComposableContent themeSpecD = lambda4;
    /**
     * No themeSpecE exists, and the letters jump from L to W. Across this class, lambda5, 14, 16,
     * 18, 19, 20, 22, 24 and 25 have no alias.
     */
    public static final ComposableContent themeSpecF = lambda6;
    public static final ComposableContent themeSpecG = lambda7;
    public static final ComposableContent themeSpecH = lambda8;
    public static final ComposableContent themeSpecI = lambda9;
    public static final ComposableContent themeSpecJ = lambda10;
    public static final ComposableContent themeSpecK = lambda11;
    public static final ComposableContent themeSpecL = lambda12;
    public static final ComposableContent themeSpecW = lambda23;
    /**
     * These word-named fields point at lambda13, 15, 17, 21 and 26, so a dialog reading
     * galleryTitle gets exactly the object stored in lambda13.
     */
    public static final ComposableContent galleryTitle = lambda13;
    public static final ComposableContent imageDialogTitle = lambda15;
    public static final ComposableContent imageDialogText = lambda17;
    public static final ComposableContent summaryDialogTitle = lambda21;
    public static final ComposableContent imageErrorTitle = lambda26;
}
