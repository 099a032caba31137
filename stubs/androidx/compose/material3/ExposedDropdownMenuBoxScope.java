// Stand-in for androidx.compose.material3.ExposedDropdownMenuBoxScope (real name)
package androidx.compose.material3;

import standin.compose.ComposerBase;

/**
 * The receiver of ExposedDropdownMenuBox content (K.Z0_2, the minified scope, extends it): menuAnchor = Z0_2.b,
 * ExposedDropdownMenu(expanded, onDismissRequest, modifier, scrollState, matchTextFieldWidth, shape, containerColor,
 * tonalElevation, shadowElevation, content) = Z0_2.a, a menu shown while expanded.
 */
public abstract class ExposedDropdownMenuBoxScope {
    public static standin.compose.Mod menuAnchor(Object scope, Object modifier, Object type) {
        return K.Z0_2.b(scope, modifier, type);
    }

    public void ExposedDropdownMenu(boolean expanded, Object onDismissRequest, Object modifier, Object scrollState, boolean matchTextFieldWidth,
            Object shape, long containerColor, float tonalElevation, float shadowElevation, Object content,
            ComposerBase composer, int changed, int defaults) {
        ((K.Z0_2) this).a(expanded, onDismissRequest, modifier, scrollState, matchTextFieldWidth, shape, containerColor, tonalElevation,
                shadowElevation, content, composer, changed, defaults);
    }
}
