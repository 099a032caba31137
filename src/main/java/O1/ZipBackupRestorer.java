/*
 * Extracts a zip backup into the characters directory of the repository's layout, one entry at a
 * time, inside a coroutine body that never suspends. Each entry name is normalized and must
 * resolve inside that directory before anything is written. Any failure aborts the whole restore
 * and leaves files already extracted in place. Streams are passed to closeFinally on the error
 * path and closed on the normal path. Checked exceptions leave invokeSuspend unwrapped through
 * sneakyThrow.
 */
package O1;

import assets.AssetRepository;

import F2.ChatSupportKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import L2.VirtualApiUtils;

import app.charactercard.ChatLayout;

import R2.StringReplacer;
import R2.StringUtils;

import kotlinx.coroutines.CoroutineScope;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that extracts a backup zip into the characters directory. Files at the same path
 * are overwritten and entries under .ralbelix-writes are skipped.
 */
public final class ZipBackupRestorer extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Zip file to read; it must exist when the coroutine runs, or an IllegalArgumentException is
     * thrown before any stream is opened.
     */
    public final Path backupPath;
    /**
     * Supplies the layout whose charactersDir is the extraction root; the root is read again for
     * each entry.
     */
    public final AssetRepository context;

    public ZipBackupRestorer(Path backupPath, AssetRepository context, Continuation continuation) {
        super(2, continuation);
        this.backupPath = backupPath;
        this.context = context;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh instance bound to the caller's continuation and runs it straight through,
        // so invoke returns Unit only after all entries have been written.
        ZipBackupRestorer restorer = (ZipBackupRestorer) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        restorer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ZipBackupRestorer(this.backupPath, this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object thisObj) {
        try {
            // If the coroutine was resumed with a failure, it is rethrown here, before any file is
            // touched.
            ResultKt.throwOnFailure(thisObj);
            Path backupPath = this.backupPath;
            if (!Files.exists(backupPath, new LinkOption[0])) {
                throw new IllegalArgumentException(("Backup file does not exist: " + backupPath).toString());
            }
            InputStream inputStream = Files.newInputStream(backupPath, new OpenOption[0]);
            Intrinsics.checkNotNullExpressionValue(inputStream, "newInputStream(...)");
            ZipInputStream zipInputStream = new ZipInputStream(inputStream);
            AssetRepository context = this.context;
            try {
                ZipEntry zipEntry = zipInputStream.getNextEntry();
                entries:
                while (zipEntry != null) {
                    String name = zipEntry.getName();
                    Intrinsics.checkNotNull(name);
                    // Backslashes become slashes and leading slashes are trimmed, so an entry
                    // named \chars\a.png or /chars/a.png resolves under the root as chars/a.png
                    // rather than as an absolute path.
                    String normalized = StringReplacer.replaceChars(name, '\\', '/');
                    String path = StringUtils.trimStart(normalized, '/');
                    Path charactersDir = ((ChatLayout) context.layout).charactersDir;
                    Path normalize = charactersDir.normalize();
                    // Normalizing after resolve collapses .. segments, so an entry such as ../x
                    // becomes a sibling of the root and fails the prefix check below.
                    Path path2 = normalize.resolve(path).normalize();
                    // Reject entries that would land outside the characters directory
                    if (!path2.startsWith(normalize)) {
                        throw new IllegalArgumentException("Path traversal detected in backup entry: " + name);
                    }
                    // This runs after the traversal check, so a name that escapes the root throws
                    // even if it would otherwise have been skipped.
                    List iterable = StringUtils.split(path, new char[]{'/'}, 6);
                    if (!iterable.isEmpty()) {
                        Iterator iterator = iterable.iterator();
                        while (iterator.hasNext()) {
                            // A matching piece moves on to the next entry without writing
                            // anything; the stream has to be advanced here because continue skips
                            // the advance at the bottom of the loop.
                            if (Intrinsics.areEqual((String) iterator.next(), ".ralbelix-writes")) {
                                zipEntry = zipInputStream.getNextEntry();
                                continue entries;
                            }
                        }
                    }
                    // Directory entries only create the directory; file entries also create any
                    // missing parent directories first.
                    if (zipEntry.isDirectory()) {
                        Files.createDirectories(path2, new FileAttribute[0]);
                    } else {
                        Path parent = path2.getParent();
                        if (parent != null) {
                            Intrinsics.checkNotNullExpressionValue(Files.createDirectories(parent, new FileAttribute[0]), "createDirectories(...)");
                        }
                        // Opened with no options, so an existing file at that path is truncated
                        // and rewritten.
                        OutputStream outputStream = Files.newOutputStream(path2, new OpenOption[0]);
                        Intrinsics.checkNotNullExpressionValue(outputStream, "newOutputStream(...)");
                        try {
                            // Copies only the current entry's bytes, because the zip stream
                            // reports end of data at each entry boundary.
                            VirtualApiUtils.copyStream(zipInputStream, outputStream);
                        } catch (Throwable e) {
                            ChatSupportKt.closeFinally(outputStream, e);
                            throw e;
                        }
                        outputStream.close();
                    }
                    zipEntry = zipInputStream.getNextEntry();
                }
            } catch (Throwable e2) {
                ChatSupportKt.closeFinally(zipInputStream, e2);
                throw e2;
            }
            // Closing the zip stream also closes the file stream beneath it.
            zipInputStream.close();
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
