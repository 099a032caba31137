// Stand-in for the read-only list classes of kotlin.text/kotlin.collections (MatchResult.groupValues,
// asReversed views; R8 merged them; minified name)
package R2;

import java.util.AbstractList;
import java.util.List;

/** A read-only view over a list made by the real library (e.g. CollectionsKt.asReversed). */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class j_2 extends AbstractList<Object> implements text.IndexedList {
    private final List delegate;

    public j_2(List delegate) { this.delegate = delegate; }

    @Override public Object get(int index) { return delegate.get(index); }
    @Override public int size() { return delegate.size(); }

    /** size */
    public int a() { return delegate.size(); }
}
