package app.navigation

import app.creation.flow.CharacterCreationViewModel
import app.ralbelix.viewmodel.WorldBookViewModel
import app.settings.ui.SettingsViewModel
import app.update.UpdateChecker

// The contents of AppNavGraph's destinations: each is (scope, back-stack entry, composer, changed), composed by
// NavEntryContent under the destination's back handling.

/**
 * The settings home (route "settings"): SettingsScreen with its providers button opening settings/providers
 * (NavRouteAction 2), its image generation entry opening settings/imagegen (NavRouteAction 6), scrolled to the
 * section AppRoot asks for (mainSection, set by the group notice's "open settings"), and a guide picked in it
 * shown through AppRoot's notice screen.
 */
class SettingsContent(
    private val viewModel: SettingsViewModel,
    private val updateChecker: UpdateChecker,
    private val navController: r1.C_2,
    private val noticeScreen: N.a0_2,
    private val mainSection: N.e0_2,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as N.p_2
        c.U(-1224400529)
        var openProviders = c.K()
        if (c.h(navController) || openProviders === N.l_2.a) {
            openProviders = NavRouteAction(navController, 2)
            c.e0(openProviders)
        }
        var openScripting = c.K()
        if (c.h(navController) || openScripting === N.l_2.a) {
            openScripting = NavRouteAction(navController, 6)
            c.e0(openScripting)
        }
        var openGuide = c.K()
        if (c.f(noticeScreen) || openGuide === N.l_2.a) {
            openGuide = { section: Any? -> noticeScreen.value = section }
            c.e0(openGuide)
        }
        c.p(false)
        val onOpenProviders = openProviders as NavRouteAction
        val onOpenScripting = openScripting as NavRouteAction
        // showBack and onBack are left to their defaults (0x20, 0x100): the home has no back button.
        W.AppHelpers.SettingsScreen(
            viewModel, updateChecker, { onOpenProviders.a() }, false, { onOpenScripting.a() }, false, mainSection.g(),
            openGuide as (Any?) -> Unit, {}, null, c, 0, 0x120,
        )
        return Unit
    }
}

/**
 * The settings sub-screens (kind 0 "settings/imagegen", kind 1 "settings/providers"): SettingsScreen in the
 * list mode of the route (image generation through its showBack flag, providers through its embedded flag, as
 * the settings list reads them), back popping the route (NavRouteAction 7 / 8).
 * The other constructor is the world book made from a character ("creation/from-character/world/{cardId}"):
 * the source card is loaded into the creation view model (CreationLaunch), then the creation editor shows.
 */
class DetailContent private constructor(
    private val kind: Int,
    private val viewModel: Any?,
    private val updateChecker: UpdateChecker?,
    private val navController: r1.C_2,
    private val worldBookViewModel: WorldBookViewModel?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    constructor(viewModel: SettingsViewModel, updateChecker: UpdateChecker, navController: r1.C_2, kind: Int) :
        this(kind, viewModel, updateChecker, navController, null)

    constructor(creationViewModel: CharacterCreationViewModel, navController: r1.C_2, worldBookViewModel: WorldBookViewModel) :
        this(2, creationViewModel, null, navController, worldBookViewModel)

    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as N.p_2
        if (kind == 2) {
            val cardId = routeArgument(entry, "cardId")
            c.U(-1224400529)
            var effect = c.K()
            if (c.f(cardId) || effect === N.l_2.a) {
                effect = CreationLaunch(viewModel as CharacterCreationViewModel, cardId, null)
                c.e0(effect)
            }
            c.p(false)
            N.d.f(effect as (Any?, Any?) -> Any?, c, cardId)
            creationEditor(viewModel as CharacterCreationViewModel, navController, c)
            return Unit
        }
        c.U(5004770)
        var back = c.K()
        if (c.h(navController) || back === N.l_2.a) {
            back = NavRouteAction(navController, if (kind == 0) 7 else 8)
            c.e0(back)
        }
        c.p(false)
        val onBack = back as NavRouteAction
        W.AppHelpers.SettingsScreen(
            viewModel as SettingsViewModel, updateChecker!!, { r1.C_2.m(navController, "settings/providers", null, 6) }, kind == 1,
            {}, kind == 0, 0, { _: Any? -> }, { onBack.a() }, null, c, 0, 0x90,
        )
        return Unit
    }
}

/**
 * The creation screens that start from an existing card or book (kind 1 "creation/edit/character/{cardId}":
 * CreationStartJob loads the card; kind 2 "creation/edit/world/{bookId}": CreationSubmitJob loads the book),
 * then the creation editor (creationEditor, as route creation/editor). Kind 0 ("creation/editor", the model-driven editor) and the chat
 * screen (the first constructor, route "chat") compose the screens of their areas.
 */
class FileStore private constructor(
    private val kind: Int,
    private val viewModel: Any?,
    private val navController: r1.C_2,
    private val preferences: main.AppPreferences?,
    private val padding: t.c0_2?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    constructor(preferences: main.AppPreferences, chatViewModel: app.ralbelix.chat2.ChatViewModel, padding: t.c0_2, navController: r1.C_2) :
        this(-1, chatViewModel, navController, preferences, padding)

    constructor(
        creationViewModel: CharacterCreationViewModel, navController: r1.C_2, characters: app.character.CharacterListViewModel,
        worldBooks: WorldBookViewModel, kind: Int,
    ) : this(kind, creationViewModel, navController, null, null)

    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as N.p_2
        when (kind) {
            1, 2 -> {
                val id = routeArgument(entry, if (kind == 1) "cardId" else "bookId")
                c.U(-1224400529)
                var effect = c.K()
                if (c.f(id) || effect === N.l_2.a) {
                    val vm = viewModel as CharacterCreationViewModel
                    effect = if (kind == 1) CreationStartJob(vm, id, null) else CreationSubmitJob(vm, id, null)
                    c.e0(effect)
                }
                c.p(false)
                N.d.f(effect as (Any?, Any?) -> Any?, c, id)
                creationEditor(viewModel as CharacterCreationViewModel, navController, c)
            }
            0 -> creationEditor(viewModel as CharacterCreationViewModel, navController, c)
            else -> app.ralbelix.chat2.ChatScreen(preferences!!, viewModel as app.ralbelix.chat2.ChatViewModel, padding!!, navController, c, 0)
        }
        return Unit
    }
}

/**
 * The creation editor of a creation route (CreationKt.creationScreen): back pops the route (NavRouteAction 16); after
 * a library save the list of what was saved opens (SavedToList).
 */
private fun creationEditor(viewModel: CharacterCreationViewModel, navController: r1.C_2, c: N.p_2) {
    c.U(5004770)
    var back = c.K()
    if (c.h(navController) || back === N.l_2.a) {
        back = NavRouteAction(navController, 16)
        c.e0(back)
    }
    c.p(false)
    val container = c.k(main.ProviderHolder.PROVIDER_KEY) as main.AppPreferences
    app.ralbelix.creation.creationScreen(viewModel, back as I2.a, SavedToList(navController, container), c, 0)
}

/**
 * After a library save: the list of what was saved (characters for a card, world books for a book) opens; a saved
 * card bumps the app's tick, on which the character list reloads (as after a card import).
 */
private class SavedToList(val navController: r1.C_2, val container: main.AppPreferences) : I2.e_2 {
    override fun h(kind: Any?, fileName: Any?): Any? {
        if (kind != app.creation.flow.CreationKind.WorldBook) {
            @Suppress("UNCHECKED_CAST")
            val tick = container.tick as kotlinx.coroutines.flow.MutableStateFlow<Any?>
            tick.value = (tick.value as Long) + 1L
        }
        val route = if (kind == app.creation.flow.CreationKind.WorldBook) AppRoute.World.route else AppRoute.Characters.route
        r1.C_2.m(navController, route, null, 6)
        return Unit
    }
}

/** The route's {name} argument of a back-stack entry ("" when absent). */
internal fun routeArgument(entry: Any?, name: String): String =
    ((entry as androidx.navigation.NavBackStackEntry).getArguments()?.getString(name)) ?: ""
