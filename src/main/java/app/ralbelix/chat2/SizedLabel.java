/*
 * A composable body that draws a label in a caller-given color and weight. It uses the body text
 * style with font size and line height scaled by scale / 16, and the second of its four spacing
 * values depends on paddingMode.
 */
package app.ralbelix.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import format.ChatMessagesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.LocalTextStyles;
import material.TextComposable;
import material.TextStyleHolder;
import text.StyledText;
import text.TextStyleRef;
import textunit.TextUnitValue;
import app.flow.ModifierCompanion;
import unit.TextUnits;

public final class SizedLabel implements Function2 {
    public final String text;

    public final long color;
    public final boolean bold;
    public final int scale;
    public final int paddingMode;

    public SizedLabel(String str, long j, boolean z4, int i5, int i6) {
        this.text = str;
        this.color = j;
        this.bold = z4;
        this.scale = i5;
        this.paddingMode = i6;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Uses the same skip rule as the caption: low two bits equal to 2 and a composer that
        // allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            StyledText styledText = ChatMessagesKt.styledText(this.text, this.color, this.bold);
            ProvidableCompositionLocal stylesLocal = LocalTextStyles.LOCAL;
            TextStyleRef textStyleRefA = ((TextStyleHolder) composer.consume(stylesLocal)).bodyStyle;
            long j = ((TextStyleHolder) composer.consume(stylesLocal)).bodyStyle.spanStyle.fontSize;
            // scale is in sixteenths; for example, 18 gives 1.125, so a 16 sp body size becomes 18
            // sp and the line height grows by the same factor.
            float f5 = this.scale / 16.0f;
            TextUnits.checkArithmetic(j);
            long width = TextUnits.pack(TextUnitValue.getValue(j) * f5, j & 0xff00000000L);
            long lineHeight = ((TextStyleHolder) composer.consume(stylesLocal)).bodyStyle.paragraphStyle.lineHeight;
            TextUnits.checkArithmetic(lineHeight);
            TextStyleRef textStyleRef = TextStyleRef.copy(textStyleRefA, 0L, width, null, null, 0L, TextUnits.pack(TextUnitValue.getValue(lineHeight) * f5, 0xff00000000L & lineHeight), null, 16646141);
            // Of the four values passed with the modifier, the first and third are 12 and the
            // fourth is 8. The second is 12 only when paddingMode is 0, and 8 for any other value.
            float f6 = 12;
            // The color argument is 0L here, whereas the caption passes its secondary color, so
            // this.color reaches the label only through styledText.
            TextComposable.text(styledText, androidx.compose.foundation.layout.a.m(ModifierCompanion.INSTANCE, f6, this.paddingMode == 0 ? f6 : 8, f6, 8), 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, textStyleRef, composer, 0, 131068);
        }
        return Unit.INSTANCE;
    }
}
