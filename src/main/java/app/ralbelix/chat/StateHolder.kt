/*
 * Holds one untyped three-slot record whose meaning is picked by the constructor and recorded in
 * kind. Each method reads first, second and third with casts, so it works only on an instance
 * built by the matching constructor. The record can track a hit-test tree for pointer input and a
 * parse stack with a current node. It can also keep a per-thread value, watch network
 * connectivity, look up view models by key, or match emoji through a metadata trie. The suspend
 * helpers assemble chat setup from settings and presets, and move tags from a legacy file into
 * cards.
 */
package app.ralbelix.chat

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.ralbelix.core.model.CharacterCard
import app.ralbelix.core.model.ChatSession
import app.ralbelix.core.provider.Providers
import callbacks.MatchCallback
import cards.CardEditor
import collection.ChangeTable
import collection.LongTable
import collection.NodeList
import draw.CanvasScope
import emoji.EmojiEntry
import emoji.GlyphChecker
import emoji.ProcessCallback
import emoji.TrieNode
import event.PointerBatch
import androidx.lifecycle.viewmodel.MutableCreationExtras as ExtrasMap
import geometry.ShapeCache
import graphics.DrawTarget
import hit.HitNode
import input.RootCoordinates
import java.nio.file.Files
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference
import keyboard.ViewKeyboard
import kotlin.reflect.KClass
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import layout.TreeNode
import lexer.TokenSource
import loader.LoaderCallbacks
import mapping.ApiKinds
import matching.MatchState
import metadata.MetadataRepo
import modifier.PointerTarget
import network.ConnectivityCallback
import network.ConnectivityObserver
import node.HostView
import parser.TokenNode
import parser.TokenReader
import pointer.HitParent
import repository.CardRepository
import repository.PreferenceStore
import repository.PresetRepository
import runtime.Errors
import runtime.MainThread
import saveable.RegistryEntry
import saveable.StateRegistry
import settings.SettingsStore
import setup.ChatSetup
import app.ralbelix.core.provider.ProviderRegistry
import spans.SpanFactory
import state.SessionSource
import tasks.TaskRunner
import text.Strings
import threads.ThreadMap
import threads.ThreadMaps
import token.TypedToken
import tracking.TrackedState
import units.Direction
import units.ScreenDensity
import util.Checks
import viewmodel.ScopeProvider
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory.Companion.VIEW_MODEL_KEY as ViewModelKey

class ChatViewModel : RegistryEntry, ConnectivityObserver {
    /**
     * Tag set once by each constructor; toString reads it, and every other method trusts the
     * caller to use an instance of the right shape, since a wrong one fails its cast.
     */
    val kind: Int
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null

    /**
     * Raw constructor; the caller chooses kind and must fill the slots in the layout the later
     * methods expect.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(dataStore: PreferenceStore, scopeProvider: ScopeProvider?, taskRunner: TaskRunner?) {
        kind = 11
        first = dataStore
        second = scopeProvider
        third = taskRunner
    }

    constructor(store: androidx.lifecycle.ViewModelStore, factory: androidx.lifecycle.ViewModelProvider.Factory?, extras: androidx.lifecycle.viewmodel.CreationExtras) {
        kind = 15
        first = store
        second = factory
        third = extras
    }

    constructor(view: HostView) {
        kind = 0
        first = view
    }

    /**
     * Tokens are read through second; third lists accepted token types and first collects the
     * nodes built by readTokens.
     */
    constructor(source: TokenSource, types: IntArray) {
        kind = 8
        second = TokenReader(source)
        third = types
        first = ArrayList<Any?>()
    }

    /**
     * second is the hit-tree root and third maps each pointer id to the nodes on its latest path;
     * addHitPath and dispatchChanges share both.
     */
    constructor(root: RootCoordinates) {
        kind = 16
        first = root
        second = HitParent(1)
        third = LongTable(10)
    }

    /**
     * Kind 4 and kind 6 get their own slot contents; every other kind becomes a per-thread holder
     * whose map starts as ThreadMaps.EMPTY and whose second slot is the lock used by set.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> third = ShapeCache()
            6 -> {
                first = WeakHashMap<Any?, Any?>()
                second = WeakHashMap<Any?, Any?>()
                third = WeakHashMap<Any?, Any?>()
            }
            else -> {
                first = AtomicReference(ThreadMaps.EMPTY)
                second = Any()
            }
        }
    }

    constructor(intent: Intent) {
        kind = 17
        val data = intent.data
        val action = intent.action
        val type = intent.type
        first = data
        second = action
        third = type
    }

    /**
     * The input method manager is looked up lazily on first use, without synchronization, from the
     * stored view's context.
     */
    constructor(view: View) {
        kind = 2
        first = view
        second = lazy(LazyThreadSafetyMode.NONE) {
            (first as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
        val controller = HostDelegate()
        val keyboard = ViewKeyboard(view)
        keyboard.view = view
        controller.target = keyboard
        third = controller
    }

    constructor(scope: CanvasScope) {
        kind = 12
        third = scope
        first = HostDelegate(this)
    }

    /**
     * The callback is registered at construction, so shutdown must be called later to unregister
     * the same callback object kept in third.
     */
    constructor(manager: ConnectivityManager, listener: LoaderCallbacks) {
        kind = 14
        first = manager
        second = listener
        val callback = ConnectivityCallback(this)
        third = callback
        manager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
            callback
        )
    }

    constructor(registry: StateRegistry, key: String, valueProvider: () -> Any?) {
        kind = 10
        first = registry
        second = key
        third = valueProvider
    }

    /**
     * Each excluded code point sequence is matched once, with at most one emoji and replaceAll on,
     * through MatchCallback.
     */
    constructor(repo: MetadataRepo, spanFactory: SpanFactory, glyphChecker: GlyphChecker, exclusions: Set<IntArray>) {
        kind = 13
        first = spanFactory
        second = repo
        third = glyphChecker
        if (!exclusions.isEmpty()) {
            for (codePoints in exclusions) {
                val sequence = String(codePoints, 0, codePoints.size)
                val callback = MatchCallback(2, sequence)
                process(sequence, 0, sequence.length, 1, true, callback)
            }
        }
    }

    /**
     * third keeps the version object seen at construction; isStale compares it by identity with
     * the target's current version.
     */
    constructor(target: TrackedState, parent: ChatViewModel?) {
        kind = 5
        first = target
        second = parent
        third = target.version
    }

    /**
     * first and third both start at the root; second is the stack that down and up push and pop.
     */
    constructor(root: TreeNode) {
        kind = 19
        first = root
        second = ArrayList<Any?>()
        third = root
    }

    fun setSize(size: Long) {
        (third as CanvasScope).params.size = size
    }

    /**
     * Removes the provider stored in third from its key's list, and puts the list back only while
     * it still holds providers, so an emptied key is dropped from the map.
     */
    override fun unregister() {
        val registry = first as StateRegistry
        val key = second as String
        val providers = registry.providers.remove(key)
        providers?.remove(third)
        if (providers != null && providers.isNotEmpty()) {
            registry.providers[key] = providers
        }
    }

    /**
     * Restores the node saved by the matching down call; an empty stack is reported through
     * Errors.fail.
     */
    @Suppress("UNCHECKED_CAST")
    fun up() {
        val stack = second as ArrayList<Any?>
        if (stack.isEmpty()) {
            Errors.fail("empty stack")
        }
        third = stack.removeAt(stack.size - 1)
    }

    override fun shutdown() {
        (first as ConnectivityManager).unregisterNetworkCallback(third as ConnectivityCallback)
    }

    /**
     * Returns true as soon as any known network reports the internet capability, and false when
     * there are no networks.
     */
    override fun isOnline(): Boolean {
        val manager = first as ConnectivityManager
        for (network in manager.allNetworks) {
            val capabilities = manager.getNetworkCapabilities(network)
            if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return true
            }
        }
        return false
    }

    /**
     * Records one pointer's path through the hit tree, reusing existing nodes while the path
     * matches. Example: with root→A→B and targets [A, C, D], A is reused, C is not among A's
     * children so merging stops, and C and D are created as a new chain under A.
     */
    fun addHitPath(pointerId: Long, targets: List<PointerTarget>, prune: Boolean) {
        val root = second as HitParent
        val table = third as LongTable
        // The table is cleared first, so it holds only the paths recorded by this call.
        table.clear()
        val size = targets.size
        var parent: HitParent = root
        var merging = true
        for (index in 0 until size) {
            val target = targets[index]
            // Once one target is missing, every later target is created fresh with no search,
            // because its parent is new and has no children.
            if (merging) {
                val children = parent.children
                val count = children.size
                var existing: HitNode? = null
                if (count > 0) {
                    val content = children.content
                    var i = 0
                    do {
                        val child = content[i] as HitNode
                        if (child.target == target) {
                            existing = child
                            break
                        }
                        i++
                    } while (i < count)
                }
                if (existing != null) {
                    existing.isIn = true
                    existing.pointerIds.add(pointerId)
                    // The first node added for a pointer id creates its list in the table.
                    var nodes = table.get(pointerId)
                    if (nodes == null) {
                        nodes = NodeList()
                        val slot = table.insertIndex(pointerId)
                        table.keys[slot] = pointerId
                        table.values[slot] = nodes
                    }
                    (nodes as NodeList).add(existing)
                    parent = existing
                    continue
                }
                merging = false
            }
            val created = HitNode(target)
            created.pointerIds.add(pointerId)
            var nodes = table.get(pointerId)
            if (nodes == null) {
                nodes = NodeList()
                val slot = table.insertIndex(pointerId)
                table.keys[slot] = pointerId
                table.values[slot] = nodes
            }
            (nodes as NodeList).add(created)
            parent.children.add(created)
            parent = created
        }
        // Pruning walks each pointer id in the table and has every top-level node drop stale state
        // for that id.
        if (prune) {
            val keys = table.keys
            val values = table.values
            val metadata = table.metadata
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var group = 0
                // Visits every occupied slot, eight metadata bytes per group.
                while (true) {
                    var word = metadata[group]
                    // A metadata byte below 128 marks an occupied slot (see the check below); this
                    // mask test skips groups that have none.
                    if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                        // Gives 8 slots for groups before lastGroup and 7 for lastGroup itself:
                        // for group 0 and lastGroup 2 the inverted difference is 1, shifting to 0;
                        // when they are equal it is -1, shifting to 1.
                        val groupSize = 8 - ((group - lastGroup).inv() ushr 31)
                        for (j in 0 until groupSize) {
                            if ((word and 0xffL) < 128L) {
                                val slot = (group shl 3) + j
                                val id = keys[slot]
                                val nodes = values[slot] as NodeList
                                val children = root.children
                                val count = children.size
                                if (count > 0) {
                                    val content = children.content
                                    var c = 0
                                    do {
                                        (content[c] as HitNode).removeStale(id, nodes)
                                        c++
                                    } while (c < count)
                                }
                            }
                            word = word shr 8
                        }
                        // Only the last group has fewer than 8 slots, so finishing it ends the
                        // scan.
                        if (groupSize != 8) {
                            return
                        }
                    }
                    if (group == lastGroup) {
                        return
                    }
                    group++
                }
            }
        }
    }

    /**
     * Resets the parse position to the root and drops the saved stack and the root's children.
     */
    fun clear() {
        (second as ArrayList<*>).clear()
        third = first as TreeNode
        (first as TreeNode).removeAllChildren()
    }

    /**
     * Consumes tokens only while the next one is of kind 2 and has a type listed in third; the
     * first other token stays unread through peek.
     */
    @Suppress("UNCHECKED_CAST")
    fun readTokens() {
        outer@ while (true) {
            val reader = second as TokenReader
            val token = reader.tokens.peek()
            if (token == null || token.kind() != 2) {
                return
            }
            val typed = token as TypedToken
            for (type in third as IntArray) {
                if (typed.type == type) {
                    (first as ArrayList<Any?>).add(TokenNode(reader.tokens.next() as TypedToken))
                    continue@outer
                }
            }
            return
        }
    }

    /**
     * Hands the collected list to the caller and installs a fresh one in finally, so later
     * readTokens calls never add to the returned list.
     */
    @Suppress("UNCHECKED_CAST")
    fun takeNodes(): List<Any?> {
        try {
            return first as ArrayList<Any?>
        } finally {
            first = ArrayList<Any?>()
        }
    }

    /**
     * Returns false without dispatching when buildCache reports nothing to deliver; otherwise true
     * if any child reported handling in either pass.
     */
    fun dispatchChanges(event: PointerBatch, isInBounds: Boolean): Boolean {
        val root = second as HitParent
        if (root.buildCache(event.changes as ChangeTable, first as RootCoordinates, event, isInBounds)) {
            val children = root.children
            val count = children.size
            var dispatched = false
            if (count > 0) {
                val content = children.content
                var i = 0
                do {
                    // The call comes before the OR so every child is visited even after one has
                    // returned true.
                    dispatched = (content[i] as HitNode).dispatchMain(event, isInBounds) || dispatched
                } while (++i < count)
            }
            // The size is read again before the final pass, since it may have changed after the
            // main pass.
            val finalCount = children.size
            var finished = false
            if (finalCount > 0) {
                val content = children.content
                var i = 0
                do {
                    finished = (content[i] as HitNode).dispatchFinal(event) || finished
                } while (++i < finalCount)
            }
            // Runs after both passes whatever they returned.
            root.cleanUp(event)
            if (finished || dispatched) {
                return true
            }
        }
        return false
    }

    /**
     * Saves the current node on the stack before moving into the given one; up must undo each
     * call.
     */
    @Suppress("UNCHECKED_CAST")
    fun down(node: Any?) {
        (second as ArrayList<Any?>).add(third)
        third = node
    }

    /**
     * The main thread reads third directly; any other thread reads its own entry from the map
     * snapshot without locking and gets null if it has never called set.
     */
    @Suppress("UNCHECKED_CAST")
    fun get(): Any? {
        val threadId = Thread.currentThread().id
        if (threadId == MainThread.id) {
            return third
        }
        val map = (first as AtomicReference<ThreadMap>).get()
        val index = map.find(threadId)
        if (index >= 0) {
            return map.values[index]
        }
        return null
    }

    fun getCanvas(): DrawTarget {
        return (third as CanvasScope).params.canvas
    }

    fun current(): Any? {
        return third
    }

    /**
     * Throws when second is null, so it reads like an unset lateinit property.
     */
    fun keyboardActions(): KeyboardActionSet {
        val actions = second as KeyboardActionSet?
            ?: throw UninitializedPropertyAccessException("lateinit property keyboardActions has not been initialized")
        return actions
    }

    fun getSize(): Long {
        return (third as CanvasScope).params.size
    }

    /**
     * Returns the stored model when it has the requested class, letting an OnRequeryFactory see it
     * again first; otherwise builds one and stores it under key, replacing any stored model of
     * another class.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : androidx.lifecycle.ViewModel> getViewModel(modelClass: KClass<T>, key: String): T {
        val store = first as androidx.lifecycle.ViewModelStore
        val viewModels = store
        val existing = viewModels.get(key)
        val factory = second as androidx.lifecycle.ViewModelProvider.Factory
        if (modelClass.isInstance(existing)) {
            if (factory is androidx.lifecycle.ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(existing!!)
            }
            return existing as T
        }
        // The extras are copied, so adding the key does not change the extras held in third.
        val extras = ExtrasMap(third as androidx.lifecycle.viewmodel.CreationExtras)
        extras[ViewModelKey] = key
        val viewModel: androidx.lifecycle.ViewModel = try {
            factory.create(modelClass.java, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.create(modelClass.java, extras)
            } catch (e2: AbstractMethodError) {
                factory.create(modelClass.java)
            }
        }
        viewModels.put(key, viewModel)
        return viewModel as T
    }

    /**
     * The two low flag bits cache the result: 0 means unchecked, 1 no glyph, 2 glyph found, and
     * bit 4 is kept. Example: flags 4 with a glyph becomes 6, and 6 and 3 is 2, so it returns
     * true.
     */
    fun hasGlyph(text: CharSequence, start: Int, end: Int, entry: EmojiEntry): Boolean {
        if ((entry.flags and 3) == 0) {
            val checker = third as GlyphChecker
            val metadata = entry.metadata()
            val offset = metadata.offset(8)
            if (offset != 0) {
                metadata.buffer.getShort(offset + metadata.position)
            }
            // One reusable builder per thread holds the text between start and end for the paint
            // check.
            val cache = GlyphChecker.builderCache
            if (cache.get() == null) {
                cache.set(StringBuilder())
            }
            val builder = cache.get() as StringBuilder
            builder.setLength(0)
            var index = start
            while (index < end) {
                builder.append(text[index])
                index++
            }
            val paint = checker.paint
            val sequence = builder.toString()
            val hasGlyph = paint.hasGlyph(sequence)
            val kept = entry.flags and 4
            entry.flags = if (hasGlyph) kept or 2 else kept or 1
        }
        return (entry.flags and 3) == 2
    }

    /**
     * Stale when this level's version object changed or any parent in the chain is stale; for
     * example a parent whose version changed makes every child stale.
     */
    fun isStale(): Boolean {
        if ((first as TrackedState).version === third) {
            val parent = second as ChatViewModel?
            if (parent == null || !parent.isStale()) {
                return false
            }
        }
        return true
    }

    /**
     * Returns the content version the message currently points to, or null when the session, the
     * message list, the index or that version is missing or is not a JSON object.
     */
    fun getMessageContent(content: Int): kotlinx.serialization.json.JsonObject? {
        val session = (first as SessionSource).current() as ChatSession?
        if (session != null) {
            val sessionMessages = session.messages
            if (sessionMessages != null) {
                val item = sessionMessages.getOrNull(content)
                if (item != null) {
                    val raw = item.rawContent
                    val versionAtContent = raw.getOrNull(item.currentVersionIndex)
                    if (versionAtContent is kotlinx.serialization.json.JsonObject) {
                        return versionAtContent
                    }
                }
            }
        }
        return null
    }

    /**
     * Each line has the form id, a tab, then comma-separated tags. A line without a tab yields an
     * empty tag set, and with a repeated id the last line wins.
     */
    suspend fun migrateLegacyTags(
        loadCard: suspend (String) -> CharacterCard?,
        saveCard: suspend (CharacterCard) -> Unit,
    ) {
        val repository = first as CardRepository
        val path = repository.tagFile
        if (!Files.exists(path)) {
            return
        }
        val tagsById: Map<String, Set<String>> = withContext(Dispatchers.IO) {
            Files.readAllLines(path)
                .filter { it.isNotBlank() }
                .associate { line ->
                    line.substringBefore('\t') to
                        line.substringAfter('\t', "").split(',').filter { it.isNotBlank() }.toSet()
                }
        }
        var allMigrated = true
        for ((key, tags) in tagsById) {
            // A card that does not exist is skipped and does not block deleting the file. A card
            // that fails to load is skipped and keeps the file.
            val loaded = runCatching { loadCard(key) }
            val loadError = loaded.exceptionOrNull()
            if (loadError != null) {
                // Cancellation is rethrown so the coroutine stops rather than counting as a failed
                // card.
                if (loadError is CancellationException) throw loadError
                allMigrated = false
            }
            val card = loaded.getOrNull() ?: continue
            var updated = card
            for (tag in tags) {
                updated = CardEditor.withTag(updated, tag, false)
            }
            // A card whose tags were all already present is not saved again.
            if (updated != card) {
                val saveError = runCatching { saveCard(updated) }.exceptionOrNull()
                if (saveError != null) {
                    if (saveError is CancellationException) throw saveError
                    allMigrated = false
                }
            }
        }
        // The legacy file is only removed once every card was saved.
        if (allMigrated) {
            Files.deleteIfExists(path)
        }
    }

    fun onEndChanges() {
        (first as TreeNode).owner?.onEndChanges()
    }

    /**
     * Only kind 17, built from an Intent, gets a formatted form, and null fields are left out.
     * Example: action VIEW alone prints "NavDeepLinkRequest{ action=VIEW }".
     */
    override fun toString(): String {
        return when (kind) {
            17 -> {
                val builder = StringBuilder("NavDeepLinkRequest{")
                val uri = first as Uri?
                if (uri != null) {
                    builder.append(" uri=")
                    builder.append(uri.toString())
                }
                val action = second as String?
                if (action != null) {
                    builder.append(" action=")
                    builder.append(action)
                }
                val mimeType = third as String?
                if (mimeType != null) {
                    builder.append(" mimetype=")
                    builder.append(mimeType)
                }
                builder.append(" }").toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Walks the trie from the metadata root one code point at a time, trying a match at each start
     * position. A failed match restarts one code point after its start. A found emoji is passed to
     * the callback unless replaceAll is off and the text already has a glyph. The end of the text,
     * reaching maxEmojis, or the callback returning false stops the walk.
     */
    fun process(
        text: CharSequence,
        start: Int,
        end: Int,
        maxEmojis: Int,
        replaceAll: Boolean,
        callback: ProcessCallback,
    ): Any? {
        val state = MatchState((second as MetadataRepo).rootNode)
        var index = start
        var codePoint = Character.codePointAt(text, index)
        var keepGoing = true
        var count = 0
        outer@ while (true) {
            val matchStart = index
            while (index < end && count < maxEmojis && keepGoing) {
                val children = state.current.children
                val next: TrieNode? = if (children == null) null else children.get(codePoint)
                // 1: no match, 2: keep reading, 3: emoji found
                val action: Int
                // Outside mode 2 the walk only starts when the code point begins a trie path;
                // inside it, the walk extends the path or decides how the match ends.
                if (state.mode != 2) {
                    if (next == null) {
                        state.reset()
                        action = 1
                    } else {
                        state.mode = 2
                        state.current = next
                        state.depth = 1
                        action = 2
                    }
                } else if (next != null) {
                    state.current = next
                    state.depth++
                    action = 2
                } else if (codePoint == 65038) {
                    state.reset()
                    action = 1
                } else if (codePoint != 65039) {
                    val current = state.current
                    if (current.entry != null) {
                        // A one-code-point match counts only when the state reports emoji style;
                        // longer matches count whenever the node has an entry.
                        if (state.depth == 1) {
                            if (!state.isEmojiStyle()) {
                                state.reset()
                                action = 1
                            } else {
                                state.flushNode = state.current
                                state.reset()
                                action = 3
                            }
                        } else {
                            state.flushNode = current
                            state.reset()
                            action = 3
                        }
                    } else {
                        state.reset()
                        action = 1
                    }
                } else {
                    action = 2
                }
                state.lastCodePoint = codePoint
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue
                        }
                        // The code point that ended the match is not consumed, so the next outer
                        // pass starts a new match at it.
                        if (!replaceAll && hasGlyph(text, matchStart, index, state.flushNode.entry!!)) {
                            continue@outer
                        }
                        keepGoing = callback.handle(text, matchStart, index, state.flushNode.entry)
                        count++
                        continue@outer
                    }
                    index += Character.charCount(codePoint)
                    if (index < end) {
                        codePoint = Character.codePointAt(text, index)
                    }
                    continue
                }
                // Moves to the code point after the failed match's start, so matches starting
                // inside it are still tried.
                index = Character.charCount(Character.codePointAt(text, matchStart)) + matchStart
                if (index < end) {
                    codePoint = Character.codePointAt(text, index)
                }
                continue@outer
            }
            // Flushes a match still open when the loop stops, under the same depth, limit,
            // callback and glyph rules as inside the loop.
            if (state.mode == 2 && state.current.entry != null &&
                (state.depth > 1 || state.isEmojiStyle()) && count < maxEmojis && keepGoing &&
                (replaceAll || !hasGlyph(text, matchStart, index, state.current.entry!!))
            ) {
                callback.handle(text, matchStart, index, state.current.entry)
            }
            return callback.result()
        }
    }

    /**
     * Falls back to the openai-compatible provider and saves that choice when the stored id, once
     * normalized, is not registered or not available.
     */
    suspend fun loadChatSetup(personaId: String): ChatSetup {
        val settings = third as SettingsStore
        val presetRepo = first as PresetRepository
        var providerId = settings.get("provider-selected-id") ?: "openai-compatible"
        val normalizedId = Providers.normalizeId(providerId)
        val entry = (second as ProviderRegistry).find(normalizedId)
        if (entry == null || !Checks.isAvailable(entry)) {
            settings.put("provider-selected-id", "openai-compatible")
            providerId = "openai-compatible"
        }
        val config = Providers.loadConfig(settings, providerId)
        val apiKind = ApiKinds.fromId(config.apiType)
        // The chosen preset is the selected one for this API kind, else the first of that kind;
        // with none an error is thrown.
        val presets = presetRepo.getPresets().filter { it.apiKind == apiKind }
        val selectedId = presetRepo.selectedPresets.get(apiKind)
        var preset = presets.firstOrNull { it.id == selectedId }
            ?: presets.firstOrNull()
            ?: throw IllegalStateException(Strings.format("grt_error_no_preset", apiKind.name))
        // The in_use preset is applied only when the selected preset was found, taking its content
        // while keeping the chosen preset's id, name, summary and kind.
        val inUse = if (preset.id == selectedId) presetRepo.getPreset(apiKind, "in_use") else null
        if (inUse != null) {
            preset = inUse.copy(
                id = preset.id,
                name = preset.name,
                summary = preset.summary,
                apiKind = preset.apiKind,
            )
        }
        val personas = presetRepo.getPersonas()
        // Falls back to the first persona when the id is unknown, and is null when there are none.
        val persona = personas.firstOrNull { it.id == personaId } ?: personas.firstOrNull()
        val worldBooks = presetRepo.getWorldBooks()
        val disabledBooks = presetRepo.disabledBooks.get()
        // Enabled books are all world books whose id is not in the disabled set.
        val enabledBooks = worldBooks.filter { !disabledBooks.contains(it.id) }
        return ChatSetup(
            providerId,
            config,
            apiKind,
            presets,
            preset,
            personas,
            persona,
            worldBooks,
            disabledBooks,
            enabledBooks,
        )
    }

    /**
     * The main thread writes third directly. Other threads write under the lock in second,
     * updating their existing slot in place, or else publishing the map returned by newWith so
     * lock-free readers in get see it.
     */
    @Suppress("UNCHECKED_CAST")
    fun set(value: Any?) {
        val threadId = Thread.currentThread().id
        if (threadId == MainThread.id) {
            third = value
            return
        }
        synchronized(second!!) {
            val map = (first as AtomicReference<ThreadMap>).get()
            val index = map.find(threadId)
            if (index >= 0) {
                map.values[index] = value
                return
            }
            (first as AtomicReference<ThreadMap>).set(map.newWith(threadId, value))
        }
    }

    fun setCanvas(canvas: DrawTarget) {
        (third as CanvasScope).params.canvas = canvas
    }

    fun setDensity(density: ScreenDensity) {
        (third as CanvasScope).params.density = density
    }

    fun setDirection(direction: Direction) {
        (third as CanvasScope).params.direction = direction
    }

    companion object {
        /**
         * Treats the changed network as online according to the argument rather than its queried
         * capabilities, and stops at the first online network.
         */
        @JvmStatic
        fun onConnectivityChange(observer: ChatViewModel, network: Network, isOnline: Boolean) {
            val manager = observer.first as ConnectivityManager
            var anyOnline = false
            for (candidate in manager.allNetworks) {
                val online = if (candidate == network) {
                    isOnline
                } else {
                    val capabilities = manager.getNetworkCapabilities(candidate)
                    capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                }
                if (online) {
                    anyOnline = true
                    break
                }
            }
            val listener = observer.second as LoaderCallbacks
            // While the loader is still referenced the listener gets the new state; once it is
            // gone the listener is shut down instead.
            synchronized(listener) {
                if (listener.loaderRef.get() != null) {
                    listener.online = anyOnline
                } else {
                    listener.shutdown()
                }
            }
        }
    }
}
