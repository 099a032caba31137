/*
 * Keeps a persisted map of JSON values, loaded lazily from the ExtensionStore under one key and
 * saved back whole after each change. The persisted-map methods block on first use to load the
 * map, then read or mutate it under lock. Each mutation queues a save, and saves are chained so
 * they run in call order. A failed save makes later mutations throw while writeError is set. The
 * global, message and character methods instead work on the ViewRegistry bound to the current
 * thread, or fallbackScope, and return defaults or do nothing when neither exists.
 */
package app.script

import app.instruct.VariableAccess
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/**
 * Thread-safe store for global variables.
 * Uses a [VariableStore] bound to a thread local to allow scoped access.
 */
class GlobalVariableStore(
    private val scope: CoroutineScope,
    internal val backend: ExtensionStore,
) : VariableAccess {

    companion object {
        /**
         * Single storage key under which the whole variable map is loaded and saved as one JSON
         * object.
         */
        private const val IO_KEY = "_tavern_helper_global_variables"

        /** 数字相加、文本拼接 */
        @JvmStatic fun sumOrConcat(current: String, add: String): String {
            // Both sides are tried as Long first, so integers add exactly: "3" + "4" gives "7".
            val addInt = add.toLongOrNull()
            val curInt = current.toLongOrNull()
            if (addInt != null && curInt != null) {
                return (curInt + addInt).toString()
            }
            // Otherwise both sides are tried as Double: "1.5" + "2" gives "3.5".
            val addFloat = add.toDoubleOrNull()
            val curFloat = current.toDoubleOrNull()
            if (addFloat != null && curFloat != null) {
                val sum = curFloat + addFloat
                // Whole finite sums print without a decimal point via BigDecimal, so "1.5" + "2.5"
                // gives "4", not "4.0"; the infinity check keeps Infinity away from BigDecimal.
                return if (sum == kotlin.math.floor(sum) && !sum.isInfinite()) java.math.BigDecimal(sum).toBigInteger().toString() else sum.toString()
            }
            // If either side is non-numeric, the two are concatenated: "a" + "1" gives "a1".
            return current + add
        }

        /**
         * Primitives yield their raw content, so a JSON string loses its quotes; objects and
         * arrays yield their JSON text.
         */
        @JvmStatic fun unwrapJsonValue(value: JsonElement): String =
            (value as? JsonPrimitive)?.content ?: value.toString()
    }

    /**
     * Adds increment to the persisted value, with a missing value counting as "0", stores the
     * result as a string primitive, queues a save and returns it; a missing name with "1" stores
     * and returns "1".
     */
    override fun getOrDefaultVariable(name: String, increment: String): String =
        runLocked {
            // Refuses to mutate after a failed save.
            checkWriteError()
            val next = sumOrConcat(variables[name]?.let(::unwrapJsonValue) ?: "0", increment)
            variables[name] = JsonPrimitive(next)
            scheduleWrite()
            next
        }

    /**
     * Set once the persisted map has been loaded or replaced; callers check it before taking lock
     * to decide whether to load.
     */
    @Volatile private var ready = false
    /**
     * Serialises loadVariables so that concurrent first uses load only once.
     */
    private val mutex = Mutex()
    /**
     * Held by the persisted-map methods around their reads and writes of variables and writeJob.
     */
    @JvmField internal val lock = Any()
    @JvmField internal val variables = ConcurrentHashMap<String, JsonElement>()
    @JvmField internal val threadScope = ThreadLocal<ViewRegistry>()

    /**
     * Used by local when the current thread has no bound registry.
     */
    @Volatile internal var fallbackScope: ViewRegistry? = null

    /** 当前线程绑定的作用域，未绑定时为 [fallbackScope] */
    val local: ViewRegistry?
        get() = threadScope.get() ?: fallbackScope

    /**
     * Decrements the persisted value by one through getOrDefaultVariable.
     */
    override fun resolveVariable(name: String): String = getOrDefaultVariable(name, "-1")

    internal fun replaceAll(table: JsonObject) {
        synchronized(lock) {
            // Throws IllegalStateException once any save has been queued.
            check(writeJob == null) { "Global variables already have accepted writes" }
            variables.clear()
            variables.putAll(table)
            ready = true
        }
    }

    /**
     * Copies the current scope's table; empty when no scope is bound.
     */
    internal val localSnapshot: JsonObject
        get() = buildJsonObject {
            (local?.table() ?: emptyMap()).forEach { (key, value) -> put(key, value) }
        }

    // 每次写入都等待上一次写入完成后再保存快照
    @JvmName("scheduleWrite") internal fun scheduleWrite() {
        // The snapshot is taken now, under the caller's lock, so each save writes the map as it
        // was at this call.
        val snapshot = toJsonObject()
        val previous = writeJob
        val current = CompletableDeferred<Unit>()
        writeJob = current
        scope.launch {
            // Waiting on the previous deferred keeps saves in call order; if that save failed,
            // await rethrows and this save fails too.
            previous?.await()
            backend.save(IO_KEY, snapshot)
            current.complete(Unit)
        }.invokeOnCompletion { h ->
            if (h != null) {
                // Any failure or cancellation is recorded so that checkWriteError blocks later
                // mutations, and anyone awaiting this deferred sees the error.
                writeError = h
                current.completeExceptionally(h)
            }
        }
    }

    private fun checkWriteError() {
        writeError?.let { h -> throw IllegalStateException("全局变量保存失败，需要恢复后才能继续写入", h) }
    }

    @Volatile @JvmField internal var writeError: Throwable? = null
    private var writeJob: CompletableDeferred<Unit>? = null

    private fun <T> runLocked(block: () -> T): T {
        // First use blocks the calling thread on the IO dispatcher until the map is loaded.
        if (!ready) runBlocking(Dispatchers.IO) { loadVariables() }
        return synchronized(lock) {
            block()
        }
    }

    override fun getGlobalVariable(name: String): String? {
        // Reads the thread's scope, not the persisted map; null when no scope or no entry exists.
        return local?.table()?.get(name)?.let(::unwrapJsonValue)
    }

    override fun setGlobalVariable(name: String, value: String?) {
        // Blank names are ignored, and nothing happens when no scope is bound.
        if (name.isBlank()) return
        local?.update { it[name] = JsonPrimitive(value) }
    }

    /**
     * Adds increment to the scope's entry, with a missing entry counting as "0", and returns the
     * new value, or "0" when no scope is bound.
     */
    override fun replaceVariable(name: String, increment: String): String =
        local?.update { table ->
            table[name] = JsonPrimitive(sumOrConcat(table[name]?.let(::unwrapJsonValue) ?: "0", increment))
        }?.get(name)?.let(::unwrapJsonValue) ?: "0"

    fun removeGlobalVariable(name: String) {
        local?.update { it.remove(name) }
    }

    override fun hasGlobalVariable(name: String): Boolean =
        local?.table()?.containsKey(name) == true

    fun getKeys(): List<String> {
        if (!ready) runBlocking(Dispatchers.IO) { loadVariables() }
        return synchronized(lock) {
            Collections.list(variables.keys()).toList()
        }
    }

    /**
     * Increments the persisted value by one and returns it.
     */
    override fun getLocalVariable(name: String): String =
        getOrDefaultVariable(name, "1")

    /**
     * Scope counters: +1 here, -1 in getCharacterVariable.
     */
    override fun getMessageVariable(name: String): String = replaceVariable(name, "1")

    override fun getCharacterVariable(name: String): String = replaceVariable(name, "-1")
    /**
     * Plain read of the persisted map, loading it first if needed.
     */
    override fun getUserVariable(name: String): String? {
        if (!ready) runBlocking(Dispatchers.IO) { loadVariables() }
        return synchronized(lock) {
            variables[name]?.let { value -> unwrapJsonValue(value) }
        }
    }

    override fun setLocalVariable(name: String, value: String?) {
        if (!ready) runBlocking(Dispatchers.IO) { loadVariables() }
        synchronized(lock) {
            checkWriteError()
            // A blank name still passes checkWriteError but neither stores nor saves.
            if (!name.isBlank()) {
                variables[name] = JsonPrimitive(value)
                scheduleWrite()
            }
        }
    }

    override fun hasLocalVariable(name: String): Boolean {
        if (!ready) runBlocking(Dispatchers.IO) { loadVariables() }
        return synchronized(lock) {
            variables.containsKey(name)
        }
    }

    override fun removeLocalVariable(name: String) {
        if (!ready) runBlocking(Dispatchers.IO) { loadVariables() }
        synchronized(lock) {
            checkWriteError()
            // A save is queued even if the name was absent.
            variables.remove(name)
            scheduleWrite()
        }
    }

    suspend fun loadVariables() {
        mutex.withLock {
            // Re-checked under the mutex because another caller may have finished loading while
            // this one waited.
            if (ready) return
            val json = withContext(Dispatchers.IO) { backend.load(IO_KEY) }
            // replaceAll sets ready, which ends lazy loading for every later caller.
            replaceAll(json)
        }
    }

    fun toJsonObject(): JsonObject {
        if (!ready) runBlocking(Dispatchers.IO) { loadVariables() }
        return synchronized(lock) {
            // Copies into a JsonObject so that later edits to variables don't show through.
            JsonObject(variables.toMap())
        }
    }

    /**
     * Suspends until the most recently queued save finishes and rethrows its failure; returns at
     * once when no save was queued.
     */
    suspend fun awaitFlush() {
        loadVariables()
        if (!ready) runBlocking(Dispatchers.IO) { loadVariables() }
        val current = synchronized(lock) {
            writeJob
        }
        current?.await()
    }

    override fun clearLocalVariables(prefix: String?) {
        if (!ready) runBlocking(Dispatchers.IO) { loadVariables() }
        synchronized(lock) {
            checkWriteError()
            // A null prefix clears every persisted variable; otherwise only names starting with it.
            variables.keys.removeIf { prefix == null || it.startsWith(prefix) }
            // Saves even when nothing matched.
            scheduleWrite()
        }
    }

}

/** The scope's table, typed (ViewRegistry hands out raw maps). */
@Suppress("UNCHECKED_CAST")
private fun ViewRegistry.table(): Map<String, JsonElement> = snapshot() as Map<String, JsonElement>

/** Edits the scope's table in place and returns the result (ViewRegistry.lookup). */
@Suppress("UNCHECKED_CAST")
private fun ViewRegistry.update(edit: (MutableMap<String, JsonElement>) -> Unit): Map<String, JsonElement> =
    lookup { edit(it as MutableMap<String, JsonElement>); Unit } as Map<String, JsonElement>
