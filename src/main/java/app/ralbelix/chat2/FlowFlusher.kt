/*
 * Wraps a suspend trigger so that each load fires it once.
 */
package app.ralbelix.chat2

public class FlowFlusher(private val flusher: SuspendTrigger) {
    public suspend fun load(): Unit = flusher.fire()
}
