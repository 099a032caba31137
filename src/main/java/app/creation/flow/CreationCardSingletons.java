package app.creation.flow;

import guide.ShellUi;

/**
 * The creation form's and panel's fixed contents (CreationCardContent): the two mode chips, the labels of the two
 * detail fields and of the lore field, and the panel's button labels.
 */
public final class CreationCardSingletons {
    public static final V.a modeFirstLabel = new V.a(ShellUi.Label.ofKey("creation_card_mode_first"), false, 0);
    public static final V.a modeSecondLabel = new V.a(ShellUi.Label.ofKey("creation_card_mode_second"), false, 0);
    public static final V.a firstDetailLabel = new V.a(ShellUi.Label.ofKey("creation_card_detail_first"), false, 0);
    public static final V.a secondDetailLabel = new V.a(ShellUi.Label.ofKey("creation_card_detail_second"), false, 0);
    public static final V.a loreLabel = new V.a(ShellUi.Label.ofKey("creation_card_lore"), false, 0);
    /** LanguageSelectLambda: the form's fields kept as the session's basics. */
    public static final V.a primaryActionContent = new V.a(ShellUi.Label.ofKey("creation_panel_keep_basics"), false, 0);
    /** EditorParams 6: the imported world book dropped. */
    public static final V.a worldBookActionContent = new V.a(ShellUi.Label.ofKey("creation_panel_drop_imported_book"), false, 0);
    /** EditorParams 7: the next card picked. */
    public static final V.a pickCardContent = new V.a(ShellUi.Label.ofKey("creation_panel_pick_card"), false, 0);
    /** EditorParams 8: the basics sent. */
    public static final V.a basicsActionContent = new V.a(ShellUi.Label.ofKey("creation_panel_send_basics"), false, 0);
    /** LaunchCreationAction: the lore lines sent. */
    public static final V.a launchActionContent = new V.a(ShellUi.Label.ofKey("creation_panel_launch"), false, 0);
    /** LoreStateAction 1: the lore field turned on. */
    public static final V.a loreActionContent = new V.a(ShellUi.Label.ofKey("creation_panel_use_lore"), false, 0);

    private CreationCardSingletons() {
    }
}
