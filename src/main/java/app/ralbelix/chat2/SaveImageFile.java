/*
 * Suspending block that, for one session, creates the layout's image directory if needed. It
 * builds a File there with a name from X0.a.m given the session id and ".png", and hands its Path
 * and the captured bytes to t3.k_2.v0. That File is the block's result.
 */
package app.ralbelix.chat2;

import app.ralbelix.core.model.ChatSession;

import java.io.File;
import java.nio.file.Path;

public final class SaveImageFile extends z2.i_2 implements I2.e_2 {
    public final app.charactercard.ChatLayout $this_saveImageFile;
    public final ChatSession $session;
    public final byte[] $imageBytes;

    public SaveImageFile(app.charactercard.ChatLayout chatLayout, ChatSession chatSession, byte[] bArr, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$this_saveImageFile = chatLayout;
        this.$session = chatSession;
        this.$imageBytes = bArr;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((SaveImageFile) j((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).l(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation j(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SaveImageFile(this.$this_saveImageFile, this.$session, this.$imageBytes, continuation);
    }

    @Override
    public final Object l(Object obj) {
        t2.a.e(obj);
        File file = this.$this_saveImageFile.imageDirectory.toFile();
        // mkdirs also creates missing parents. Its boolean result is ignored, and it is false as
        // well when the directory already exists.
        file.mkdirs();
        String fileName = X0.a.m(new StringBuilder(), this.$session.id, ".png");
        File file2 = new File(file, fileName);
        Path path = file2.toPath();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(path, "toPath(...)");
        t3.k_2.v0(path, this.$imageBytes);
        return file2;
    }
}
