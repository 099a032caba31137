/*
 * Compares items with AppHelpers.compareNullable, choosing the element type and argument order by
 * kind.
 */
package app.creation.flow;

import java.util.Comparator;

import lang.ValuePair;

import sources.SourceEntry;

import util.AppHelpers;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                // The arguments are swapped here, so CharacterRecord sortKeys order opposite to
                // the SourceEntry order of kind 1.
                int i = AppHelpers.compareNullable(((CharacterRecord) o2).sortKey, ((CharacterRecord) o1).sortKey);
                return i;
            case 1:
                return AppHelpers.compareNullable(((SourceEntry) o1).sortKey, ((SourceEntry) o2).sortKey);
            default:
                // Any other kind treats both items as ValuePairs whose first component is an
                // Integer.
                ValuePair pair1 = (ValuePair) o1;
                ValuePair pair2 = (ValuePair) o2;
                return AppHelpers.compareNullable((Integer) pair1.first, (Integer) pair2.first);
        }
    }
}
