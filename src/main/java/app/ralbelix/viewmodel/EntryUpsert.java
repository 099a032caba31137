package app.ralbelix.viewmodel;

import app.ralbelix.core.model.WorldBook;
import app.ralbelix.core.model.WorldBookEntry;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The transform behind every entry save (WorldBookViewModel.saveEntry): inserts the entry into the
 * book, or replaces the entries that carry its id. The first entry with that id is replaced in place,
 * later duplicates are dropped; without a match the entry is appended at the end.
 */
public final class EntryUpsert implements I2.c_2 {
    public final WorldBookEntry entry;

    public EntryUpsert(WorldBookEntry entry) {
        Intrinsics.checkNotNullParameter(entry, "entry");
        this.entry = entry;
    }

    @Override
    public Object i(Object p1) {
        WorldBook book = (WorldBook) p1;
        ArrayList<Object> updated = new ArrayList<>();
        boolean replaced = false;
        for (Object item : (List<?>) book.entries) {
            if (Intrinsics.areEqual(((WorldBookEntry) item).entryId, entry.entryId)) {
                if (!replaced) {
                    updated.add(entry);
                    replaced = true;
                }
            } else {
                updated.add(item);
            }
        }
        if (!replaced) {
            updated.add(entry);
        }
        // Mask 3 keeps id and name and takes the new entries; raw is always kept.
        return WorldBook.copy$default(book, null, null, updated, 3);
    }
}
