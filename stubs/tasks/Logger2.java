// Stand-in for okhttp3.internal.concurrent.TaskRunner.Companion.logger (the task runner's java.util.logging logger)
package tasks;

public final class Logger2 {
    public static final java.util.logging.Logger LOGGER = okhttp3.internal.concurrent.TaskRunner.Companion.getLogger();

    private Logger2() {
    }
}
