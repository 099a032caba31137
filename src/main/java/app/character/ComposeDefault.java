package app.character;

import guide.ShellUi;

/**
 * The items of the five-entry drop-down menu of CreationContent kind 0 (its MENU_* locals): each item's text,
 * and the icon shown before it (the append item has none).
 */
public final class ComposeDefault {
    private ComposeDefault() {}

    public static final V.a overwriteItemText = text("menu_overwrite_items");
    public static final V.a overwriteItemIcon = icon("Filled.Edit", "menu_overwrite_items");
    public static final V.a appendItemText = text("menu_append_items");
    public static final V.a alignLayoutItemText = text("menu_align_layout_items");
    public static final V.a alignLayoutItemIcon = icon("Filled.FormatAlignLeft", "menu_align_layout_items");
    public static final V.a repeatItemText = text("menu_repeat_items");
    public static final V.a repeatItemIcon = icon("Filled.Repeat", "menu_repeat_items");
    public static final V.a actionsItemText = text("menu_actions_items");
    public static final V.a actionsItemIcon = icon("Filled.MoreVert", "menu_actions_items");

    private static V.a text(String key) {
        return new V.a(ShellUi.Label.ofKey(key), false, key.hashCode());
    }

    private static V.a icon(String name, String descriptionKey) {
        return new V.a(new ShellUi.IconLabel(name, descriptionKey), false, name.hashCode());
    }
}
