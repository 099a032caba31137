/*
 * A value key made of owner, content version, pixel width, density, font scale and theme. Two keys
 * are equal only when all six fields match, and hashCode folds in the same six. Float fields are
 * compared with Float.compare, so NaN equals NaN while 0.0 and -0.0 are treated as different.
 */
package app.ralbelix.chat2;

import helpers.Outlines;
import kotlin.jvm.internal.Intrinsics;
import app.script.ScriptHelpers;
import transition.IntHashes;

/** Key identifying a measured panel size. */
public final class PanelSizeKey {
    public final float density;
    public final float fontScale;
    public final String contentVersion;
    public final String owner;
    public final String theme;
    public final int widthPx;

    /**
     * The parameters come in a different order from the field declarations; callers pass owner
     * first and theme last.
     */
    public PanelSizeKey(String owner, String contentVersion, int widthPx, float density, float fontScale, String theme) {
        super();
        this.owner = owner;
        this.contentVersion = contentVersion;
        this.widthPx = widthPx;
        this.density = density;
        this.fontScale = fontScale;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PanelSizeKey)) {
            return false;
        }
        PanelSizeKey key = (PanelSizeKey) object;
        // Float.compare is used rather than ==, so equality follows the same bit-level rules the
        // hash helpers receive for the float fields.
        return Intrinsics.areEqual(owner, key.owner) && Intrinsics.areEqual(contentVersion, key.contentVersion) && widthPx == key.widthPx && Float.compare(density, key.density) == 0 && Float.compare(fontScale, key.fontScale) == 0 && Intrinsics.areEqual(theme, key.theme);
    }

    @Override
    public final int hashCode() {
        // The hash starts from owner's hash times 31 and folds in contentVersion, then width,
        // density and font scale, each step taking the running hash and 31. Owner and theme must
        // be non-null here.
        int hash = ScriptHelpers.combineStringHash(owner.hashCode() * 31, 31, contentVersion);
        hash = IntHashes.combine(widthPx, hash, 31);
        hash = Outlines.hashFloat(density, hash, 31);
        hash = Outlines.hashFloat(fontScale, hash, 31);
        // The theme's hash is added last without a further multiply.
        return theme.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "PanelSizeKey(owner=" + owner + ", contentVersion=" + contentVersion + ", widthPx=" + widthPx + ", density=" + density + ", fontScale=" + fontScale + ", theme=" + theme + ')';
    }
}
