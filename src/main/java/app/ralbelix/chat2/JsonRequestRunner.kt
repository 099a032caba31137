/*
 * Resolves a JSON object through the view model's variable store against its state flow.
 */
package app.ralbelix.chat2

import kotlinx.serialization.json.JsonObject

public class JsonRequestRunner(private val client: ChatViewModel) {
    public suspend fun load(input: JsonObject): Any {
        return client.variableStore.resolve(input, client.stateFlow)
    }
}
