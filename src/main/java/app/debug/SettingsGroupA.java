package app.debug;

/**
 * Content lambdas of the string-keyed drop-down menu (DropdownMenuContent, mode 0): the label of
 * its leading entry, which selects the empty id (no choice).
 */
public final class SettingsGroupA {
    public static final V.a resetItemText = new V.a(guide.ShellUi.Label.ofKey("dropdown_reset_item"), false, -1633490747);

    private SettingsGroupA() {
    }
}
