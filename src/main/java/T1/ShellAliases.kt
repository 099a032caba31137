package T1

/** AppRoot's names (package T1 = app.creation.flow). */
typealias ViewModelFactory = app.creation.flow.ViewModelFactory
typealias CharacterCreationViewModel = app.creation.flow.CharacterCreationViewModel

/** The dismiss action of SettingsScreen's dialogs: kind 23 clears the preset being edited, 24-29 hide a dialog flag. */
@Suppress("FunctionName")
fun FlagLambdas(state: N.a0_2, kind: Int): () -> Unit = {
    state.value = if (kind == 23) null else false
}
