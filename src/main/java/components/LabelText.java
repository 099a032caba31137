package components;

import guide.ShellUi;

/**
 * A label drawn as text; kind 3 is a built-in extension's chip on the creation form (CreationCardContent 0), its
 * label read from the chip's string.
 */
public final class LabelText implements I2.e_2 {
    public final int kind;
    public final String label;

    public LabelText(int kind, String label) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        if (ShellUi.mustRun(composer, changed)) ShellUi.text(this.label, composer);
        return kotlin.Unit.INSTANCE;
    }
}
