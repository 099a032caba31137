/*
 * Reads one stored memory document as a coroutine body. invoke builds a fresh instance bound to
 * the same store and file name, then runs invokeSuspend. That method resolves the path through
 * MemoryStore2.resolvePath, returns null when the path is not a regular file, and otherwise
 * decodes the whole file text into a MemoryDocument with the store's json instance.
 */
package app.ralbelix.core.memory;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;

import kotlinx.serialization.KSerializer;

import R2.Charsets;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class LoadDocumentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final MemoryStore2 store;
	public final String fileName;

	public LoadDocumentCoroutine(MemoryStore2 memoryStore2, String str, Continuation continuation) {
		super(2, continuation);
		this.store = memoryStore2;
		this.fileName = str;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Each call starts from a new instance made by create, so this object's two fields serve
		// only as a template and are never changed.
		return ((LoadDocumentCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new LoadDocumentCoroutine(this.store, this.fileName, completion);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		try {
			t2.a.e(obj);
			MemoryStore2 memoryStore2 = this.store;
			Path filePath = MemoryStore2.resolvePath(memoryStore2, this.fileName);
			if (!Files.isRegularFile(filePath)) {
				// A missing path and a directory both end here, so callers get null rather than an
				// exception.
				return null;
			}
			KSerializer serializer = (KSerializer) MemoryDocument.Companion.serializer();
			byte[] bytes = Files.readAllBytes(filePath);
			Intrinsics.checkNotNullExpressionValue(bytes, "readAllBytes(...)");
			Charset charset = Charsets.a;
			// A read failure, or text that does not decode as a MemoryDocument, is not handled
			// here; it reaches the catch below and is rethrown unchanged.
			return (MemoryDocument) memoryStore2.json.decodeFromString(serializer, new String(bytes, charset));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
