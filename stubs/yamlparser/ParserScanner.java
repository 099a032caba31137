// Stand-in for org.yaml.snakeyaml.parser.ParserImpl (renamed package): hands on to the real parser
package yamlparser;

import org.yaml.snakeyaml.events.Event;
import org.yaml.snakeyaml.parser.ParserImpl;
import yamlconfig.ParserSettings;
import yamlinput.StringInput;
import yamlscan.ScanMark;

public final class ParserScanner {
    public final ParserImpl parser;

    public ParserScanner(StringInput input, ParserSettings settings) {
        this.parser = new ParserImpl(input.reader, settings.toReal());
    }

    /** getEvent(): takes the next event. */
    public ScanMark nextEvent() {
        Event event = parser.getEvent();
        return event == null ? null : new ScanMark(event);
    }

    /** checkEvent(id): the minified id is the Event.ID ordinal plus one (10 = StreamEnd). */
    public boolean checkEvent(int id) {
        return parser.checkEvent(Event.ID.values()[id - 1]);
    }
}
