/*
 * Supplies two composable button bodies chosen by kind. Kind 0 shows one text from a string
 * resource inside an OutlinedButton row scope. Any other kind draws IconVectors.badgeIcon() inside
 * a BadgedBox scope. Each body first checks its receiver for null, then either draws or skips.
 */
package app.creation.flow;

import kotlin.jvm.functions.Function3;
import icons.IconVectors;
import kotlin.jvm.internal.Intrinsics;
import layout.BoxScope;
import layout.RowScope;
import material3.IconKt;
import material.TextKt;
import runtime.Composer;
import app.ralbelix.creation.CreationKt;
import kotlin.Unit;

public final class ButtonContentLambda implements Function3 {
    public static final ButtonContentLambda OUTLINED_BUTTON_TEXT = new ButtonContentLambda(0);
    public static final ButtonContentLambda BADGED_BOX_ICON = new ButtonContentLambda(1);
    public final int kind;

    public ButtonContentLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only kind 0 is matched, so every other kind takes the badge branch, including values
        // other than 1.
        switch (this.kind) {
            case 0:
                RowScope OutlinedButton = (RowScope) obj;
                Composer composableLambda = (Composer) obj2;
                int number = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                // Draws unless (number & 17) equals 16 and composer.B() is true. Mask 16 consults
                // B(), while mask 1 or 17 always draws. When the body is skipped, composer.O() is
                // called instead.
                if ((number & 17) != 16 || !composableLambda.B()) {
                    String textLabel = CreationKt.stringResource(2131296694, composableLambda);
                    TextKt.Text(textLabel, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composableLambda, 0, 0, 131070);
                } else {
                    composableLambda.O();
                }
                return Unit.INSTANCE;
            default:
                BoxScope BadgedBox = (BoxScope) obj;
                Composer composableLambda2 = (Composer) obj2;
                int number2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(BadgedBox, "$this$BadgedBox");
                if ((number2 & 17) != 16 || !composableLambda2.B()) {
                    // The icon gets a null content description, whereas DeleteIconLambda passes a
                    // string resource for its icon.
                    IconKt.Icon(IconVectors.badgeIcon(), null, null, 0L, composableLambda2, 48, 12);
                } else {
                    composableLambda2.O();
                }
                return Unit.INSTANCE;
        }
    }
}
