package app.charactercard;

import app.ralbelix.core.storage.JournaledFileWriter$Prepared;
import app.ralbelix.core.storage.JournaledFileWriter$Receipt;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import kotlinx.serialization.json.Json;

/**
 * The journaled file writer every repository writes through (crash-safe writes under one root).
 * A write first stages its bytes as writesDir/&lt;base&gt;.payload and a journal
 * writesDir/&lt;base&gt;.pending (a JournaledFileWriter.Prepared record), then applies it: the
 * target is replaced atomically (through &lt;target&gt;.new), the revision in &lt;base&gt;.state goes up,
 * and journal and payload are removed. A crash between the journal and its removal leaves a
 * ".pending" that {@link #initialize()} replays (JournalReplayer); {@link #clean()} sweeps what is
 * left (JournalCleaner). &lt;base&gt; is the hex SHA-256 of the target's path relative to the root.
 */
public final class FileStore {
    /** The journal suffixes the sweep knows, in match order. */
    public static final List<String> suffixes = Collections.unmodifiableList(
            Arrays.asList(".pending", ".payload", ".state", ".commits", ".original", ".previous"));

    /** ".original" leftovers older than this are swept even when their base is still in use. */
    public static final long ORIGINAL_MAX_AGE_MILLIS = 60L * 60L * 1000L;

    // One lock object per target path, so two writes of one file never interleave.
    private static final ConcurrentHashMap<String, Object> locks = new ConcurrentHashMap<>();

    public final Path root;
    public final Path writesDir;
    public final Json codec;

    public FileStore(Path root) {
        this.root = root.toAbsolutePath().normalize();
        this.writesDir = this.root.resolve(".ralbelix-writes");
        this.codec = Json.Default;
    }

    // ---- names -------------------------------------------------------------------------------

    /** The absolute, normalized form of a target; it must lie under the root. */
    public Path resolveTemp(Path target) {
        Path abs = target.toAbsolutePath().normalize();
        if (!abs.startsWith(root)) {
            throw new IllegalArgumentException("Path outside the store root: " + target);
        }
        return abs;
    }

    /** A file's path relative to the root with '/' separators (the name the journal and its base name are made from). */
    public String relativeName(Path file) {
        return root.relativize(file.toAbsolutePath().normalize()).toString().replace(File.separatorChar, '/');
    }

    /** The journal base name of a target: hex SHA-256 of its path relative to the root. */
    public String baseName(Path target) {
        String relative = root.relativize(target.toAbsolutePath().normalize()).toString().replace(File.separatorChar, '/');
        return Checksums.sha256(null, relative.getBytes(StandardCharsets.UTF_8));
    }

    private Path stateFile(String base) {
        return writesDir.resolve(base + ".state");
    }

    private static Object lockFor(Path target) {
        return locks.computeIfAbsent(target.toString(), k -> new Object());
    }

    // ---- start-up ----------------------------------------------------------------------------

    /** Creates the root and the writes folder and replays every journal a crash left behind. */
    public List<JournaledFileWriter$Receipt> initialize() throws IOException {
        Files.createDirectories(root);
        Files.createDirectories(writesDir);
        JournalReplayer replayer = new JournalReplayer(this, 1);
        List<JournaledFileWriter$Receipt> receipts = new ArrayList<>();
        for (Path journal : listJournals()) {
            receipts.add((JournaledFileWriter$Receipt) replayer.invoke(journal));
        }
        return receipts;
    }

    /**
     * Sweeps the writes folder: ".new" and ".previous" leftovers, payloads without a journal, stale
     * ".original" files, and state files of targets that no longer exist.
     */
    public void clean() throws IOException {
        if (!Files.isDirectory(writesDir)) {
            return;
        }
        Set<String> keep = new HashSet<>();
        List<Path> entries;
        try (Stream<Path> stream = Files.list(writesDir)) {
            entries = stream.collect(Collectors.toList());
        }
        for (Path entry : entries) {
            String name = entry.getFileName().toString();
            if (name.endsWith(".pending")) {
                keep.add(name.substring(0, name.length() - ".pending".length()));
            } else if (name.endsWith(".state")) {
                String base = name.substring(0, name.length() - ".state".length());
                Path target = readStateTarget(entry);
                if (target != null && Files.exists(target)) {
                    keep.add(base);
                }
            }
        }
        JournalCleaner cleaner = new JournalCleaner(this, keep, System.currentTimeMillis() - ORIGINAL_MAX_AGE_MILLIS);
        for (Path entry : entries) {
            cleaner.invoke(entry);
        }
    }

    /** The ".pending" journals in the writes folder, oldest name first. */
    public List<Path> listJournals() throws IOException {
        if (!Files.isDirectory(writesDir)) {
            return Collections.emptyList();
        }
        try (Stream<Path> stream = Files.list(writesDir)) {
            return stream.filter(p -> p.getFileName().toString().endsWith(".pending")).sorted().collect(Collectors.toList());
        }
    }

    // ---- revisions ---------------------------------------------------------------------------

    /** The revision of a file: 0 before its first journaled write, one more after each write. */
    public long revisionOf(Path file) {
        Path state = stateFile(baseName(resolveTemp(file)));
        try {
            if (Files.exists(state)) {
                String text = new String(Files.readAllBytes(state), StandardCharsets.UTF_8);
                int nl = text.indexOf('\n');
                return Long.parseLong((nl < 0 ? text : text.substring(0, nl)).trim());
            }
        } catch (IOException | NumberFormatException ignored) {
            // An unreadable state counts as no revision yet.
        }
        return 0L;
    }

    private Path readStateTarget(Path state) {
        try {
            String text = new String(Files.readAllBytes(state), StandardCharsets.UTF_8);
            int nl = text.indexOf('\n');
            return nl < 0 ? null : root.resolve(text.substring(nl + 1).trim());
        } catch (IOException e) {
            return null;
        }
    }

    private void writeState(Path target, long revision) throws IOException {
        String relative = root.relativize(target).toString().replace(File.separatorChar, '/');
        Path state = stateFile(baseName(target));
        Path tmp = state.resolveSibling(state.getFileName() + ".new");
        Files.write(tmp, (revision + "\n" + relative).getBytes(StandardCharsets.UTF_8));
        moveReplacing(tmp, state);
    }

    // ---- writes ------------------------------------------------------------------------------

    /** Writes bytes to a file under the root through the journal and returns the receipt. */
    public JournaledFileWriter$Receipt writeBytes(Path file, byte[] bytes) throws IOException {
        return commitWrite(file, bytes, UUID.randomUUID().toString(), null);
    }

    /** Same as {@link #writeBytes(Path, byte[])} (the name other repositories call). */
    public JournaledFileWriter$Receipt write(Path file, byte[] bytes) throws IOException {
        return writeBytes(file, bytes);
    }

    /**
     * The journaled write. When expectedRevision is given and the file's revision differs (it was
     * written since the caller read it), nothing is written and IllegalStateException is thrown.
     */
    public JournaledFileWriter$Receipt commitWrite(Path file, byte[] bytes, String operationId, Long expectedRevision)
            throws IOException {
        Path target = resolveTemp(file);
        synchronized (lockFor(target)) {
            long current = revisionOf(target);
            if (expectedRevision != null && expectedRevision.longValue() != current) {
                throw new IllegalStateException("File changed since it was read: " + target
                        + " (revision " + current + ", expected " + expectedRevision + ")");
            }
            Files.createDirectories(writesDir);
            String base = baseName(target);
            String payloadName = base + ".payload";
            Path payload = writesDir.resolve(payloadName);
            Files.write(payload, bytes);
            String before;
            try {
                before = Checksums.fileSha256(null, target);
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
            JournaledFileWriter$Receipt receipt = new JournaledFileWriter$Receipt(current + 1, operationId,
                    Checksums.sha256(null, bytes));
            String relative = root.relativize(target).toString().replace(File.separatorChar, '/');
            JournaledFileWriter$Prepared prepared = new JournaledFileWriter$Prepared(relative, before, payloadName, receipt);
            String journalText = codec.encodeToString(JournaledFileWriter$Prepared.Companion.serializer(), prepared);
            Path journal = writesDir.resolve(base + ".pending");
            Path journalTmp = writesDir.resolve(base + ".pending.new");
            Files.write(journalTmp, journalText.getBytes(StandardCharsets.UTF_8));
            moveReplacing(journalTmp, journal);
            applyWrite(prepared, target, journal);
            return receipt;
        }
    }

    /**
     * Applies one journal: the payload replaces the target (atomically through target.new), the
     * state records the receipt's revision, then payload and journal are removed. Replaying a
     * journal whose payload is already gone (applied before a crash) only finishes the clean-up.
     */
    public void applyWrite(JournaledFileWriter$Prepared prepared, Path target, Path journalFile) throws IOException {
        Path payload = prepared.payload == null ? null : writesDir.resolve(prepared.payload);
        if (payload != null && Files.exists(payload)) {
            Files.createDirectories(target.getParent());
            Path tmp = target.resolveSibling(target.getFileName() + ".new");
            Files.copy(payload, tmp, StandardCopyOption.REPLACE_EXISTING);
            moveReplacing(tmp, target);
            writeState(target, prepared.receipt.revision);
            Files.deleteIfExists(payload);
        }
        Files.deleteIfExists(journalFile);
    }

    /** Writes unless the file changed since expectedRevision was read. */
    public JournaledFileWriter$Receipt writeAtomic(Path file, byte[] bytes, long expectedRevision) throws IOException {
        return commitWrite(file, bytes, UUID.randomUUID().toString(), Long.valueOf(expectedRevision));
    }

    /** Deletes a file under the root and moves its revision on. */
    public boolean delete(Path file) throws IOException {
        Path target = resolveTemp(file);
        synchronized (lockFor(target)) {
            long current = revisionOf(target);
            boolean deleted = Files.deleteIfExists(target);
            if (deleted) {
                Files.createDirectories(writesDir);
                writeState(target, current + 1);
            }
            return deleted;
        }
    }

    /** The last-modified time of a file in milliseconds, 0 when it does not exist. */
    public long lastModified(Path file) throws IOException {
        return Files.exists(file) ? Files.getLastModifiedTime(file).toMillis() : 0L;
    }

    // ---- static forms the callers use ---------------------------------------------------------

    /** writeBytes with the default operation id and no revision check (the mask is ignored). */
    public static JournaledFileWriter$Receipt writeBytes$default(FileStore store, Path file, byte[] bytes, Object unused,
            int mask) throws IOException {
        return store.writeBytes(file, bytes);
    }

    public static JournaledFileWriter$Receipt writeFile(FileStore store, Path file, byte[] bytes, Object unused, int mask)
            throws IOException {
        return store.writeBytes(file, bytes);
    }

    public static JournaledFileWriter$Receipt writeAtomic(FileStore store, Path file, byte[] bytes, long expectedRevision,
            int mask) throws IOException {
        return store.writeAtomic(file, bytes, expectedRevision);
    }

    public static boolean deleteFile(FileStore store, Path file) throws IOException {
        return store.delete(file);
    }

    public static boolean remove(FileStore store, Path file) throws IOException {
        return store.delete(file);
    }

    /** Deletes a directory tree bottom-up (a missing tree is no error). */
    public static void deleteTree(Path dir, Object unused) throws IOException {
        if (!Files.exists(dir)) {
            return;
        }
        List<Path> all;
        try (Stream<Path> walk = Files.walk(dir)) {
            all = walk.sorted(Collections.reverseOrder()).collect(Collectors.toList());
        }
        for (Path p : all) {
            Files.deleteIfExists(p);
        }
    }

    private static void moveReplacing(Path from, Path to) throws IOException {
        try {
            Files.move(from, to, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (AtomicMoveNotSupportedException e) {
            Files.move(from, to, StandardCopyOption.REPLACE_EXISTING);
        }
    }

}
