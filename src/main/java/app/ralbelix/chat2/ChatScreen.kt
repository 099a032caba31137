@file:JvmName("Content")

package app.ralbelix.chat2

/**
 * The chat tab (route "chat", composed by the navigation's FileStore): the chat screen [ChatHeader] inset by
 * the app scaffold's [padding], with the chat look of the preferences: the bubble alpha (chat_bubble_alpha),
 * the font size in sp (chat_font_size_sp) and the interface style (Classic or Dsh). Its first two callbacks are the
 * chat drawer's settings and extensions rows: they open the settings and the extensions (NavRouteAction 0 and 1).
 */
fun ChatScreen(preferences: main.AppPreferences, viewModel: ChatViewModel, padding: t.c0_2, navController: r1.C_2, composer: N.p_2, changed: Int) {
    composer.U(-1027646307)
    val alpha = N.d.x(preferences.alpha, composer).value as Float
    val fontSize = N.d.x(preferences.fontSize, composer).value as Int
    val style = N.d.x(preferences.interfaceStyle, composer).value as theme.InterfaceStyle
    val noAction = { Unit }
    val openSettings = app.navigation.NavRouteAction(navController, 0)
    val openExtensions = app.navigation.NavRouteAction(navController, 1)
    ChatHeader(viewModel, alpha, fontSize.toFloat(), fontSize, androidx.compose.foundation.layout.a.i(Z.n_2.a, padding), style,
        { openSettings.a() }, { openExtensions.a() }, noAction, composer, 0)
    composer.p(false)
}

/**
 * The chat screen (its restart body is ChatScaffoldContent): a scaffold whose body is CharacterCardContent,
 * which follows the view model's UI state (the card grid until a character is open, then the chat). The two
 * floats, the int, the style and the three callbacks go to the body in the same order. The chat's error shows in
 * the scaffold's snackbar: sessionIdRefresher hands it to the snackbar host and clears it, each time it changes.
 */
fun ChatHeader(
    viewModel: ChatViewModel, first: Float, second: Float, count: Int, modifier: Any?, style: theme.InterfaceStyle,
    callback1: () -> Any?, callback2: () -> Any?, callback3: () -> Any?, composer: N.p_2, changed: Int,
) {
    composer.U(-1551312331)
    val state = N.d.x(viewModel.uiState, composer) as runtime.MutableState
    val body = CharacterCardContent(viewModel, first, second, count, style, { callback1() },
        { callback2() }, { callback3() }, state)
    var hostSlot = composer.K()
    if (hostSlot === N.l_2.a) {
        hostSlot = K.f4_2()
        composer.e0(hostSlot)
    }
    val host = hostSlot as K.f4_2
    @Suppress("UNCHECKED_CAST")
    val refresh: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
        sessionIdRefresher(host, viewModel, state as androidx.compose.runtime.MutableState<ChatUiState>)
    }
    N.d.f(refresh, composer, (state.value as ChatUiState).errorMessage)
    val snackbar = V.a({ c: Any?, _: Any? -> K.K1_2.l(host, null, null, c as N.p_2, 0); Unit }, true, 0)
    K.p3_2.a(modifier, null, null, snackbar, null, 0, 0L, 0L, null, body, composer, 0, 0)
    composer.p(false)
}
