// Stand-in for okhttp3.Request (minified name): wraps the real request
package A0;

import okhttp3.Request;

public final class b_2 {
    /** The real request. */
    public final Request real;

    public b_2(Request real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
