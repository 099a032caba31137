package app.debug;

/**
 * Exists only to hold shared constants, built once when the class initialises. Across this class
 * and ExtensionStyleHolder, each ExtensionComposables constant E to T is wrapped exactly once.
 */
public abstract class ExtensionLambdaHolder {

    /**
     * Every entry pairs its target with false and an int that differs from every other entry in
     * this class. ButtonContentLambda's letters L to T are its kinds 7 to 15, wrapped through its constants of those kinds.
     */
    public static final V.a lambdaA = new V.a(ExtensionComposables.composableF, false, -2005045766);
    public static final V.a lambdaB = new V.a(ExtensionComposables.composableG, false, -567214324);
    public static final V.a lambdaC = new V.a(ButtonContentLambda.cardContent5, false, 515751633);
    public static final V.a lambdaD = new V.a(ButtonContentLambda.buttonContent10, false, -330461382);
    public static final V.a lambdaE = new V.a(ButtonContentLambda.itemContent11, false, -448098151);
    public static final V.a lambdaF = new V.a(ButtonContentLambda.itemContent12, false, -565734920);
    public static final V.a lambdaG = new V.a(ButtonContentLambda.buttonContent9, false, -2126358890);
    public static final V.a lambdaH = new V.a(ButtonContentLambda.buttonContent4, false, 1300891071);
    public static final V.a lambdaI = new V.a(ButtonContentLambda.buttonContent6, false, 579971649);
    public static final V.a lambdaJ = new V.a(ExtensionComposables.composableE, false, -153595386);
    public static final V.a lambdaK = new V.a(ExtensionComposables.composableI, false, 1989577470);
    public static final V.a lambdaL = new V.a(ButtonContentLambda.buttonContent8, false, -1843879417);
    public static final V.a lambdaM = new V.a(ExtensionComposables.composableH, false, -987716457);
    public static final V.a lambdaN = new V.a(ButtonContentLambda.cardContent7, false, -1310014813);
    /** The permission dialog's buttons (ExtensionsContent 0 and 1): allow, deny. */
    public static final guide.ShellUi.Label firstButtonContent = guide.ShellUi.Label.ofKey("extension_permission_allow");
    public static final guide.ShellUi.Label secondButtonContent = guide.ShellUi.Label.ofKey("extension_permission_deny");
    /**
     * The extensions list's fixed items (SwitchLambda 21), ButtonContentLambda's item bodies: the memory module (14), the
     * built-in extensions' heading (10), a divider (11), the character assets' heading (12), and the item after that
     * heading when the character has no assets (9). (ButtonContentLambda's letter constants L to T stand for its kinds
     * 7 to 15, as ExtensionComposables' E to T for 0 to 15: lambdaC to lambdaG above wrapped S O P Q N = 14 10 11 12 9,
     * this list's order.)
     */
    public static final V.a memoryModule = new V.a(ButtonContentLambda.cardContent5, false, 1717530624);
    public static final V.a builtInHeader = new V.a(ButtonContentLambda.buttonContent10, false, 1717530625);
    public static final V.a assetDivider = new V.a(ButtonContentLambda.itemContent11, false, 1717530626);
    public static final V.a assetHeader = new V.a(ButtonContentLambda.itemContent12, false, 1717530627);
    public static final V.a assetEmpty = new V.a(ButtonContentLambda.buttonContent9, false, 1717530628);
    /** The extensions page's top bar (ScreenContentLambda 8): its title, and its action (ContentBlock 9) that reloads the list. */
    public static final V.a topBarTitle = new V.a(guide.ShellUi.Label.ofKey("extension_page_title"), false, 1717530629);
    public static final guide.ShellUi.IconLabel navigationIconContent = new guide.ShellUi.IconLabel("Filled.Refresh", "extension_reload");
    /**
     * The extension card's actions (ExtensionCardContent): the icon button opening its settings sheet, the text button
     * opening its debug sheet.
     */
    public static final V.a primaryActionContent = new V.a(new guide.ShellUi.IconLabel("Filled.Settings", "extension_card_settings"), false, 1717530630);
    public static final V.a secondaryActionContent = new V.a(guide.ShellUi.Label.ofKey("extension_card_debug"), false, 1717530631);
    /** The chip a locked extension shows after its permission chips (ContentBlock 8). */
    public static final guide.ShellUi.Label lockedChipContent = guide.ShellUi.Label.ofKey("extension_locked");
}
