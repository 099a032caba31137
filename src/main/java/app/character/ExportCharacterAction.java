/*
 * Holds one character summary, a file and six callbacks. When h is called with a composer, it
 * passes all eight to ChatSupportKt.CharacterSummaryCard in constructor order, followed by the
 * composer and N.d.a0(9).
 */
package app.character;

import app.chat.ChatSupportKt;
import app.ralbelix.core.model.CharacterSummary;

import java.io.File;

public final class ExportCharacterAction implements I2.e_2 {
    public final CharacterSummary characterSummary;
    public final File file;
    public final I2.a callback;
    public final I2.a callback2;
    public final I2.a callback3;
    public final I2.a callback4;
    public final I2.a callback5;
    public final I2.a callback6;

    public ExportCharacterAction(CharacterSummary characterSummary, File file, I2.a callback, I2.a callback2, I2.a callback3, I2.a callback4, I2.a callback5, I2.a callback6, int changed) {
        this.characterSummary = characterSummary;
        this.file = file;
        this.callback = callback;
        this.callback2 = callback2;
        this.callback3 = callback3;
        this.callback4 = callback4;
        this.callback5 = callback5;
        this.callback6 = callback6;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        ((Number) obj2).intValue();
        // The callbacks keep the order the constructor received them in; swapping two here would
        // wire each to another slot of the card.
        ChatSupportKt.CharacterSummaryCard(this.characterSummary, this.file, this.callback, this.callback2, this.callback3, this.callback4, this.callback5, this.callback6, composer, N.d.a0(9));
        return kotlin.Unit.INSTANCE;
    }
}
