// Stand-in for androidx.collection.MutableScatterMap (minified name): a mutable hash map
package k;

import java.util.HashMap;

public class u_2 extends HashMap<Object, Object> {
    public u_2() {
        super();
    }
}
