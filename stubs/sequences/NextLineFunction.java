// Stand-in for the next-value lambda of BufferedReader.lineSequence() (readable name under a renamed
// package): each next value is the reader's next line, whatever the previous one was
package sequences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NextLineFunction implements Function1<Object, Object> {
    private final Function0<?> readLine;

    public NextLineFunction(Function0<?> readLine, int kind) {
        this.readLine = readLine;
    }

    @Override
    public Object invoke(Object previous) {
        return readLine.invoke();
    }
}
