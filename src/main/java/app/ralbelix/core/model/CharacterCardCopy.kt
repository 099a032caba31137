package app.ralbelix.core.model

import kotlinx.serialization.json.JsonObject

/** Kotlin's named-argument copy of the Java card class (every field, the character book included). */
fun CharacterCard.copy(
    id: String = this.id,
    name: String = this.name,
    description: String = this.description,
    personality: String = this.personality,
    scenario: String = this.scenario,
    firstMessage: String = this.firstMessage,
    alternateGreetings: List<String> = this.alternateGreetings,
    exampleMessages: String = this.exampleMessages,
    creatorNotes: String = this.creatorNotes,
    systemPrompt: String = this.systemPrompt,
    postHistoryInstructions: String = this.postHistoryInstructions,
    creator: String = this.creator,
    characterVersion: String = this.characterVersion,
    avatarRelativePath: String? = this.avatarRelativePath,
    tags: List<String> = this.tags,
    characterBook: WorldBook? = this.characterBook,
    raw: JsonObject = this.raw,
): CharacterCard = CharacterCard(
    id, name, description, personality, scenario, firstMessage, alternateGreetings, exampleMessages,
    creatorNotes, systemPrompt, postHistoryInstructions, creator, characterVersion, avatarRelativePath,
    tags, characterBook, raw,
)
