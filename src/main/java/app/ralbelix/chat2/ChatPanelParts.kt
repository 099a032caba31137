package app.ralbelix.chat2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The top bar's drawer button (TopAppBarContent): kind 1 opens the chat drawer [drawer] in [scope]. */
class DismissCallback(private val scope: CoroutineScope, private val drawer: K.M0_2, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        scope.launch { OpenStateTask(drawer)() }
    }
}

/**
 * The chat's navigation button (ImageErrorComposable 1): kind 3 closes the open chat (sessionCloseCoroutine: the
 * reply, scripts and runtime of the session are closed, the session leaves the state, the pages hear chat_id_changed ""),
 * then leaves it for the character grid (resetChat: the file is no longer followed, the character's part cleared).
 */
class ImageClearCallback(private val viewModel: ChatViewModel, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        viewModel.viewModelScope.launch {
            sessionCloseCoroutine(viewModel)
            viewModel.resetChat()
        }
        return Unit
    }
}

/**
 * The top bar menu's export item (ComposeRenderLambda 0): kind 0 asks for the document the open session is exported
 * to ([launcher], a CreateDocument for JSON, whose result writes it) and closes the menu ([menu]).
 */
class LaunchMenuLambda(private val launcher: c.h_2, private val menu: N.a0_2, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        launcher.S("chat.json")
        menu.value = false
    }
}

/** A menu item that does nothing when tapped (the personas' header in the top bar menu). */
class EmptyActionLambda(@JvmField val kind: Int) : I2.a {
    override fun a(): Any? = Unit
}

/**
 * The character grid's loading and empty items (MessageGridContent), as grid item content (scope, composer,
 * changed).
 */
object GridComposables {
    @JvmField val loadingItem: Any = gridLabel("chat_loading_characters")
    @JvmField val emptyItem: Any = gridLabel("chat_no_characters")

    private fun gridLabel(key: String) = V.a({ _: Any?, composer: Any?, _: Any? ->
        guide.ShellUi.text(app.ralbelix.creation.getLocalizedString(key), composer)
        Unit
    }, true, key.hashCode())
}

/**
 * One card of the character grid (MessageGridContent): the character at the index of [cards], its avatar (the file
 * [avatars] holds for its id) and name; tapping it hands its id to [onClick] (ChatStateUpdater 0 opens it).
 */
class MessageGridItem(
    private val cards: List<*>, private val avatars: Map<*, *>, private val onClick: I2.c_2, @JvmField val kind: Int,
) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as N.p_2
        val card = cards[(index as Number).toInt()] as app.ralbelix.core.model.CharacterSummary
        material.AlertDialogHost.clickableCard(I2.a.of { onClick.i(card.id); Unit }, null, true, null, null, null, V.a({ _: Any?, cc: Any?, _: Any? ->
            U1.c0_2.c(avatars[card.id], card.name, androidx.compose.foundation.layout.c_2.l(Z.n_2.a, 64f), null, null, cc as N.p_2, 384, 24)
            guide.ShellUi.text(card.name, cc)
            Unit
        }, true, 0), c, 0, 0)
        return Unit
    }
}
