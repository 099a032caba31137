/*
 * Computes SHA-256 digests and returns them as hex strings, either for a byte array held in memory
 * or for a file read as a stream in 64 KiB chunks. Both static methods take a Checksums argument
 * they never read, and both format the digest through ByteArrays.toHexString with a
 * GalleryPredicate formatter. fileSha256 returns null for a path that does not exist instead of
 * throwing. sha256 rethrows any failure unchecked through sneakyThrow.
 */
package app.charactercard;

import collections.ByteArrays;
import io.ChatSupportKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Checksums {
    /**
     * Any Throwable is rethrown unchanged through sneakyThrow, so callers see checked exceptions
     * such as NoSuchAlgorithmException without them being declared.
     */
    public static final String sha256(Checksums checksums, byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(data);
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            return ByteArrays.toHexString(digest, (kotlin.jvm.functions.Function1) new GalleryPredicate(5));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final String fileSha256(Checksums checksums, Path path) throws IOException, NoSuchAlgorithmException {
        // A missing path gives null, not an exception, so callers must handle a null result.
        if (Files.exists(path, new LinkOption[0])) {
            InputStream newInputStream = Files.newInputStream(path, new OpenOption[0]);
            Intrinsics.checkNotNullExpressionValue(newInputStream, "newInputStream(...)");
            String hexString;
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                // The fixed 64 KiB buffer keeps memory use the same whatever the file size.
                byte[] buffer = new byte[65536];
                while (true) {
                    int read = newInputStream.read(buffer);
                    // read returns -1 at end of stream; a count of zero would pass through and add
                    // nothing to the digest.
                    if (read < 0) {
                        break;
                    }
                    messageDigest.update(buffer, 0, read);
                }
                byte[] digest = messageDigest.digest();
                Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
                hexString = ByteArrays.toHexString(digest, (kotlin.jvm.functions.Function1) new GalleryPredicate(4));
            } catch (Throwable error) {
                // On failure the stream is closed with the error attached as the primary
                // exception, and then that same error propagates.
                try {
                    throw error;
                } finally {
                    ChatSupportKt.closeWithSuppressed(newInputStream, error);
                }
            }
            // On success the stream is closed here, after the try, before the hex string is
            // returned.
            newInputStream.close();
            return hexString;
        }
        return null;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type is never produced; it lets callers write "throw
        // sneakyThrow(...)" so the compiler treats the call site as ending.
        throw (T) thrown;
    }
}
