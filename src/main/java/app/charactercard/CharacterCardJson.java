/*
 * Turns a CharacterCard into character card JSON text, and condenses a JSON-lines chat file into a
 * ChatSessionSummary. toJson starts from the card's raw JSON, keeping its top-level keys except
 * data and chat. It writes the card's current fields both at top level and inside a rebuilt data
 * object. A world book with empty raw JSON is rebuilt through WorldBookEntriesWriter, with a uid
 * counter that starts past the highest id in use. readChatSummary reads the file twice: forward to
 * find a header line for the title, then backward through readLinesReversed to find the latest
 * dated message. Both methods parse and encode with the Json instance held in json.
 */
package app.charactercard;

import app.ralbelix.core.model.CharacterCard;
import app.ralbelix.core.model.ChatMessage;
import app.ralbelix.core.model.WorldBook;
import app.ralbelix.core.model.WorldBookEntry;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

import builders.JsonBuilders;
import app.mapping.MessageMapper;
import model.ChatSessionSummary;
import collections.CollectionUtilsKt;
import coroutines.SequenceBuilders;
import fileio.ChatSupportKt;
import kotlin.io.path.PathsKt;
import generators.GeneratedSequence;
import jsonhelpers.JsonObjectHelpers;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlin.jvm.internal.Intrinsics;
import jvmsupport.RequestCounter;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import app.ralbelix.creation.CreationKt;
import preset.ReadLastLineKt;
import readers.ReadLineFunction;
import sequences.NextLineFunction;
import sequences.OnceSequence;
import sequences.SequenceIterator;
import kotlin.text.Charsets;
import text.IntParser;
import text.StringUtils;

public final class CharacterCardJson {
    public final Json json;

    public CharacterCardJson(Json json2, final int n) {
        this.json = json2;
    }

    public CharacterCardJson(Json json2) {
        this(json2, 0);
    }

    /**
     * With no arguments the shared JsonFormats.json configuration is used, so output formatting
     * follows that instance.
     */
    public CharacterCardJson() {
        this(JsonFormats.json, 0);
    }

    // A non-empty value wins; an empty one falls back to what the stored data block holds.
    public static final JsonElement stringOrExisting(final String key, final String value, final JsonObject data) {
        if (value.length() == 0) {
            if (data != null) {
                final JsonElement existing = data.get(key);
                if (existing != null) {
                    return existing;
                }
            }
            // With no stored data block, or no such key in it, the result is an empty string
            // primitive, so the caller always gets a value to write.
            return JsonElementKt.JsonPrimitive("");
        }
        return JsonElementKt.JsonPrimitive(value);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
        throw (T) t;
    }

    public String toJson(final CharacterCard characterCard) {
        final JsonObject raw = characterCard.raw;
        // The stored data block is used only when it is a JSON object; otherwise jsonObject stays
        // null, and every later fallback (stringOrExisting, extensions, fav) takes its default.
        final Object value5 = raw.get("data");
        final JsonObject jsonObject;
        if (value5 instanceof JsonObject) {
            jsonObject = (JsonObject) value5;
        }
        else {
            jsonObject = null;
        }
        final JsonObjectBuilder putJsonObject = new JsonObjectBuilder();
        // data is rebuilt below and chat is left out of both levels, so neither raw value is
        // copied directly into the output.
        for (final Map.Entry<String, JsonElement> entry : raw.entrySet()) {
            final String key = entry.getKey();
            final JsonElement value = entry.getValue();
            if (!Intrinsics.areEqual(key, "data") && !Intrinsics.areEqual(key, "chat")) {
                putJsonObject.put(key, value);
            }
        }
        final JsonElement spec = raw.get("spec");
        // spec and spec_version keep whatever raw holds and get the defaults only when the key is
        // absent.
        putJsonObject.put("spec", spec == null ? JsonElementKt.JsonPrimitive("chara_card_v2") : spec);
        final JsonElement specVersion = raw.get("spec_version");
        putJsonObject.put("spec_version", specVersion == null ? JsonElementKt.JsonPrimitive("2.0") : specVersion);
        final String name = characterCard.name;
        // These puts come after the raw copy, so for keys like name the card's current value is
        // the one put last.
        JsonBuilders.put(putJsonObject, "name", name);
        final String description = characterCard.description;
        JsonBuilders.put(putJsonObject, "description", description);
        final String personality = characterCard.personality;
        JsonBuilders.put(putJsonObject, "personality", personality);
        final String scenario = characterCard.scenario;
        JsonBuilders.put(putJsonObject, "scenario", scenario);
        final String firstMessage = characterCard.firstMessage;
        JsonBuilders.put(putJsonObject, "first_mes", firstMessage);
        final String exampleMessages = characterCard.exampleMessages;
        JsonBuilders.put(putJsonObject, "mes_example", exampleMessages);
        final String creatorNotes = characterCard.creatorNotes;
        // At top level the creator notes go under creatorcomment; the creator_notes key is added
        // there only when raw already had it.
        JsonBuilders.put(putJsonObject, "creatorcomment", creatorNotes);
        final Iterable<String> iterable = characterCard.tags;
        final ArrayList<JsonElement> list = new ArrayList<JsonElement>();
        for (final String s : iterable) {
            list.add(JsonElementKt.JsonPrimitive(s));
        }
        putJsonObject.put("tags", new JsonArray(list));
        if (raw.containsKey("creator_notes")) {
            JsonBuilders.put(putJsonObject, "creator_notes", creatorNotes);
        }
        final Iterable<String> alternateGreetings = characterCard.alternateGreetings;
        // Top-level alternate greetings are written only if raw already carried that key, whereas
        // the data block below always gets them.
        if (raw.containsKey("alternate_greetings")) {
            final JsonArrayBuilder putJsonArray = new JsonArrayBuilder();
            for (final String s : alternateGreetings) {
                putJsonArray.add(JsonElementKt.JsonPrimitive(s));
            }
            putJsonObject.put("alternate_greetings", putJsonArray.build());
        }
        // The data object starts as a copy of the stored data block minus chat; the card fields
        // put afterward land over the copied values.
        final JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
        if (jsonObject != null) {
            for (final Map.Entry<String, JsonElement> entry2 : jsonObject.entrySet()) {
                final String key = entry2.getKey();
                final JsonElement value = entry2.getValue();
                if (!Intrinsics.areEqual(key, "chat")) {
                    jsonObjectBuilder.put(key, value);
                }
            }
        }
        JsonBuilders.put(jsonObjectBuilder, "name", name);
        JsonBuilders.put(jsonObjectBuilder, "description", description);
        JsonBuilders.put(jsonObjectBuilder, "personality", personality);
        JsonBuilders.put(jsonObjectBuilder, "scenario", scenario);
        JsonBuilders.put(jsonObjectBuilder, "first_mes", firstMessage);
        JsonBuilders.put(jsonObjectBuilder, "mes_example", exampleMessages);
        JsonBuilders.put(jsonObjectBuilder, "creator_notes", creatorNotes);
        // For these four fields an empty card value keeps the stored one: systemPrompt "" with
        // stored system_prompt "Be terse" writes "Be terse", and with no stored value writes "".
        jsonObjectBuilder.put("system_prompt", stringOrExisting("system_prompt", characterCard.systemPrompt, jsonObject));
        jsonObjectBuilder.put("post_history_instructions", stringOrExisting("post_history_instructions", characterCard.postHistoryInstructions, jsonObject));
        jsonObjectBuilder.put("creator", stringOrExisting("creator", characterCard.creator, jsonObject));
        jsonObjectBuilder.put("character_version", stringOrExisting("character_version", characterCard.characterVersion, jsonObject));
        final ArrayList<JsonElement> list2 = new ArrayList<JsonElement>();
        for (final String s2 : iterable) {
            list2.add(JsonElementKt.JsonPrimitive(s2));
        }
        jsonObjectBuilder.put("tags", new JsonArray(list2));
        final JsonArrayBuilder putJsonArray2 = new JsonArrayBuilder();
        for (final String s2 : alternateGreetings) {
            putJsonArray2.add(JsonElementKt.JsonPrimitive(s2));
        }
        jsonObjectBuilder.put("alternate_greetings", putJsonArray2.build());
        // A stored extensions value is carried over by the copy above, so an empty object is added
        // only when none was stored.
        if (jsonObject == null || !jsonObject.containsKey("extensions")) {
            jsonObjectBuilder.put("extensions", new JsonObjectBuilder().build());
        }
        final WorldBook characterBook = characterCard.characterBook;
        if (characterBook != null) {
            // A non-empty raw book is written back as it is; only a book whose raw JSON is empty
            // is rebuilt from its entries.
            JsonObject json2 = characterBook.raw;
            if (json2.isEmpty()) {
                json2 = null;
            }
            if (json2 == null) {
                // Rebuild the book; entries without an id get uids above the highest one in use.
                final Collection<Integer> collection = new LinkedHashSet<Integer>();
                for (final WorldBookEntry worldBookEntry : characterBook.entries) {
                    // Ids are collected from both the entry id and any raw uid that parses as an
                    // int; the set drops duplicates.
                    final Integer v0 = IntParser.toIntOrNull(worldBookEntry.entryId);
                    if (v0 != null) {
                        collection.add(v0);
                    }
                    final Object value2 = worldBookEntry.raw.get("uid");
                    final JsonPrimitive value3;
                    if (value2 instanceof JsonPrimitive) {
                        value3 = (JsonPrimitive) value2;
                    }
                    else {
                        value3 = null;
                    }
                    if (value3 != null) {
                        final String b = JsonElementKt.getContentOrNull(value3);
                        if (b != null) {
                            final Integer v2 = IntParser.toIntOrNull(b);
                            if (v2 != null) {
                                collection.add(v2);
                            }
                        }
                    }
                }
                final RequestCounter requestCounter = new RequestCounter(0);
                final Integer a2 = (Integer) CollectionUtilsKt.maxOrNull(collection);
                // The counter starts one past the largest collected id, or at 0 when none parse;
                // for ids {2, 5} new uids start at 6.
                requestCounter.value = ((a2 != null) ? a2.intValue() : -1) + 1;
                final JsonObjectBuilder bookBuilder = new JsonObjectBuilder();
                JsonBuilders.put(bookBuilder, "name", characterBook.name);
                // Mode 0 of the writer fills the entries object and takes counter values for
                // entries whose id does not parse, so the counter advances while the entries are
                // written.
                JsonBuilders.putJsonObject(bookBuilder, "entries", new WorldBookEntriesWriter(characterBook, requestCounter, 0));
                json2 = bookBuilder.build();
            }
            jsonObjectBuilder.put("character_book", json2);
        }
        JsonElement fav;
        // fav keeps the stored value and defaults to false when there is no data block or no fav
        // key.
        if (jsonObject == null || (fav = jsonObject.get("fav")) == null) {
            fav = JsonElementKt.JsonPrimitive(Boolean.FALSE);
        }
        jsonObjectBuilder.put("fav", fav);
        putJsonObject.put("data", jsonObjectBuilder.build());
        // The whole object is passed through JsonObjectHelpers.normalize and then encoded with
        // this instance's Json configuration.
        final JsonObject normalized = JsonObjectHelpers.normalize(putJsonObject.build());
        final KSerializer serializer = (KSerializer) JsonObject.Companion.serializer();
        return this.json.encodeToString(serializer, normalized);
    }

    /**
     * Reads a JSON-lines chat file. The title comes from the header's chat_metadata.title, else
     * defaultName; the timestamp comes from the last dated message, else 0.
     */
    public ChatSessionSummary readChatSummary(final Path at) {
        try {
            // The file name without extension is the fallback title, the name handed to
            // MessageMapper for each line, and the name stored in the summary.
            final String defaultName = PathsKt.getNameWithoutExtension(at);
            final File file = at.toFile();
            final Charset f = Charsets.UTF_8;
            final InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), f);
            final Closeable bufferedReader = new BufferedReader(inputStreamReader, 8192);
            String firstLine = null;
            try {
                // The first non-blank line may be a header object carrying the chat metadata.
                final ReadLineFunction readLine = new ReadLineFunction(0, bufferedReader);
                final GeneratedSequence generated = new GeneratedSequence(2, readLine, new NextLineFunction(readLine, 0));
                final Iterator iterator = new OnceSequence(generated).iterator();
                // The loop stops at the first non-blank line, so only that line is kept as a
                // header candidate.
                while (iterator.hasNext()) {
                    final String line = (String) iterator.next();
                    if (!StringUtils.isBlank(line)) {
                        firstLine = line;
                        break;
                    }
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    ChatSupportKt.closeWithSuppressed(bufferedReader, e);
                }
            }
            bufferedReader.close();
            final Json json2 = this.json;
            final JsonObject header;
            if (firstLine != null) {
                Object parsed;
                // A parse failure is captured as a Result failure and turned into a null header,
                // so a malformed first line only means the default title.
                try {
                    final JsonElement element = json2.parseToJsonElement(firstLine);
                    if (element instanceof JsonObject) {
                        parsed = (JsonObject) element;
                    } else {
                        parsed = null;
                    }
                } catch (Throwable e) {
                    parsed = ResultKt.createFailure(e);
                }
                header = (JsonObject) (parsed instanceof Failure ? null : parsed);
            } else {
                header = null;
            }
            String title;
            // A first line counts as a header only when it has user_name; otherwise it is treated
            // as a message and the file name becomes the title.
            if (header != null && header.containsKey("user_name")) {
                final Object metadata = header.get("chat_metadata");
                final JsonObject metadataObject;
                if (metadata instanceof JsonObject) {
                    metadataObject = (JsonObject) metadata;
                } else {
                    metadataObject = null;
                }
                final JsonElement titleElement;
                if (metadataObject != null) {
                    titleElement = metadataObject.get("title");
                } else {
                    titleElement = null;
                }
                final JsonPrimitive titlePrimitive;
                if (titleElement instanceof JsonPrimitive) {
                    titlePrimitive = (JsonPrimitive) titleElement;
                } else {
                    titlePrimitive = null;
                }
                // For a header like {"user_name":"U","chat_metadata":{"title":"Trip"}} the title
                // is "Trip"; a JSON null title gives null content and falls back to the file name.
                if (titlePrimitive != null) {
                    title = JsonElementKt.getContentOrNull(titlePrimitive);
                    if (title == null) {
                        title = defaultName;
                    }
                } else {
                    title = defaultName;
                }
            } else {
                title = defaultName;
            }
            // The file is reopened and scanned from its end; the header line is skipped by the
            // user_name check below.
            final RandomAccessFile randomAccessFile = new RandomAccessFile(at.toFile(), "r");
            long timestamp;
            try {
                // The last message line with a timestamp dates the chat.
                final SequenceIterator lines = SequenceBuilders.iterator(ReadLastLineKt.readLinesReversed(randomAccessFile));
                Long found = null;
                while (lines.hasNext()) {
                    final String line = (String) lines.next();
                    Long lineTimestamp;
                    if (!StringUtils.isBlank(line)) {
                        Object parsed;
                        try {
                            final JsonElement element = json2.parseToJsonElement(line);
                            if (element instanceof JsonObject) {
                                parsed = (JsonObject) element;
                            } else {
                                parsed = null;
                            }
                        } catch (Throwable e) {
                            parsed = ResultKt.createFailure(e);
                        }
                        // An unparseable line becomes null here and is still handed to
                        // MessageMapper as raw text, since only objects with user_name are
                        // skipped.
                        if (parsed instanceof Failure) {
                            parsed = null;
                        }
                        final JsonObject lineObject = (JsonObject) parsed;
                        if (lineObject == null || !lineObject.containsKey("user_name")) {
                            final ChatMessage message = MessageMapper.createMessage(0, json2, line, defaultName);
                            // Messages carrying an image attachment are passed over, so the date
                            // comes from the last message without one.
                            if (!CreationKt.hasImageAttachment(message)) {
                                lineTimestamp = message.timestamp;
                            } else {
                                lineTimestamp = null;
                            }
                        } else {
                            lineTimestamp = null;
                        }
                    } else {
                        lineTimestamp = null;
                    }
                    // Lines arrive from the end of the file, so the first line that yields a
                    // timestamp is the latest one, and the scan stops there.
                    if (lineTimestamp != null) {
                        found = lineTimestamp;
                        break;
                    }
                }
                // With no qualifying line, as in an empty or header-only file, the timestamp is 0.
                timestamp = found != null ? found.longValue() : 0L;
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    ChatSupportKt.closeWithSuppressed(randomAccessFile, e);
                }
            }
            randomAccessFile.close();
            return new ChatSessionSummary(timestamp, defaultName, title);
        } catch (Throwable undeclared) {
            // Any failure, such as an IOException from opening the file, reaches the caller
            // unchanged and unwrapped.
            throw CharacterCardJson.<RuntimeException>rethrowUnchecked(undeclared);
        }
    }
}
