// Stand-in for okhttp3.internal.concurrent.Task as its logger reads it (the task's name)
package tasks;

public class LogRecord {
    public final String name;
    public final boolean cancelable;

    public LogRecord(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    @Override
    public String toString() {
        return name;
    }
}
