// Stand-in for okhttp3.internal.concurrent.TaskQueue as its logger reads it (the queue's name)
package tasks;

public class LogContext {
    public final String name;

    public LogContext(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
