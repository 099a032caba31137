/*
 * Composable that shows the char_bulk_tag_chip string resource, formatted with the two stored
 * integers in order. When the low two change bits equal 2 and the composer may skip, it draws
 * nothing new and keeps the earlier text.
 */
package app.ralbelix.chat2;

import app.ralbelix.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.TextKt;
import runtime.Composer;
import app.ralbelix.creation.CreationKt;

public final class CountComposable implements Function2 {
    public final int first;
    public final int second;

    public CountComposable(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TextKt.Text(CreationKt.stringResourceFormat(R.string.char_bulk_tag_chip, new Object[]{Integer.valueOf(this.first), Integer.valueOf(this.second)}, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
