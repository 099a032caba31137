/*
 * Builds the list of world-book sources a session can pick from. The list starts with draft
 * world-book records other than the current session, read on the IO dispatcher. Books from the
 * store follow. Last come the current session's attached books that neither list already holds.
 * The order is always drafts, then saved books, then selected books.
 */
package app.creation.flow

import app.ralbelix.feature.creation.CreationSessionBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CharacterCreationViewModel.loadWorldBookItemsImpl(): List<WorldBookSource> {
    // Leaving out the current session's own record keeps a world-book draft from listing itself as
    // a source.
    val drafts = withContext(Dispatchers.IO) { repository.listRecords() }
        .filter { it.kind == PromptKind.WorldBook && it.sessionId != state.value.current?.sessionId }
        .map {
            WorldBookSource(
                sourceId = it.sessionId,
                sourceName = it.worldName,
                entryCount = it.loreCount,
                fromDraft = true,
            )
        }
    val saved = store.loadWorldBooks().map {
        WorldBookSource(
            sourceId = it.id,
            sourceName = it.name,
            entryCount = it.entryCount,
            fromDraft = false,
        )
    }
    val current = state.value.current
    val selectedRefs = current?.worldBookRefs
    // Refs pair with books by index; a ref such as "true:abc" gives id "abc" and fromDraft true.
    val selected = current?.let { CreationSessionBuilder.worldBooks(it) }.orEmpty()
        .mapIndexedNotNull { index, book ->
            val ref = selectedRefs?.getOrNull(index)
            val source = if (ref != null) {
                WorldBookSource(
                    sourceId = ref.substringAfter(':'),
                    sourceName = book.name,
                    entryCount = book.entries.size,
                    fromDraft = ref.substringBefore(':') == "true",
                )
            } else {
                // With no ref at this index, the book's own id is used and it is treated as a
                // saved book.
                WorldBookSource(
                    sourceId = book.id,
                    entryCount = book.entries.size,
                    sourceName = book.name,
                    fromDraft = false,
                )
            }
            // A book with a ref is dropped when its key matches a listed source, so ref "false:b1"
            // with a saved b1 is removed. A book without a ref is also dropped on a matching id or
            // name.
            source.takeUnless { item ->
                (drafts + saved).any {
                    "${it.fromDraft}:${it.sourceId}" == "${item.fromDraft}:${item.sourceId}" ||
                        (ref == null && (it.sourceId == book.id || it.sourceName == book.name))
                }
            }
        }
    return drafts + saved + selected
}

/** The reference-book list job as the view model builds it. */
internal class WorldBookListContinuation(private val viewModel: CharacterCreationViewModel) {
    suspend fun invoke(): List<WorldBookSource> = viewModel.loadWorldBookItemsImpl()
}
