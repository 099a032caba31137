/*
 * Works as a suspend block: create builds a fresh instance holding the same directory layout and
 * file name, bound to the caller's continuation, and invoke starts it at once with Unit. The
 * result tells whether anything was removed.
 */
package app.ralbelix.chat2;

import java.io.File;

import app.charactercard.ChatLayout;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Deletes the named file from the storage directory if it exists.
public final class DeleteFileCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ChatLayout storage;
    public final String fileName;

    public DeleteFileCoroutine(ChatLayout layout, String str, Continuation continuation) {
        super(2, continuation);
        this.storage = layout;
        this.fileName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DeleteFileCoroutine deleteFileCoroutine = new DeleteFileCoroutine(this.storage, this.fileName, continuation);
        return deleteFileCoroutine;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((DeleteFileCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure delivered on resume is rethrown before any file work is done.
        ResultKt.throwOnFailure(obj);
        // resolve appends the name to the layout's directory, so "a.txt" becomes a.txt inside that
        // directory.
        File file = this.storage.directory.resolve(this.fileName).toFile();
        if (!file.exists()) {
            file = null;
        }
        if (file != null) {
            // File.delete supplies TRUE or FALSE, and a missing file gives null, so callers can
            // tell an absent file from a failed delete.
            return Boolean.valueOf(file.delete());
        }
        return null;
    }
}
