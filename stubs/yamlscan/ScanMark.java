// Stand-in for org.yaml.snakeyaml.events.Event (renamed package): a real parser event with its marks as ErrorSnippet
package yamlscan;

import org.yaml.snakeyaml.error.Mark;
import org.yaml.snakeyaml.events.Event;
import parse.ErrorSnippet;

public final class ScanMark {
    public final Event event;
    public final ErrorSnippet startMark;
    public final ErrorSnippet endMark;

    public ScanMark(Event event) {
        this.event = event;
        this.startMark = snippet(event.getStartMark());
        this.endMark = snippet(event.getEndMark());
    }

    /** The copied Mark (parse.ErrorSnippet) of a real SnakeYAML mark; null stays null. */
    public static ErrorSnippet snippet(Mark mark) {
        if (mark == null) {
            return null;
        }
        return new ErrorSnippet(mark.getName(), mark.getLine(), mark.getColumn(), mark.getBuffer(), mark.getPointer());
    }

    /** The real SnakeYAML mark of a copied one; null stays null. */
    public static Mark mark(ErrorSnippet snippet) {
        if (snippet == null) {
            return null;
        }
        return new Mark(snippet.source, snippet.position, snippet.line, snippet.column, snippet.codePoints, snippet.position);
    }
}
