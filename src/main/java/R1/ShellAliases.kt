package R1

import kotlinx.coroutines.launch

/** AppRoot's names (package R1 = app.character). */
typealias CharacterListViewModel = app.character.CharacterListViewModel
typealias CharacterListViewModelFactory = app.character.CharacterListViewModelFactory
typealias DialogContentLambda = app.character.SettingsContentLambda
typealias ButtonCallback = app.character.ButtonCallback
/** SettingsScreen's snackbar host slot (SurfaceContent 4: SnackbarHost of the state). */
typealias SnackbarLambda = app.character.SurfaceContent
/** Closes the persona editor (TextFieldAction 3: hides it and clears the persona being edited). */
typealias PersonaLambdas = app.character.TextFieldAction

/** A dialog's text slot showing one string. */
@Suppress("FunctionName")
fun TextLambda(kind: Int, text: String): (Any?, Any?) -> Any? = { composer, changed ->
    val c = composer as N.p_2
    if (((changed as Number).toInt() and 3) == 2 && c.B()) c.O()
    else K.A4.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
    Unit
}

/** The delete dialog's dismiss button: clears the id being deleted (SetStateAction 23 writes null). */
@Suppress("FunctionName")
fun DismissButtonLambda(deletingId: N.a0_2, kind: Int): (Any?, Any?) -> Any? =
    labelButton(app.character.SetStateAction(deletingId, kind), "shell_cancel")

/** The delete dialog's confirm button: deletes the custom provider in the repository's scope (as SelectSettingAction's default branch), then clears the id being deleted. */
@Suppress("FunctionName")
fun ProviderDeleteLambda(viewModel: app.settings.ui.SettingsViewModel, deletingId: String, deletingIdState: N.a0_2, kind: Int): (Any?, Any?) -> Any? =
    labelButton({
        val repository = viewModel.providerController
        repository.scope.launch { app.ralbelix.preset.DeleteProviderJob(repository, deletingId, null).invoke(this) }
        deletingIdState.value = null
    }, "shell_delete")

/** Hides the entry editor, then goes back. */
@Suppress("FunctionName")
fun BackLambda(onBack: () -> Unit, visible: N.a0_2, kind: Int): () -> Unit = {
    visible.value = false
    onBack()
}

private fun labelButton(onClick: () -> Any?, key: String): (Any?, Any?) -> Any? = { composer, changed ->
    val c = composer as N.p_2
    if (((changed as Number).toInt() and 3) == 2 && c.B()) c.O()
    else K.K1_2.m({ onClick(); Unit }, null, false, null, null, null, { tc: Any?, _: Any? ->
        K.A4.b(app.ralbelix.creation.getLocalizedString(key), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, tc as N.p_2, 0, 0, 131070)
        Unit
    }, c, 0, 510)
    Unit
}
