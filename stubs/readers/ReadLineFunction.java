// Stand-in for the readLine lambda of kotlin.io BufferedReader.lineSequence() (readable name under a
// renamed package): the reader's next line, null at the end
package readers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;

import kotlin.jvm.functions.Function0;

public final class ReadLineFunction implements Function0<String> {
    private final BufferedReader reader;

    public ReadLineFunction(int kind, Object reader) {
        this.reader = (BufferedReader) reader;
    }

    @Override
    public String invoke() {
        try {
            return reader.readLine();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
