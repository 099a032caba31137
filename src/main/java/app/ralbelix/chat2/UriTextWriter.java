/*
 * Coroutine that writes a string as UTF-8 to a content URI and returns success as a boolean
 * instead of throwing. create copies context, uri and text into a new instance and keeps the scope
 * in L$0; invokeSuspend does all the work without suspending.
 */
package app.ralbelix.chat2;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

public final class UriTextWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final Context context;
    public final Uri uri;
    public final String text;

    public UriTextWriter(Context context, Uri uri, String str, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UriTextWriter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UriTextWriter uriTextWriter = new UriTextWriter(this.context, this.uri, this.text, continuation);
        uriTextWriter.L$0 = obj;
        return uriTextWriter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        Context context = this.context;
        Uri uri = this.uri;
        String str = this.text;
        Object result;
        try {
            OutputStream outputStreamOpenOutputStream = context.getContentResolver().openOutputStream(uri);
            // A null stream is turned into an exception so that it reaches the outer catch and
            // yields false, like any other failure.
            if (outputStreamOpenOutputStream == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStreamOpenOutputStream, Charsets.UTF_8), 8192);
            try {
                bufferedWriter.write(str);
            } catch (Throwable th) {
                CloseableKt.closeFinally(bufferedWriter, th);
                throw th;
            }
            // Close flushes the 8192-char buffer, so an error that surfaces only at flush also
            // produces false.
            bufferedWriter.close();
            result = Unit.INSTANCE;
        } catch (Throwable th2) {
            result = ResultKt.createFailure(th2);
        }
        // The result is true only when open, write and close all succeed.
        return !(result instanceof Result.Failure);
    }
}
