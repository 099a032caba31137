/*
 * With mode 0, it runs the step named by a with JSON b through the view model's stores. With any
 * other mode, it transforms b with target and emits the result into collector a.
 */
package app.ralbelix.chat2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.JsonObject

public class SuspendMapper(private val mode: Int, private val target: Any) {
    public suspend operator fun invoke(a: Any?, b: Any?): Any? = if (mode == 0) {
        val owner = target as ChatViewModel
        StepRunner.runStep(
            a as String,
            b as JsonObject,
            owner.dataStore,
            owner.stateFlow,
            owner.sessionRuntime,
        )
    } else {
        val collector = a as FlowCollector<Any?>
        val transform = target as suspend (Any?) -> Any?
        collector.emit(transform(b))
        Unit
    }
}
