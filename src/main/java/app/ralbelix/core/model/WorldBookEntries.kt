package app.ralbelix.core.model

import kotlinx.serialization.json.JsonObject

/**
 * A new entry with the given id, keys, content and enabled flag; every other field takes its
 * declared default (the defaults-mask constructor: secondaryKeys, bits 5..22 and raw).
 */
fun worldBookEntry(entryId: String, keys: List<String>, content: String, enabled: Boolean): WorldBookEntry =
    WorldBookEntry(
        entryId, keys, emptyList<String>(), content, enabled, false, false, 0, 0, 0, 0, 0, false, 0, 0,
        false, false, false, "", false, false, 0, false, null, 4 or 0x7FFFE0 or 0x10000000,
    )

/**
 * Named-argument copy for Kotlin callers (the entry editor's buildWorldBookEntry); hands on to the
 * class's own copy$default with no mask bit set, so every argument is taken as given. ignoreBudget,
 * the group fields and scanDepth are carried over by copy$default itself.
 */
fun WorldBookEntry.copy(
    entryId: String = this.entryId,
    keys: List<String> = this.keys,
    secondaryKeys: List<String> = this.secondaryKeys,
    content: String = this.content,
    enabled: Boolean = this.enabled,
    selective: Boolean = this.selective,
    constant: Boolean = this.constant,
    priority: Int = this.priority,
    insertionOrder: Int = this.insertionOrder,
    depth: Int = this.depth,
    position: Int = this.position,
    probability: Int = this.probability,
    useProbability: Boolean = this.useProbability,
    selectiveLogic: Int = this.selectiveLogic,
    role: Int = this.role,
    matchWholeWords: Boolean = this.matchWholeWords,
    useRegex: Boolean = this.useRegex,
    caseSensitive: Boolean = this.caseSensitive,
    comment: String = this.comment,
    excludeRecursion: Boolean = this.excludeRecursion,
    preventRecursion: Boolean = this.preventRecursion,
    delayUntilRecursion: Int = this.delayUntilRecursion,
    raw: JsonObject = this.raw,
): WorldBookEntry = WorldBookEntry.`copy$default`(
    this, entryId, keys, secondaryKeys, content, enabled, selective, constant, priority, insertionOrder, depth,
    position, probability, useProbability, selectiveLogic, role, matchWholeWords, useRegex, caseSensitive, comment,
    excludeRecursion, preventRecursion, delayUntilRecursion, raw, 0,
)
