/*
 * Gives AppRoot short names for the world-book view model, its factory and its editor state, and
 * adapts the world-book screen's composable pieces to the shell. CloseButtonLambdas builds the
 * exit prompt's text button, which sets the visibility state to false when clicked.
 * EntryEditorTopBar and EntryEditorContent pass the same entry, book id, back action, 22 field
 * states and view model on to the view model's composables, in the order each one takes them. The
 * top bar first casts every state through ms, while the body casts only the screen state and wraps
 * onBack with I2.a.of.
 */
package Z1

/** AppRoot's names (package Z1 = app.ralbelix.viewmodel). */
typealias WorldBookViewModel = app.ralbelix.viewmodel.WorldBookViewModel
typealias WorldBookViewModelFactory = app.ralbelix.viewmodel.WorldBookViewModelFactory
/** The world-book screen state (books, book, entry, query ...). */
typealias WorldBookEditorState = app.ralbelix.viewmodel.EditorState

/** The exit prompt's dismiss button: hides the prompt (kind 1). */
@Suppress("FunctionName")
fun CloseButtonLambdas(visible: N.a0_2, kind: Int): (Any?, Any?) -> Any? = { composer, changed ->
    val c = composer as N.p_2
    if (((changed as Number).toInt() and 3) == 2 && c.B()) c.O()
    else K.K1_2.m({ visible.value = false }, null, false, null, null, null, { tc: Any?, _: Any? ->
        K.A4.b(app.ralbelix.creation.getLocalizedString("shell_cancel"), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, tc as N.p_2, 0, 0, 131070)
        // The label lambda returns Unit explicitly, so it yields a value for its Any? result after
        // drawing the localized shell_cancel text.
        Unit
    }, c, 0, 510)
    Unit
}

/** The entry editor's top bar (EntryEditorContent: title, back, save through the view model). */
@Suppress("FunctionName")
fun EntryEditorTopBar(
    entry: app.ralbelix.core.model.WorldBookEntry?, bookId: String?, visible: N.a0_2, onBack: () -> Unit,
    s1: N.a0_2, s2: N.a0_2, s3: N.a0_2, s4: N.a0_2, s5: N.a0_2, s6: N.a0_2, s7: N.a0_2, s8: N.a0_2, s9: N.a0_2, s10: N.a0_2,
    s11: N.a0_2, s12: N.a0_2, s13: N.a0_2, s14: N.a0_2, s15: N.a0_2, s16: N.a0_2, s17: N.a0_2, s18: N.a0_2, s19: N.a0_2,
    s20: N.a0_2, s21: N.a0_2, s22: N.a0_2, state: N.T0_2, viewModel: WorldBookViewModel,
) = app.ralbelix.viewmodel.EntryEditorContent(
    entry, bookId, ms(visible), { onBack() },
    ms(s1), ms(s2), ms(s3), ms(s4), ms(s5), ms(s6), ms(s7), ms(s8), ms(s9), ms(s10), ms(s11), ms(s12), ms(s13), ms(s14), ms(s15),
    ms(s16), ms(s17), ms(s18), ms(s19), ms(s20), ms(s21), ms(s22), ms(state), viewModel,
)

/** The entry editor's body (WorldBookEntryEditor variant 1: the 22 field states, saved through the view model). */
@Suppress("FunctionName")
fun EntryEditorContent(
    entry: app.ralbelix.core.model.WorldBookEntry?, bookId: String?, state: N.T0_2, onBack: () -> Unit, visible: N.a0_2,
    s1: N.a0_2, s2: N.a0_2, s3: N.a0_2, s4: N.a0_2, s5: N.a0_2, s6: N.a0_2, s7: N.a0_2, s8: N.a0_2, s9: N.a0_2, s10: N.a0_2,
    s11: N.a0_2, s12: N.a0_2, s13: N.a0_2, s14: N.a0_2, s15: N.a0_2, s16: N.a0_2, s17: N.a0_2, s18: N.a0_2, s19: N.a0_2,
    s20: N.a0_2, s21: N.a0_2, s22: N.a0_2, viewModel: WorldBookViewModel,
) = app.ralbelix.viewmodel.WorldBookEntryEditor(
    entry, bookId, state as N.a0_2, I2.a.of(onBack), visible,
    s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, s16, s17, s18, s19, s20, s21, s22, viewModel,
)

/**
 * This is an unchecked `as` cast, not `as?`, so a state that is not a runtime.MutableState throws
 * ClassCastException here instead of reaching EntryEditorContent.
 */
private fun ms(state: Any?) = state as runtime.MutableState
