/*
 * Writes each regular file under the characters directory into one zip at the target path, inside
 * a coroutine body that never suspends. Files come in FileWalker order, and directories, the
 * target archive itself and any file with a .ralbelix-writes path segment are skipped. Files with
 * a json extension are parsed and written back through the repository's Json instance, falling
 * back to their raw bytes when that throws; other files are copied byte for byte. Entry names are
 * forward-slash paths relative to the characters directory, the form ZipBackupRestorer resolves
 * back under the same directory.
 */
package O1;

import assets.AssetRepository;

import E2.FileWalker;

import F2.ChatSupportKt;
import kotlin.io.path.PathsKt;
import F2.PathFilter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

// L1.JsonBridge.toJson: requireObject already gives the kotlinx JsonObject.

import L2.VirtualApiUtils;

import app.charactercard.ChatLayout;

import Q2.FileIterator;

import kotlin.text.Charsets;
import R2.StringReplacer;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.serialization.json.Json;
import json.JsonElementKt;

import java.io.BufferedOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlinx.serialization.KSerializer;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ZipBackupWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Zip file to create or overwrite; its parent directories are created before it is opened.
     */
    public final Path target;
    /**
     * Supplies the layout, whose charactersDir is the source tree, and the Json used to re-encode
     * JSON files.
     */
    public final AssetRepository context;
    /**
     * Holds the value passed to create; invokeSuspend does not read it.
     */
    public Object result;

    public ZipBackupWriter(Path target, AssetRepository context, Continuation continuation) {
        super(2, continuation);
        this.target = target;
        this.context = context;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh instance for the caller's continuation and runs it straight through, so
        // invoke returns Unit only after the zip is closed.
        ZipBackupWriter writer = (ZipBackupWriter) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ZipBackupWriter writer = new ZipBackupWriter(this.target, this.context, continuation);
        writer.result = value;
        return writer;
    }

    @Override
    public final Object invokeSuspend(Object thisObj) {
        try {
            // If the coroutine was resumed with a failure, it is rethrown here, before the target
            // file is opened.
            ResultKt.throwOnFailure(thisObj);
            Path path = this.target;
            Path parent = path.getParent();
            // A target with no parent, such as a bare relative file name, needs no directories
            // created.
            if (parent != null) {
                Intrinsics.checkNotNullExpressionValue(Files.createDirectories(parent, new FileAttribute[0]), "createDirectories(...)");
            }
            OutputStream outputStream = Files.newOutputStream(path, new OpenOption[0]);
            Intrinsics.checkNotNullExpressionValue(outputStream, "newOutputStream(...)");
            // The buffer sits under the zip stream, so its many small writes reach the file in
            // larger blocks.
            ZipOutputStream zipOutputStream = new ZipOutputStream(new BufferedOutputStream(outputStream));
            AssetRepository context = this.context;
            try {
                ChatLayout chatLayout = (ChatLayout) context.layout;
                Json json = (Json) context.json;
                Path path2 = chatLayout.charactersDir;
                // When the characters directory is missing, the loop is skipped and closing the
                // stream below still yields a valid, empty zip.
                if (Files.exists(path2, new LinkOption[0])) {
                    // Iterates the tree below the characters directory; any directories it yields
                    // are filtered out inside the loop.
                    FileIterator itr = (FileIterator) new FileWalker(1, path2, new PathFilter[0]).iterator();
                    entries:
                    while (itr.hasNext()) {
                        Path entryFile = (Path) itr.next();
                        // Skip directories and the archive being written
                        if (Files.isDirectory(entryFile, new LinkOption[0])
                                || Intrinsics.areEqual(entryFile.normalize(), path.normalize())) {
                            continue;
                        }
                        // Iterating a Path gives one element per name segment, so .ralbelix-writes
                        // is matched at any depth, for example in a/.ralbelix-writes/b.json.
                        Iterable segments = path2.relativize(entryFile);
                        Intrinsics.checkNotNullExpressionValue(segments, "relativize(...)");
                        // A file with any path segment named .ralbelix-writes is left out of the
                        // archive.
                        if (!(segments instanceof Collection && ((Collection) segments).isEmpty())) {
                            Iterator it = segments.iterator();
                            while (it.hasNext()) {
                                if (Intrinsics.areEqual(((Path) it.next()).toString(), ".ralbelix-writes")) {
                                    continue entries;
                                }
                            }
                        }
                        // Relative paths use backslashes on Windows; replacing them keeps entry
                        // names the same on every platform, so cards\x.json is stored as
                        // cards/x.json.
                        String entryName = StringReplacer.replaceChars(path2.relativize(entryFile).toString(), '\\', '/');
                        zipOutputStream.putNextEntry(new ZipEntry(entryName));
                        // Lower-casing with Locale.ROOT makes CARD.JSON count as json whatever the
                        // default locale is.
                        String extension = PathsKt.getExtension(entryFile).toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
                        if (!extension.equals("json")) {
                            InputStream inputStream = Files.newInputStream(entryFile, new OpenOption[0]);
                            Intrinsics.checkNotNullExpressionValue(inputStream, "newInputStream(...)");
                            try {
                                VirtualApiUtils.copyStream(inputStream, zipOutputStream);
                            } catch (Throwable copyError) {
                                ChatSupportKt.closeFinally(inputStream, copyError);
                                throw copyError;
                            }
                            inputStream.close();
                        } else {
                            Object encoded;
                            try {
                                // Reads the whole file as text, parses it and requires an object;
                                // anything thrown by these steps becomes a failure value instead
                                // of aborting the backup.
                                kotlinx.serialization.json.JsonObject jsonObject = JsonElementKt.requireObject(json.parseToJsonElement(ChatSupportKt.readFileText(entryFile)));
                                encoded = json.encodeToString((KSerializer) kotlinx.serialization.json.JsonObject.Companion.serializer(), jsonObject);
                            } catch (Throwable parseError) {
                                encoded = ResultKt.createFailure(parseError);
                            }
                            // A failure becomes null, so a single check below chooses the
                            // fallback; the zip entry is already open on either path.
                            if (encoded instanceof Failure) {
                                encoded = null;
                            }
                            String jsonString = (String) encoded;
                            if (jsonString != null) {
                                byte[] bytes = jsonString.getBytes(Charsets.UTF_8);
                                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                                // The re-encoded object is written as UTF-8 bytes in place of the
                                // file's original text.
                                zipOutputStream.write(bytes);
                            } else {
                                // Fall back to the raw file when it cannot be re-encoded
                                InputStream inputStream2 = Files.newInputStream(entryFile, new OpenOption[0]);
                                Intrinsics.checkNotNullExpressionValue(inputStream2, "newInputStream(...)");
                                try {
                                    VirtualApiUtils.copyStream(inputStream2, zipOutputStream);
                                } catch (Throwable copyError) {
                                    ChatSupportKt.closeFinally(inputStream2, copyError);
                                    throw copyError;
                                }
                                inputStream2.close();
                            }
                        }
                        // Each file gets exactly one entry, and it is closed before the next one
                        // is opened.
                        zipOutputStream.closeEntry();
                    }
                }
            } catch (Throwable th) {
                // On any failure the zip stream goes to closeFinally and the error is rethrown, so
                // a partly written archive can remain at the target.
                ChatSupportKt.closeFinally(zipOutputStream, th);
                throw th;
            }
            // Closing the zip writes its central directory and also closes the buffered and file
            // streams beneath it.
            zipOutputStream.close();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
