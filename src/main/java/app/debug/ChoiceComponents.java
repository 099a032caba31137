package app.debug;

/** One choice of a single-choice settings list (the language list, ScreenContentLambda2 kind 14): a radio button with its label. */
public final class ChoiceComponents {
    private ChoiceComponents() {}

    public static void ChoiceRow(String label, boolean selected, I2.a onClick, N.p_2 composer, int changed) {
        K.h3_2.a(selected, onClick, null, false, null, composer, 0, 28);
        // The label selects too, as the selectable row does.
        guide.ShellUi.button(onClick, label, composer);
    }
}
