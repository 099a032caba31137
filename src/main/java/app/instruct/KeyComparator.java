/*
 * Several comparators share this class, picked by kind: TextSpan start, ExtensionInjection order
 * or key, WorldBookEntry insertionOrder, and the same for map entries keyed by WorldBookEntry;
 * each hands the two values to W.a.r.
 */
package app.instruct;

import app.ralbelix.core.model.WorldBookEntry;

import java.util.Comparator;
import java.util.Map;

public final class KeyComparator implements Comparator {
    public final int kind;

    public KeyComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return W.a.r(((TextSpan) obj).start, ((TextSpan) obj2).start);
            case 1:
                return W.a.r(((ExtensionInjection) obj).order, ((ExtensionInjection) obj2).order);
            case 2:
                return W.a.r(((ExtensionInjection) obj).key, ((ExtensionInjection) obj2).key);
            case 3:
                // Passes obj2's value before obj's, the reverse of cases 0 to 2; the default case
                // does the same.
                return W.a.r(((WorldBookEntry) obj2).insertionOrder, ((WorldBookEntry) obj).insertionOrder);
            default:
                return W.a.r(((WorldBookEntry) ((Map.Entry) obj2).getKey()).insertionOrder, ((WorldBookEntry) ((Map.Entry) obj).getKey()).insertionOrder);
        }
    }
}
