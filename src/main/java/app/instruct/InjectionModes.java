/*
 * Maps an integer to the InjectionMode constant whose value field equals it, scanning the enum
 * entries in order.
 */
package app.instruct;

import kotlin.enums.EnumEntries;
import internal.EntriesIterator;

public final class InjectionModes {
    public static InjectionMode fromValue(int value) {
        EnumEntries entries = InjectionMode.ENTRIES;
        EntriesIterator iterator = new EntriesIterator(7, entries);
        while (iterator.hasNext()) {
            InjectionMode mode = (InjectionMode) iterator.next();
            if (mode.value == value)
                return mode;
        }
        // An integer that no entry carries falls back to AND_ANY instead of null or an exception.
        return InjectionMode.AND_ANY;
    }
}
