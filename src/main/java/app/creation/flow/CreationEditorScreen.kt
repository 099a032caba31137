package app.creation.flow

import app.ralbelix.feature.creation.CharacterDraft

/**
 * The creation editor (route "creation/editor", the creation page's editor button, NavRouteAction 17): the card draft
 * of the open session in a creation screen (bar with the session's name and back, which pops the route:
 * NavRouteAction 16). The draft shows as the eleven fields UpdateDraftField numbers, in the three cards of
 * DraftSectionLambda (name, description, personality, scenario / first message, alternate greetings, example
 * messages / system prompt, post-history instructions, creator notes, tags); a typed change goes to the draft through
 * updateCharacterDraft, which saves it. The fields are read-only while the view model is busy (a model turn runs).
 * With no open session it shows the error, else the "no session" text (CreationContent's).
 */
fun CreationEditorScreen(viewModel: CharacterCreationViewModel, navController: r1.C_2, composer: N.p_2, changed: Int) {
    composer.U(-238374535)
    composer.U(5004770)
    var back = composer.K()
    if (composer.h(navController) || back === N.l_2.a) {
        back = app.navigation.NavRouteAction(navController, 16)
        composer.e0(back)
    }
    composer.p(false)
    val body = V.a(DraftEditor(viewModel), true, 1017304227)
    app.ralbelix.creation.creationScreen(viewModel, back as I2.a, I2.e_2.of(body), composer, 0)
    composer.p(false)
}

/** One draft field: its UpdateDraftField number, its label (string id, as DraftSectionLambda has it) and its text. */
private class DraftField(val number: Int, val label: Int, val text: (CharacterDraft) -> String, val minLines: Int)

/** DraftSectionLambda's three groups, in display order (alternate greetings one per block, tags comma separated). */
private val draftSections = listOf(
    listOf(
        DraftField(1, 2131296650, { it.name }, 1),
        DraftField(2, 2131296643, { it.description }, 5),
        DraftField(3, 2131296654, { it.personality }, 4),
        DraftField(4, 2131296659, { it.scenario }, 4),
    ),
    listOf(
        DraftField(5, 2131296645, { it.firstMessage }, 6),
        DraftField(6, 2131296640, { it.alternateGreetings.joinToString("\n\n") }, 5),
        DraftField(7, 2131296644, { it.exampleMessages }, 5),
    ),
    listOf(
        DraftField(8, 2131296661, { it.systemPrompt }, 4),
        DraftField(9, 2131296655, { it.postHistoryInstructions }, 3),
        DraftField(10, 2131296642, { it.creatorNotes }, 3),
        DraftField(11, 2131296662, { it.tags.joinToString(", ") }, 1),
    ),
)

/** The editor's body: the open session's draft in three cards, or the message when no session is open. */
private class DraftEditor(val viewModel: CharacterCreationViewModel) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as N.p_2
        val state = runtime.BitMask.collectAsState(viewModel.stateFlow, c).value as CreationUiState
        val session = state.current
        if (session == null) {
            K.A4.b(state.error ?: D1.b_2.Z(2131296684, c), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
            return Unit
        }
        for ((index, fields) in draftSections.withIndex()) {
            c.U(index)
            K.K1_2.d(null, null, null, null, V.a(DraftCard(viewModel, session.draft, !state.busy, fields), true, index), c, 0, 0)
            c.p(false)
        }
        return Unit
    }
}

/** A card of fields: each an outlined text field labelled by its string, its changes handed to UpdateDraftField. */
private class DraftCard(
    val viewModel: CharacterCreationViewModel, val draft: CharacterDraft, val editable: Boolean, val fields: List<DraftField>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as N.p_2
        for (field in fields) {
            c.U(5004770)
            var onChange = c.K()
            if (c.h(viewModel) || onChange === N.l_2.a) {
                onChange = UpdateDraftField(viewModel, field.number)
                c.e0(onChange)
            }
            c.p(false)
            val label = V.a(FieldLabel(D1.b_2.Z(field.label, c)), true, field.number)
            K.U2_2.a(
                field.text(draft), onChange, null, editable, false, null, label, null, null, null, null, false,
                null, null, null, field.minLines == 1, if (field.minLines == 1) 1 else Int.MAX_VALUE, field.minLines,
                null, null, c, 0, 0, 0,
            )
        }
        return Unit
    }
}

/** A field's label text. */
private class FieldLabel(val text: String) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        K.A4.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer as N.p_2, 0, 0, 131070)
        return Unit
    }
}
