// Stand-in for okio.Timeout (the project's copy of okio names)
package app.ralbelix.io;

/** A deadline for I/O; NONE never expires. throwIfReached fails once the deadline (nanoTime) has passed. */
public class Timeout {
    public static final Timeout NONE = new Timeout();

    public long deadlineNanoTime;
    public boolean hasDeadline;

    public Timeout deadline(long duration, java.util.concurrent.TimeUnit unit) {
        this.hasDeadline = true;
        this.deadlineNanoTime = System.nanoTime() + unit.toNanos(duration);
        return this;
    }

    public void throwIfReached() throws java.io.InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) throw new java.io.InterruptedIOException("interrupted");
        if (hasDeadline && deadlineNanoTime - System.nanoTime() <= 0) throw new java.io.InterruptedIOException("deadline reached");
    }
}
