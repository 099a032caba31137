package app.character;

/**
 * Composable content (composer, changed) showing one text. kind names the caller: 11 is a model
 * picker item (app.settings.ui.ProviderDropdownContent), 13 a drop-down item's label
 * (app.settings.ui.DropdownMenuContent), 7 and 18 an app.debug.DropdownMenuContent item, 16 a world-book entry key chip
 * (app.ralbelix.viewmodel.EntryTagsContent); every kind shows the text it was built with.
 */
public final class LabelContent implements I2.e_2 {
    public final int kind;
    public final String text;

    public LabelContent(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        if (guide.ShellUi.mustRun(composer, changed)) {
            guide.ShellUi.text(this.text, composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
