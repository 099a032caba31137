// Stand-in for kotlin.ResultKt.createFailure under a renamed holder: the boxed failure value of a Result.
package results;

public final class ResultSupport {
    private ResultSupport() {}

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
