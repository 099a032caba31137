// Stand-in for kotlin.NoWhenBranchMatchedException (minified name)
package C0;

/** Thrown when an exhaustive when met a value none of its branches names: the real exception class. */
public final class e_2 extends kotlin.NoWhenBranchMatchedException {
    public e_2() {
        super();
    }
}
