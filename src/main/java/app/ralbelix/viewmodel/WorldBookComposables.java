package app.ralbelix.viewmodel;

import app.ui.compose.lambda.ComposableLambdaImpl;

/** Shared composable lambda instances. */
public abstract class WorldBookComposables {
    /**
     * Each field is built once, when this class is first initialised, and every caller shares that
     * same instance, so a wrapped lambda must not rely on per-call captured values. The bodies
     * (EntryLambdas, SettingsGroupD, EntryBuilders) exist nowhere: each field shows the label or
     * icon its reader places (top bar, FAB, card badge, menu button); fields no screen reads show
     * a label under a neutral string name. Every field passes false and its own integer; keep
     * each integer with its lambda when fields are moved or renamed, and give a new field an
     * integer the others don't use.
     */
    /** The world book list's search field: its placeholder and leading search icon (ScreenContentLambda2). */
    public static final ComposableLambdaImpl placeholder =
            new ComposableLambdaImpl(guide.ShellUi.Label.ofKey("shell_search"), false, -1210318790);
    public static final ComposableLambdaImpl leadingIcon =
            new ComposableLambdaImpl(new guide.ShellUi.IconLabel("Filled.Search", "shell_search"), false, 1392411217);
    public static final ComposableLambdaImpl headerColorEntry =
            new ComposableLambdaImpl(guide.ShellUi.Label.ofKey("worldbook_top_bar_title"), false, -1733150142);
    public static final ComposableLambdaImpl labelColorEntry =
            new ComposableLambdaImpl(guide.ShellUi.Label.ofKey("worldbook_top_bar_action"), false, 1510531508);
    public static final ComposableLambdaImpl titleTextEntry =
            new ComposableLambdaImpl(new guide.ShellUi.IconLabel("Filled.MoreVert", "shell_more_options"), false, 1542478932);
    public static final ComposableLambdaImpl subtitleTextEntry =
            new ComposableLambdaImpl(new guide.ShellUi.IconLabel("Filled.FileOpen", "shell_import"), false, -925382133);
    public static final ComposableLambdaImpl enabledSwitchEntry =
            new ComposableLambdaImpl(guide.ShellUi.Label.ofKey("shell_add"), false, -628904803);
    public static final ComposableLambdaImpl tagsEntry =
            new ComposableLambdaImpl(new guide.ShellUi.IconLabel("Filled.Add", "shell_add"), false, 589374814);
    public static final ComposableLambdaImpl shadowEntry =
            new ComposableLambdaImpl(guide.ShellUi.Label.ofKey("worldbook_shadow_entry"), false, -881686792);
    public static final ComposableLambdaImpl borderEntry =
            new ComposableLambdaImpl(guide.ShellUi.Label.ofKey("worldbook_border_entry"), false, 1910182198);
    public static final ComposableLambdaImpl dividerEntry =
            new ComposableLambdaImpl(guide.ShellUi.Label.ofKey("worldbook_divider_entry"), false, -1447752111);
    public static final ComposableLambdaImpl iconEntry =
            new ComposableLambdaImpl(guide.ShellUi.Label.ofKey("worldbook_icon_entry"), false, -878748394);
    public static final ComposableLambdaImpl keywordsEntry =
            new ComposableLambdaImpl(guide.ShellUi.Label.ofKey("worldbook_keywords_entry"), false, 878511279);
    public static final ComposableLambdaImpl contentEntry =
            new ComposableLambdaImpl(guide.ShellUi.Label.ofKey("worldbook_content_entry"), false, -489949331);
    public static final ComposableLambdaImpl deleteEntry =
            new ComposableLambdaImpl(guide.ShellUi.Label.ofKey("worldbook_delete_entry"), false, -1944380984);
    public static final ComposableLambdaImpl saveEntry =
            new ComposableLambdaImpl(guide.ShellUi.Label.ofKey("worldbook_save_entry"), false, -1497877865);
    public static final ComposableLambdaImpl cancelEntry =
            new ComposableLambdaImpl(guide.ShellUi.Label.ofKey("worldbook_cancel_entry"), false, -1546677440);
    public static final ComposableLambdaImpl badgeEntry =
            new ComposableLambdaImpl(new guide.ShellUi.IconLabel("Filled.Book", "shell_world_book_title"), false, -885386808);
    public static final ComposableLambdaImpl overflowEntry =
            new ComposableLambdaImpl(new guide.ShellUi.IconLabel("Filled.MoreVert", "shell_more_options"), false, 2035849296);
    public static final ComposableLambdaImpl placeholderEntry =
            new ComposableLambdaImpl(guide.ShellUi.Label.ofKey("worldbook_placeholder_entry"), false, -1412864440);
    public static final ComposableLambdaImpl hintEntry =
            new ComposableLambdaImpl(guide.ShellUi.Label.ofKey("worldbook_hint_entry"), false, -212280795);
    public static final ComposableLambdaImpl errorEntry =
            new ComposableLambdaImpl(guide.ShellUi.Label.ofKey("worldbook_error_entry"), false, -824261647);
    public static final ComposableLambdaImpl actionEntry =
            new ComposableLambdaImpl(guide.ShellUi.Label.ofKey("worldbook_action_entry"), false, 1885385870);
    public static final ComposableLambdaImpl footerEntry =
            new ComposableLambdaImpl(guide.ShellUi.Label.ofKey("worldbook_footer_entry"), false, 1143025290);
    public static final ComposableLambdaImpl toolbarEntry =
            new ComposableLambdaImpl(guide.ShellUi.Label.ofKey("worldbook_toolbar_entry"), false, -822961464);
    public static final ComposableLambdaImpl backgroundEntry =
            new ComposableLambdaImpl(guide.ShellUi.Label.ofKey("worldbook_background_entry"), false, 1656179939);
}
