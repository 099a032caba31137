// Stand-in for kotlinx.coroutines.JobSupport (minified name), static side: e = the parent-handle field accessor
package U2;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.JobSupport;

public final class g0_2 {
    /** _parentHandle field updater: get(job) reads the job's parent handle (null when it has none). */
    public static final ParentHandleAccessor e = new ParentHandleAccessor();

    private g0_2() {
    }

    /** Reads JobSupport.parentHandle through its public accessor (the field itself is private). */
    public static final class ParentHandleAccessor {
        ParentHandleAccessor() {
        }

        public Object get(Object job) {
            ChildHandle handle = ((JobSupport) job).getParentHandle$kotlinx_coroutines_core();
            return handle;
        }
    }
}
