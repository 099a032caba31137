/*
 * Groups nine ArrayList results into one value whose equals, hashCode and toString span all nine
 * in constructor order. The lists are stored by reference, with no copy or null check here.
 * Anything that changes a list after construction therefore changes what this object compares,
 * hashes and prints as.
 */
package app.instruct;

import java.util.ArrayList;

public final class ScanResult {
    public final ArrayList after;
    public final ArrayList allActivated;
    public final ArrayList anBottom;
    public final ArrayList anTop;
    public final ArrayList atDepth;
    public final ArrayList before;
    public final ArrayList emBottom;
    public final ArrayList emTop;
    public final ArrayList outlet;

    /**
     * Parameter order differs from the field declaration order, with before first and allActivated
     * last; positional callers must follow this signature.
     */
    public ScanResult(ArrayList before, ArrayList after, ArrayList anTop, ArrayList anBottom, ArrayList atDepth, ArrayList emTop, ArrayList emBottom, ArrayList outlet, ArrayList allActivated) {
        this.before = before;
        this.after = after;
        this.anTop = anTop;
        this.anBottom = anBottom;
        this.atDepth = atDepth;
        this.emTop = emTop;
        this.emBottom = emBottom;
        this.outlet = outlet;
        this.allActivated = allActivated;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanResult)) {
            return false;
        }
        ScanResult scanResult = (ScanResult) obj;
        // ArrayList.equals compares size and then elements pairwise in order. The same items in a
        // different order make two results unequal, and all nine lists must match.
        return this.before.equals(scanResult.before) && this.after.equals(scanResult.after) && this.anTop.equals(scanResult.anTop) && this.anBottom.equals(scanResult.anBottom) && this.atDepth.equals(scanResult.atDepth) && this.emTop.equals(scanResult.emTop) && this.emBottom.equals(scanResult.emBottom) && this.outlet.equals(scanResult.outlet) && this.allActivated.equals(scanResult.allActivated);
    }

    @Override
    public final int hashCode() {
        // Folds the nine list hashes in constructor order, multiplying the running total by 31
        // before each addition. An empty list hashes to 1, so a result whose lists are all empty
        // does not hash to 0.
        return this.allActivated.hashCode() + ((this.outlet.hashCode() + ((this.emBottom.hashCode() + ((this.emTop.hashCode() + ((this.atDepth.hashCode() + ((this.anBottom.hashCode() + ((this.anTop.hashCode() + ((this.after.hashCode() + (this.before.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ScanResult(before=" + this.before + ", after=" + this.after + ", anTop=" + this.anTop + ", anBottom=" + this.anBottom + ", atDepth=" + this.atDepth
                + ", emTop=" + this.emTop + ", emBottom=" + this.emBottom + ", outlet=" + this.outlet + ", allActivated=" + this.allActivated + ")";
    }
}
