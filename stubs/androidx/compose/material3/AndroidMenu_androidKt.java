// Stand-in for androidx.compose.material3.AndroidMenu_androidKt (real name)
package androidx.compose.material3;

import standin.compose.ComposerBase;

public final class AndroidMenu_androidKt {
    private AndroidMenu_androidKt() {}

    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding): see K.o_2.b. */
    public static void DropdownMenuItem(Object text, Object onClick, Object modifier, Object leadingIcon, Object trailingIcon,
            boolean enabled, Object colors, Object contentPadding, ComposerBase composer, int changed, int defaults) {
        K.o_2.b(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, composer, changed, defaults);
    }
}
