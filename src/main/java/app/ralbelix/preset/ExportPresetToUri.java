/*
 * Coroutine body that serializes a JsonObject with the format held in formatHolder and writes it
 * as UTF-8 bytes to the document at uri. invoke creates a fresh instance, runs it and returns Unit
 * itself. The output stream is closed after the write or on failure, and errors reach the caller
 * unwrapped.
 */
package app.ralbelix.preset;

import android.content.Context;
import android.net.Uri;

import java.io.OutputStream;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;

import codec.FormatHolder;
import app.ralbelix.creation.CreationKt;
import kotlinx.serialization.StringFormat;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import resources.Closeables;

public final class ExportPresetToUri extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Uri uri;
    /**
     * Its format field is cast to StringFormat when the body runs, so it must hold a StringFormat
     * or the export fails with ClassCastException.
     */
    public final FormatHolder formatHolder;
    public final JsonObject json;

    public ExportPresetToUri(Context context, Uri uri, FormatHolder formatHolder, JsonObject json, Continuation dVar) {
        super(2, dVar);
        this.context = context;
        this.uri = uri;
        this.formatHolder = formatHolder;
        this.json = json;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ExportPresetToUri exportPresetToUri = (ExportPresetToUri) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit returned; invokeSuspend here never
        // suspends and itself returns Unit, so nothing is lost.
        exportPresetToUri.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation dVar) {
        FormatHolder formatHolder = this.formatHolder;
        JsonObject json = this.json;
        return new ExportPresetToUri(this.context, this.uri, formatHolder, json, dVar);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failure delivered by the resuming continuation is rethrown before the target is
            // opened.
            ResultKt.throwOnFailure(obj);
            OutputStream openOutputStream = this.context.getContentResolver().openOutputStream(this.uri);
            // A null stream from the resolver becomes an IllegalStateException with a localized
            // message.
            if (openOutputStream == null) {
                throw new IllegalStateException(CreationKt.getLocalizedString("presetctl_create_export_file_failed"));
            }
            FormatHolder formatHolder = this.formatHolder;
            JsonObject json = this.json;
            try {
                // The whole object is encoded into one String before any byte is written, so a
                // serialization error leaves the target unwritten. UTF_8 fixes the encoding
                // regardless of the platform default.
                byte[] bytes = ((StringFormat) formatHolder.format).encodeToString((KSerializer) JsonObject.Companion.serializer(), json).getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                openOutputStream.write(bytes);
            } catch (Throwable th) {
                // closeFinally closes the stream with th kept as the primary error, then th is
                // rethrown.
                Closeables.closeFinally(openOutputStream, th);
                throw th;
            }
            openOutputStream.close();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions from write or close escape without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
