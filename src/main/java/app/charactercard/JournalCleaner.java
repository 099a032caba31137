/*
 * Cleans up one entry of the journal directory per call; it is used as a Function1 over Paths and
 * always returns Unit. It finds the first suffix from FileStore.suffixes that ends the file name
 * and splits the name into base and suffix. Files ending in ".new" are deleted before any suffix
 * handling. Otherwise the action depends on the suffix and on whether the base is in the keep set,
 * and most deletion failures are wrapped with createFailure and dropped so cleanup continues.
 */
package app.charactercard;

import files.FileUtils;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import text.IntParser;
import text.StringUtils;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.Iterator;
import java.util.Set;

public final class JournalCleaner implements Function1 {
    /**
     * Supplies the writes directory used to find the sibling ".commits" and ".pending" entries of
     * a base name.
     */
    public final FileStore journal;
    /**
     * Set of base names still in use; it is stored as Object and cast to Set where it is read.
     */
    public final Object keep;
    /**
     * Epoch milliseconds; a kept ".original" file last modified before this is still deleted.
     */
    public final long cutoffMillis;

    public JournalCleaner(FileStore fileStore, Set set, long cutoff) {
        this.journal = fileStore;
        this.keep = set;
        this.cutoffMillis = cutoff;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            Pair match;
            Path it = (Path) obj;
            FileStore fileStore = this.journal;
            String fileName = it.getFileName().toString();
            // Suffixes are tried in the iteration order of FileStore.suffixes, and the first one
            // that ends the name wins; if none match, match stays null and only the ".new" rule
            // can apply.
            Iterator iterator = FileStore.suffixes.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                String ending = (String) iterator.next();
                String candidate = IntParser.endsWith(fileName, false, ending) ? fileName : null;
                if (candidate != null) {
                    match = new Pair(StringUtils.removeSuffix(candidate, ending), ending);
                    break;
                }
            }
            // This check does not depend on match, so a ".new" file is deleted and the method
            // returns even if it also ended in a known suffix.
            if (IntParser.endsWith(it.getFileName().toString(), false, ".new")) {
                try {
                    Files.deleteIfExists(it);
                    return Unit.INSTANCE;
                } catch (Throwable error) {
                    ResultKt.createFailure(error);
                    return Unit.INSTANCE;
                }
            }
            if (match != null) {
                String base = (String) match.getFirst();
                String suffix = (String) match.getSecond();
                boolean contains = ((Set) this.keep).contains(base);
                // The switch is on the hash code, and each case also calls equals, so a different
                // string with a colliding hash falls through to break and does nothing.
                switch (suffix.hashCode()) {
                    case -2117690967:
                        // A ".pending" entry is left in place; this equals call has no effect on
                        // the outcome.
                        suffix.equals(".pending");
                        break;
                    case -484700626:
                        if (suffix.equals(".commits")) {
                            // The ".commits" entry is removed whether or not the base is kept; the
                            // branches differ only in the deletion helper used.
                            if (contains) {
                                if (Files.isDirectory(it, new LinkOption[0])) {
                                    try {
                                        FileStore.deleteTree(it, null);
                                        break;
                                    } catch (Throwable error) {
                                        ResultKt.createFailure(error);
                                        break;
                                    }
                                } else {
                                    try {
                                        Files.deleteIfExists(it);
                                        break;
                                    } catch (Throwable error) {
                                        ResultKt.createFailure(error);
                                        break;
                                    }
                                }
                            } else {
                                try {
                                    File file = it.toFile();
                                    Intrinsics.checkNotNullExpressionValue(file, "toFile(...)");
                                    FileUtils.deleteRecursively(file);
                                    break;
                                } catch (Throwable error) {
                                    ResultKt.createFailure(error);
                                    break;
                                }
                            }
                        }
                        break;
                    case -159482881:
                        // Deleted when the base is not kept, or when it is kept but older than the
                        // cutoff; for example, with a cutoff of 1000 and a last-modified time of
                        // 900, a kept file is still deleted. The getLastModifiedTime call is
                        // outside any try, so its IOException escapes through sneakyThrow at the
                        // end.
                        if (suffix.equals(".original") && (!contains || Files.getLastModifiedTime(it, new LinkOption[0]).toMillis() < this.cutoffMillis)) {
                            try {
                                Files.deleteIfExists(it);
                                break;
                            } catch (Throwable error) {
                                ResultKt.createFailure(error);
                                break;
                            }
                        }
                        break;
                    case 1426698531:
                        // For a base that is no longer kept, both the state file and the
                        // directory's matching ".commits" entry are removed; a failure on the
                        // first does not stop the second.
                        if (suffix.equals(".state") && !contains) {
                            try {
                                Files.deleteIfExists(it);
                            } catch (Throwable error) {
                                ResultKt.createFailure(error);
                            }
                            try {
                                File file = fileStore.writesDir.resolve(base + ".commits").toFile();
                                Intrinsics.checkNotNullExpressionValue(file, "toFile(...)");
                                FileUtils.deleteRecursively(file);
                                break;
                            } catch (Throwable error) {
                                ResultKt.createFailure(error);
                                break;
                            }
                        }
                        break;
                    case 1482665253:
                        // Any ".previous" file is deleted, whatever the keep set says.
                        if (suffix.equals(".previous")) {
                            try {
                                Files.deleteIfExists(it);
                                break;
                            } catch (Throwable error) {
                                ResultKt.createFailure(error);
                                break;
                            }
                        }
                        break;
                    case 2073162144:
                        if (suffix.equals(".payload")) {
                            Path pending = fileStore.writesDir.resolve(base + ".pending");
                            Intrinsics.checkNotNullExpressionValue(pending, "resolve(...)");
                            // A payload is kept only while its ".pending" journal entry exists;
                            // with no pending entry it has no owner and is deleted.
                            if (!Files.exists(pending, new LinkOption[0])) {
                                try {
                                    Files.deleteIfExists(it);
                                } catch (Throwable error) {
                                    ResultKt.createFailure(error);
                                }
                            }
                        }
                        break;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Anything not caught above, including IOExceptions from the checks outside a try, is
            // rethrown unchecked.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
