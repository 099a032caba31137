// Stand-in for a node that hands drag events to its owner (minified name q.b_2)
package q;

/** a_2 = the owner's event channel; m(event) sends to it (trySend). */
public class b_2 {
    public final Events a_2 = new Events();

    /** An unlimited channel of drag events; m(event) = trySend. */
    public static final class Events extends W2.g_2 {
        public Events() {
            super(kotlinx.coroutines.channels.Channel.UNLIMITED);
        }

        public Object m(i_2 event) {
            return k(event);
        }
    }
}
