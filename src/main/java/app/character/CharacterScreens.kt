package app.character

import android.content.Context
import android.graphics.BitmapFactory
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.ralbelix.core.model.CharacterCard
import app.ralbelix.core.model.CharacterCastMembers
import guide.ShellUi
import kotlinx.serialization.json.JsonObject
import java.util.UUID

/** A value remembered in the current group: made by [init] on the first pass, the same object afterwards. */
private fun remembered(c: N.p_2, init: () -> Any?): Any? {
    var value = c.K()
    if (value === N.l_2.a) {
        value = init()
        c.e0(value)
    }
    return value
}

/**
 * The character list screen (F2.h_2.e; restarted by SettingsActionsLambda): a scaffold with the list's top bar
 * (TopBarContent 0: create, import a card file, show the search field), the list body (MemorySettingsLambda 0: the
 * search field and the loading, empty or grid section, whose cards open a character, start the creation flow from it
 * or a world book from it, copy, delete and export it), a button to the creation flow, and the view model's messages
 * in the snackbar. A picked card file goes to BridgeAction 1 (import), the export's created document to K1.a kind 1.
 */
fun characterList(
    viewModel: CharacterListViewModel, onCreate: Function0<*>, onOpen: Function1<*, *>, onCreateWithModel: Function0<*>,
    onEditWithModel: Function1<*, *>, onWorldBookFromCard: Function1<*, *>, modifier: Z.n_2?, composer: N.p_2, changed: Int,
) {
    val c = composer.W(-1856430115)
    val cell = runtime.BitMask.collectAsState(viewModel.uiStateFlow, c)
    val state = cell.value as CharactersUiState
    val context = c.k(AndroidCompositionLocals_androidKt.b) as Context
    val scope = N.d.A(c)
    c.U(-1224400529)
    val showSearch = remembered(c) { runtime.BitMask.mutableStateOf(false, null) } as N.a0_2
    val pendingExport = remembered(c) { runtime.BitMask.mutableStateOf(null, null) } as N.a0_2
    val host = remembered(c) { K.f4_2() } as K.f4_2
    c.p(false)
    val importLauncher = W.AppHelpers.rememberActivityLauncher(f.b_2(0),
        app.script.BridgeAction(scope, context, viewModel, host, 1) as (Any?) -> Unit, c, 0)
    val exportLauncher = W.AppHelpers.rememberActivityLauncher(f.a("application/json"),
        K1.a(scope, pendingExport, viewModel, host, context, 1) as (Any?) -> Unit, c, 0)
    val errors: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { showCardNameError(cell as N.MutableState<CharactersUiState>, host, viewModel) }
    runtime.BitMask.launchedEffect(errors, c, state.error)
    val infos: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { showCardDescriptionError(cell as N.MutableState<CharactersUiState>, host, viewModel) }
    runtime.BitMask.launchedEffect(infos, c, state.info)
    val withModel = { cc: Any?, _: Any? -> ShellUi.button(I2.a.of(onCreateWithModel), ShellUi.string("character_create_with_model"), cc) }
    K.p3_2.a(modifier ?: Z.n_2.a, V.b_2.b(-1061452114, TopBarContent(I2.a.of(onCreate), importLauncher, showSearch, 0), c), null,
        V.b_2.b(1300521457, SurfaceContent(host, 0), c), V.b_2.b(1300521458, withModel, c), 0, 0L, 0L, null,
        V.b_2.b(1300521459, MemorySettingsLambda(showSearch, state.searchQuery, viewModel, cell, action1(onOpen), action1(onEditWithModel),
            action1(onWorldBookFromCard), exportLauncher, pendingExport), c), c, 805306416, 0)
    c.t()?.d = SettingsActionsLambda(viewModel, onCreate, onOpen, onCreateWithModel, onEditWithModel, onWorldBookFromCard, modifier, changed)
}

/** The list's card callbacks as the list body casts them (kotlin.jvm.functions.Function1). */
@Suppress("UNCHECKED_CAST")
private fun action1(f: Function1<*, *>): Function1<Any?, Any?> = f as Function1<Any?, Any?>

/**
 * The card editor (F2.h_2.a; restarted by SheetContentLambda 0) for the selected character, or for a new one while
 * [isCreate]: it makes the editor's states from the card (each field, the greetings, tags, linked world book, cast
 * members; the tried flag, the picked avatar's bytes, the tag being typed and the two dialogs' flags) and composes
 * the first commit's screen with them: a scaffold with CharacterScreenContent as top bar (title, back, save) and
 * CharacterCardScreen as content (the fields, the avatar with its picker, the pickers' cards and dialogs, the save
 * button). New states are made when another card comes. A picked image goes to AppNavGraph 0 (saved as the avatar, or
 * kept for the new card); while creating, the world books are loaded for the picker (RefreshWhenEnabled; an opened
 * card's load brings them). The view model's messages go to the snackbar. [onSaved] gets a created card's id.
 */
fun characterEditor(
    viewModel: CharacterListViewModel, onBack: Function0<*>, modifier: Z.n_2?, isCreate: Boolean, onSaved: Function1<*, *>?,
    composer: N.p_2, changed: Int, defaults: Int,
) {
    val c = composer.W(-1403371907)
    val cell = runtime.BitMask.collectAsState(viewModel.uiStateFlow, c)
    val state = cell.value as CharactersUiState
    val context = c.k(AndroidCompositionLocals_androidKt.b) as Context
    val scope = N.d.A(c)
    c.U(-1224400530)
    val host = remembered(c) { K.f4_2() } as K.f4_2
    val blank = remembered(c) { newCard() } as CharacterCard
    c.p(false)
    val card = if (isCreate) blank else state.selectedCharacter
    c.U(-1224400531)
    val cardChanged = c.f(card?.id)
    var held = c.K()
    if (cardChanged || held === N.l_2.a) {
        held = editorStates(card, cell)
        c.e0(held)
    }
    c.p(false)
    val s = held as Array<N.a0_2>
    val bytes = s[17].value as ByteArray?
    c.U(-1224400532)
    val bytesChanged = c.f(bytes)
    var painter = c.K()
    if (bytesChanged || painter === N.l_2.a) {
        painter = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }?.let { g0.f_2(it) }
        c.e0(painter)
    }
    c.p(false)
    val launcher = W.AppHelpers.rememberActivityLauncher(f.b_2(0),
        AppNavGraph(scope, isCreate, context, viewModel, host, s[17]) as (Any?) -> Unit, c, 0)
    runtime.BitMask.launchedEffect(RefreshWhenEnabled(isCreate, viewModel, null), c, isCreate)
    val errors: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { showCardNameFieldError(cell as N.MutableState<CharactersUiState>, host, viewModel) }
    runtime.BitMask.launchedEffect(errors, c, state.error)
    val infos: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { showCardDescriptionFieldError(cell as N.MutableState<CharactersUiState>, host, viewModel) }
    runtime.BitMask.launchedEffect(infos, c, state.info)
    val back = I2.a.of(onBack)
    val saved = onSaved?.let { I2.c_2.of(it) }
    val topBar = CharacterScreenContent(isCreate, card, back, s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11],
        s[12], s[13], s[14], s[15], s[16], scope, viewModel, saved, s[0], s[17])
    val content = CharacterCardScreen(card, scope, s[16], viewModel, s[2], back, s[15], s[1], s[7], s[8], s[9], s[10], s[12], s[13],
        s[3], s[4], s[5], s[6], s[11], s[14], isCreate, saved, painter as g0.f_2?, launcher, s[0], s[18], s[19], s[20], s[17], host)
    K.p3_2.a(modifier ?: Z.n_2.a, V.b_2.b(-1134720633, topBar, c), null, V.b_2.b(-1134720634, SurfaceContent(host, 1), c), null, 0,
        0L, 0L, null, V.b_2.b(-1134720635, content, c), c, 805306416, 0)
    c.t()?.d = SheetContentLambda(viewModel, onBack, modifier, isCreate, onSaved, changed, defaults)
}

/**
 * A new card: an id of its own and every field empty; its raw form has an empty data block, the one the stored card
 * will have, so a linked world book and cast members go into data.extensions, where they are read back.
 */
private fun newCard() = CharacterCard("char_${UUID.randomUUID()}", "", "", "", "", "", emptyList<String>(), "", "", "", "", "", "",
    null, emptyList<String>(), null, JsonObject(mapOf("data" to JsonObject(emptyMap()))))

/**
 * The editor's states for [card], in the order the save (DebugStateUtils) takes them: 0 tried, 1 name, 2 the view
 * model's UI state, 3 system prompt, 4 post-history instructions, 5 character version, 6 creator, 7 description,
 * 8 personality, 9 scenario, 10 first message, 11 alternate greetings, 12 example messages, 13 creator notes, 14 tags,
 * 15 linked world book ("" for none), 16 cast members, 17 the picked avatar's bytes; then the screen's own: 18 the tag being
 * typed, 19 the world-book dialog shown, 20 the cast picker shown.
 */
private fun editorStates(card: CharacterCard?, uiState: N.a0_2): Array<N.a0_2> {
    fun state(value: Any?) = runtime.BitMask.mutableStateOf(value, null) as N.a0_2
    return arrayOf(
        state(false), state(card?.name ?: ""), uiState, state(card?.systemPrompt ?: ""), state(card?.postHistoryInstructions ?: ""),
        state(card?.characterVersion ?: ""), state(card?.creator ?: ""), state(card?.description ?: ""),
        state(card?.personality ?: ""), state(card?.scenario ?: ""), state(card?.firstMessage ?: ""),
        state(card?.alternateGreetings ?: emptyList<String>()), state(card?.exampleMessages ?: ""), state(card?.creatorNotes ?: ""),
        state(card?.tags ?: emptyList<String>()), state(card?.let { linkedWorldBook(it) } ?: ""),
        state(card?.let { CharacterCastMembers.extractMembers(it) } ?: emptyList<CharacterCard>()), state(null),
        state(""), state(false), state(false),
    )
}
