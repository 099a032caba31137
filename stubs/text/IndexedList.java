// Stand-in for the read-only list views of kotlin.collections (asReversed view; readable name under a
// renamed package for the R8-merged view class, see R2.j_2)
package text;

import java.util.List;

public interface IndexedList extends List<Object> {
}
