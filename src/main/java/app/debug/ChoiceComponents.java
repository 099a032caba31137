package app.debug;

/**
 * One choice of a single-choice settings list (the language list, ScreenContentLambda2 kind 14): a full-width card
 * holding app.settings.ui.CardContent kind 0 (a radio button and the label); the card selects too, as a selectable row does.
 */
public final class ChoiceComponents {
    private ChoiceComponents() {}

    public static void ChoiceRow(String label, boolean selected, I2.a onClick, N.p_2 composer, int changed) {
        Object modifier = androidx.compose.foundation.a.f(androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f), false, null, onClick, 7);
        K.K1_2.d(modifier, null, null, null, new V.a(new app.settings.ui.CardContent(selected, onClick, label), true, -1457346110),
                composer, 0, 14);
    }
}
