// Stand-in for the sequence-builder block that yields a RandomAccessFile's lines (readable name under a
// renamed package; the second argument is the unused continuation slot of the suspend lambda)
package readers;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.sequences.Sequence;

public final class RandomAccessLines implements Sequence<String> {
    private final RandomAccessFile file;

    public RandomAccessLines(RandomAccessFile file, Object continuation) {
        this.file = file;
    }

    /**
     * Lines from the file's current position, read lazily; RandomAccessFile.readLine gives one char per byte,
     * so each line is decoded again as UTF-8 (the chat files are written in UTF-8).
     */
    @Override
    public Iterator<String> iterator() {
        return new Iterator<String>() {
            private String next;
            private boolean done;

            private void advance() {
                if (next != null || done) {
                    return;
                }
                try {
                    String raw = file.readLine();
                    if (raw == null) {
                        done = true;
                    } else {
                        next = new String(raw.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                    }
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }

            @Override
            public boolean hasNext() {
                advance();
                return next != null;
            }

            @Override
            public String next() {
                advance();
                if (next == null) {
                    throw new NoSuchElementException();
                }
                String line = next;
                next = null;
                return line;
            }
        };
    }
}
