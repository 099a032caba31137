package app.script

/**
 * The commit state of a chat's script message writes (BridgeAction 0, CommitMutation): the chat store the commits go
 * to, and the operation ids whose commit failed (a reader holding [lock] sees a failed write's error and its id
 * together).
 */
class StatusLambda(@JvmField val chatStore: Any?) {
    @JvmField val lock = Any()
    @JvmField val pendingIds = LinkedHashSet<String>()

    /** The failed operation ids under the name CommitMutation reads. */
    val pending: MutableSet<String> get() = pendingIds
}
