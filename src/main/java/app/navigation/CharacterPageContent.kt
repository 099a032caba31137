package app.navigation

import app.character.CharacterListViewModel
import app.character.CharactersUiState
import app.ralbelix.core.model.CharacterCard
import app.ralbelix.core.model.CharacterSummary
import guide.ShellUi
import java.util.UUID
import androidx.lifecycle.viewModelScope
import app.ralbelix.core.model.copy
import kotlinx.coroutines.launch

/**
 * The character routes of app/character/AppNavGraph kind 2 (scope, back-stack entry, composer, changed):
 * kind 0 "characters/list" the list screen (top bar TopBarContent 0: create (NavRouteAction 9), import a card
 * file (BridgeAction 1), search toggle; the search field ScreenContentLambda2 0; the loading, empty or grid
 * section UpdateScreenLambda 0, whose cards open (SwitchLambda 28: load, then characters/detail/{id}), copy,
 * delete after asking, and export to a created document); kind 1 "characters/create" a name, a description
 * and an avatar, created through the view model's createCharacter, then the new card opens in its place;
 * kind 2 "characters/detail/{characterId}" the card editor. Each page shows the view model's messages in a
 * snackbar.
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
                // The list page: top bar (create, import a card file, search toggle), the search field while
                // shown, then the loading, empty or grid section (UpdateScreenLambda); messages in the snackbar.
                val context = c.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b) as android.content.Context
                val scope = N.d.A(c)
                c.U(-1224400529)
                var slot = c.K()
                if (slot === N.l_2.a) {
                    slot = runtime.BitMask.mutableStateOf(false, null)
                    c.e0(slot)
                }
                val showSearch = slot as N.a0_2
                slot = c.K()
                if (slot === N.l_2.a) {
                    slot = runtime.BitMask.mutableStateOf(null, null)
                    c.e0(slot)
                }
                val pendingExport = slot as N.a0_2
                slot = c.K()
                if (slot === N.l_2.a) {
                    slot = runtime.BitMask.mutableStateOf(null, null)
                    c.e0(slot)
                }
                val pendingDelete = slot as N.a0_2
                slot = c.K()
                if (slot === N.l_2.a) {
                    slot = K.f4_2()
                    c.e0(slot)
                }
                val hostState = slot as K.f4_2
                var open = c.K()
                if ((c.h(viewModel) or c.h(navController)) || open === N.l_2.a) {
                    open = app.script.SwitchLambda(28, viewModel, navController)
                    c.e0(open)
                }
                c.p(false)
                val openCharacter = open as Function1<Any?, Any?>
                val importLauncher = W.AppHelpers.rememberActivityLauncher(f.b_2(0),
                    app.script.BridgeAction(scope, context, viewModel, hostState, 1) as (Any?) -> Unit, c, 0)
                // The export's result, as RegexTransform kind 1 handles it (that class is not in the build): the
                // pending (id, name) is cleared, and a picked document gets the card's JSON.
                val exportLauncher = W.AppHelpers.rememberActivityLauncher(f.a("application/json"), { uri: Any? ->
                    val pair = pendingExport.value as Pair<String, String>?
                    pendingExport.value = null
                    if (uri != null && pair != null) {
                        scope.launch { app.character.ExportCardCoroutine(viewModel, pair, hostState, context, uri as android.net.Uri, null).invoke(this) }
                    }
                }, c, 0)
                val cell = runtime.BitMask.collectAsState(viewModel.uiStateFlow, c)
                app.character.TopBarContent(NavRouteAction(navController, 9), importLauncher, showSearch, 0).h(c, 0)
                app.debug.ComposeSpacing.J(showSearch.value, null, null, "search_bar",
                    V.b_2.b(860625387, app.character.ScreenContentLambda2(0, state.searchQuery, viewModel), c), c, 27648)
                val onOpen = functions.Action1 { id -> openCharacter(id) }
                val onDelete = functions.Action1 { id -> pendingDelete.value = state.characters.find { it.id == id }; Unit }
                app.character.UpdateScreenLambda(cell as runtime.MutableValue, onOpen, onOpen, onDelete, viewModel, exportLauncher,
                    state.searchQuery, pendingExport as runtime.MutableValue).invoke(state.isLoading, c, 0)
                // A delete asks first (its text names the character); confirming deletes it and its chats.
                (pendingDelete.value as CharacterSummary?)?.let { summary ->
                    val dismiss = { pendingDelete.value = null }
                    K.K1_2.a(dismiss, V.a({ cc: Any?, _: Any? ->
                        K.K1_2.m({ pendingDelete.value = null; app.character.CharacterDeleteAction(viewModel, summary, 1).a() },
                            null, false, null, null, null, ShellUi.Label.ofKey("shell_confirm"), cc as N.p_2, 805306368, 510)
                    }, true, 1452114130), null, V.a({ cc: Any?, _: Any? ->
                        K.K1_2.m(dismiss, null, false, null, null, null, ShellUi.Label.ofKey("shell_cancel"), cc as N.p_2,
                            805306368, 510)
                    }, true, -1224400531), null, V.a(app.character.ScreenContentLambda(0, summary), true, -1224400532),
                        null, 0L, 0L, 0L, 0L, 0f, null, c, 0, 0)
                }
                val report: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
                    app.character.showCardNameError(cell as N.MutableState<CharactersUiState>, hostState, viewModel)
                    app.character.showCardDescriptionError(cell as N.MutableState<CharactersUiState>, hostState, viewModel)
                }
                runtime.BitMask.launchedEffect(report, c, (state.error ?: "") + (state.info ?: ""))
                K.K1_2.l(hostState, null, null, c, 0)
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
                var avatar = c.K()
                if (avatar === N.l_2.a) {
                    avatar = runtime.BitMask.mutableStateOf(null, null)
                    c.e0(avatar)
                }
                var host = c.K()
                if (host === N.l_2.a) {
                    host = K.f4_2()
                    c.e0(host)
                }
                val scope = N.d.A(c)
                c.p(false)
                val nameState = name as N.a0_2
                val descriptionState = description as N.a0_2
                val avatarBytes = avatar as N.a0_2
                // The avatar picked here is kept as PNG bytes (app/character/AppNavGraph kind 0 with the flag set)
                // and saved with the new card.
                val context = c.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b) as android.content.Context
                val avatarLauncher = W.AppHelpers.rememberActivityLauncher(f.b_2(0),
                    app.character.AppNavGraph(scope, true, context, viewModel, host as K.f4_2, avatarBytes) as (Any?) -> Unit, c, 0)
                U1.C_2.H(null, if (avatarBytes.value != null) app.ralbelix.creation.getLocalizedString("character_avatar_chosen") else null, null, c, 0)
                K.K1_2.k(app.character.ExtensionStatus(avatarLauncher, 0), null, false, null, null, null, null,
                    ShellUi.Label.ofKey("character_choose_avatar"), c, 805306368, 510)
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
                        if (viewModel.createCharacter(card, avatarBytes.value as ByteArray?)) {
                            val created = viewModel.uiState.value.selectedCharacter ?: card
                            NavigateActions(navController, 5).i(created.id)
                        } else {
                            // The view model refuses a blank name (nothing stored); a failed save reports its own error.
                            (host as K.f4_2).report(viewModel.uiState.value.error
                                ?: app.ralbelix.creation.getLocalizedString("character_name_required"))
                        }
                    }
                }, null, true, null, null, null, null, ShellUi.Label.ofKey("character_create"), c,
                    805306368, 0x1fa)
                K.K1_2.l(host, null, null, c, 0)
            }
            else -> {
                // The card editor: the route's card is loaded (RepoRefreshJob) and the world books listed for the
                // picker (RefreshWhenEnabled); every field of the card, its greetings, tags and embedded character
                // book; save (SaveCharacterJob) and a new avatar from the image picker (app/character/AppNavGraph
                // kind 0). Messages in the snackbar.
                val characterId = (entry as androidx.navigation.NavBackStackEntry).arguments?.getString("characterId") ?: ""
                val context = c.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b) as android.content.Context
                val scope = N.d.A(c)
                c.U(-1224400533)
                var slot = c.K()
                if (slot === N.l_2.a) {
                    slot = runtime.BitMask.mutableStateOf(null, null)
                    c.e0(slot)
                }
                val draftState = slot as N.a0_2
                slot = c.K()
                if (slot === N.l_2.a) {
                    slot = runtime.BitMask.mutableStateOf(null, null)
                    c.e0(slot)
                }
                val avatarBytes = slot as N.a0_2
                slot = c.K()
                if (slot === N.l_2.a) {
                    slot = K.f4_2()
                    c.e0(slot)
                }
                val hostState = slot as K.f4_2
                c.p(false)
                runtime.BitMask.launchedEffect(RepoRefreshJob(viewModel, characterId, null), c, characterId)
                runtime.BitMask.launchedEffect(app.character.RefreshWhenEnabled(true, viewModel, null), c, true)
                val avatarLauncher = W.AppHelpers.rememberActivityLauncher(f.b_2(0),
                    app.character.AppNavGraph(scope, false, context, viewModel, hostState, avatarBytes) as (Any?) -> Unit, c, 0)
                val cell = runtime.BitMask.collectAsState(viewModel.uiStateFlow, c)
                val card = state.selectedCharacter?.takeIf { it.id == characterId }
                // The draft starts from the loaded card and again whenever a save or new avatar reloads it.
                if (card != null && (draftState.value as CharacterCard?)?.let { it.id == card.id && it.avatarRelativePath == card.avatarRelativePath } != true) {
                    draftState.value = card
                }
                val draft = draftState.value as CharacterCard?
                if (card == null || draft == null) {
                    K.A4.b(app.ralbelix.creation.getLocalizedString("character_loading"), null, 0L, 0L, null, 0L, 0L, 0,
                        false, 0, 0, null, c, 0, 0, 131070)
                } else {
                    U1.C_2.H(card.avatarRelativePath?.let { viewModel.repository.paths.root.resolve(it).toFile() }, card.name, null, c, 0)
                    K.K1_2.k(app.character.ExtensionStatus(avatarLauncher, 0), null, false, null, null, null, null,
                        ShellUi.Label.ofKey("character_change_avatar"), c, 805306368, 510)
                    fun field(key: String, value: String, singleLine: Boolean, edit: (CharacterCard, String) -> CharacterCard) {
                        K.U2_2.a(value, { v: Any? -> draftState.value = edit(draftState.value as CharacterCard, v as String) },
                            null, true, false, null, ShellUi.Label.ofKey(key), null, null, null, null, false, null, null, null,
                            singleLine, if (singleLine) 1 else Int.MAX_VALUE, 1, null, null, c, 0, 0, 0)
                    }
                    field("character_name", draft.name, true) { d, v -> d.copy(name = v) }
                    field("character_description", draft.description, false) { d, v -> d.copy(description = v) }
                    field("character_personality", draft.personality, false) { d, v -> d.copy(personality = v) }
                    field("character_scenario", draft.scenario, false) { d, v -> d.copy(scenario = v) }
                    field("character_first_message", draft.firstMessage, false) { d, v -> d.copy(firstMessage = v) }
                    draft.alternateGreetings.forEachIndexed { index, greeting ->
                        c.U(index)
                        field("character_greeting", greeting, false) { d, v ->
                            d.copy(alternateGreetings = d.alternateGreetings.toMutableList().also { it[index] = v })
                        }
                        K.K1_2.k({ draftState.value = draft.copy(alternateGreetings = draft.alternateGreetings.filterIndexed { i, _ -> i != index }) },
                            null, false, null, null, null, null, ShellUi.Label.ofKey("character_remove_greeting"), c, 805306368, 510)
                        c.p(false)
                    }
                    K.K1_2.k({ draftState.value = draft.copy(alternateGreetings = draft.alternateGreetings + "") },
                        null, false, null, null, null, null, ShellUi.Label.ofKey("character_add_greeting"), c, 805306368, 510)
                    field("character_example_messages", draft.exampleMessages, false) { d, v -> d.copy(exampleMessages = v) }
                    field("character_system_prompt", draft.systemPrompt, false) { d, v -> d.copy(systemPrompt = v) }
                    field("character_post_history", draft.postHistoryInstructions, false) { d, v -> d.copy(postHistoryInstructions = v) }
                    field("character_creator_notes", draft.creatorNotes, false) { d, v -> d.copy(creatorNotes = v) }
                    field("character_creator", draft.creator, true) { d, v -> d.copy(creator = v) }
                    field("character_version", draft.characterVersion, true) { d, v -> d.copy(characterVersion = v) }
                    field("character_tags", draft.tags.joinToString(", "), true) { d, v ->
                        d.copy(tags = v.split(",").map { it.trim() }.filter { it.isNotEmpty() })
                    }
                    // The embedded character book: its name and each entry's keys and content.
                    draft.characterBook?.let { book ->
                        K.A4.b(app.ralbelix.creation.getLocalizedString("character_book_title") + ": " + book.name, null, 0L, 0L,
                            null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
                        for (bookEntry in book.entries) {
                            K.A4.b(bookEntry.keys.joinToString(", ") + ": " + bookEntry.content, null, 0L, 0L, null, 0L, 0L, 0,
                                false, 0, 0, null, c, 0, 0, 131070)
                        }
                    }
                    // The world books the editor's picker offers.
                    K.A4.b(app.ralbelix.creation.getLocalizedString("character_world_books"), null, 0L, 0L, null, 0L, 0L, 0,
                        false, 0, 0, null, c, 0, 0, 131070)
                    for (book in state.worldBooks) {
                        K.A4.b((book as model.WorldBookSummary).name, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                            c, 0, 0, 131070)
                    }
                    K.K1_2.k({ viewModel.viewModelScope.launch { app.character.SaveCharacterJob(viewModel, draft, null).invoke(this) } },
                        null, !state.isLoading, null, null, null, null, ShellUi.Label.ofKey("character_save"), c, 805306368, 510)
                    // The creation flow from this card (NavigateActions 3: creation/edit/character/{id}; 4:
                    // creation/from-character/world/{id}).
                    K.K1_2.k({ NavigateActions(navController, 3).i(card.id) }, null, true, null, null, null, null,
                        ShellUi.Label.ofKey("character_edit_with_model"), c, 805306368, 510)
                    K.K1_2.k({ NavigateActions(navController, 4).i(card.id) }, null, true, null, null, null, null,
                        ShellUi.Label.ofKey("character_world_book_with_model"), c, 805306368, 510)
                }
                state.selectionError?.let {
                    K.A4.b(it, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
                }
                val report: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
                    app.character.showCardNameError(cell as N.MutableState<CharactersUiState>, hostState, viewModel)
                    app.character.showCardDescriptionError(cell as N.MutableState<CharactersUiState>, hostState, viewModel)
                }
                runtime.BitMask.launchedEffect(report, c, (state.error ?: "") + (state.info ?: ""))
                K.K1_2.l(hostState, null, null, c, 0)
            }
        }
        return Unit
    }
}
