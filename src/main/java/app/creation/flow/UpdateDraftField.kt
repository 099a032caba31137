package app.creation.flow

import app.ralbelix.feature.creation.copy

/**
 * The change handler of one field of the card-draft editor (DraftSectionLambda): [field] counts the
 * fields in display order, 1 name, 2 description, 3 personality, 4 scenario, 5 first message,
 * 6 alternate greetings (one per block, blocks split by blank lines), 7 example messages, 8 system
 * prompt, 9 post-history instructions, 10 creator notes, 11 tags (comma separated). The typed text
 * goes to the open session's draft through updateCharacterDraft, which saves it.
 */
class UpdateDraftField(private val viewModel: CharacterCreationViewModel, private val field: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val text = value as? String ?: return
        viewModel.updateCharacterDraft { draft ->
            when (field) {
                1 -> draft.copy(name = text)
                2 -> draft.copy(description = text)
                3 -> draft.copy(personality = text)
                4 -> draft.copy(scenario = text)
                5 -> draft.copy(firstMessage = text)
                6 -> draft.copy(alternateGreetings = text.split(Regex("\\n\\s*\\n")).map { it.trim() }.filter { it.isNotEmpty() })
                7 -> draft.copy(exampleMessages = text)
                8 -> draft.copy(systemPrompt = text)
                9 -> draft.copy(postHistoryInstructions = text)
                10 -> draft.copy(creatorNotes = text)
                else -> draft.copy(tags = text.split(',', '，').map { it.trim() }.filter { it.isNotEmpty() })
            }
        }
    }
}
