/*
 * Finds the .jsonl file for one named session and loads it, as a coroutine body. It builds the
 * file name, records the lookup in each of the two chat directories, then searches them in order
 * through lazy sequence filters and hands the first accepted path to
 * ChatSessionLoader.loadSession, whose result it returns. If nothing matches, it throws
 * IllegalStateException with a localized message.
 */
package preset;

import kotlin.ResultKt;
import kotlin.Unit;
import app.charactercard.ChatLayout;
import app.charactercard.FileNames;
import app.charactercard.GalleryPredicate;
import collections.CollectionUtils;
import collections.CollectionUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.ralbelix.creation.CreationKt;
import kotlinx.coroutines.CoroutineScope;
import app.script.ExtensionLogFilter;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.FlatteningSequence;
import kotlin.sequences.Sequence;
import sequences.SequenceLambdas;
import sequences.SequenceUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.nio.file.Path;

public final class SessionLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatSessionLoader loader;
    public final String sessionName;

    public SessionLoader(ChatSessionLoader chatSessionLoader, String str, Continuation continuation) {
        super(2, continuation);
        this.loader = chatSessionLoader;
        this.sessionName = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and starts it with Unit as the resume
        // value.
        return ((SessionLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The session name is carried into the new instance so each run searches for the same
        // file.
        return new SessionLoader(this.loader, this.sessionName, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ChatSessionLoader chatSessionLoader = this.loader;
        ChatLayout paths = chatSessionLoader.paths;
        // chatsDir is listed first, so when both directories hold an accepted match, the one in
        // chatsDir wins.
        Iterable dirs = CollectionUtils.listOf(new Path[]{paths.chatsDir, paths.groupChatsDir});
        String str = this.sessionName;
        // For example, session "alpha" looks for "alpha.jsonl".
        String fileName = str.concat(".jsonl");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        // noteLookup runs for both directories up front, whether or not the search later finds the
        // file.
        for (Path dir : (Iterable<Path>) dirs) {
            FileNames.noteLookup(dir, fileName);
        }
        // The first matching session file found in the chat directories is loaded.
        Sequence dirSequence = CollectionUtilsKt.asSequence(dirs);
        FilteringSequence filteredDirs = new FilteringSequence(dirSequence, true, new GalleryPredicate(11));
        FlatteningSequence candidates = new FlatteningSequence(filteredDirs, new ExtensionLogFilter(10, fileName), SequenceLambdas.ITERATOR);
        // Sequences are lazy, so groupChatsDir is examined only when chatsDir yields no candidate
        // that passes the last filter.
        Path path = (Path) SequenceUtils.firstOrNull(new FilteringSequence(candidates, true, new GalleryPredicate(12)));
        if (path == null) {
            // The session name is passed into the localized message so the error names the missing
            // session.
            String localizedString = CreationKt.getLocalizedString("chatrepo_error_session_not_found", str);
            throw new IllegalStateException(localizedString.toString());
        }
        return chatSessionLoader.loadSession(path);
    }
}
