/*
 * Wraps a Resources.Theme as a key compared by theme alone; the fixed id 2130968598 appears only
 * in hashCode and toString.
 */
package imagevector.cache;

import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeCacheKey {
    public final Resources.Theme theme;

    public ThemeCacheKey(Resources.Theme theme) {
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeCacheKey)) {
            return false;
        }
        return Intrinsics.areEqual(this.theme, ((ThemeCacheKey)obj).theme);
    }

    @Override
    public final int hashCode() {
        // Adds the constant to 31 times the theme's hash with int wraparound, so keys with equal
        // themes always hash alike.
        return Integer.hashCode(2130968598) + this.theme.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "Key(theme=" + this.theme + ", id=2130968598)";
    }
}
