// Stand-in for kotlinx.coroutines.channels.Channel (minified name): k = trySend
package W2;

import kotlinx.coroutines.channels.Channel;

public interface r_2 {
    /** The real channel. */
    Channel<Object> real();

    /** trySend(element): the boxed ChannelResult (never throws). */
    Object k(Object element);
}
