/*
 * Fires the suspend trigger on load only when enabled is false.
 */
package app.ralbelix.chat2

public class ConditionalTrigger(private val enabled: Boolean, private val trigger: SuspendTrigger) {
    public suspend fun load(): Unit {
        if (!enabled) {
            trigger.fire()
        }
    }
}
