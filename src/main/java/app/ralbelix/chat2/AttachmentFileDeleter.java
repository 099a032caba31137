/*
 * A coroutine body that deletes the stored file of an attachment, but only when that file's
 * canonical path lies inside appDir/user/images. create copies the captured directory and
 * attachment into a fresh instance. invoke runs that instance's invokeSuspend at once and returns
 * Unit. invokeSuspend resolves both paths, compares them component by component, and deletes only
 * on a prefix match. Any exception thrown while resolving or deleting is caught, so the caller
 * gets Unit either way.
 */
package app.ralbelix.chat2;

import app.ralbelix.core.model.Attachment;

import files.FilePaths;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import paths.PathComponents;

import java.io.File;
import java.util.List;

/**
 * Deletes the stored file behind {@code attachment}.
 *
 * <p>Image paths are validated against {@code appDir/user/images/} so a
 * tampered {@link Attachment#relativePath} cannot delete an unrelated file.
 */
public final class AttachmentFileDeleter extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public Object scope;
    public final File appDir;
    public final Attachment attachment;

    public AttachmentFileDeleter(File file, Attachment attachment, Continuation continuation) {
        // Arity 2 matches the two Function2 arguments: the coroutine scope and the completion
        // continuation.
        super(2, continuation);
        this.appDir = file;
        this.attachment = attachment;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        // Each call runs on its own copy made by create, which is the instance that holds the
        // scope.
        AttachmentFileDeleter o = (AttachmentFileDeleter) this.create(coroutineScope, completion);
        Unit unit = Unit.INSTANCE;
        o.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        AttachmentFileDeleter o = new AttachmentFileDeleter(this.appDir, this.attachment, completion);
        o.scope = value;
        return o;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        CoroutineScope scope = (CoroutineScope) this.scope;
        File dir = this.appDir;
        Attachment att = this.attachment;
        try {
            // The relative path is joined to appDir as given, so it may still contain ".." parts;
            // the check below therefore works on canonical forms.
            File stored = new File(dir, att.relativePath);
            File images = new File(dir, "user/images");
            // Canonical forms resolve ".." and symbolic links. For example, "user/images/../../x"
            // resolves outside the images directory and then fails the prefix test. An IOException
            // here is caught below.
            File canonicalStored = stored.getCanonicalFile();
            File canonicalImages = images.getCanonicalFile();
            PathComponents storedParts = FilePaths.toComponents(canonicalStored);
            PathComponents imagesParts = FilePaths.toComponents(canonicalImages);
            // The roots must match before any segments are compared. If they differ, underImages
            // stays false and nothing is deleted.
            boolean sameRoot = storedParts.root.equals(imagesParts.root);
            boolean underImages = false;
            if (sameRoot) {
                Object storedSegments = storedParts.segments;
                int size = ((List) storedSegments).size();
                Object imageSegments = imagesParts.segments;
                // Whole segments are compared, not string prefixes. With images [data, app, user,
                // images] and stored [data, app, user, images, a.png], the first four match and
                // the file is deleted. A sibling such as user/images2/a.png differs at the fourth
                // segment.
                if (size >= ((List) imageSegments).size()) {
                    underImages = ((List) storedSegments).subList(0, ((List) imageSegments).size()).equals(imageSegments);
                }
            }
            if (underImages) {
                // The boolean result of delete is ignored; a file that is already gone simply
                // yields false.
                stored.delete();
            }
        } catch (Throwable e) {
            // The failure is wrapped but neither returned nor rethrown, so execution continues to
            // return Unit.
            ResultKt.createFailure(e);
        }
        return Unit.INSTANCE;
    }
}
