/*
 * Stores a System.nanoTime stamp into the shared AtomicLong before calling the delegate, then
 * returns the delegate's result as a List.
 */
package app.ralbelix.chat2;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Supplier;

public final class TimestampedSupplier implements Supplier {
    public final I2.a delegate;
    public final AtomicLong lastTimestamp;

    public TimestampedSupplier(AtomicLong lastTimestamp1, I2.a delegate1) {
        lastTimestamp = lastTimestamp1;
        delegate = delegate1;
    }

    @Override
    public Object get() {
        long ts = System.nanoTime();
        // nanoTime can be zero or negative, so the stamp is raised to 1 and is never stored below
        // 1.
        if (ts < 1L) {
            ts = 1L;
        }
        long captureTs = ts;
        lastTimestamp.set(captureTs);
        List result = (List) delegate.a();
        return result;
    }
}
