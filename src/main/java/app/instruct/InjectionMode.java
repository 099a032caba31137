package app.instruct;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * How an entry's secondary keys combine with its primary keys (WorldBookEntry.selectiveLogic; the
 * card format's numbers 0-3). InjectionModes.fromValue maps a stored number to a constant.
 * AND_ANY: a primary key and at least one secondary key; NOT_ALL: a primary key and not every
 * secondary key; NOT_ANY: a primary key and no secondary key; AND_ALL: a primary key and every
 * secondary key.
 */
public enum InjectionMode {
    AND_ANY(0),
    NOT_ALL(1),
    NOT_ANY(2),
    AND_ALL(3);

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public final int value;

    InjectionMode(int value) {
        this.value = value;
    }
}
