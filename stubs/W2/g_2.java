// Stand-in for kotlinx.coroutines.channels.BufferedChannel (minified name): wraps a real channel; k = trySend
package W2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.SendChannel;

public class g_2 implements r_2 {
    private static final Method TRY_SEND;

    static {
        try {
            // trySend returns the inline class ChannelResult, so its JVM name is mangled.
            TRY_SEND = SendChannel.class.getMethod("trySend-JP2dKIU", Object.class);
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private final Channel<Object> channel;

    /** Channel(capacity) with the default overflow (SUSPEND) and no undelivered-element handler. */
    public g_2(int capacity) {
        this(ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null));
    }

    /** Wraps an existing real channel. */
    public g_2(Channel<Object> channel) {
        this.channel = channel;
    }

    @Override
    public Channel<Object> real() {
        return channel;
    }

    @Override
    public Object k(Object element) {
        try {
            return TRY_SEND.invoke(channel, element);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }

    @Override
    public String toString() {
        return channel.toString();
    }
}
