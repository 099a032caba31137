// Stand-in for androidx.compose.ui.contentcapture.AndroidContentCaptureManager (minified name)
package b0;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** What the content-capture manager keeps of view translation: the translated text per virtual view (semantics) id. */
public final class c_2 {
    public final Map<Long, CharSequence> translatedTexts = new ConcurrentHashMap<>();
}
