package app.navigation

import app.character.CharacterListViewModel
import app.character.CharactersUiState
import app.ralbelix.core.model.CharacterCard
import app.ralbelix.core.model.CharacterSummary
import guide.ShellUi
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * The character routes of app/character/AppNavGraph kind 2 (scope, back-stack entry, composer, changed):
 * kind 0 "characters/list" the search-filtered characters of the view model's state, a name opening its
 * card (SwitchLambda 28: load, then characters/detail/{id}) and a button opening characters/create
 * (NavRouteAction 9); kind 1 "characters/create" a name and a description, created through the view
 * model's createCharacter, then the new card opens; kind 2 "characters/detail/{characterId}" the card the
 * view model loaded (its selectedCharacter), or the loading line while it loads.
 */
class CharacterPageContent(
    private val viewModel: CharacterListViewModel,
    private val navController: r1.C_2,
    private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as N.p_2
        val state = runtime.BitMask.collectAsState(viewModel.uiStateFlow, c).value as CharactersUiState
        when (kind) {
            0 -> {
                c.U(-1224400529)
                var open = c.K()
                if ((c.h(viewModel) or c.h(navController)) || open === N.l_2.a) {
                    open = app.script.SwitchLambda(28, viewModel, navController)
                    c.e0(open)
                }
                c.p(false)
                val openCharacter = open as Function1<Any?, Any?>
                K.K1_2.k(NavRouteAction(navController, 9), null, false, null, null, null, null,
                    ShellUi.Label.ofKey("character_new"), c, 805306368, 510)
                if (state.isLoading && state.characters.isEmpty()) {
                    K.A4.b(app.ralbelix.creation.getLocalizedString("character_loading"), null, 0L, 0L, null, 0L, 0L, 0,
                        false, 0, 0, null, c, 0, 0, 131070)
                }
                for (character in state.filteredCharacters as List<CharacterSummary>) {
                    c.U(character.id.hashCode())
                    K.K1_2.m({ openCharacter(character.id) }, null, false, null, null, null,
                        ShellUi.Label(character.name), c, 805306368, 510)
                    c.p(false)
                }
            }
            1 -> {
                c.U(-1224400530)
                var name = c.K()
                if (name === N.l_2.a) {
                    name = runtime.BitMask.mutableStateOf("", null)
                    c.e0(name)
                }
                var description = c.K()
                if (description === N.l_2.a) {
                    description = runtime.BitMask.mutableStateOf("", null)
                    c.e0(description)
                }
                val scope = N.d.A(c)
                c.p(false)
                val nameState = name as N.a0_2
                val descriptionState = description as N.a0_2
                K.U2_2.a(nameState.value, { v: Any? -> nameState.value = v }, null, true, false, null,
                    ShellUi.Label.ofKey("character_name"), null, null, null, null, false, null, null, null, true, 1, 1,
                    null, null, c, 0, 0, 0)
                K.U2_2.a(descriptionState.value, { v: Any? -> descriptionState.value = v }, null, true, false, null,
                    ShellUi.Label.ofKey("character_description"), null, null, null, null, false, null, null, null, false,
                    Int.MAX_VALUE, 1, null, null, c, 0, 0, 0)
                val typed = (nameState.value as String).trim()
                K.K1_2.k({
                    val card = CharacterCard(UUID.randomUUID().toString(), typed, descriptionState.value as String,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0x1fff8)
                    scope.launch {
                        if (viewModel.createCharacter(card, null)) {
                            val created = viewModel.uiState.value.selectedCharacter ?: card
                            r1.C_2.m(navController, "characters/detail/" + created.id, null, 6)
                        }
                    }
                }, null, typed.isNotEmpty(), null, null, null, null, ShellUi.Label.ofKey("character_create"), c,
                    805306368, 0x1fa)
            }
            else -> {
                val card = state.selectedCharacter
                if (card == null) {
                    K.A4.b(app.ralbelix.creation.getLocalizedString("character_loading"), null, 0L, 0L, null, 0L, 0L, 0,
                        false, 0, 0, null, c, 0, 0, 131070)
                } else {
                    for (text in listOf(card.name, card.description, card.personality, card.scenario, card.firstMessage)) {
                        if (!text.isNullOrBlank()) {
                            K.A4.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
                        }
                    }
                }
                state.selectionError?.let {
                    K.A4.b(it, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
                }
            }
        }
        return Unit
    }
}
