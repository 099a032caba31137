// Stand-in for org.yaml.snakeyaml.comments.CommentEventsCollector (the role app.ralbelix.chat.StateHolder plays in the merged Dispatcher)
package yamlcompose;

import java.util.ArrayList;
import org.yaml.snakeyaml.comments.CommentEventsCollector;
import org.yaml.snakeyaml.comments.CommentType;
import org.yaml.snakeyaml.parser.Parser;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class StateHolder {
    private final CommentEventsCollector collector;
    /** The comment lines collected and not yet consumed (CommentLine). */
    public ArrayList events = new ArrayList();

    public StateHolder(Parser parser, CommentType... types) {
        this.collector = new CommentEventsCollector(parser, types);
    }

    /** collectEvents(): takes the pending comment events of the wanted types from the parser. */
    public StateHolder collect() {
        collector.collectEvents();
        events.addAll(collector.consume());
        return this;
    }

    /** consume(): hands back the collected lines and starts a new list. */
    public ArrayList consume() {
        ArrayList lines = events;
        events = new ArrayList();
        return lines;
    }
}
