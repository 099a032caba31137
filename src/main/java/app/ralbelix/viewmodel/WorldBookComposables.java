package app.ralbelix.viewmodel;

import app.ui.compose.lambda.ComposableLambdaImpl;

/** Shared composable lambda instances. */
public abstract class WorldBookComposables {
    /**
     * Each field is built once, when this class is first initialised, and every caller shares that
     * same instance, so a wrapped lambda must not rely on per-call captured values. Loading this
     * class reads static fields of EntryLambdas, SettingsGroupD and EntryBuilders, so those
     * classes are initialised along with it. Every field passes false and its own integer; keep
     * each integer with its lambda when fields are moved or renamed, and give a new field an
     * integer the others don't use.
     */
    public static final ComposableLambdaImpl headerColorEntry =
            new ComposableLambdaImpl(EntryLambdas.headerColor, false, -1733150142);
    public static final ComposableLambdaImpl labelColorEntry =
            new ComposableLambdaImpl(SettingsGroupD.labelColor, false, 1510531508);
    public static final ComposableLambdaImpl titleTextEntry =
            new ComposableLambdaImpl(EntryBuilders.titleText, false, 1542478932);
    public static final ComposableLambdaImpl subtitleTextEntry =
            new ComposableLambdaImpl(EntryBuilders.subtitleText, false, -925382133);
    public static final ComposableLambdaImpl enabledSwitchEntry =
            new ComposableLambdaImpl(EntryLambdas.enabledSwitch, false, -628904803);
    public static final ComposableLambdaImpl tagsEntry =
            new ComposableLambdaImpl(EntryBuilders.tags, false, 589374814);
    public static final ComposableLambdaImpl shadowEntry =
            new ComposableLambdaImpl(SettingsGroupD.shadow, false, -881686792);
    public static final ComposableLambdaImpl borderEntry =
            new ComposableLambdaImpl(SettingsGroupD.border, false, 1910182198);
    public static final ComposableLambdaImpl dividerEntry =
            new ComposableLambdaImpl(EntryLambdas.divider, false, -1447752111);
    public static final ComposableLambdaImpl iconEntry =
            new ComposableLambdaImpl(EntryBuilders.icon, false, -878748394);
    public static final ComposableLambdaImpl keywordsEntry =
            new ComposableLambdaImpl(SettingsGroupD.keywords, false, 878511279);
    public static final ComposableLambdaImpl contentEntry =
            new ComposableLambdaImpl(SettingsGroupD.content, false, -489949331);
    public static final ComposableLambdaImpl deleteEntry =
            new ComposableLambdaImpl(EntryLambdas.delete, false, -1944380984);
    public static final ComposableLambdaImpl saveEntry =
            new ComposableLambdaImpl(EntryLambdas.save, false, -1497877865);
    public static final ComposableLambdaImpl cancelEntry =
            new ComposableLambdaImpl(EntryLambdas.cancel, false, -1546677440);
    public static final ComposableLambdaImpl badgeEntry =
            new ComposableLambdaImpl(EntryBuilders.badge, false, -885386808);
    public static final ComposableLambdaImpl overflowEntry =
            new ComposableLambdaImpl(EntryBuilders.overflow, false, 2035849296);
    public static final ComposableLambdaImpl placeholderEntry =
            new ComposableLambdaImpl(EntryLambdas.placeholder, false, -1412864440);
    public static final ComposableLambdaImpl hintEntry =
            new ComposableLambdaImpl(EntryLambdas.hint, false, -212280795);
    public static final ComposableLambdaImpl errorEntry =
            new ComposableLambdaImpl(EntryLambdas.error, false, -824261647);
    public static final ComposableLambdaImpl actionEntry =
            new ComposableLambdaImpl(EntryBuilders.action, false, 1885385870);
    public static final ComposableLambdaImpl footerEntry =
            new ComposableLambdaImpl(SettingsGroupD.footer, false, 1143025290);
    public static final ComposableLambdaImpl toolbarEntry =
            new ComposableLambdaImpl(SettingsGroupD.toolbar, false, -822961464);
    public static final ComposableLambdaImpl backgroundEntry =
            new ComposableLambdaImpl(EntryBuilders.background, false, 1656179939);
}
