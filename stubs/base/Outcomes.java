// Stand-in for kotlin.ResultKt.createFailure under a renamed holder: the boxed failure value of a Result.
package base;

public final class Outcomes {
    private Outcomes() {}

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
