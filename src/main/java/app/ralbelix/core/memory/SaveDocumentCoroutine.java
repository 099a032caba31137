/*
 * Saves one memory document as a coroutine body. invokeSuspend walks the layout's chats and
 * groupChats directories looking for a path accepted by a predicate built from the file name. At
 * the first root with a match, it serializes the document with the store's json, writes the bytes
 * to a temporary file in the store directory, and moves that file over the target. If no root
 * matches, nothing is written.
 */
package app.ralbelix.core.memory;

import app.script.PredicateAdapter;
import app.script.ExtensionLogFilter;

import kotlin.jvm.internal.Intrinsics;

import app.charactercard.ChatLayout;

import kotlinx.coroutines.CoroutineScope;

import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.stream.Stream;

import kotlinx.serialization.KSerializer;

import R2.Charsets;

import kotlin.Unit;

import u2.n_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class SaveDocumentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final MemoryStore2 store;
	public final String fileName;
	public final MemoryDocument document;

	public SaveDocumentCoroutine(MemoryStore2 memoryStore2, String str, MemoryDocument memoryDocument, Continuation continuation) {
		super(2, continuation);
		this.store = memoryStore2;
		this.fileName = str;
		this.document = memoryDocument;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		SaveDocumentCoroutine coroutine = (SaveDocumentCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
		kotlin.Unit unit = Unit.INSTANCE;
		// The result of invokeSuspend is discarded and Unit is returned, so callers cannot tell
		// whether a write happened.
		coroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new SaveDocumentCoroutine(this.store, this.fileName, this.document, completion);
	}

	// Writes the document only when a file with this name exists under one of the layout's roots.
	@Override
	public final Object invokeSuspend(Object obj) {
		try {
			String fileName = this.fileName;
			t2.a.e(obj);
			MemoryStore2 memoryStore2 = this.store;
			ChatLayout layout = memoryStore2.layout;
			List<Path> list = n_2.P(new Path[]{layout.chats, layout.groupChats});
			if (!list.isEmpty()) {
				for (Path directory : list) {
					if (Files.isDirectory(directory)) {
						Stream<Path> walk = Files.walk(directory);
						boolean anyMatch;
						try {
							anyMatch = walk.anyMatch(new PredicateAdapter(new ExtensionLogFilter(7, fileName), 8));
						} catch (Throwable th) {
							try {
								throw th;
							} finally {
								// On failure the walk stream is passed to L2.a.i together with the
								// thrown error before that error propagates; the success path
								// below passes null instead.
								L2.a.i(walk, th);
							}
						}
						L2.a.i(walk, null);
						if (anyMatch) {
							Files.createDirectories(memoryStore2.directory());
							Path filePath = MemoryStore2.resolvePath(memoryStore2, fileName);
							// The temporary file sits in the same directory as the target, so the
							// readers of filePath see either the old content or the whole new
							// content when the atomic move succeeds.
							Path temporaryPath = Files.createTempFile(memoryStore2.directory(), "memory-", ".tmp");
							try {
								byte[] bytes = memoryStore2.json.encodeToString((KSerializer) MemoryDocument.Companion.serializer(), this.document).getBytes(Charsets.a);
								Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
								Files.write(temporaryPath, bytes);
								try {
									Files.move(temporaryPath, filePath, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
								} catch (AtomicMoveNotSupportedException e) {
									Files.move(temporaryPath, filePath, StandardCopyOption.REPLACE_EXISTING);
								}
							} finally {
								// After a successful move the temporary path is gone and this call
								// does nothing. After a failed write or move it removes the
								// leftover file while the exception continues.
								Files.deleteIfExists(temporaryPath);
							}
							// Only the first matching root leads to a write; later roots are not
							// examined.
							return Unit.INSTANCE;
						}
					}
				}
				return Unit.INSTANCE;
			}
			return Unit.INSTANCE;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
