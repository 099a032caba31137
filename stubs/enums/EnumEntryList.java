// Stand-in for kotlin.enums.EnumEntriesList (the immutable list behind an enum's `entries`)
package enums;

/** The constants of one enum in declaration order, read-only. */
public final class EnumEntryList<E extends Enum<E>> extends java.util.AbstractList<E> implements kotlin.enums.EnumEntries<E>, java.io.Serializable {
    private final E[] entries;

    public EnumEntryList(E[] entries) {
        this.entries = entries;
    }

    @Override
    public E get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }

    @Override
    public boolean contains(Object element) {
        return element instanceof Enum && ((Enum<?>) element).ordinal() < entries.length && entries[((Enum<?>) element).ordinal()] == element;
    }
}
