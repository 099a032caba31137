/*
 * Exposes a zero constant that is set when the class is first initialized.
 */
package app.ralbelix.chat2;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class IdCounters {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        // Instances are created but not stored.
        new AtomicInteger();
        new AtomicInteger();
        new AtomicInteger();
    }
}
