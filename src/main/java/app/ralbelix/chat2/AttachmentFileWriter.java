/*
 * A coroutine body that writes a byte array to a named file directly under the app directory,
 * which it reads from the storage's memory-store paths. invoke builds a fresh copy through create,
 * runs its invokeSuspend at once and returns Unit. invokeSuspend makes sure the directory exists,
 * then hands the bytes to PathWrites.writeBytes.
 */
package app.ralbelix.chat2;

import fileio.PathWrites;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.nio.file.Path;

/** Writes the given bytes to {@code fileName} inside the app directory. */
public final class AttachmentFileWriter extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SessionSummarizer storage;
    public final String fileName;
    public final byte[] content;

    public AttachmentFileWriter(SessionSummarizer sessionSummarizer, String name, byte[] bytes, Continuation continuation) {
        super(2, continuation);
        this.storage = sessionSummarizer;
        this.fileName = name;
        this.content = bytes;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        AttachmentFileWriter o = (AttachmentFileWriter) (Continuation) this.create(coroutineScope, completion);
        Unit unit = Unit.INSTANCE;
        o.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The scope argument is not kept; the new instance carries only the same storage, name and
        // content.
        AttachmentFileWriter o = new AttachmentFileWriter(this.storage, this.fileName, this.content, completion);
        return (Continuation) o;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // If the resumed value is a failure, it is rethrown before anything touches the disk.
        ResultKt.throwOnFailure(value);
        // appDir is a Path; it is turned into a File so that mkdirs can create any missing
        // directories before the write.
        File dir = this.storage.memoryStore.paths.appDir.toFile();
        dir.mkdirs();
        // The file name is resolved against the app directory.
        Path path = new File(dir, this.fileName).toPath();
        byte[] bytes = this.content;
        // Null content throws here. By this point the directory may already have been created, but
        // no file has been written.
        Intrinsics.checkNotNull(bytes);
        PathWrites.writeBytes(path, bytes);
        return Unit.INSTANCE;
    }
}
