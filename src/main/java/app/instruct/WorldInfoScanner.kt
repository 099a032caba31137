package app.instruct

import app.ralbelix.core.model.ChatMessage
import app.ralbelix.core.model.WorldBook
import app.ralbelix.core.model.WorldBookEntry
import app.ralbelix.core.model.WorldInfoSettings
import app.ralbelix.core.prompt.PromptBuildRequest
import java.util.IdentityHashMap
import java.util.Locale
import kotlin.random.Random

/**
 * The scan texts of one world-info scan, one per scan depth: the last `depth` chat messages (hidden
 * ones left out) and the pending user input, newest last, one a line. EntryDepthMapper asks for
 * the text of an entry's own scan depth through ExtensionStorage.buildEntry; each depth is joined
 * once per scan.
 */
class EntryBuilder {
    private val texts = HashMap<Int, String>()

    fun scanText(depth: Int, request: PromptBuildRequest): String = texts.getOrPut(depth) {
        if (depth <= 0) return@getOrPut ""
        val lines = ArrayList<String>()
        @Suppress("UNCHECKED_CAST")
        for (message in request.messages as List<ChatMessage>) {
            if (!message.isHidden) lines.add(message.content)
        }
        if (!request.inputAlreadyInHistory && request.userInput.isNotBlank()) lines.add(request.userInput)
        lines.takeLast(depth).joinToString("\n")
    }

    companion object {
        /**
         * The text an entry is matched against: the scan text of [depth] plus [tag], the recursion
         * buffer (contents of entries activated in earlier steps; "" on the first step).
         */
        @JvmStatic
        fun build(depth: Int, builder: EntryBuilder, request: PromptBuildRequest, tag: String): String {
            val base = builder.scanText(depth, request)
            return if (tag.isEmpty()) base else if (base.isEmpty()) tag else base + "\n" + tag
        }
    }
}

/**
 * Activates world-book entries for one prompt (the ScanResult / ActivatedEntry / EntryDepthMapper /
 * KeyComparator / InjectionModes layout):
 * - an enabled entry is active when it is `constant`, or when one of its keys occurs in the scan
 *   text of its scan depth (`scanDepth` of the entry, else the settings' scanDepth);
 * - keys: `/pattern/flags` keys (or every key when `useRegex`) are regular expressions; other keys
 *   match as text, ignoring case unless `caseSensitive`, and with `matchWholeWords` a one-word key
 *   must stand as a whole word;
 * - `selective` entries with secondary keys then apply `selectiveLogic` (InjectionMode: AND_ANY,
 *   NOT_ALL, NOT_ANY, AND_ALL);
 * - `useProbability` entries pass only with `probability` percent;
 * - recursion (settings.recursive): the contents of entries activated in a step (unless
 *   `preventRecursion`) are added to the scan text of the next step, which may activate more
 *   entries; `excludeRecursion` entries are matched only against the chat, `delayUntilRecursion`
 *   entries only from that step on; at most maxRecursionSteps steps (0 = until nothing new);
 * - inclusion groups (`group`): of the activated entries sharing a group one stays, the
 *   `groupOverride` one with the highest order, else one drawn by `groupWeight`;
 * - the active entries are ordered by `insertionOrder` (lowest first) and sorted into the
 *   position buckets: 0 before the character, 1 after it, 2 author's note top, 3 author's note
 *   bottom, 4 at depth, 5 example messages top, 6 example messages bottom, 7 outlet.
 */
class WorldInfoScanner(
    private val settings: WorldInfoSettings,
    private val random: Random = Random.Default,
) {
    /**
     * [render] turns an activated entry and its content into prompt text (macros, regex scripts:
     * PromptStep kind 0); it is called once per activated entry.
     */
    fun scan(request: PromptBuildRequest, books: List<WorldBook>, render: (WorldBookEntry, String) -> String): ScanResult {
        val entries = ArrayList<WorldBookEntry>()
        val seen = HashSet<String>()
        for (book in books) for (entry in book.entries) {
            if (!entry.enabled) continue
            // The same entry may come twice (a card's own book also listed as a world book).
            if (!seen.add(book.id + "\u0000" + entry.entryId)) continue
            entries.add(entry)
        }
        val builder = EntryBuilder()
        val defaultDepth = settings.scanDepth.coerceAtLeast(0)
        val activated = LinkedHashMap<WorldBookEntry, String>()
        val rendered = IdentityHashMap<WorldBookEntry, String>()
        var recursionBuffer = ""
        val maxSteps = if (!settings.recursive) 1 else if (settings.maxRecursionSteps <= 0) 100 else settings.maxRecursionSteps + 1
        var step = 0
        while (step < maxSteps) {
            val added = ArrayList<WorldBookEntry>()
            for (entry in entries) {
                if (activated.containsKey(entry) || added.contains(entry)) continue
                if (entry.delayUntilRecursion > 0 && step < entry.delayUntilRecursion) continue
                if (!matches(entry, step, defaultDepth, builder, request, recursionBuffer)) continue
                if (entry.useProbability && entry.probability < 100 && random.nextInt(100) >= entry.probability) continue
                added.add(entry)
            }
            if (added.isEmpty()) break
            for (entry in added) {
                val text = rendered.getOrPut(entry) { render(entry, entry.content) }
                activated[entry] = text
            }
            val more = added.filter { !it.preventRecursion }.joinToString("\n") { activated[it] ?: it.content }
            if (more.isEmpty()) break
            recursionBuffer = if (recursionBuffer.isEmpty()) more else recursionBuffer + "\n" + more
            step++
        }
        val kept = applyGroups(activated.keys.toList())
        // KeyComparator 3 orders by insertionOrder, highest first; reversed, the lowest comes first
        // and the highest ends up nearest to the chat.
        val ordered = kept.sortedWith(KeyComparator(3) as Comparator<in WorldBookEntry>).asReversed()
        val buckets = Array(8) { ArrayList<ActivatedEntry>() }
        val all = ArrayList<ActivatedEntry>()
        for (entry in ordered) {
            val item = ActivatedEntry(entry, activated[entry] ?: entry.content)
            all.add(item)
            buckets[entry.position.coerceIn(0, 7)].add(item)
        }
        return ScanResult(buckets[0], buckets[1], buckets[2], buckets[3], buckets[4], buckets[5], buckets[6], buckets[7], all)
    }

    private fun matches(
        entry: WorldBookEntry, step: Int, defaultDepth: Int, builder: EntryBuilder,
        request: PromptBuildRequest, recursionBuffer: String,
    ): Boolean {
        if (entry.constant) return true
        val keys = entry.keys.filter { it.isNotBlank() }
        if (keys.isEmpty()) return false
        val tag = if (step == 0 || entry.excludeRecursion) "" else recursionBuffer
        val text = EntryDepthMapper(defaultDepth, builder, request, tag).invoke(entry) as String
        if (text.isEmpty()) return false
        if (keys.none { keyMatches(it, text, entry) }) return false
        val secondary = entry.secondaryKeys.filter { it.isNotBlank() }
        if (!entry.selective || secondary.isEmpty()) return true
        val hits = secondary.count { keyMatches(it, text, entry) }
        return when (InjectionModes.fromValue(entry.selectiveLogic)) {
            InjectionMode.AND_ANY -> hits > 0
            InjectionMode.NOT_ALL -> hits < secondary.size
            InjectionMode.NOT_ANY -> hits == 0
            InjectionMode.AND_ALL -> hits == secondary.size
        }
    }

    private fun applyGroups(entries: List<WorldBookEntry>): List<WorldBookEntry> {
        val groups = LinkedHashMap<String, MutableList<WorldBookEntry>>()
        for (entry in entries) {
            val names = entry.group?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()
            for (name in names) groups.getOrPut(name) { ArrayList() }.add(entry)
        }
        val removed = HashSet<WorldBookEntry>()
        for ((_, members) in groups) {
            val live = members.filter { it !in removed }
            if (live.size <= 1) continue
            val overrides = live.filter { it.groupOverride }
            val winner = if (overrides.isNotEmpty()) {
                overrides.maxByOrNull { it.insertionOrder }!!
            } else {
                val total = live.sumOf { it.groupWeight.coerceAtLeast(1) }
                var roll = random.nextInt(total)
                live.first { roll -= it.groupWeight.coerceAtLeast(1); roll < 0 }
            }
            for (entry in live) if (entry !== winner) removed.add(entry)
        }
        return entries.filter { it !in removed }
    }

    companion object {
        /** Whether [key] occurs in [text] under the entry's case, whole-word and regex rules. */
        @JvmStatic
        fun keyMatches(key: String, text: String, entry: WorldBookEntry): Boolean {
            val trimmed = key.trim()
            val regex = asRegex(trimmed, entry.useRegex)
            if (regex != null) return regex.containsMatchIn(text)
            val haystack = if (entry.caseSensitive) text else text.lowercase(Locale.ROOT)
            val needle = if (entry.caseSensitive) trimmed else trimmed.lowercase(Locale.ROOT)
            if (!entry.matchWholeWords || needle.contains(' ')) return haystack.contains(needle)
            return Regex("(?:^|\\W)" + Regex.escape(needle) + "(?:$|\\W)").containsMatchIn(haystack)
        }

        private fun asRegex(key: String, useRegex: Boolean): Regex? {
            if (key.length > 2 && key.startsWith("/")) {
                val end = key.lastIndexOf('/')
                if (end > 0) {
                    val flags = key.substring(end + 1)
                    if (flags.all { it in "gimsuy" }) {
                        val options = HashSet<RegexOption>()
                        if ('i' in flags) options.add(RegexOption.IGNORE_CASE)
                        if ('m' in flags) options.add(RegexOption.MULTILINE)
                        if ('s' in flags) options.add(RegexOption.DOT_MATCHES_ALL)
                        return try { Regex(key.substring(1, end), options) } catch (e: Exception) { null }
                    }
                }
            }
            if (!useRegex) return null
            return try { Regex(key) } catch (e: Exception) { null }
        }
    }
}
