/*
 * A builder callback that appends JSON objects to a JsonArrayBuilder from a captured list. Mode 0
 * treats the list as world books and writes id, name and an entries array that WorldBookJsonLambda
 * fills in. Any other mode treats the list as pairs of message and text, and writes the newest
 * three as speaker and text objects.
 */
package app.ralbelix.chat2;

import app.ralbelix.core.model.ChatMessage;
import app.ralbelix.core.model.WorldBook;

import collections.CollectionUtilsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonObjectBuilder;
import text.StringUtils;
import widgets.ComposableHelpers;

import java.util.ArrayList;
import java.util.List;

/** Serialises export rows into the JsonArrayBuilder. */
public final class JsonExportWriter implements Function1 {
    public final int mode;
    /**
     * The element type depends on mode: WorldBook for mode 0 and Pair of ChatMessage and String
     * otherwise. Any other element type throws ClassCastException in the cast.
     */
    public final ArrayList items;

    public JsonExportWriter(int mode, ArrayList list) {
        this.mode = mode;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        JsonArrayBuilder builder = (JsonArrayBuilder) obj;
        switch (mode) {
            case 0:
                for (Object item : this.items) {
                    WorldBook worldBook = (WorldBook) item;
                    JsonObjectBuilder objectBuilder = new JsonObjectBuilder();
                    ComposableHelpers.put(objectBuilder, "id", worldBook.id);
                    ComposableHelpers.put(objectBuilder, "name", worldBook.name);
                    // The entries array is filled by a nested callback built for this world book
                    // in mode 0.
                    ComposableHelpers.putJsonArray(objectBuilder, "entries", new WorldBookJsonLambda(worldBook, 0));
                    builder.add(objectBuilder.build());
                }
                return Unit.INSTANCE;
            default:
                // The list is reversed and then the first three are taken. For example, [p1, p2,
                // p3, p4, p5] yields p5, p4, p3 in that order; a shorter list yields all of its
                // pairs, and an empty list adds nothing.
                for (Pair pair : (List<Pair>) CollectionUtilsKt.take(3, CollectionUtilsKt.reversed(this.items))) {
                    ChatMessage chatMessage = (ChatMessage) pair.getFirst();
                    String str = (String) pair.getSecond();
                    JsonObjectBuilder objectBuilder2 = new JsonObjectBuilder();
                    // The speaker comes from the message's name, while the text comes from the
                    // pair's second value rather than from the message content.
                    ComposableHelpers.put(objectBuilder2, "speaker", chatMessage.name);
                    // The text passes through StringUtils.clip with a limit of 2000 before it is
                    // written.
                    ComposableHelpers.put(objectBuilder2, "text", StringUtils.clip(2000, str));
                    builder.add(objectBuilder2.build());
                }
                return Unit.INSTANCE;
        }
    }
}
