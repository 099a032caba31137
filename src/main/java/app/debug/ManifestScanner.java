/*
 * Scans the extensions directory from the view model's storage and returns a list of ExtensionInfo
 * sorted by name, with one entry for each directory entry that passes two filters and holds a
 * readable, parseable manifest.json. For each such entry it settles the id, finds and reads a
 * script file, and stores the manifest and script text in the view model's extensionStatuses and
 * loadErrors under that id. An extension counts as enabled when the runtime overview lists its id
 * or the extension host already finds it. The directory stream is closed on every exit, and any
 * exception is rethrown unchanged.
 */
package app.debug;

import app.ralbelix.core.extension.ExtensionHost;
import app.ralbelix.core.extension.ExtensionManifest;
import app.charactercard.StorageFacade;
import app.ralbelix.chat2.SwitchFunction;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;
import app.script.Capability;

import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.stream.Stream;

public final class ManifestScanner extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ExtensionViewModel owner;
    /**
     * Runtime snapshot whose loadedExtensionIds decide, together with the host lookup, which
     * entries are marked enabled.
     */
    public final ExtensionRuntimeOverview json;


    public ManifestScanner(ExtensionViewModel extensionViewModel, ExtensionRuntimeOverview extensionRuntimeOverview, Continuation continuation) {
        super(2, continuation);
        this.owner = extensionViewModel;
        this.json = extensionRuntimeOverview;

    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ManifestScanner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Carries both captured values into the new instance, so every run scans with the same
        // view model and overview.
        return new ManifestScanner(owner, json, continuation);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            ExtensionRuntimeOverview extensionRuntimeOverview = json;
            ExtensionViewModel extensionViewModel = owner;
            Path extensionsDir = ((StorageFacade) extensionViewModel.dataStore).paths.extensionsDir;
            // A missing path, or one that isn't a directory, gives an empty list instead of an
            // error.
            if (!Files.isDirectory(extensionsDir)) {
                return EmptyList.INSTANCE;
            }
            ArrayList arrayList = new ArrayList();
            // Files.list holds an open directory handle and is read lazily, so it must stay open
            // through the loop and is closed in the finally block.
            Stream<Path> list = Files.list(extensionsDir);
            // Kept so closeFinally can attach any error from closing as suppressed to the original
            // failure instead of hiding it.
            Throwable failure = null;
            try {
                Iterator<Path> it = list.iterator();
                Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                Sequence sequence = SequencesKt.asSequence(it);
                SwitchFunction switchFunction = new SwitchFunction(29);
                FilteringSequence directories = new FilteringSequence(sequence, true, switchFunction);
                MappingFunction mappingFunction = new MappingFunction(0);
                // Both filters are lazy, so entries are tested one at a time as the loop below
                // pulls them; the true flag keeps entries the predicate accepts.
                FilteringSequence candidates = new FilteringSequence(directories, true, mappingFunction);

                Q2.f_2 it2 = new Q2.f_2(candidates);
                while (it2.hasNext()) {
                    Path path = (Path) it2.next();
                    Path manifestPath = path.resolve("manifest.json");
                    // An entry without a manifest.json regular file is skipped silently.
                    if (!Files.isRegularFile(manifestPath)) {
                        continue;
                    }

                    // Unreadable manifests are skipped.
                    Object manifestText;
                    try {
                        byte[] bytes = Files.readAllBytes(manifestPath);
                        Intrinsics.checkNotNullExpressionValue(bytes, "readAllBytes(...)");
                        Charset charset = Charsets.UTF_8;
                        manifestText = new String(bytes, charset);
                    } catch (Throwable th) {
                        manifestText = ResultKt.createFailure(th);
                    }
                    // Any read error, such as a permission problem, becomes null here, so one bad
                    // manifest never stops the scan of the others.
                    if (manifestText instanceof Result.Failure) {
                        manifestText = null;
                    }
                    String text = (String) manifestText;
                    if (text == null) {
                        continue;
                    }

                    // Manifests that fail to parse are skipped.
                    Object decoded;
                    try {
                        // Decodes with the Json instance held in logFlow; malformed JSON or a
                        // schema mismatch is caught and skipped the same way as a read error.
                        decoded = (ExtensionManifest) extensionViewModel.logFlow.decodeFromString(
                                (KSerializer) ExtensionManifest.Companion.serializer(), text);
                    } catch (Throwable th) {
                        decoded = ResultKt.createFailure(th);
                    }
                    if (decoded instanceof Result.Failure) {
                        decoded = null;
                    }
                    ExtensionManifest parsed = (ExtensionManifest) decoded;
                    if (parsed == null) {
                        continue;
                    }

                    // The directory name serves as id when the manifest has none.
                    String manifestId = path.getFileName().toString();
                    if (!StringsKt.isBlank(parsed.id)) {
                        manifestId = parsed.id;
                    }
                    // From here on the manifest carrying the chosen id is used, so the stored maps
                    // and the returned entry agree on it.
                    ExtensionManifest manifest = ExtensionManifest.withId(parsed, manifestId);

                    String id = manifest.id;
                    String entry = manifest.entry;
                    // A blank entry counts as no entry, so lookup goes straight to the fallbacks.
                    if (StringsKt.isBlank(entry)) {
                        entry = null;
                    }

                    // Script lookup: declared entry, then "main", then the default file names.
                    Path scriptPath = null;
                    if (entry != null) {
                        // Entry paths resolve relative to the extension directory; if the file is
                        // missing, lookup falls through instead of failing.
                        scriptPath = path.resolve(entry);
                        if (!Files.isRegularFile(scriptPath)) {
                            scriptPath = null;
                        }
                    }
                    if (scriptPath == null) {
                        JsonElement main = (JsonElement) manifest.extras.get("main");
                        String mainEntry;
                        // main is used only when it is a JSON primitive with non-null content, so
                        // a JsonNull, object or array is ignored and the default names are tried.
                        if (!(main instanceof JsonPrimitive) || (mainEntry = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(main))) == null
                                || (scriptPath = path.resolve(mainEntry)) == null || !Files.isRegularFile(scriptPath)) {
                            scriptPath = null;
                        }
                        if (scriptPath == null) {
                            // Defaults are tried in the order dist/index.js, script.js, index.js,
                            // and the first regular file wins; for example, a directory holding
                            // only index.js uses index.js.
                            scriptPath = path.resolve("dist/index.js");
                            if (!Files.isRegularFile(scriptPath)) {
                                scriptPath = null;
                            }
                            if (scriptPath == null) {
                                scriptPath = path.resolve("script.js");
                                if (!Files.isRegularFile(scriptPath)) {
                                    scriptPath = null;
                                }
                                if (scriptPath == null) {
                                    scriptPath = path.resolve("index.js");
                                    if (!Files.isRegularFile(scriptPath)) {
                                        scriptPath = null;
                                    }
                                }
                            }
                        }
                    }

                    String script;
                    if (scriptPath != null) {
                        Object scriptText;
                        try {
                            byte[] bytes = Files.readAllBytes(scriptPath);
                            Intrinsics.checkNotNullExpressionValue(bytes, "readAllBytes(...)");
                            Charset charset = Charsets.UTF_8;
                            scriptText = new String(bytes, charset);
                        } catch (Throwable th) {
                            scriptText = ResultKt.createFailure(th);
                        }
                        if (scriptText instanceof Result.Failure) {
                            scriptText = null;
                        }
                        // An unreadable script gives an empty string, the same as having no
                        // script, so the extension is still listed.
                        script = (String) scriptText;
                        if (script == null) {
                            script = "";
                        }
                    } else {
                        script = "";
                    }
                    // Both maps are written for every listed entry; the returned list keeps one
                    // entry per scanned directory even when two share an id.
                    extensionViewModel.extensionStatuses.put(id, manifest);
                    extensionViewModel.loadErrors.put(id, script);

                    String displayName = manifest.displayName;
                    if (StringsKt.isBlank(displayName)) {
                        displayName = manifest.name;
                    }
                    // Title falls back from displayName to name to id; for example, a blank
                    // displayName with name Weather gives Weather, and if both are blank the id is
                    // used.
                    String title = StringsKt.isBlank(displayName) ? id : displayName;
                    String description = manifest.description;
                    // True when the host can already find an extension with this id.
                    boolean loaded = ((ExtensionHost) extensionViewModel.extensionHost).findExtension(id) != null;
                    // Either source is enough, so an extension loaded by the host counts as
                    // enabled even if the overview omits it.
                    boolean enabled = extensionRuntimeOverview.loadedExtensionIds.contains(id) || loaded;
                    Iterable permissions = (Iterable) manifest.permissions;
                    // Presizes to the permission count, or 10 when permissions is not a
                    // Collection.
                    ArrayList permissionNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(permissions, 10));
                    for (Capability capability : (Iterable<Capability>) permissions) {
                        permissionNames.add(capability.name());
                    }
                    // The last two arguments are the same constants for every scanned entry.
                    arrayList.add(new ExtensionInfo(manifest.id, title, description, enabled, permissionNames, false, true));
                }
            } catch (Throwable th) {
                failure = th;
                throw th;
            } finally {
                AutoCloseableKt.closeFinally(list, failure);
            }
            // Sorted by ExtensionInfo.name through FieldComparator variant 1; sortedWith is
            // stable, so equal names keep their scan order.
            return CollectionsKt.sortedWith(arrayList, new FieldComparator(1));
        } catch (Throwable th) {
            // Checked IOExceptions from Files.list and the like leave this method unwrapped, as
            // their original type.
            throw sneakyThrow(th);
        }

    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates as it is; the
        // return type only lets a caller write throw.
        throw (T) thrown;
    }

}
