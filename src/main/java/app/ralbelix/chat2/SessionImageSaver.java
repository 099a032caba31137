/*
 * A coroutine body that adds one generated image to a session's gallery entry. invoke builds a
 * fresh instance through create and runs its invokeSuspend at once, returning Unit. invokeSuspend
 * wraps the image in a one-element list and passes an ActionHandler to the store's runLocked,
 * keyed by the session id.
 */
package app.ralbelix.chat2;

import app.ralbelix.core.model.ChatSession;
import app.ralbelix.core.storage.GeneratedImage;

import app.charactercard.GalleryStore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.script.ActionHandler;
import util.UiUtils;

import java.util.List;

/** Records a generated image for a session through the store's locked update. */
public final class SessionImageSaver extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SessionSummarizer repository;
    public final ChatSession session;
    public final GeneratedImage image;

    public SessionImageSaver(SessionSummarizer sessionSummarizer, ChatSession chatSession, GeneratedImage generatedImage, Continuation continuation) {
        super(2, continuation);
        this.repository = sessionSummarizer;
        this.session = chatSession;
        this.image = generatedImage;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        SessionImageSaver o = (SessionImageSaver) this.create(coroutineScope, completion);
        Unit unit = Unit.INSTANCE;
        o.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // The scope argument is not kept; the copy carries only the repository, session and image.
        SessionImageSaver o = new SessionImageSaver(this.repository, this.session, this.image, completion);
        return o;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // If the resumed value is a failure, it is rethrown before the store is touched.
        ResultKt.throwOnFailure(value);
        // The gallery store is read from the repository's settingsStore field.
        GalleryStore galleryStore = this.repository.settingsStore;
        String sessionId = session.id;
        List list = UiUtils.listOf(image);
        // The session id is passed both as runLocked's key and to the handler, which gets mode 2
        // together with the store and the one-image list.
        galleryStore.runLocked(sessionId, new ActionHandler(galleryStore, sessionId, list, 2));
        return Unit.INSTANCE;
    }
}
