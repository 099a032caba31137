package app.ralbelix.chat2;

import K.A4;

/**
 * A button's content: the text of one string resource as its label, drawn like
 * app.navigation.ButtonLabelContent draws its labels (the buttons of chat2's SettingsContent use it).
 */
public final class ButtonLabel implements I2.f_2 {
    public final int labelId;

    public ButtonLabel(int labelId) {
        this.labelId = labelId;
    }

    @Override
    public final Object f(Object scope, Object left, Object obj) {
        int flags = ((Number) obj).intValue();
        if ((flags & 0x11) == 16 && ((N.p_2) left).B()) {
            ((N.p_2) left).O();
        } else {
            A4.b(D1.b_2.Z(labelId, (N.p_2) left), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                    (N.p_2) left, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
