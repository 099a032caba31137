// Stand-in for the read-only list views of kotlin.collections (readable name under a renamed package for
// the R8-merged view class, see R2.j_2): a view over a list made by the real library
package text;

import java.util.AbstractList;
import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RecordList extends AbstractList<Object> implements IndexedItems {
    private final List delegate;

    public RecordList(List delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get(int index) {
        return delegate.get(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }
}
