/*
 * Immutable pair of template positions: an end index and an optional else index that is null when
 * absent; equality compares both.
 */
package app.instruct;

import kotlin.jvm.internal.Intrinsics;

public final class TemplateBlock {

    public final Integer elseIndex;

    public final int endIndex;

    public TemplateBlock(int endIndex, Integer elseIndex) {
        this.elseIndex = elseIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof TemplateBlock)) return false;
        TemplateBlock o = (TemplateBlock) object;
        if (!Intrinsics.areEqual(this.elseIndex, o.elseIndex)) return false;
        return endIndex == o.endIndex;
    }

    @Override
    public final int hashCode() {
        // The hash is elseIndex's hash times 31 plus endIndex, with a null elseIndex counting as
        // 0; for example, endIndex 5 and elseIndex 2 give 2*31+5 = 67.
        Integer integer = this.elseIndex;
        return Integer.hashCode(this.endIndex) + (integer == null ? 0 : integer.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "TemplateBlock(elseIndex=" + this.elseIndex + ", endIndex=" + this.endIndex + ")";
    }
}
