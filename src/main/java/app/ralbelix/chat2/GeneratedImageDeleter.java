/*
 * Runs as a coroutine body that calls the session's gallery, under its lock, with an ActionHandler
 * for one image id, then deletes from disk the attachment files of the GeneratedImage that call
 * returns. invoke builds a fresh instance through create, which copies the view model, session and
 * image id, and runs invokeSuspend with Unit. The file deletions happen after the locked call,
 * outside it, and the record from that call is returned.
 */
package app.ralbelix.chat2;

import app.script.ActionHandler;
import app.ralbelix.core.model.Attachment;
import app.ralbelix.core.model.ChatSession;
import app.ralbelix.core.storage.GeneratedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.charactercard.GalleryStore;
import app.charactercard.StorageFacade;
import strings.IntParser;

public final class GeneratedImageDeleter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String imageId;

    public final ChatViewModel repository;

    public final ChatSession session;

    public Object scope;

    public GeneratedImageDeleter(ChatViewModel chatViewModel, ChatSession chatSession, String str, Continuation continuation) {
        super(2, continuation);
        this.repository = chatViewModel;
        this.session = chatSession;
        this.imageId = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        GeneratedImageDeleter generatedImageDeleter = new GeneratedImageDeleter(repository, session, imageId, continuation);
        generatedImageDeleter.scope = obj;
        return generatedImageDeleter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        StorageFacade storageFacade = this.repository.dataStore;
        // A new GalleryStore is built over the view model's storage paths on every run; nothing is
        // cached between runs.
        GalleryStore galleryStore = new GalleryStore(storageFacade.paths);
        String str = this.session.id;
        String str2 = this.imageId;
        // The lock key is the session id. A null result, or a record whose attachments are null,
        // skips all file work, and that result is returned as is.
        GeneratedImage generatedImage = (GeneratedImage) galleryStore.runLocked(str, new ActionHandler(galleryStore, str, str2, 1));
        if (generatedImage != null && generatedImage.attachments != null) {
            Iterable attachments = generatedImage.attachments;
            ArrayList arrayList = new ArrayList();
            Iterator it = attachments.iterator();
            while (it.hasNext()) {
                String str3 = ((Attachment) it.next()).relativePath;
                // Only paths that start with user/images/ are kept: user/images/a.png stays, while
                // user/docs/a.txt is set to null and then dropped by the next check.
                if (!IntParser.startsWith(str3, false, "user/images/")) {
                    str3 = null;
                }
                if (str3 != null) {
                    arrayList.add(str3);
                }
            }
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                String str5 = (String) it2.next();
                // Normalizing before the directory test removes .. segments. A path that passed
                // the string prefix above but climbs out, such as user/images/../x, is therefore
                // tested where it really lands and is skipped if it is outside userImagesDir.
                Path pathNormalize = storageFacade.paths.root.resolve(str5).normalize();
                if (pathNormalize.startsWith(storageFacade.paths.userImagesDir)) {
                    try {
                        // A missing file is not an error for deleteIfExists. Any throwable is
                        // wrapped by createFailure and dropped, so one failed delete neither stops
                        // the loop nor changes the return value.
                        Files.deleteIfExists(pathNormalize);
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                }
            }
        }
        return generatedImage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The body runs straight through with no suspension point, so the record is returned
        // directly to the caller of invoke.
        return ((GeneratedImageDeleter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
