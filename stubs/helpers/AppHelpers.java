// Stand-in for kotlin's error(message) merged into an R8 holder (readable alias helpers.AppHelpers)
package helpers;

public final class AppHelpers {
    private AppHelpers() {
    }

    /** error(message): throws IllegalStateException(message). */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
