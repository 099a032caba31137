package app.navigation

import app.character.CharacterListViewModel

/**
 * The character routes of app/character/AppNavGraph kind 2 (scope, back-stack entry, composer, changed), each
 * composing the first commit's screen with the navigation it needs: kind 0 "characters/list" the list screen
 * (F2.h_2.e: create (NavRouteAction 9), open (SwitchLambda 28: load, then characters/detail/{id}), the creation flow
 * (NavRouteAction 10), a card's creation flow (NavigateActions 3: creation/edit/character/{id}) and a world book from
 * it (NavigateActions 4: creation/from-character/world/{id})); kind 1 "characters/create" the card editor for a new
 * card (F2.h_2.a: back (NavRouteAction 11); the created card opens in its place, NavigateActions 5); kind 2
 * "characters/detail/{characterId}" the card editor for the route's card, which it loads (RepoRefreshJob; back,
 * NavRouteAction 12).
 */
class CharacterPageContent(
    private val viewModel: CharacterListViewModel,
    private val navController: r1.C_2,
    private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as N.p_2
        when (kind) {
            0 -> {
                c.U(-1224400529)
                val open = remember(c) { app.script.SwitchLambda(28, viewModel, navController) }
                val create = remember(c) { NavRouteAction(navController, 9) }
                val withModel = remember(c) { NavRouteAction(navController, 10) }
                val editWithModel = remember(c) { NavigateActions(navController, 3) }
                val worldBook = remember(c) { NavigateActions(navController, 4) }
                c.p(false)
                F2.h_2.e(viewModel, create as Function0<*>, open as Function1<*, *>, withModel as Function0<*>, editWithModel as Function1<*, *>,
                    worldBook as Function1<*, *>, null, c, 0)
            }
            1 -> {
                c.U(-1224400530)
                val back = remember(c) { NavRouteAction(navController, 11) }
                val opened = remember(c) { NavigateActions(navController, 5) }
                c.p(false)
                F2.h_2.a(viewModel, back as Function0<*>, null, true, opened as Function1<*, *>, c, 0, 0)
            }
            else -> {
                val characterId = (entry as androidx.navigation.NavBackStackEntry).arguments?.getString("characterId") ?: ""
                c.U(-1224400531)
                val changedId = c.f(characterId)
                var load = c.K()
                if (changedId || load === N.l_2.a) {
                    load = RepoRefreshJob(viewModel, characterId, null)
                    c.e0(load)
                }
                val back = remember(c) { NavRouteAction(navController, 12) }
                c.p(false)
                runtime.BitMask.launchedEffect(load, c, characterId)
                F2.h_2.a(viewModel, back as Function0<*>, null, false, null, c, 0, 16)
            }
        }
        return Unit
    }

    /** A value remembered in the current group (this route's controller and view model do not change). */
    private fun remember(c: N.p_2, init: () -> Any): Any {
        var value = c.K()
        if (value === N.l_2.a) {
            value = init()
            c.e0(value)
        }
        return value!!
    }
}
