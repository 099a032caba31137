@file:JvmName("Content")

package app.ralbelix.chat2

/**
 * The chat tab (route "chat", composed by the navigation's FileStore): the chat screen [ChatHeader] inset by
 * the app scaffold's [padding], with the chat look of the preferences: the bubble alpha (chat_bubble_alpha),
 * the font size in sp (chat_font_size_sp) and the interface style (Classic or Dsh).
 */
fun ChatScreen(preferences: main.AppPreferences, viewModel: ChatViewModel, padding: t.c0_2, navController: r1.C_2, composer: N.p_2, changed: Int) {
    composer.U(-1027646307)
    val alpha = N.d.x(preferences.alpha, composer).value as Float
    val fontSize = N.d.x(preferences.fontSize, composer).value as Int
    val style = N.d.x(preferences.interfaceStyle, composer).value as theme.InterfaceStyle
    val noAction = { Unit }
    ChatHeader(viewModel, alpha, fontSize.toFloat(), fontSize, androidx.compose.foundation.layout.a.i(Z.n_2.a, padding), style,
        noAction, noAction, noAction, composer, 0)
    composer.p(false)
}

/**
 * The chat screen (its restart body is ChatScaffoldContent): a scaffold whose body is CharacterCardContent,
 * which follows the view model's UI state (the card grid until a character is open, then the chat). The two
 * floats, the int, the style and the three callbacks go to the body in the same order.
 */
fun ChatHeader(
    viewModel: ChatViewModel, first: Float, second: Float, count: Int, modifier: Any?, style: theme.InterfaceStyle,
    callback1: () -> Any?, callback2: () -> Any?, callback3: () -> Any?, composer: N.p_2, changed: Int,
) {
    composer.U(-1551312331)
    val state = N.d.x(viewModel.uiState, composer) as runtime.MutableState
    val body = CharacterCardContent(viewModel, first, second, count, style, functions.Callback { callback1() },
        functions.Callback { callback2() }, functions.Callback { callback3() }, state)
    K.p3_2.a(modifier, null, null, null, null, 0, 0L, 0L, null, body, composer, 0, 0)
    composer.p(false)
}
