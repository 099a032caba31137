package app.ralbelix.chat2

import app.navigation.AppRoute
import app.navigation.NavTarget

/**
 * The back action of every destination (NavEntryContent's BackHandler): a sub-screen goes up to its parent, a
 * top-level tab other than the chat goes to the chat, and back on the chat asks whether to leave the app (the
 * exit prompt AppRoot shows while promptVisible is set).
 */
class SaveCharacterCoroutine(
    private val entry: androidx.navigation.NavBackStackEntry,
    private val chatViewModel: ChatViewModel,
    private val navController: androidx.navigation.NavController,
    private val chatState: runtime.ObservedValue,
    private val promptVisible: runtime.MutableValue,
) : Function0<Unit> {
    /** Where back goes from this entry. */
    fun target(): NavTarget {
        val route = entry.e?.j ?: return NavTarget.None
        return when {
            route !in TOP_LEVEL -> NavTarget.Parent
            route != AppRoute.Chat.route -> NavTarget.ChatHome
            else -> NavTarget.ConfirmExit
        }
    }

    override fun invoke() {
        when (target()) {
            NavTarget.Parent -> navController.popBackStack()
            NavTarget.ChatHome -> if (!navController.popBackStack(AppRoute.Chat.route, false)) r1.C_2.m(navController, AppRoute.Chat.route, null, 6)
            NavTarget.ConfirmExit -> promptVisible.value = true
            else -> Unit
        }
    }

    private companion object {
        val TOP_LEVEL = setOf("chat", "characters/list", "world/list", "extensions", "settings")
    }
}
