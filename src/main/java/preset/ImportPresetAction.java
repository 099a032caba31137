/*
 * Imports a preset from raw bytes and returns a PresetImportResult. The bytes must parse as a JSON
 * object. They are written unchanged to a uniquely named file in the directory for the backend
 * type, and that file is copied over in_use.json. The new name is recorded in
 * preset-selection.json under the type's lower-case name. The result holds the loaded preset, the
 * recognised keys, the remaining keys and any warnings. Failures propagate unwrapped through
 * sneakyThrow, and listeners are notified only after every step has succeeded.
 */
package preset;

import app.ralbelix.core.model.GenerationPreset;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.FileAttribute;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;
import collections.CollectionUtilsKt;
import collections.EmptyMap;
import collections.ExtensionUiState;
import collections.MapCapacity;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import files.ChatSupportKt;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import loader.IconCache;
import model.BackendType;
import model.PresetImportResult;
import app.ralbelix.creation.CreationKt;
import kotlinx.coroutines.CoroutineScope;
import app.charactercard.FileNames;
import app.charactercard.FileStore;
import kotlin.text.Charsets;
import text.IntParser;
import text.StringUtils;

public final class ImportPresetAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Coroutine scope that create assigns to the new copy before its body runs.
     */
    public Object scope;
    public final byte[] bytes;
    public final String fileName;
    public final PresetService repo;
    public final String presetName;

    public ImportPresetAction(byte[] bytes, String fileName, PresetService repo, String presetName, Continuation continuation) {
        super(2, continuation);
        this.bytes = bytes;
        this.fileName = fileName;
        this.repo = repo;
        this.presetName = presetName;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the delete and save actions, this returns the body's result, which is the
        // PresetImportResult.
        return ((ImportPresetAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PresetService repo = this.repo;
        String presetName = this.presetName;
        ImportPresetAction lambda = new ImportPresetAction(this.bytes, this.fileName, repo, presetName, continuation);
        lambda.scope = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            PresetService repo = this.repo;
            ResultKt.throwOnFailure(result);
            CoroutineScope scope = (CoroutineScope) this.scope;
            byte[] bytes = this.bytes;
            String json = IntParser.decodeToString(bytes);
            Object parsed;
            try {
                // A parse exception becomes a Failure marker, so malformed JSON and valid
                // non-object JSON both leave root null below.
                parsed = repo.codec.parseToJsonElement(json);
            } catch (Throwable e) {
                parsed = ResultKt.createFailure(e);
            }
            JsonElement element = (JsonElement) (parsed instanceof Failure ? null : parsed);
            JsonObject root;
            if (element instanceof JsonObject) {
                root = (JsonObject) element;
            } else {
                root = null;
            }
            String fileName = this.fileName;
            if (root == null) {
                // Raises a localised error naming the file, before any directory or file has been
                // touched.
                String message = CreationKt.getLocalizedString("prrepo_error_invalid_json", fileName);
                throw new IllegalStateException(message.toString());
            }
            // The backend type is taken from presetName, not from anything inside the JSON.
            BackendType parseBackendType = PresetService.parseBackendType(presetName);
            Path presetDir = repo.presetDir(parseBackendType);
            Files.createDirectories(presetDir, new FileAttribute[0]);
            // Drops only the last extension, and keeps the whole name when it has no dot:
            // "My:Preset.v1.json" gives "My:Preset.v1".
            String baseName = StringUtils.substringBeforeLast(fileName, '.', fileName);
            // Backslash, slash, colon, star, question mark, double quote, angle brackets and pipe
            // each become an underscore, so "My:Preset.v1" becomes "My_Preset.v1".
            Pattern pattern = Pattern.compile("[\\\\/:*?\"<>|]");
            String replaced = pattern.matcher(baseName).replaceAll("_");
            String sanitised = StringUtils.trim(replaced).toString();
            // A name that is empty or all whitespace after trimming falls back to "preset".
            if (StringUtils.isBlank(sanitised)) {
                sanitised = "preset";
            }
            // Numbering starts at 2 because the bare name counts as the first copy: with x.json
            // and x-2.json present, the loop settles on x-3.
            int index = 2;
            String prettyName = sanitised;
            // Pick the first free file name: name.json, name-2.json, name-3.json, ...
            while (Files.exists(FileNames.resolveFile(presetDir, prettyName, ".json"), new LinkOption[0])) {
                prettyName = sanitised + "-" + index;
                index++;
            }
            Path target = FileNames.resolveFile(presetDir, prettyName, ".json");
            // With no open options, the stream creates the file, or truncates it if it appeared
            // after the existence check.
            OutputStream stream = Files.newOutputStream(target, new OpenOption[0]);
            // On a failed write, the stream is closed with the close error added as suppressed and
            // the original exception is rethrown; on success it is closed just after.
            try {
                stream.write(bytes);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    ChatSupportKt.closeWithSuppressed(stream, e);
                }
            }
            stream.close();
            Path inUse = presetDir.resolve("in_use.json");
            // Makes the imported file the active copy for this type; REPLACE_EXISTING lets a later
            // import overwrite the previous in_use.json instead of failing.
            Files.copy(target, inUse, StandardCopyOption.REPLACE_EXISTING);
            Path selFile = repo.storage.root.resolve("preset-selection.json");
            boolean exists = Files.exists(selFile, new LinkOption[0]);
            Json codec = repo.codec;
            Map existing;
            if (exists) {
                Object selection;
                try {
                    // A selection file that cannot be read or is not a JSON object is treated as
                    // absent, so the import rebuilds it rather than failing; otherwise entries for
                    // other types are kept.
                    JsonElement selectionElement = codec.parseToJsonElement(ChatSupportKt.readFileText(selFile));
                    if (selectionElement instanceof JsonObject) {
                        selection = (JsonObject) selectionElement;
                    } else {
                        selection = null;
                    }
                } catch (Throwable e) {
                    selection = ResultKt.createFailure(e);
                }
                existing = (JsonObject) (selection instanceof Failure ? null : selection);
            } else {
                existing = null;
            }
            Map updatedContent = MapCapacity.toMutableMap(existing == null ? EmptyMap.INSTANCE : existing);
            String lowerCase = parseBackendType.name().toLowerCase(Locale.ROOT);
            // Uses the same lower-case Locale.ROOT key that ReadSelectedPresetAction looks up, so
            // the new file becomes the selection for this type.
            updatedContent.put(lowerCase, JsonElementKt.JsonPrimitive(prettyName));
            FileStore store = repo.store;
            // The updated selection is encoded as a JSON object with the service codec and written
            // as UTF-8 bytes.
            byte[] selectionBytes = codec.encodeToString((KSerializer) JsonObject.Companion.serializer(),
                    new JsonObject(updatedContent)).getBytes(Charsets.UTF_8);
            FileStore.writeBytes$default(store, selFile, selectionBytes, null, 12);
            // The preset is built from the root already parsed and the path just written, without
            // re-reading the file.
            GenerationPreset preset = IconCache.loadPreset(target, root, parseBackendType, ChatSupportKt.getFileNameString(repo.presetDir(parseBackendType)));
            Map content = root;
            // Example: top-level keys {a, b, c} with KNOWN_KEYS {a} and ROUTING_KEYS {b} give
            // recognized {a}, routing {b} and leftover {b, c}, since the leftover set is
            // everything not recognised.
            Set recognized = CollectionUtilsKt.intersect((Iterable) content.keySet(), (Iterable) PresetService.KNOWN_KEYS);
            Collection routingKeyPreserved = CollectionUtilsKt.intersect((Iterable) content.keySet(), (Iterable) PresetService.ROUTING_KEYS);
            Set colorKeyPreserved = ExtensionUiState.subtract(content.keySet(), recognized);
            ListBuilder list = (ListBuilder) kotlin.collections.CollectionsKt.createListBuilder();
            // The only warning produced names the routing keys found, sorted and joined; with none
            // present the warning list is empty.
            if (!routingKeyPreserved.isEmpty()) {
                list.add(CreationKt.getLocalizedString("prrepo_warning_routing_preserved",
                        CollectionUtilsKt.joinToString$default(CollectionUtilsKt.sorted(routingKeyPreserved), null, null, null, null, 63)));
            }
            ListBuilder warnings = (ListBuilder) kotlin.collections.CollectionsKt.build(list);
            PresetImportResult importResult = new PresetImportResult(preset, parseBackendType, recognized, colorKeyPreserved, warnings);
            // Listeners for this type are notified last, after all three files are written.
            repo.changes.notifyChanged(parseBackendType);
            return importResult;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
