/*
 * Orders two record types by a name field, chosen by order: 0 compares
 * CharacterAssetInfo.characterName, and any other value compares ExtensionInfo.name.
 */
package app.debug;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FieldComparator implements Comparator {
    public final int order;

    public FieldComparator(int order) {
        this.order = order;
    }

    // Compares by name; the variant selects the element type.
    @Override
    public final int compare(Object first, Object second) {
        switch (order) {
            case 0:
                // compareValues sorts a null name before any non-null one, so a null name never
                // throws here; a list whose elements don't match the chosen type throws
                // ClassCastException.
                return ComparisonsKt.compareValues(((CharacterAssetInfo) first).characterName, ((CharacterAssetInfo) second).characterName);
            default:
                return ComparisonsKt.compareValues(((ExtensionInfo) first).name, ((ExtensionInfo) second).name);
        }
    }
}
