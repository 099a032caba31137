/*
 * A composable body that draws a caption. It styles the text with the theme's accent color and the
 * bold flag, then copies the caption text style with its font size and line height scaled by
 * padding / 16. The result is drawn in the secondary text color, with theme colors and text styles
 * read from composition locals on every run that is not skipped.
 */
package app.ralbelix.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import format.ChatMessagesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.AppColorsLocal;
import material.ColorScheme2;
import material.LocalTextStyles;
import material.TextComposable;
import material.TextStyleHolder;
import text.StyledText;
import text.TextStyleRef;
import textunit.TextUnitValue;
import app.flow.ModifierCompanion;
import unit.TextUnits;

public final class PaddedCaption implements Function2 {
    public final String text;
    public final boolean bold;
    public final int padding;

    public PaddedCaption(String str, boolean z4, int i5) {
        this.text = str;
        this.bold = z4;
        this.padding = i5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the low two bits of the changed flags equal 2 and the
        // composer allows skipping. For example, flags 6 (binary 110) qualify, while flags 5 do
        // not.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ProvidableCompositionLocal colorsLocal = AppColorsLocal.LOCAL;
            long accentColor = ((ColorScheme2) composer.consume(colorsLocal)).accentColor;
            StyledText styledText = ChatMessagesKt.styledText(this.text, accentColor, this.bold);
            ProvidableCompositionLocal stylesLocal = LocalTextStyles.LOCAL;
            TextStyleRef textStyleRefA = ((TextStyleHolder) composer.consume(stylesLocal)).captionStyle;
            long j = ((TextStyleHolder) composer.consume(stylesLocal)).captionStyle.spanStyle.fontSize;
            // padding acts as a scale in sixteenths: 16 keeps the caption size, while 14 gives
            // 0.875, so a 12 sp caption becomes 10.5 sp and its line height shrinks by the same
            // factor.
            float f5 = this.padding / 16.0f;
            TextUnits.checkArithmetic(j);
            // Only the number is scaled; the bits of the original size selected by 0xff00000000
            // are passed through unchanged.
            long width = TextUnits.pack(TextUnitValue.getValue(j) * f5, j & 0xff00000000L);
            long lineHeight = ((TextStyleHolder) composer.consume(stylesLocal)).captionStyle.paragraphStyle.lineHeight;
            TextUnits.checkArithmetic(lineHeight);
            // Only the font size and line height arguments carry new values; the other arguments
            // are zero or null.
            TextStyleRef textStyleRef = TextStyleRef.copy(textStyleRefA, 0L, width, null, null, 0L, TextUnits.pack(TextUnitValue.getValue(lineHeight) * f5, 0xff00000000L & lineHeight), null, 16646141);
            long j5 = ((ColorScheme2) composer.consume(colorsLocal)).secondaryTextColor;
            float f6 = 10;
            // The color is given directly rather than through the style. The base text gets
            // secondaryTextColor, while styledText was built with the accent color.
            TextComposable.text(styledText, androidx.compose.foundation.layout.a.n(ModifierCompanion.INSTANCE, f6, 0.0f, f6, f6, 2), j5, 0L, 0L, 0L, 0, false, 0, 0, null, null, textStyleRef, composer, 48, 131064);
        }
        return Unit.INSTANCE;
    }
}
