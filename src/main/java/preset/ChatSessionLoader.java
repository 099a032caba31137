/*
 * Reads and writes chat sessions stored as JSON Lines files. A first line containing "user_name"
 * is treated as a header, and every other kept line is treated as a message. loadChat parses the
 * messages and hands those with image attachments to a gallery through GalleryStore. It turns
 * inline base64 attachment data into image files via migrateAttachment and saveMigratedImage,
 * rewrites the file with FileStore.writeAtomic, and then loads it again. saveChat does the
 * reverse: it picks a folder from the group or character id and refuses to change a memory mode
 * already stored in the file's header. It then rebuilds the header and each message from its raw
 * JSON plus the current fields, commits through store.commitWrite and notifies sessionIndex. Store
 * revisions are read before writing and passed along with each write.
 */
package preset;

import app.script.ActionHandler;
import app.script.DeferredActionTask;
import app.script.DispatchFunction;
import app.script.ScriptHelpers;

import app.ralbelix.core.model.Attachment;
import app.ralbelix.core.model.ChatMessage;
import app.ralbelix.core.model.ChatSession;
import app.ralbelix.core.storage.GeneratedImage;
import app.ralbelix.core.storage.JournaledFileWriter$Receipt;

import app.ralbelix.memory.MemoryMode;
import app.ralbelix.memory.SessionMemoryKt;

import app.charactercard.ChatLayout;
import app.charactercard.FileNames;
import app.charactercard.FileStore;
import app.charactercard.GalleryPredicate;
import app.charactercard.GalleryStore;

import app.ralbelix.creation.CreationKt;
import app.debug.JsonFactory;
import app.events.ChangeNotifier;
import app.files.FileNamesKt;
import kotlin.io.path.PathsKt;
import app.helpers.ComposableHelpers;
import app.io.IconCache;
import kotlinx.serialization.json.Json;
import app.json.JsonElements;
import kotlinx.serialization.json.JsonObjectBuilder;
import app.mapping.MessageMapper;
import model.AttachmentSource;
import model.MessageRole;
import kotlinx.coroutines.sync.Mutex;

import java.io.BufferedReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.Result.Failure;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** Loads, migrates and saves the JSONL chat sessions. */
public final class ChatSessionLoader {

    /**
     * Matches the text form of a "relativePath" key whose value starts with user/images/, allowing
     * spaces around the colon; group 1 is the path. For example, "relativePath" :
     * "user/images/a.jpg" yields user/images/a.jpg. This is the same prefix saveMigratedImage puts
     * on the paths it returns.
     */
    public static final Regex IMAGE_PATH_REGEX = new Regex("\"relativePath\"\\s*:\\s*\"(user/images/[^\"]+)\"");

    /**
     * Supplies every directory used here: chat and group chat roots for lookup, sessions and
     * recent-character roots for saving and folder naming, and the images directory.
     */
    public final ChatLayout paths;

    /**
     * Parses header and message lines and encodes attachments; saveChat derives a second encoder
     * from it for whole lines.
     */
    public final Json json;

    /**
     * Gives file revisions, atomic writes, the journal list consulted after a failed write, and
     * the commitWrite used by saveChat.
     */
    public final FileStore store;

    public final Mutex characterIndex;

    /**
     * Told the session id after each successful saveChat commit.
     */
    public final ChangeNotifier sessionIndex;

    // Small access-ordered cache.
    public final PathLruCache recentCache = new PathLruCache(16, 0.75F, true);

    // Set while a reload after a failed write runs, so that such a reload happens only once.
    private final ThreadLocal<Boolean> reloadingAfterFailure = new ThreadLocal<>();
    /**
     * Only stores the collaborators; nothing is read or checked until a method is called.
     */
    public ChatSessionLoader(ChatLayout paths, Json json, FileStore store,
                             Mutex characterIndex, ChangeNotifier sessionIndex) {
        this.paths = paths;
        this.json = json;
        this.store = store;
        this.characterIndex = characterIndex;
        this.sessionIndex = sessionIndex;
    }
    /**
     * Works on the raw text rather than parsed JSON, so a match anywhere in the line counts,
     * including inside nested objects. Repeated paths collapse into one entry through toSet, and a
     * line without matches gives an empty set.
     */
    public Set<String> extractRelativePaths(String rawLine) {
        Sequence<MatchResult> matches = IMAGE_PATH_REGEX.findAll(rawLine, 0);
        ArrayList paths = new ArrayList();
        Iterator<MatchResult> iterator = matches.iterator();
        while (iterator.hasNext()) {
            MatchResult match = iterator.next();
            String group = match.getGroupValues().get(1);
            paths.add(group);
        }
        return CollectionsKt.toSet(paths);
    }
    /**
     * The file of a session: <id>.jsonl in a character or group folder under the chat folders
     * (where saveChat puts it), chatsDir first as in SessionLoader; null when there is none.
     */
    public Path findSessionFile(String sessionId) {
        // Roots are searched in this order, so a file found under chatsDir wins over one under
        // groupChatsDir; a root that is not a directory is skipped.
        for (Path dir : new Path[]{paths.chatsDir, paths.groupChatsDir}) {
            if (!Files.isDirectory(dir)) continue;
            // resolveFile is used only to build the expected file name; its directory part is
            // dropped and the name is compared against walked entries.
            String fileName = FileNames.resolveFile(dir, sessionId, ".jsonl").getFileName().toString();
            // A depth of 2 covers files lying directly in the root and files one folder below it,
            // such as root/Alice/id.jsonl. The stream is closed by try-with-resources, and an
            // IOException is wrapped as UncheckedIOException.
            try (java.util.stream.Stream<Path> files = Files.walk(dir, 2)) {
                // Only regular files with exactly that name count. When several exist, the first
                // one the walk reaches is returned.
                Path found = files.filter(p -> p.getFileName().toString().equals(fileName) && Files.isRegularFile(p)).findFirst().orElse(null);
                if (found != null) return found;
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        return null;
    }

    /**
     * Runs a DeferredActionTask under the gallery's lock keyed by the file's base name, which is
     * the same key loadChat uses for its gallery writes. Whatever the task yields is returned as a
     * ChatSession.
     */
    public ChatSession loadSession(Path file) {
        GalleryStore manager = new GalleryStore(paths);
        return (ChatSession) manager.runLocked(PathsKt.getNameWithoutExtension(file), new DeferredActionTask(1, this, file));
    }

    /**
     * Returns "" when the key is missing, when the value is an object or array rather than a
     * primitive, or when its content is null. Callers can therefore pass the result on without
     * null checks.
     */
    public static String stringField(ChatMessage message, String key)
    {
        JsonElement element = message.getExtra().get(key);
        JsonPrimitive primitive = null;
        if (element instanceof JsonPrimitive) primitive = (JsonPrimitive) element;
        if (primitive == null) return "";
        String content = primitive.getContent();
        return content != null ? content : "";
    }
    /**
     * Returns the name of the file's parent folder only when that folder sits directly under the
     * chosen root: sessions when robot is true, recent characters otherwise. For example,
     * root/Alice/x.jsonl gives "Alice", while root/x.jsonl or root/a/b/x.jsonl gives null.
     */
    public String characterFolderName(Path file, boolean robot) {
        Path parent = file.getParent();
        if (parent == null) return null;

        Path player = parent.getFileName();
        if (player == null) return null;
        String name = player.toString();
        if (name == null) return null;

        // The parent folder must sit directly inside the chosen root directory.
        Path directory;
        if (robot) {
            directory = paths.getSessions();
        } else {
            directory = paths.getRecentCharacters();
        }
        // The first test rejects a file lying in the root itself; the second requires the root to
        // be the parent's parent.
        if (!parent.equals(directory) && Objects.equals(parent.getParent(), directory)) {
            return name;
        }
        return null;
    }

    /**
     * Returns a rewritten attachment object, or null when nothing was moved. Null results when
     * there is no metadata object, when base64 is absent or not a string, when decoding fails, or
     * when saving the image fails. Callers treat null as "keep the original element".
     */
    public JsonObject migrateAttachment(JsonObject legacy) {
        Object metadataValue = legacy.get("metadata");

        JsonObject metadata;
        if (metadataValue instanceof JsonObject) metadata = (JsonObject) metadataValue;
        else metadata = null;

        if (metadata != null) {
            Object b64Value = metadata.get("base64");

            JsonPrimitive b64Primitive;
            if (b64Value instanceof JsonPrimitive) b64Primitive = (JsonPrimitive) b64Value;
            else b64Primitive = null;

            if (b64Primitive != null) {
                if (!b64Primitive.isString()) b64Primitive = null;
                if (b64Primitive != null) {
                    String b64 = JsonElements.contentOrNull(b64Primitive);
                    if (b64 != null) {

                        Object bytesResult;
                        // The basic decoder throws IllegalArgumentException on characters outside
                        // the base64 alphabet. That exception is captured as a Failure and becomes
                        // a null byte array, so undecodable data is left in place.
                        try { bytesResult = Base64.getDecoder().decode(b64); }
                        catch (Throwable t) { bytesResult = ResultKt.createFailure(t); }
                        byte[] bytes = (byte[]) (bytesResult instanceof Failure ? null : bytesResult);

                        if (bytes != null) {
                            Object idValue = legacy.get("id");
                            JsonPrimitive idPrimitive;
                            if (idValue instanceof JsonPrimitive) idPrimitive = (JsonPrimitive) idValue;
                            else idPrimitive = null;

                            String name = null;
                            if (idPrimitive != null) {
                                String id = JsonElements.contentOrNull(idPrimitive);

                                if (id != null) {
                                    // Strips every character outside letters, digits, dot,
                                    // underscore and hyphen, so the id can serve as part of a file
                                    // name. For example, "img 1/2" becomes "img12".
                                    Pattern pattern = Pattern.compile("[^a-zA-Z0-9._-]");
                                    Matcher matcher = pattern.matcher(id);
                                    String clean = matcher.replaceAll("");
                                    if (!StringsKt.isBlank(clean)) name = clean;
                                }
                            }
                            // Covers a missing id, a non-primitive id, and an id that is blank
                            // after stripping. In those cases the name becomes "att-" plus the
                            // first eight characters of a random UUID.
                            if (name == null) {
                                String generated = UUID.randomUUID().toString();
                                String uuid = generated.substring(0, 8);
                                name = "att-" + uuid;
                            }

                            String relativePath = saveMigratedImage(name, bytes);
                            if (relativePath != null) {
                                JsonPrimitive pathPrimitive = JsonElements.jsonString(relativePath);
                                // MapsKt.plus replaces an existing key, so any earlier
                                // relativePath or mimeType in the attachment is overwritten. The
                                // mime type is always image/jpeg, whatever the decoded bytes
                                // contain.
                                Map withPath = MapsKt.plus(legacy, new Pair("relativePath", pathPrimitive));

                                JsonPrimitive mimePrimitive = JsonElements.jsonString("image/jpeg");
                                Map migrated = MapsKt.plus(withPath, new Pair("mimeType", mimePrimitive));

                                // Copies the metadata in its original order minus the base64
                                // entry, so the large inline payload is the only thing dropped.
                                LinkedHashMap metadataMinusB64 = new LinkedHashMap();
                                Iterator entryIterator = metadata.entrySet().iterator();
                                while (entryIterator.hasNext()) {
                                    Map.Entry entry = (Map.Entry) entryIterator.next();
                                    if (!Objects.equals((String) entry.getKey(), "base64")) {
                                        metadataMinusB64.put(entry.getKey(), entry.getValue());
                                    }
                                }
                                JsonObject metadataJson = new JsonObject(metadataMinusB64);
                                Map finalMap = MapsKt.plus(migrated, new Pair("metadata", metadataJson));
                                return new JsonObject(finalMap);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }
    /**
     * Parses a session file and, when needed, rewrites it: image messages move to the gallery and
     * inline base64 attachments become image files. After a rewrite it loads itself again. The
     * returned JsonWriter pairs the session with a flag that is true only when the file needed no
     * further work.
     */
    public JsonWriter loadChat(Path file) {
        Json jsonCodec = json;
        // The revision is taken before the text is read and is passed to writeAtomic together with
        // the rewritten bytes.
        long revision = store.revisionOf(file);

        String text = FileNamesKt.readFileText(file);
        Sequence lineSequence = StringsKt.lineSequence(text);
        // Only lines accepted by this GalleryPredicate are kept. Every later index refers to this
        // filtered list, not to raw file lines.
        GalleryPredicate transform = new GalleryPredicate(10);
        Sequence filteredSequence = new FilteringSequence(lineSequence, true, transform);

        List<String> lines = SequencesKt.toList(filteredSequence);
        String defaultFileTitle = PathsKt.getNameWithoutExtension(file);

        // An empty (or fully filtered) file yields a session named and titled after the file's
        // base name, with no messages. Nothing is written, and the result is marked resolved.
        if (lines.isEmpty()) {
            ChatSession session = new ChatSession(defaultFileTitle, defaultFileTitle,
                    characterFolderName(file, /* robot= */ false),
                    characterFolderName(file, /* robot= */ true),
                    CollectionsKt.emptyList(), null, 224);
            return new JsonWriter(session, /* imagesResolved= */ true);
        }

        // The empty metadata object used when the first line is not a recognised header.
        LinkedHashMap headerExtraMap = new LinkedHashMap();
        JsonObject metadata = new JsonObject(headerExtraMap);

        String headerLine = lines.get(0);

        Object headerResult;
        // A first line that is not JSON, or not an object, gives null here and is then treated as
        // an ordinary message.
        try { headerResult = JsonElements.asObject(jsonCodec.parseToJsonElement(headerLine)); }
        catch (Throwable t) { headerResult = ResultKt.createFailure(t); }
        JsonObject parsedHeader = (JsonObject) (headerResult instanceof Failure ? null : headerResult);

        JsonObject metadataFromHeader = metadata;
        int skipHeaderLine = 0;

        if (parsedHeader != null) {
            // The header is recognised only by a user_name key. Its chat_metadata object becomes
            // the session metadata (empty when absent), and the line is excluded from the
            // messages.
            boolean isMetadataHeader = parsedHeader.containsKey("user_name");
            if (isMetadataHeader) {
                JsonElement nestedElement = parsedHeader.get("chat_metadata");
                if (nestedElement != null) {
                    JsonObject nested = JsonElements.asObject(nestedElement);
                    metadataFromHeader = nested;
                } else {
                    headerExtraMap = new LinkedHashMap();
                    metadataFromHeader = new JsonObject(headerExtraMap);
                }
                skipHeaderLine = 1;
            }
        }

        String sessionName = PathsKt.getNameWithoutExtension(file);
        String characterFolder = characterFolderName(file, /* robot= */ false);
        String sessionFolder = characterFolderName(file, /* robot= */ true);
        // The index given to createMessage is the position among message lines, starting at 0
        // after the header.
        List skippedRaw = CollectionsKt.drop(lines, skipHeaderLine);

        int count = CollectionsKt.collectionSizeOrDefault(skippedRaw, 10);
        ArrayList messages = new ArrayList(count);
        int index = 0;
        Iterator fileIterator = skippedRaw.iterator();

        while (fileIterator.hasNext()) {
            Object item = fileIterator.next();
            int nextIndex = index + 1;
            // The index can only turn negative through int overflow; this guard reports that
            // instead of passing a wrong index on.
            if (index < 0) CollectionsKt.throwIndexOverflow();

            String line = (String) item;
            ChatMessage newMessage = MessageMapper.createMessage(index, jsonCodec, line, sessionName);
            messages.add(newMessage);
            index = nextIndex;
        }
        // Collects the messages that carry image attachments; these are candidates for moving to
        // the gallery.
        ArrayList legacyImageMessages = new ArrayList();

        Iterator messageIterator = messages.iterator();
        while (messageIterator.hasNext()) {
            Object item = messageIterator.next();
            ChatMessage msg = (ChatMessage) item;
            if (CreationKt.hasImageAttachment(msg)) {
                legacyImageMessages.add(item);
            }
        }
        boolean migrationSucceeded;

        // With no image messages there is nothing to move, and the migration counts as successful
        // so later filters keep every message.
        if (legacyImageMessages.isEmpty()) {
            migrationSucceeded = true;
        } else {
            Object migrationResult;
            try {
                GalleryStore gallery = new GalleryStore(paths);
                int resultSize = CollectionsKt.collectionSizeOrDefault(legacyImageMessages, 10);
                ArrayList images = new ArrayList(resultSize);

                Iterator imageIterator = legacyImageMessages.iterator();
                while (imageIterator.hasNext()) {
                    Object item = imageIterator.next();
                    ChatMessage msg = (ChatMessage) item;

                    // Each GeneratedImage takes the message id, timestamp, attachments and the
                    // image_prompt, image_negative_prompt and image_engine extras (each "" when
                    // absent), plus a copy whose base64 attachments became files.
                    String imageId = msg.getId();
                    long createdAt = msg.timestamp;

                    List imageAttachments = msg.getAttachments();
                    String imagePromptExtra = stringField(msg, "image_prompt");
                    String negativePrompt = stringField(msg, "image_negative_prompt");
                    String engine = stringField(msg, "image_engine");
                    ChatMessage sanitizedMsg = migrateMessageAttachments(msg);

                    GeneratedImage img = new GeneratedImage(imageId, createdAt, imageAttachments, imagePromptExtra, negativePrompt, engine, sanitizedMsg);
                    images.add(img);
                }

                // All images are handed over in one call under the session's gallery lock. Any
                // exception from building or storing them makes migrationSucceeded false, so those
                // messages stay in the file and in the session.
                gallery.runLocked(sessionName, new ActionHandler(gallery, sessionName, images, 2));
                migrationResult = Unit.INSTANCE;
            } catch (Throwable t) {
                migrationResult = ResultKt.createFailure(t);
            }

            Unit unitResult = (Unit) (migrationResult instanceof Failure ? null : migrationResult);
            boolean succeeded = unitResult != null;
            migrationSucceeded = succeeded;
        }
        // The header line (if any) is kept byte for byte; only message lines are rebuilt.
        List headerLines = CollectionsKt.take(lines, skipHeaderLine);
        ArrayList finalLines = new ArrayList();

        boolean modifiedFlag = false;
        int loopIndex = 0;
        Iterator resultIterator = messages.iterator();

        while (resultIterator.hasNext()) {
            Object item = resultIterator.next();
            int nextIndex = loopIndex + 1;
            if (loopIndex < 0) CollectionsKt.throwIndexOverflow();

            ChatMessage msg = (ChatMessage) item;
            // Relies on messages holding exactly one entry per remaining line, in order, so the
            // raw text of message i is at skipHeaderLine + i.
            String line = lines.get(skipHeaderLine + loopIndex);

            String processedLine;

            // An image message is dropped from the rewritten file only when its gallery move
            // succeeded; otherwise it is kept and processed like any other line.
            if (CreationKt.hasImageAttachment(msg) && migrationSucceeded) {
                processedLine = null;
            } else {
                JsonObject originalRaw = msg.getRaw();
                // A line lacking _ralbelix_message_id gets the id assigned while parsing. This
                // alone does not set modifiedFlag, so the injected id reaches disk only when some
                // other change forces a save.
                if (!originalRaw.isEmpty() && !originalRaw.containsKey("_ralbelix_message_id")) {
                    JsonPrimitive idPrimitive = JsonElements.jsonString(msg.getId());
                    Map injectedMap = MapsKt.plus(originalRaw, new Pair("_ralbelix_message_id", idPrimitive));
                    JsonObject injectedJson = new JsonObject(injectedMap);
                    line = injectedJson.toString();
                }

                // Moves inline base64 attachments of the line into image files.
                String migratedLine = null;
                migrate:
                {
                    // A case-sensitive substring test avoids parsing lines that cannot hold inline
                    // data.
                    if (!StringsKt.contains(line, "base64", false)) break migrate;

                    Object parsedResult;
                    try { parsedResult = JsonElements.asObject(jsonCodec.parseToJsonElement(line)); }
                    catch (Throwable t) { parsedResult = ResultKt.createFailure(t); }
                    JsonObject parsedLine = (JsonObject) (parsedResult instanceof Failure ? null : parsedResult);
                    if (parsedLine == null) break migrate;

                    Object attachmentsValue = parsedLine.get("attachments");
                    JsonArray attachmentsArray = attachmentsValue instanceof JsonArray ? (JsonArray) attachmentsValue : null;
                    if (attachmentsArray == null || attachmentsArray.isEmpty()) break migrate;

                    // The outer loop only looks for a first attachment whose metadata has a
                    // primitive base64. Once found, the inner loop migrates every attachment in
                    // the array, and the outer loop is left either by the labelled break or by the
                    // plain break.
                    for (JsonElement element : attachmentsArray) {
                        if (!(element instanceof JsonObject)) continue;
                        Object elementMetadataValue = ((JsonObject) element).get("metadata");
                        JsonObject elementMetadata = elementMetadataValue instanceof JsonObject ? (JsonObject) elementMetadataValue : null;
                        if (!((elementMetadata != null ? elementMetadata.get("base64") : null) instanceof JsonPrimitive)) continue;

                        ArrayList migratedAttachments = new ArrayList(CollectionsKt.collectionSizeOrDefault(attachmentsArray, 10));
                        boolean anyMigrated = false;
                        for (JsonElement candidate : attachmentsArray) {
                            JsonElement resultElement = candidate;
                            JsonObject candidateObject = candidate instanceof JsonObject ? (JsonObject) candidate : null;
                            if (candidateObject != null) {
                                JsonObject migrated = migrateAttachment(candidateObject);
                                if (migrated != null) {
                                    resultElement = migrated;
                                    anyMigrated = true;
                                }
                            }
                            migratedAttachments.add(resultElement);
                        }
                        // When no attachment could be migrated (for example, every save failed),
                        // this break leaves the outer loop with migratedLine still null, and the
                        // line is kept unchanged.
                        if (!anyMigrated) break;

                        JsonArray newArray = new JsonArray(migratedAttachments);
                        Map migratedMap = MapsKt.plus(parsedLine, new Pair("attachments", newArray));
                        migratedLine = new JsonObject(migratedMap).toString();
                        break migrate;
                    }
                }

                // Only a line actually rewritten here sets modifiedFlag; image messages removed
                // via the gallery are tracked separately.
                if (migratedLine != null) {
                    modifiedFlag = true;
                    processedLine = migratedLine;
                } else {
                    processedLine = line;
                }
            }

            if (processedLine != null) {
                finalLines.add(processedLine);
            }

            loopIndex = nextIndex;
        }

        List combinedLines = CollectionsKt.plus(headerLines, finalLines);

        // A save is needed when gallery migration removed messages, or when any line had base64
        // data moved to files. For example, no image messages and one migrated line gives true,
        // while a failed gallery move with no migrated lines gives false.
        boolean needsSave = false;
        boolean hasImageEdits = !legacyImageMessages.isEmpty() && migrationSucceeded;
        if (!hasImageEdits) {
            if (!modifiedFlag) {
                needsSave = false;
            } else {
                needsSave = true;
            }
        } else {
            needsSave = true;
        }

        if (needsSave) {
            Object result;
            try {
                // Lines are joined with "\n" and no trailing newline, the same form saveChat
                // writes.
                String joined = CollectionsKt.joinToString(combinedLines, "\n", "", "", -1, "...", null);
                byte[] bytes = joined.getBytes(Charsets.UTF_8);
                FileStore fileStore = store;

                result = FileStore.writeAtomic(fileStore, file, bytes, revision, 4);
            } catch (Throwable t) {
                result = ResultKt.createFailure(t);
            }

            boolean isFailure = result instanceof Failure;
            boolean isSuccess = true;
            if (isFailure) {
                isSuccess = false;
            }

            // Decides whether to return a fresh load. That happens after a successful write, or
            // after a failed write when the store still lists journals and this thread is not
            // already inside such a reload. If journals cannot be listed, that counts as having
            // none.
            boolean canReload;
            if (isSuccess) {
                canReload = true;
            } else {
                FileStore fileStore = store;
                Object journalsResult;
                try {
                    journalsResult = fileStore.listJournals();
                } catch (Throwable t) {
                    journalsResult = ResultKt.createFailure(t);
                }
                Collection journals = (Collection) (journalsResult instanceof Failure ? null : journalsResult);
                boolean hasJournals;
                if (journals == null) {
                    hasJournals = false;
                } else {
                    boolean empty = journals.isEmpty();
                    hasJournals = !empty;
                }
                if (hasJournals && !Boolean.TRUE.equals(reloadingAfterFailure.get())) {
                    canReload = true;
                } else {
                    canReload = false;
                }
            }

            // After a successful write, or a first failed write that left journals behind, the file
            // is loaded again. The returned session then reflects what is on disk and its new
            // revision. The second pass expects the rewritten file to need no further migration.
            if (canReload) {
                // The ThreadLocal flag marks the nested call, so that if its own write fails again
                // it returns its in-memory result instead of reloading once more. The finally
                // clause clears the flag even when the nested call throws.
                if (!isSuccess) {
                    reloadingAfterFailure.set(Boolean.TRUE);
                    try {
                        return loadChat(file);
                    } finally {
                        reloadingAfterFailure.remove();
                    }
                }
                // After a successful write the file is read again, so the session carries the new
                // revision and content.
                return loadChat(file);
            }
        }
        List finalMessages;
        // When no reload happened, the returned messages match the file the caller would see.
        // Gallery-moved image messages are left out when the move succeeded and kept otherwise.
        if (!migrationSucceeded) {
            finalMessages = messages;
        } else {
            ArrayList filtered = new ArrayList();
            Iterator checkIterator = messages.iterator();
            while (checkIterator.hasNext()) {
                Object item = checkIterator.next();
                ChatMessage msg = (ChatMessage) item;
                if (!CreationKt.hasImageAttachment(msg)) {
                    filtered.add(item);
                }
            }
            finalMessages = filtered;
        }
        String title = null;
        // The title comes from the header metadata's "title"; without it the file's base name is
        // used.
        JsonElement titleElement = metadataFromHeader.get("title");

        if (titleElement != null) {
            JsonPrimitive titlePrimitive = JsonElements.asPrimitive(titleElement);
            title = titlePrimitive.getContent();
        }

        String defaultTitle = defaultFileTitle;
        String chatTitle = title != null ? title : defaultTitle;

        JsonObject headerObject;
        // Only a recognised header is stored as the session's raw header object, alongside the
        // metadata taken from it. Otherwise an empty object is stored.
        if (skipHeaderLine != 0) {
            JsonObject validJson;
            if (parsedHeader == null) {
                LinkedHashMap fabricatedMap = new LinkedHashMap();
                JsonObject fabricated = new JsonObject(fabricatedMap);
                validJson = fabricated;
            } else {
                validJson = parsedHeader;
            }
            headerObject = validJson;
        } else {
            LinkedHashMap emptyMap = new LinkedHashMap();
            JsonObject empty = new JsonObject(emptyMap);
            headerObject = empty;
        }

        // Read again here so the session carries the file's revision as it stands when the session
        // is built.
        long currentRevision = store.revisionOf(file);

        ChatSession chatSession = new ChatSession(sessionName, chatTitle, characterFolder, sessionFolder, finalMessages, metadataFromHeader, headerObject, currentRevision);
        // This flag can be false only when a needed write did not lead to a reload, or when the
        // gallery move failed. A successful rewrite returns through the reload above instead of
        // reaching here.
        boolean imagesResolved = !needsSave && (legacyImageMessages.isEmpty() || migrationSucceeded);

        return new JsonWriter(chatSession, imagesResolved);
    }
    /**
     * Combines the store revision, last-modified time in milliseconds and size. Any failure, such
     * as a missing file, returns null instead of throwing.
     */
    public StatsSnapshot fileStamp(Path file)
    {
        Object stampResult;
        try {
            long revision = this.store.revisionOf(file);
            long modifiedTime = Files.getLastModifiedTime(file).toMillis();
            long size = Files.size(file);
            stampResult = new StatsSnapshot(revision, modifiedTime, size);
        } catch (Throwable exception) {
            stampResult = ResultKt.createFailure(exception);
        }
        return (StatsSnapshot) (stampResult instanceof Failure ? null : stampResult);
    }
    /**
     * Returns the same instance when no attachment's metadata has a base64 key. Otherwise it
     * rewrites both the raw attachments array and the typed attachment list, moving decodable
     * base64 data into image files.
     */
    public ChatMessage migrateMessageAttachments(ChatMessage message)
    {
        List attachments = message.getAttachments();
        Iterator attachmentScan = attachments.iterator();
        while (true)
        {
            if (attachmentScan.hasNext())
            {
                // Only the presence of the key is tested here; the steps below also require a
                // string that decodes, and anything else is left as it was.
                if (((Attachment) attachmentScan.next()).getMetadata().containsKey("base64")) break;
            } else
            {
                return message;
            }
        }
        boolean changed = false;
        JsonObject raw = message.getRaw();
        Object value = raw.get("attachments");
        JsonArray array = null;
        if (value instanceof JsonArray) array = (JsonArray) value;

        if (array != null)
        {
            ArrayList migratedElements = new ArrayList(CollectionsKt.collectionSizeOrDefault(array, 10));
            Iterator iterator = array.iterator();
            while (iterator.hasNext())
            {
                JsonElement rawAttachment = (JsonElement) iterator.next();
                JsonObject rawAttachmentObject = null;

                if (rawAttachment instanceof JsonObject) rawAttachmentObject = (JsonObject) rawAttachment;

                // Raw elements go through migrateAttachment. The typed loop below saves the same
                // bytes again, and when both ids strip to the same name, saveMigratedImage finds
                // the identical file and returns the same path.
                if (rawAttachmentObject != null)
                {
                    JsonObject migrated = migrateAttachment(rawAttachmentObject);
                    if (migrated != null)
                    {
                        rawAttachment = migrated;
                        changed = true;
                    }
                }
                migratedElements.add(rawAttachment);
            }

            // The raw object is replaced only when at least one element changed, so untouched raw
            // data keeps its original form.
            if (changed)
            {
                JsonArray newArray = new JsonArray(migratedElements);
                raw = new JsonObject(MapsKt.plus(raw, new Pair("attachments", newArray)));
            }
        }
        ArrayList newAttachments = new ArrayList(CollectionsKt.collectionSizeOrDefault(attachments, 10));
        Iterator attachmentIterator = attachments.iterator();

        while (attachmentIterator.hasNext())
        {
            Attachment attachment = (Attachment) attachmentIterator.next();

            JsonElement base64Element = attachment.getMetadata().get("base64");
            JsonPrimitive base64Primitive = null;
            if (base64Element instanceof JsonPrimitive) base64Primitive = (JsonPrimitive) base64Element;
            if (base64Primitive != null && !base64Primitive.isString()) base64Primitive = null;

            String base64String = base64Primitive != null ? JsonElements.contentOrNull(base64Primitive) : null;
            if (base64String != null)
            {
                Object decodeResult;
                try
                {
                    decodeResult = Base64.getDecoder().decode(base64String);
                } catch (Throwable decodeFailure)
                {
                    decodeResult = ResultKt.createFailure(decodeFailure);
                }
                byte[] bytes = (byte[]) (decodeResult instanceof Failure ? null : decodeResult);
                if (bytes != null)
                {
                    Pattern pattern = Pattern.compile("[^a-zA-Z0-9._-]");

                    String id = attachment.getId();
                    Matcher matcher = pattern.matcher(id);
                    String safeIdAttempt = matcher.replaceAll("");

                    // A blank stripped id falls back to "att-" plus eight UUID characters,
                    // matching the naming in migrateAttachment.
                    if (StringsKt.isBlank(safeIdAttempt))
                    {
                        String generated = UUID.randomUUID().toString();
                        safeIdAttempt = generated.substring(0, 8);
                        safeIdAttempt = "att-".concat(safeIdAttempt);
                    }
                    String relativePath = saveMigratedImage(safeIdAttempt, bytes);
                    // A null path (write failed) leaves the attachment with its base64 data. That
                    // keeps the data recoverable on a later load.
                    if (relativePath != null)
                    {
                        LinkedHashMap metadataMinusB64 = new LinkedHashMap();
                        for (Map.Entry<String, JsonElement> entry : attachment.getMetadata().entrySet())
                        {
                            if (!Objects.equals(entry.getKey(), "base64"))
                            {
                                metadataMinusB64.put(entry.getKey(), entry.getValue());
                            }
                        }
                        JsonObject newMetadata = new JsonObject(metadataMinusB64);
                        String name = attachment.getName();
                        AttachmentSource source = attachment.getSource();
                        // The new attachment keeps the original unstripped id, name and source,
                        // uses image/jpeg as its type, and points at the saved file.
                        Attachment newAttachment = new Attachment(id, name, "image/jpeg", relativePath, source, newMetadata);
                        attachment = newAttachment;
                    }
                }
            }
            newAttachments.add(attachment);
        }
        // The copy receives the rebuilt attachment list and the possibly rewritten raw object; the
        // remaining fields come from the original message.
        ChatMessage copy = ChatMessage.copy(message, null, null, null, null, 0L, null, 0, false, null, newAttachments, null, null, null, null, raw, 15871);
        return copy;
    }
    /**
     * Serialises the session to <id>.jsonl and commits it through the store. It returns the
     * store's receipt and notifies sessionIndex only after the commit returns.
     */
    public JournaledFileWriter$Receipt saveChat(ChatSession session, Long oldRevision, String operationId) throws java.io.IOException {
        String folder = session.groupId;
        Path targetDir;

        // A group id wins and selects sessions/<group>. Otherwise recentCharacters/<character> is
        // used, or recentCharacters/_orphan when neither id is set. These are the same roots
        // characterFolderName inspects.
        if (folder != null) { targetDir = FileNames.resolveFile(paths.getSessions(), folder, ""); }
        else {
            Path base = paths.getRecentCharacters();
            folder = session.characterId;
            if (folder != null) { targetDir = FileNames.resolveFile(base, folder, ""); }
            else {
                targetDir = base.resolve("_orphan");
            }
        }

        String fileBaseName = session.getId();

        Path targetFile = FileNames.resolveFile(targetDir, fileBaseName, ".jsonl");
        try {
            // Any failure is rethrown unchanged through rethrowUnchecked, so checked exceptions
            // pass without wrapping.
            Files.createDirectories(targetDir, new FileAttribute[0]);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
        Path existingFile = targetFile;

        MemoryMode persistedMode = null;
        // Reads only the first line of an existing file to find a stored memory mode. Any failure,
        // including an empty file or a header that does not parse, yields no stored mode. The
        // reader is closed on both paths, with a close failure added as suppressed.
        if (Files.isRegularFile(existingFile)) {
            Object persistedModeResult;
            try {
                BufferedReader reader = Files.newBufferedReader(existingFile);
                MemoryMode headerMode = null;
                try {
                    String headerLine = reader.readLine();
                    Object chatMetaValue = JsonElements.asObject(json.parseToJsonElement(headerLine)).get("chat_metadata");
                    JsonObject chatMetadata;

                    if (chatMetaValue instanceof JsonObject) chatMetadata = (JsonObject) chatMetaValue;
                    else chatMetadata = null;

                    if (chatMetadata != null) {
                        JsonElement modeElement = chatMetadata.get("ralbelix_memory_mode");
                        if (modeElement != null) {
                            String modeName = JsonElements.asPrimitive(modeElement).getContent();
                            if (modeName != null) {
                                // The name must equal an enum constant exactly; an unknown name
                                // leaves headerMode null.
                                for (MemoryMode candidate : MemoryMode.getEntries()) {
                                    if (candidate.name().equals(modeName)) {
                                        headerMode = candidate;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } catch (Throwable readFailure) {
                    FileNamesKt.closeWithSuppressed(reader, readFailure);
                    throw readFailure;
                }
                reader.close();
                persistedModeResult = headerMode;
            } catch (Throwable persistedModeFailure) {
                persistedModeResult = ResultKt.createFailure(persistedModeFailure);
            }
            persistedMode = (MemoryMode) (persistedModeResult instanceof Failure ? null : persistedModeResult);
        }

        MemoryMode requestedMode = SessionMemoryKt.findMemoryMode(session);

        // Once a mode is stored, a save asking for a different mode is rejected before anything is
        // written, though the target directory already exists by then.
        if (persistedMode != null && requestedMode != null && persistedMode != requestedMode) {
            String errorMsg = CreationKt.getLocalizedString("chatrepo_error_memory_mode_locked").toString();
            throw new IllegalArgumentException(errorMsg);
        }

        ChatSession finalSession = session;
        // A session that states no mode inherits the stored one, so saving never drops it from the
        // header.
        if (persistedMode != null && requestedMode == null) {
            JsonPrimitive modeInitPrimitive = JsonElements.jsonString(persistedMode.name());
            Pair injectedMode = new Pair("ralbelix_memory_mode", modeInitPrimitive);

            Map updatedExtra = MapsKt.plus(session.metadata, injectedMode);
            finalSession = ChatSession.copy$default(session, null, new JsonObject(updatedExtra), null, 0L, 223);
        }

        // Header and message lines are encoded with this derived codec, while attachments below
        // are encoded with json directly.
        GalleryPredicate jsonFilter = new GalleryPredicate(8);
        Json encoder = JsonFactory.create(json, jsonFilter);
        List lines = new ArrayList();
        JsonObjectBuilder headerBuilder = new JsonObjectBuilder();
        JsonObject incomingChatMeta = finalSession.rawHeader;

        // Every raw header key is copied first, so keys this code does not know survive.
        // user_name, character_name and chat_metadata are then set over them.
        for (Map.Entry<String, JsonElement> entry : incomingChatMeta.entrySet()) {
            headerBuilder.put(entry.getKey(), entry.getValue());
        }

        // user_name falls back from the raw header primitive to metadata userName and then to
        // "User". For example, a header without user_name and metadata with userName "Ann" writes
        // "Ann".
        JsonElement userNameElement = incomingChatMeta.get("user_name");

        String resolvedUserName;
        JsonPrimitive userNamePrimitive = userNameElement instanceof JsonPrimitive ? (JsonPrimitive) userNameElement : null;

        if (userNamePrimitive != null) {
            resolvedUserName = userNamePrimitive.getContent();
        } else {
            JsonElement fallbackUser = finalSession.metadata.get("userName");
            JsonPrimitive fallbackUserPrimitive = fallbackUser instanceof JsonPrimitive ? (JsonPrimitive) fallbackUser : null;
            if (fallbackUserPrimitive != null) {
                resolvedUserName = fallbackUserPrimitive.getContent();
            } else {
                resolvedUserName = "User";
            }
        }
        String finalUserName = resolvedUserName;

        ComposableHelpers.putString(headerBuilder, "user_name", finalUserName);

        String finalCharName;
        // character_name falls back from the raw header, to metadata characterName, to the
        // character id, and finally to "Character".
        JsonElement charNameElement = incomingChatMeta.get("character_name");
        JsonPrimitive charNamePrimitive = charNameElement instanceof JsonPrimitive ? (JsonPrimitive) charNameElement : null;

        if (charNamePrimitive != null) {
            finalCharName = charNamePrimitive.getContent();
        } else {
            JsonElement fallbackChar = finalSession.metadata.get("characterName");
            JsonPrimitive fallbackCharPrimitive = fallbackChar instanceof JsonPrimitive ? (JsonPrimitive) fallbackChar : null;
            if (fallbackCharPrimitive != null) {
                finalCharName = fallbackCharPrimitive.getContent();
            } else {
                String sessionCharName = finalSession.characterId;
                if (sessionCharName == null) {
                    sessionCharName = "Character";
                }
                finalCharName = sessionCharName;
            }
        }
        ComposableHelpers.putString(headerBuilder, "character_name", finalCharName);

        // chat_metadata is filled by a DispatchFunction built over finalSession, so it reflects
        // any memory mode injected above.
        ComposableHelpers.putLazy(headerBuilder, "chat_metadata", new DispatchFunction(9, finalSession));

        JsonObject headerJson = headerBuilder.build();
        String headerString = encoder.encodeToString(JsonObject.Companion.serializer(), headerJson);
        lines.add(headerString);

        List sessionMessages = finalSession.getMessages();
        Iterator messageIterator2 = sessionMessages.iterator();
        while (messageIterator2.hasNext()) {
            Object item = messageIterator2.next();
            ChatMessage msg = (ChatMessage) item;

            // Each line starts from the message's raw object so that unknown keys are kept; the
            // known fields below then overwrite it.
            LinkedHashMap meta = new LinkedHashMap(msg.getRaw());
            meta.put("_ralbelix_message_id", JsonElements.jsonString(msg.getId()));
            meta.put("name", JsonElements.jsonString(msg.name));

            MessageRole messageRole = msg.getRole();
            boolean isUser = messageRole == MessageRole.User;
            ScriptHelpers.putBoolean(isUser, meta, "is_user");
            // is_system mirrors the hidden flag, while is_hidden is rewritten only when the raw
            // line already had it.
            meta.put("is_system", JsonElements.jsonBoolean(msg.isHidden()));

            boolean hasIsHidden = meta.containsKey("is_hidden");
            if (hasIsHidden) {
                ScriptHelpers.putBoolean(msg.isHidden(), meta, "is_hidden");
            }

            // A role key is written in lower case for Tool and Assistant only, for example
            // "assistant". Other roles keep whatever raw role value they had.
            boolean isToolOrAssistant = (messageRole == MessageRole.Tool || messageRole == MessageRole.Assistant);
            if (isToolOrAssistant) {
                String roleName = messageRole.name();
                String lowerCaseRole = roleName.toLowerCase(Locale.ROOT);

                JsonPrimitive rolePrimitive = JsonElements.jsonString(lowerCaseRole);
                meta.put("role", rolePrimitive);
            }

            JsonObject originalRaw = msg.getRaw();
            JsonElement sendDateElement = originalRaw.get("send_date");
            JsonPrimitive sendDatePrimitive = sendDateElement instanceof JsonPrimitive ? (JsonPrimitive) sendDateElement : null;

            String sendDateContent = sendDatePrimitive != null ? sendDatePrimitive.getContent() : null;

            // An existing send_date is kept verbatim when it parses to the same milliseconds as
            // the message timestamp, which preserves its original formatting.
            boolean parsedMatches = false;
            if (sendDateContent != null) {
                long parsedMillis = MessageMapper.parseSendDate(sendDateContent);
                long originalMillis = msg.timestamp;

                boolean millisEqual = parsedMillis == originalMillis;
                parsedMatches = millisEqual;
            }

            if (!parsedMatches) {
                String formattedDate;
                // A zero timestamp is written as an empty send_date. Otherwise it is written as an
                // ISO-8601 instant in UTC ending in Z, and any formatting failure also gives "".
                if (msg.timestamp == 0L) {
                    formattedDate = "";
                } else {
                    Object formatResult;
                    try {
                        Instant instant = Instant.ofEpochMilli(msg.timestamp);
                        formatResult = DateTimeFormatter.ISO_INSTANT.format(instant);
                    } catch (Throwable formatFailure) {
                        formatResult = ResultKt.createFailure(formatFailure);
                    }
                    String safeDate = (String) (formatResult instanceof Failure ? "" : formatResult);
                    formattedDate = safeDate;
                }
                JsonPrimitive sendDateOutputPrimitive = JsonElements.jsonString(formattedDate);
                meta.put("send_date", sendDateOutputPrimitive);
            }

            String textContent = msg.content;
            JsonPrimitive textPrimitive = JsonElements.jsonString(textContent);
            meta.put("mes", textPrimitive);

            MessageRole outExtra = MessageRole.System;
            MessageRole currentRole = msg.getRole();
            JsonObject extraJson = msg.getExtra();
            JsonObject finalExtra = extraJson;

            // System messages without an extra.type get type "narrator"; an existing type is never
            // replaced.
            if (currentRole == outExtra && extraJson.get("type") == null) {
                JsonPrimitive typePrimitive = JsonElements.jsonString("narrator");
                Pair typePair = new Pair("type", typePrimitive);

                Map updatedMap = MapsKt.plus(extraJson, typePair);
                JsonObject updatedJson = new JsonObject(updatedMap);
                finalExtra = updatedJson;
            }

            meta.put("extra", finalExtra);

            List swipes = msg.swipes;

            // Only an explicit empty swipes array with no alternates counts as the initial state.
            boolean emptySwipesArray = Objects.equals(originalRaw.get("swipes"), new JsonArray(CollectionsKt.emptyList()));
            boolean isInitialState = emptySwipesArray && swipes.isEmpty();

            boolean contentEmpty = textContent.length() == 0;
            boolean hasMes = originalRaw.containsKey("mes");
            // In that state, mes and extra are dropped when the raw line lacked them and they are
            // empty. This keeps a blank placeholder line from gaining keys on each save.
            if (isInitialState && !hasMes && contentEmpty) {
                meta.remove("mes");
            }

            boolean hasExtra = originalRaw.containsKey("extra");
            boolean extraMapEmpty = extraJson.isEmpty();
            if (isInitialState && !hasExtra && extraMapEmpty) {
                meta.remove("extra");
            }

            // swipes and swipe_id are written when there are swipes, or when the raw line had a
            // swipes array; otherwise both keys are removed.
            if (!swipes.isEmpty() || originalRaw.get("swipes") instanceof JsonArray) {
                ArrayList destSwipes = new ArrayList(CollectionsKt.collectionSizeOrDefault(swipes, 10));
                Iterator swipeIterator = swipes.iterator();
                while (swipeIterator.hasNext()) {
                    Object swipe = swipeIterator.next();
                    String swipeValue = (String) swipe;
                    JsonPrimitive swipePrimitive = JsonElements.jsonString(swipeValue);
                    destSwipes.add(swipePrimitive);
                }

                JsonArray swipesJsonArray = new JsonArray(destSwipes);
                meta.put("swipes", swipesJsonArray);

                Integer swipeId = msg.swipeId;
                ScriptHelpers.putInt(swipeId, meta, "swipe_id");
            } else {
                meta.remove("swipes");
                meta.remove("swipe_id");
            }

            JsonElement originalVariables = originalRaw.get("variables");
            boolean preserveOriginalVariables = false;
            if (originalVariables instanceof JsonObject) {
                // A raw variables object is written back unchanged when it maps to the same list
                // the message now holds, which keeps its original shape.
                preserveOriginalVariables = MessageMapper.variablesOf(originalRaw).equals(msg.getVariables());
            }
            if (preserveOriginalVariables) {
                meta.put("variables", originalVariables);
            } else {
                List currentVariables = msg.getVariables();
                boolean hasOriginalVariables = originalVariables instanceof JsonArray;

                // With no variables and no raw array, the key is removed only when the raw line
                // had none. A differing raw object stays as copied from raw, so an object that no
                // longer matches is left in place rather than replaced by an empty array.
                if (currentVariables.isEmpty() && !hasOriginalVariables) {
                    if (originalVariables == null) {
                        meta.remove("variables");
                    }
                } else {
                    JsonArray jsonVariables = new JsonArray(currentVariables);
                    meta.put("variables", jsonVariables);
                }
            }

            // swipe_info, is_ejs_processed and variables_initialized follow one rule: write the
            // current list when it is non-empty or the raw line had an array, and remove the key
            // otherwise.
            if (!msg.getSwipeInfo().isEmpty() || originalRaw.get("swipe_info") instanceof JsonArray) {
                JsonArray swipeInfoArray = new JsonArray(msg.getSwipeInfo());
                meta.put("swipe_info", swipeInfoArray);
            } else {
                meta.remove("swipe_info");
            }

            if (!msg.getEjsProcessed().isEmpty() || originalRaw.get("is_ejs_processed") instanceof JsonArray) {
                JsonArray ejsArray = new JsonArray(msg.getEjsProcessed());
                meta.put("is_ejs_processed", ejsArray);
            } else {
                meta.remove("is_ejs_processed");
            }

            if (!msg.getVariablesInitialized().isEmpty() || originalRaw.get("variables_initialized") instanceof JsonArray) {
                JsonArray varsInitArray = new JsonArray(msg.getVariablesInitialized());
                meta.put("variables_initialized", varsInitArray);
            } else {
                meta.remove("variables_initialized");
            }

            List attachments = msg.getAttachments();
            // Attachments are re-encoded from the typed list. With none, the key is removed only
            // when raw lacked it, so a raw attachments value is otherwise kept as it was.
            if (!attachments.isEmpty()) {
                ArrayList destAttachments = new ArrayList(CollectionsKt.collectionSizeOrDefault(attachments, 10));
                Iterator attachmentIterator = attachments.iterator();
                while (attachmentIterator.hasNext()) {
                    Object attachment = attachmentIterator.next();
                    Attachment attObj = (Attachment) attachment;

                    JsonElement encodedAttachment = json.encodeToJsonElement(Attachment.Companion.serializer(), attObj);
                    destAttachments.add(encodedAttachment);
                }

                JsonArray attachmentsArray = new JsonArray(destAttachments);
                meta.put("attachments", attachmentsArray);
            } else {
                boolean hasOriginalAttachments = originalRaw.containsKey("attachments");
                if (!hasOriginalAttachments) {
                    meta.remove("attachments");
                }
            }

            JsonObject finalMessageJson = new JsonObject(meta);
            String encodedLine = encoder.encodeToString(JsonObject.Companion.serializer(), finalMessageJson);
            lines.add(encodedLine);
        }

        // Header first, then one line per message, joined with "\n" without a trailing newline.
        String finalOutputText = CollectionsKt.joinToString(lines, "\n", "", "", -1, "...", null);
        byte[] finalOutputBytes = finalOutputText.getBytes(Charsets.UTF_8);

        // The old revision and operation id go with the bytes. If commitWrite throws, no
        // notification is sent.
        JournaledFileWriter$Receipt writeReceipt = store.commitWrite(existingFile, finalOutputBytes, operationId, oldRevision);

        sessionIndex.notifyChanged(fileBaseName);
        return writeReceipt;
    }

    public String saveMigratedImage(String safeId, byte[] bytes)
    {
        // The file name is att-mig-<safeId>.jpg in the images directory. For example, "img12"
        // gives user/images/att-mig-img12.jpg as the returned path, which IMAGE_PATH_REGEX
        // matches.
        String baseFileName = "att-mig-" + safeId + ".jpg";
        Path imagesDir = paths.getImages();
        Path imageFile = imagesDir.resolve(baseFileName);

        // An existing file with identical bytes keeps the plain name, so repeated migration of the
        // same data maps to one file.
        if (Files.exists(imageFile))
        {
            Object compareResult;
            try
            {
                byte[] existingBytes = Files.readAllBytes(imageFile);
                boolean match = Arrays.equals(existingBytes, bytes);
                compareResult = Boolean.valueOf(match);
            } catch (Throwable compareFailure)
            {
                compareResult = ResultKt.createFailure(compareFailure);
            }
            // A read failure counts as "different", which moves the write to a suffixed name.
            if (compareResult instanceof Failure) compareResult = Boolean.FALSE;
            boolean same = ((Boolean) compareResult).booleanValue();
            if (!same)
            {
                // A different image already uses this name.
                String randomId = UUID.randomUUID().toString();
                String shortId = randomId.substring(0, 8);

                // A clash with different content adds a hyphen and eight UUID characters before
                // .jpg, for example att-mig-img12-1a2b3c4d.jpg.
                baseFileName = "att-mig-" + safeId + "-" + shortId + ".jpg";
                imageFile = imagesDir.resolve(baseFileName);
            }
        }
        Object pathResult;
        try
        {
            Files.createDirectories(imagesDir, new FileAttribute[0]);

            Path targetFile = imageFile;

            // The bytes are written even when an identical file was found; the result is the same
            // content under the same name.
            IconCache.writeBytes(targetFile, bytes);
            // The returned path always begins with user/images/, whatever directory getImages
            // resolves to. Any failure returns null, which callers take as "leave base64 in
            // place".
            pathResult = "user/images/" + baseFileName;
        } catch (Throwable writeFailure)
        {
            pathResult = ResultKt.createFailure(writeFailure);
        }
        return (String) (pathResult instanceof Failure ? null : pathResult);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The type parameter is erased at run time, so the cast does nothing and the original
        // throwable is thrown as is. The method never returns; its return type lets callers write
        // throw rethrowUnchecked(...).
        throw (T) thrown;
    }
}
