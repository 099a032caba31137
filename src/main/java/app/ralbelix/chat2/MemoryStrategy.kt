package app.ralbelix.chat2

import app.charactercard.StorageFacade
import app.ralbelix.core.extension.ExtensionHost
import app.ralbelix.core.extension.RuntimeToken
import app.ralbelix.core.model.ChatSession
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The chat's session runtime (the view model's `sessionRuntime`, also read as runtimeManager and
 * sessionManager):
 * - runtime tokens: every session the chat opens gets a [RuntimeToken] (its id and a generation that
 *   goes up with each open); pages and scripts carry the token, and a revoked token is refused, so a
 *   page of a closed session cannot reach the new one;
 * - saves: a changed session is written through the storage, one write at a time and in order
 *   ([saveLock]); [saveSession] hands the new session to its caller at once (the screen shows it)
 *   and returns the write's job, which [launchAfterSave] waits for before a follow-up runs;
 * - [mutex]: held by whoever switches the open session (load character, switch, delete session).
 *
 * [onSaved] (RuntimeCallback 0) gets every session that reached the storage; [onSaveFailed]
 * (RuntimeCallback 1) every failed write.
 */
class MemoryStrategy(
    private val dataStore: StorageFacade,
    private val onSaved: (ChatSession) -> Unit,
    private val onSaveFailed: (Throwable) -> Unit,
) {
    @JvmField val mutex = Mutex()

    /** The lock of the session-variable edits (VariableStore.lookup). */
    @JvmField val monitor = Any()

    /** Runs the writes and the releases; it outlives the view model's scope (onCleared). */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Notices per session id (e.g. that saving the script variables was paused) and the flush of pending edits. */
    @JvmField val store = Store()

    @JvmField val tokenRegistry = TokenRegistry()

    /** [tokenRegistry] under the name the session switch reads. */
    val registry: TokenRegistry get() = tokenRegistry

    private val generations = AtomicLong(0L)
    private val saveLock = Mutex()

    /** The token of the session the chat has open, null when none is open. */
    @Volatile
    var runtimeToken: RuntimeToken? = null
        private set

    /** The token a page or script last bound (bindToken), with the session it was bound for. */
    @Volatile
    var activeToken: RuntimeToken? = null
        private set

    /** Opens [session] for the runtime: the previous token is revoked and a new one issued. */
    fun createToken(session: ChatSession): RuntimeToken {
        val token = RuntimeToken(session.id, generations.incrementAndGet())
        synchronized(this) {
            runtimeToken?.let { tokenRegistry.revoke(it) }
            tokenRegistry.register(token)
            runtimeToken = token
        }
        return token
    }

    fun register(session: ChatSession): RuntimeToken = createToken(session)

    fun start(session: ChatSession): RuntimeToken = createToken(session)

    fun attach(session: ChatSession) {
        createToken(session)
    }

    /**
     * Checks that [token] is still valid and belongs to [sessionId] (the session shown), then makes
     * it the active one. Throws for a revoked token or one of another session.
     */
    fun bindToken(token: RuntimeToken, sessionId: String?) {
        require(tokenRegistry.isActive(token)) { "Runtime token is no longer valid" }
        require(sessionId == null || token.sessionId == sessionId) { "Runtime token belongs to another session" }
        activeToken = token
    }

    /** Closes the runtime: the open token is revoked and the host forgets the session's tokens. */
    fun release(host: ExtensionHost) {
        val token = synchronized(this) {
            val current = runtimeToken
            runtimeToken = null
            activeToken = null
            current
        }
        if (token != null) {
            tokenRegistry.revoke(token)
            host.sessionTokens.remove(token.sessionId)
        }
    }

    /**
     * The newest form of [sessionId]: [stored] as read from the storage, unless the open session has
     * unsaved script variables that are newer (kept in [pending]).
     */
    fun mergeSession(sessionId: String, stored: ChatSession): ChatSession {
        val local = pending[sessionId] ?: return stored
        return if (local.storageRevision >= stored.storageRevision) local else stored
    }

    private val pending = ConcurrentHashMap<String, ChatSession>()

    /**
     * Shows [updated] at once through [onSaving] and writes it. Returns the write's job, or null when
     * nothing is written: [updated] is the same as [current], or is another session than [current]
     * (a save never moves a session to another id).
     */
    fun saveSession(
        current: ChatSession,
        updated: ChatSession,
        onSaving: (ChatSession) -> Unit,
        onError: (Throwable) -> Unit,
    ): Job? {
        if (updated.id != current.id || updated == current) return null
        onSaving(updated)
        return write(updated, onError)
    }

    /** [saveSession] with one callback for the saved session (a failed write goes to the view model's error). */
    fun saveSession(current: ChatSession, updated: ChatSession, onSaving: (Any?) -> Any?): Job? =
        saveSession(current, updated, { onSaving(it) }, onSaveFailed)

    /** Java form: a job the caller launches its follow-up after (CreationUpdateAction). */
    fun createJob(
        current: ChatSession,
        updated: ChatSession,
        onSaving: (Any?) -> Any?,
        onError: (Any?) -> Any?,
    ): CompletableJob? {
        val job = saveSession(current, updated, { onSaving(it) }, { onError(it) }) ?: return null
        val done = kotlinx.coroutines.Job()
        job.invokeOnCompletion { cause -> if (cause == null) done.complete() else done.completeExceptionally(cause) }
        return done
    }

    /** Saves [updated] in place of [current] and reports the saved session to [onSaved]. */
    fun replaceSession(current: ChatSession, updated: ChatSession, onSaved: (ChatSession) -> Unit): Job? =
        saveSession(current, updated, onSaved, onSaveFailed)

    /** Java form of [replaceSession] (VariableStore.lookup, with the saver callback). */
    fun updateSession(current: ChatSession, updated: ChatSession, onSaved: (Any?) -> Any?): Job? =
        saveSession(current, updated, { onSaved(it) }, onSaveFailed)

    /** After a reply: saves the session with the reply and reports it (GenerationChunkHandler). */
    fun process(current: ChatSession, updated: ChatSession, onSaved: (ChatSession) -> Unit): Job? =
        if (updated.id != current.id) null else {
            onSaved(updated)
            write(updated, onSaveFailed)
        }

    /** After a reply: the pending variable edits of the session are flushed with it. */
    fun afterGeneration(sessionId: String, host: ExtensionHost) {
        pending.remove(sessionId)
        store.remove(sessionId)
    }

    private fun write(session: ChatSession, onError: (Throwable) -> Unit): Job {
        pending[session.id] = session
        return scope.async {
            try {
                saveLock.withLock { dataStore.saveChat(session) }
                pending.remove(session.id, session)
                onSaved(session)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onError(e)
                throw e
            }
        }
    }

    inner class Store {
        private val notices = ConcurrentHashMap<String, String>()

        fun put(sessionId: String, notice: String) {
            notices[sessionId] = notice
        }

        fun get(sessionId: String): String? = notices[sessionId]

        fun remove(sessionId: String) {
            notices.remove(sessionId)
        }

        /** Drops what is kept for [owner]'s chat (its notice). */
        fun release(owner: app.ralbelix.core.extension.StorageOwner) {
            notices.remove(owner.id)
        }

        /** Drops all that is kept for [owner]'s chat: its notice and its edits not yet written. */
        fun releaseAll(owner: app.ralbelix.core.extension.StorageOwner) {
            notices.remove(owner.id)
            pending.remove(owner.id)
        }

        /** Writes the not yet saved edits of the token's session now (before the runtime is released). */
        suspend fun flush(token: RuntimeToken) {
            val session = pending[token.sessionId] ?: return
            saveLock.withLock { dataStore.saveChat(session) }
            pending.remove(token.sessionId, session)
        }
    }

    /** The ids of live tokens; a revoked token stays refused. */
    class TokenRegistry {
        private val live = ConcurrentHashMap.newKeySet<RuntimeToken>()

        fun register(token: RuntimeToken) {
            live.add(token)
        }

        fun revoke(token: RuntimeToken) {
            live.remove(token)
        }

        fun isActive(token: RuntimeToken): Boolean = token in live

        /** Same as [isActive]. */
        fun isAlive(token: RuntimeToken): Boolean = isActive(token)
    }

    companion object {
        /**
         * Runs [task] in [scope] once [saveJob] has ended (updateGuardJob); a failure of the task goes to
         * [onError] as its localized message.
         */
        @JvmStatic
        fun launchAfterSave(
            scope: CoroutineScope,
            saveJob: Job,
            onError: (String) -> Unit,
            task: suspend CoroutineScope.() -> Unit,
        ): Job = scope.launch { updateGuardJob(saveJob, { task() }, onError)() }

        /** Java name of [launchAfterSave]. */
        @JvmStatic
        fun launch(scope: CoroutineScope, saveJob: Job, onError: (String) -> Unit, task: suspend CoroutineScope.() -> Unit): Job =
            launchAfterSave(scope, saveJob, onError, task)
    }
}

/**
 * The view model's two runtime callbacks: kind 0 takes a session that reached the storage (the open
 * session's storage revision is brought up to it), kind 1 a failed write (shown as the error).
 */
class RuntimeCallback(private val viewModel: ChatViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val saved = value as ChatSession
                viewModel.stateFlow.update { state ->
                    val shown = state.session
                    if (shown != null && shown.id == saved.id && shown.storageRevision < saved.storageRevision) state.copy(session = saved) else state
                }
            }
            else -> {
                val error = value as Throwable
                viewModel.stateFlow.update { it.copy(error = app.ralbelix.creation.getLocalizedString("chatvm_save_session_failed", error.message)) }
            }
        }
    }
}
