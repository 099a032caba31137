/*
 * Runs an empty scroll at UserInput priority, which interrupts any ongoing scroll of equal or
 * lower priority on the list.
 */
package app.ralbelix.chat2

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.lazy.LazyListState

suspend fun userInputSetup(repository: LazyListState) {
    val priority = MutatePriority.UserInput
    repository.scroll(priority) { }
}
