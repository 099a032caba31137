// Stand-in for androidx.compose.ui.text.intl.LocaleList (renamed): the locales in preference order, iterated first to last
package intl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class LocaleTagList implements Iterable<LocaleTag> {
    private final List<LocaleTag> tags;

    public LocaleTagList(LocaleTag... tags) {
        this.tags = new ArrayList<>(Arrays.asList(tags));
    }

    @Override
    public Iterator<LocaleTag> iterator() {
        return tags.iterator();
    }
}
