/*
 * Scrolls a lazy list to an index computed from the session's entry count and two optional flags.
 */
package app.creation.flow

import androidx.compose.foundation.lazy.LazyListState
import app.ralbelix.feature.creation.CreationSession

internal class PreloadAssetsCoroutine(private val scheduler: LazyListState, private val session: CreationSession, private val includeCover: Boolean, private val includeExport: Boolean) {
    suspend fun invoke() {
        // For example, three entries with includeCover set and includeExport unset gives 1 + 3 + 1
        // + 0 = 5.
        val phaseCount = 1 + session.entries.size + (if (includeCover) 1 else 0) + (if (includeExport) 1 else 0)
        scheduler.scrollToItem(phaseCount)
    }
}
