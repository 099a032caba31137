// Stand-in for kotlin.NoWhenBranchMatchedException (readable name under a renamed package)
package imagevector.cache;

import kotlin.NoWhenBranchMatchedException;

public class NoWhenBranchException extends NoWhenBranchMatchedException {
    public NoWhenBranchException() {
        super();
    }
}
