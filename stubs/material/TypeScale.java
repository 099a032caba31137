// Stand-in for androidx.compose.material3.Typography (readable alias; root of the typography chain)
package material;

import G0.J_2;

/**
 * Typography under its readable aliases. Chain: material.TypeScale <- K.TextStyleHolder <- app.ui.material.TextStyleHolder
 * <- material.TextStyleHolder <- K.H4 (the class created), so the typography read from any typography local casts to
 * every alias. Fields: the 15 Material styles, plus the app's names: titleStyle = titleMedium, bodyStyle = bodyMedium,
 * captionStyle = bodySmall, labelStyle = labelLarge, itemStyle/primaryStyle = bodyLarge, secondaryStyle = bodyMedium.
 */
public class TypeScale {
    public final J_2 displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge,
            titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall;
    public final J_2 titleStyle, bodyStyle, captionStyle, labelStyle, itemStyle, primaryStyle, secondaryStyle;

    protected TypeScale(J_2 a, J_2 b, J_2 c, J_2 d, J_2 e, J_2 f, J_2 g, J_2 h, J_2 i, J_2 j, J_2 k, J_2 l, J_2 m, J_2 n, J_2 o) {
        displayLarge = a; displayMedium = b; displaySmall = c; headlineLarge = d; headlineMedium = e; headlineSmall = f;
        titleLarge = g; titleMedium = h; titleSmall = i; bodyLarge = j; bodyMedium = k; bodySmall = l; labelLarge = m;
        labelMedium = n; labelSmall = o;
        titleStyle = h; bodyStyle = k; captionStyle = l; labelStyle = m; itemStyle = j; primaryStyle = j; secondaryStyle = k;
    }

    /**
     * Getter forms some call sites use on the minified Typography (K.H4): a() = bodyMedium, b() = bodyLarge,
     * c() = titleMedium (the stand-in's styles all carry the same sizes, so the choice shows nowhere).
     */
    public J_2 a() {
        return bodyMedium;
    }

    public J_2 b() {
        return bodyLarge;
    }

    public J_2 c() {
        return titleMedium;
    }
}
