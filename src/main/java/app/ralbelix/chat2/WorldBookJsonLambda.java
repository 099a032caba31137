/*
 * Writes a world book's entries into a JSON array, or, for any kind other than 0, returns the
 * captured book. Kind 0 runs with the array builder as receiver and adds one object per entry,
 * with the raw fields copied before uid, comment, content and disable.
 */
package app.ralbelix.chat2;

import app.ralbelix.core.model.WorldBook;
import app.ralbelix.core.model.WorldBookEntry;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.JsonElement;

// Kind 0 adds one JSON object per book entry to the array; any other kind returns the book.
public final class WorldBookJsonLambda implements I2.c_2 {
    public final int kind;
    public final WorldBook book;

    public WorldBookJsonLambda(WorldBook book, int kind) {
        this.kind = kind;
        this.book = book;
    }

    @Override
    public final Object i(Object p1) {
        switch (this.kind) {
            case 0: {
                i3.d putJsonArray = (i3.d) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(putJsonArray, "$this$putJsonArray");
                // Adds one object per entry in list order; an empty entry list adds nothing.
                for (WorldBookEntry worldBookEntry : (List<WorldBookEntry>) this.book.entries) {
                    i3.v_2 entryJson = new i3.v_2();
                    // Raw fields first, then the known ones.
                    for (Map.Entry entry : worldBookEntry.raw.entrySet()) {
                        entryJson.b((String) entry.getKey(), (JsonElement) entry.getValue());
                    }
                    W.c_2.M(entryJson, "uid", worldBookEntry.entryId);
                    W.c_2.M(entryJson, "comment", worldBookEntry.comment);
                    W.c_2.M(entryJson, "content", worldBookEntry.content);
                    // disable holds the inverse of enabled, so an enabled entry writes false.
                    W.c_2.K(entryJson, "disable", !worldBookEntry.enabled);
                    putJsonArray.a(entryJson.a());
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((WorldBook) p1, "it");
                // The argument is only null-checked; the captured book is returned, not the one
                // passed in.
                return book;
        }
    }
}
