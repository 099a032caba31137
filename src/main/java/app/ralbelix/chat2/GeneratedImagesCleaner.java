/*
 * Runs as a coroutine body that deletes a list of relative file paths and then handles the gallery
 * records that used them. Each path is resolved against the storage root, normalized, and deleted
 * only when it lies under userImagesDir. The session's gallery is then loaded, and every image
 * with an attachment whose relativePath equals one of the given strings is collected. Each
 * collected image is passed by id to an ActionHandler with mode 1 under the gallery lock. create
 * passes the same list object on rather than a copy, so the caller must not change it while this
 * runs.
 */
package app.ralbelix.chat2;

import app.script.ActionHandler;
import app.ralbelix.core.model.Attachment;
import app.ralbelix.core.storage.GeneratedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.charactercard.GalleryStore;
import app.charactercard.StorageFacade;

public final class GeneratedImagesCleaner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String sessionId;
    public final ArrayList fileNames;

    public final ChatViewModel repository;

    public Object scope;

    public GeneratedImagesCleaner(ChatViewModel chatViewModel, ArrayList arrayList, String str, Continuation continuation) {
        super(2, continuation);
        this.repository = chatViewModel;
        this.fileNames = arrayList;
        this.sessionId = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        GeneratedImagesCleaner generatedImagesCleaner = new GeneratedImagesCleaner(repository, fileNames, sessionId, continuation);
        generatedImagesCleaner.scope = obj;
        return generatedImagesCleaner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ChatViewModel chatViewModel = this.repository;
        GalleryStore galleryStore = new GalleryStore(chatViewModel.dataStore.paths);
        ArrayList fileNames = this.fileNames;
        Iterator it = fileNames.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            StorageFacade storageFacade = chatViewModel.dataStore;
            Path pathNormalize = storageFacade.paths.root.resolve(str).normalize();
            // Paths that fall outside userImagesDir after normalization are skipped silently.
            // Errors from deleteIfExists are wrapped and dropped, so the remaining files are still
            // tried.
            if (pathNormalize.startsWith(storageFacade.paths.userImagesDir)) {
                try {
                    Files.deleteIfExists(pathNormalize);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
            }
        }
        String str2 = this.sessionId;
        // The matching below uses the raw strings from the list, not the normalized paths. A name
        // whose file was skipped as outside userImagesDir can therefore still match and have its
        // record handled.
        Iterable images = galleryStore.loadGallery(str2);
        ArrayList matchingImages = new ArrayList();
        for (Object image : images) {
            List attachments = ((GeneratedImage) image).attachments;
            // An image whose attachments are null or empty can never match.
            if (attachments == null || attachments.isEmpty()) {
                continue;
            }
            Iterator it2 = attachments.iterator();
            while (it2.hasNext()) {
                // The break adds an image only once even when several of its attachments are
                // listed; if attachments a and b are both in the list, the image is still added
                // one time.
                if (fileNames.contains(((Attachment) it2.next()).relativePath)) {
                    matchingImages.add(image);
                    break;
                }
            }
        }
        Iterator it3 = matchingImages.iterator();
        while (it3.hasNext()) {
            String imageId = ((GeneratedImage) it3.next()).id;
            // There is one runLocked call per matched image, so the lock is entered once for each
            // image rather than once around the whole batch.
            galleryStore.runLocked(str2, new ActionHandler(galleryStore, str2, imageId, 1));
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        GeneratedImagesCleaner generatedImagesCleaner = (GeneratedImagesCleaner) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The suspend body's result is ignored, and Unit is returned.
        generatedImagesCleaner.invokeSuspend(unit);
        return unit;
    }
}
