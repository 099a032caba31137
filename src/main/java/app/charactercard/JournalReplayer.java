/*
 * Serves as a Function1 in two modes chosen by kind: a path filter that rejects anything under a
 * ".ralbelix-writes" directory, and a journal replay step. Replay decodes a
 * JournaledFileWriter$Prepared record from the journal file's text with the store's codec and
 * resolves its target against the store root and then to a temp path. It checks that the journal
 * file is the ".pending" entry for that temp path and that the payload reference matches. Only
 * then does it apply the write through the FileStore, and it returns the record's receipt.
 */
package app.charactercard;

import app.script.ScriptHelpers;
import app.ralbelix.core.storage.JournaledFileWriter$Prepared;

import io.ChatSupportKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.nio.file.Path;

import kotlinx.serialization.KSerializer;

/**
 * Function1 whose behaviour depends on kind. Kind 0 is a path filter that answers true unless some
 * ancestor directory is named ".ralbelix-writes". Any other kind replays one journal file and
 * returns its receipt.
 */
public final class JournalReplayer implements Function1 {
    /**
     * 0 selects the path filter; every other value selects journal replay.
     */
    public final int kind;
    public final FileStore journal;

    public JournalReplayer(FileStore fileStore, int i) {
        this.kind = i;
        this.journal = fileStore;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object receipt;
        switch (this.kind) {
            case 0:
                Path it = (Path) obj;
                Intrinsics.checkNotNull(it);
                // Accept the path only if no ancestor up to the root is the writes directory.
                Path parent = it.getParent();
                while (true) {
                    boolean found = false;
                    if (parent != null) {
                        Path fileName = parent.getFileName();
                        if (Intrinsics.areEqual(fileName != null ? fileName.toString() : null, ".ralbelix-writes")) {
                            found = true;
                        } else if (!parent.equals(it.getRoot())) {
                            parent = parent.getParent();
                            continue;
                        }
                    }
                    return Boolean.valueOf(!found);
                }
            default:
                Path journalFile = (Path) obj;
                Intrinsics.checkNotNull(journalFile);
                JournaledFileWriter$Prepared prepared = (JournaledFileWriter$Prepared) this.journal.codec.decodeFromString((KSerializer) JournaledFileWriter$Prepared.Companion.serializer(), ChatSupportKt.readFileText(journalFile));
                Path resolve = this.journal.root.resolve(prepared.target);
                Intrinsics.checkNotNullExpressionValue(resolve, "resolve(...)");
                // The journal entry is named after the temp path's base name, not after the target
                // itself.
                Path resolveTemp = this.journal.resolveTemp(resolve);
                String concat = ScriptHelpers.concat(this.journal.baseName(resolveTemp), ".pending");
                FileStore fileStore = this.journal;
                // A record whose target maps to a different ".pending" name than the file it was
                // read from is rejected, so one journal file cannot drive a write to another
                // target.
                if (journalFile.equals(fileStore.writesDir.resolve(concat))) {
                    String payload = prepared.payload;
                    // A null payload reference is accepted; a non-null one must be exactly
                    // "<base>.payload" for the same base name.
                    if (payload == null || payload.equals(fileStore.baseName(resolveTemp) + ".payload")) {
                        // invoke cannot declare checked exceptions, so an IOException from
                        // applying the write is wrapped in UncheckedIOException.
                        try { fileStore.applyWrite(prepared, resolveTemp, journalFile); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
                        receipt = prepared.receipt;
                        break;
                    }
                    throw new IllegalStateException(("Invalid journal payload: " + journalFile).toString());
                }
                throw new IllegalStateException(("Journal destination mismatch: " + journalFile).toString());
        }
        return receipt;
    }
}
