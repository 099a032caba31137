/*
 * Writes the current time into a shared state once per second for as long as the creation state
 * stays busy.
 */
package app.creation.flow

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ClockTickCoroutine(private val uiState: CreationUiState, private val timeState: MutableState<Long>) {

    suspend fun invoke() {
        while (uiState.busy) {
            timeState.value = System.currentTimeMillis()
            delay(1000)
        }
    }
}
