package app.character

import app.ralbelix.core.model.CharacterCard
import app.ralbelix.core.model.CharacterCastMembers
import app.ralbelix.core.model.copy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * The card editor's save, a reference to its local save function (hence a function reference): kind 0 is the top
 * bar's (CharacterTopBarContent), kind 1 the button under the fields (CharacterCardScreen, there under the name k_2);
 * both take the same states in the same order. Saving marks the form as tried (the name field then flags a blank
 * name) and refuses a blank name; otherwise the card gets the edited fields, the linked world book and the cast
 * members, and is created (with the picked avatar; [onSaved] then gets its id) or saved in place.
 */
class DebugStateUtils(
    @JvmField val character: CharacterCard?,
    @JvmField val isCreate: Boolean,
    @JvmField val scope: CoroutineScope,
    @JvmField val viewModel: CharacterListViewModel,
    @JvmField val attempted: N.a0_2,
    @JvmField val nameState: N.a0_2,
    @JvmField val uiState: N.a0_2,
    @JvmField val systemPrompt: N.a0_2,
    @JvmField val postHistory: N.a0_2,
    @JvmField val version: N.a0_2,
    @JvmField val creator: N.a0_2,
    @JvmField val description: N.a0_2,
    @JvmField val personality: N.a0_2,
    @JvmField val scenario: N.a0_2,
    @JvmField val firstMessage: N.a0_2,
    @JvmField val greetings: N.a0_2,
    @JvmField val examples: N.a0_2,
    @JvmField val creatorNotes: N.a0_2,
    @JvmField val tags: N.a0_2,
    @JvmField val worldBook: N.a0_2,
    @JvmField val cast: N.a0_2,
    @JvmField val onSaved: I2.c_2?,
    @JvmField val avatarBytes: N.a0_2,
    @JvmField val kind: Int,
) : J2.i_2(0, DebugStateUtils::class.java, "save", "save()V", 0), I2.a {

    @Suppress("UNCHECKED_CAST")
    override fun a(): Any {
        attempted.value = true
        val card = character ?: return Unit
        val typedName = nameState.value as String
        if (typedName.isBlank()) return Unit
        var edited = card.copy(
            name = typedName,
            description = description.value as String,
            personality = personality.value as String,
            scenario = scenario.value as String,
            firstMessage = firstMessage.value as String,
            alternateGreetings = greetings.value as List<String>,
            exampleMessages = examples.value as String,
            creatorNotes = creatorNotes.value as String,
            systemPrompt = systemPrompt.value as String,
            postHistoryInstructions = postHistory.value as String,
            creator = creator.value as String,
            characterVersion = version.value as String,
            tags = tags.value as List<String>,
        )
        val link = (worldBook.value as String?)?.takeIf { it.isNotBlank() }
        if (link != linkedWorldBook(card)) edited = withLinkedWorldBook(edited, link)
        val members = cast.value as List<CharacterCard>
        if (members.map { it.id } != CharacterCastMembers.extractMembers(card).map { (it as CharacterCard).id }) {
            edited = CharacterCastMembers.withMembers(edited, members)
        }
        val saved = edited
        if (isCreate) {
            scope.launch { deleteCard(viewModel, saved, { id -> onSaved?.i(id) }, avatarBytes as N.MutableState<ByteArray?>) }
        } else {
            scope.launch { saveCharacterJob(viewModel, saved) }
        }
        return Unit
    }
}

/** The extensions object of a card's data ("data" when the card has one, else its top level), or null. */
private fun extensionsOf(card: CharacterCard): JsonObject? =
    ((card.raw["data"] as? JsonObject ?: card.raw)["extensions"]) as? JsonObject

/** The world book the card links (data.extensions.world), null when none. */
fun linkedWorldBook(card: CharacterCard): String? =
    (extensionsOf(card)?.get("world") as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotBlank() }

/** The card linking the named world book (null: none), other extensions kept, written where [extensionsOf] reads. */
private fun withLinkedWorldBook(card: CharacterCard, name: String?): CharacterCard {
    val data = card.raw["data"] as? JsonObject
    val holder = data ?: card.raw
    val extensions = LinkedHashMap(extensionsOf(card) ?: JsonObject(emptyMap()))
    if (name == null) extensions.remove("world") else extensions["world"] = JsonPrimitive(name)
    val updated = JsonObject(holder + ("extensions" to JsonObject(extensions)))
    return card.copy(raw = if (data != null) JsonObject(card.raw + ("data" to updated)) else updated)
}
