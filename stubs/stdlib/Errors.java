// Stand-in for kotlin.Result.exceptionOrNull on a boxed result value (renamed holder).
package stdlib;

import kotlin.Result;

public final class Errors {
    private Errors() {}

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
