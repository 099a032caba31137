// Stand-in for kotlinx.coroutines.Job (minified name), static side: e = Job.Key
package U2;

import kotlinx.coroutines.Job;

public final class t_2 {
    /** Job.Key: the context key of the job element. */
    public static final Job.Key e = Job.Key;

    private t_2() {
    }
}
