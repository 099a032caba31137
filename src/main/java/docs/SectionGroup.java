package docs;

import java.util.ArrayList;
import java.util.List;

/** A parsed guide: its pages in order (items; pages is the same list, as the guide pager reads it). */
public final class SectionGroup {
    public final ArrayList<InfoCardData> items;
    public final ArrayList<InfoCardData> pages;

    public SectionGroup(List<InfoCardData> items) {
        this.items = new ArrayList<>(items);
        this.pages = this.items;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SectionGroup && items.equals(((SectionGroup) other).items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public String toString() {
        return "SectionGroup(items=" + items + ')';
    }
}
