// Stand-in for kotlin.ResultKt.createFailure under a renamed holder: the boxed failure value of a Result.
package lang;

public final class Results {
    private Results() {}

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
