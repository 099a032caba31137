// Stand-in for kotlin.Result.exceptionOrNull on a boxed result value (renamed holder).
package result;



public final class Result {
    private Result() {}

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
