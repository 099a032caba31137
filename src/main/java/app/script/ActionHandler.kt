/*
 * Packs many small UI callbacks into one Function0. invoke picks a branch by kind and casts the
 * three untyped slots, first, second and third, to the types that branch expects, so a caller must
 * fill them in that order or a ClassCastException follows. Most branches either set Compose
 * MutableState values that close a flag or clear a selection, or launch a coroutine on a view
 * model's scope and return Unit at once. Kinds 0 and 1 return a computed value, and kinds 0 to 2
 * read or write persisted stores directly.
 */
package app.script

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import N.d0_2 as MutableFloatState
import androidx.compose.runtime.MutableState
import y0.W_2 as ComposeClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewModelScope
import app.charactercard.GalleryStore
import app.chatscreen.launchInScope
import K.M0_2 as PanelState
import app.ralbelix.chat2.ChatSessionSwitchLambda
import app.ralbelix.chat2.ChatUiState
import app.ralbelix.chat2.ChatViewModel
import app.ralbelix.chat2.ViewModelAction as ChatViewModelAction
import app.ralbelix.chat2.DeleteImageAction
import app.ralbelix.chat2.PresetLoader
import app.ralbelix.chat2.PersonaChangedNotifier
import app.ralbelix.chat2.SwitchSessionCoroutine
import app.ralbelix.core.model.GenerationPreset
import app.ralbelix.core.model.Persona
import app.ralbelix.core.provider.CustomProviderConfig
import app.ralbelix.core.provider.ProviderRegistry
import app.ralbelix.core.storage.GeneratedImage
import model.WorldBookSummary
import app.ralbelix.ollama.ChatProvider
import app.creation.flow.CreationSessionSummary
import app.creation.flow.CharacterCreationViewModel as CreationViewModel
import app.creation.flow.DeleteDraftCoroutine
import app.settings.ui.SettingsViewModel
import app.ralbelix.preset.SwitchProviderJob
import app.ralbelix.viewmodel.CreateWorldBook
import app.ralbelix.viewmodel.WorldBookViewModel
import model.ChatSessionSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonPrimitive
import java.nio.file.Files

// MutableFloatState.floatValue on the minified state (g/h), and GeneratedImage's serializer (a Java class).
private var MutableFloatState.floatValue: Float
    get() = g()
    set(value) = h(value)
/**
 * Typed so ListSerializer can wrap it when branches 1 and 2 encode a character's gallery back to
 * JSON.
 */
private val generatedImageSerializer = GeneratedImage.`$serializer`.INSTANCE as kotlinx.serialization.KSerializer<GeneratedImage>

/**
 * kind selects the branch in invoke; any value outside 0..18 falls through to the world-book
 * creation branch.
 */
class ActionHandler(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Function0<Any?> {

    // Stores state in first and selectedId in second to match how branch 5 casts its slots, so the
    // argument order here differs from the slot order.
    constructor(selectedId: String, state: ChatUiState, viewModel: ChatViewModel) : this(
        state,
        selectedId,
        viewModel,
        5,
    )

    // Puts content in second and context in third, which branch 16 reads as the toast text and the
    // toast's context.
    constructor(input: ComposeClipboardManager, context: Context, content: String) : this(
        input,
        content,
        context,
        16,
    )

    override fun invoke(): Any? = when (this.kind) {
        0 -> run {
            val variables = first as GlobalVariableStore
            // A failed save leaves writeError set, and rethrowing here stops new values from
            // piling onto a store whose last save did not land, until something clears the error.
            variables.writeError?.let { cause ->
                throw IllegalStateException("全局变量保存失败，需要恢复后才能继续写入", cause)
            }
            val name = second as String
            val delta = third as String
            // The stored JSON value is unwrapped to plain text, and an absent name starts from
            // "0". sumOrConcat combines that with delta, and the result is stored back as a JSON
            // string and returned.
            val merged = GlobalVariableStore.sumOrConcat(
                variables.variables[name]?.let { GlobalVariableStore.unwrapJsonValue(it) } ?: "0",
                delta,
            )
            variables.variables[name] = JsonPrimitive(merged)
            // Persistence is only scheduled here, so the caller gets the new value before it
            // reaches storage.
            variables.scheduleWrite()
            merged
        }
        1 -> run {
            val store = first as GalleryStore
            val characterId = second as String
            val imageId = third as String
            val existing = store.loadGallery(characterId) as List<GeneratedImage>
            // Returns the removed image, or null when the id is absent; in that case the stored
            // gallery is left untouched.
            val deleted = existing.firstOrNull { it.id == imageId }
            if (deleted != null) {
                val retained = existing.filterNot { it.id == imageId }
                val path = store.pathFor(characterId)
                // Removing the last image deletes the gallery file instead of writing an empty
                // list. For a gallery [a, b], deleting a rewrites [b], while deleting a from [a]
                // removes the file.
                if (retained.isEmpty()) {
                    if (Files.exists(path)) store.index.delete(path)
                } else {
                    val bytes = store.json.encodeToString(
                        ListSerializer(generatedImageSerializer),
                        retained,
                    ).toByteArray()
                    store.index.write(path, bytes)
                }
            }
            deleted
        }
        2 -> run {
            val store = first as GalleryStore
            val characterId = second as String
            val incoming = third as List<GeneratedImage>
            val existing = store.loadGallery(characterId) as List<GeneratedImage>
            // Only images whose id is not stored yet are appended
            val merged = existing + incoming.filterNot { inc -> existing.any { it.id == inc.id } }
            // List equality compares elements, so when every incoming id already exists the merged
            // list equals the old one and nothing is written.
            if (merged != existing) {
                val data = store.json.encodeToString(ListSerializer(generatedImageSerializer), merged)
                    .toByteArray()
                store.index.write(store.pathFor(characterId), data)
            }
            Unit
        }
        3 -> run {
            val detail = first as WorldBookSummary
            val name = second as MutableState<String>
            val editingWorldBookId = third as MutableState<Boolean>
            // Copies the summary's name into the edit field and sets the third slot's flag to
            // false.
            name.value = detail.name
            editingWorldBookId.value = false
            Unit
        }
        4 -> run {
            // A value above 80 calls first, a value below -80 calls second, and anything in
            // between calls neither. Progress is reset to 0 every time, so 95 triggers first and
            // -30 only resets.
            val progress = third as MutableFloatState
            val onZoomOut = first as () -> Any?
            val onZoomIn = second as () -> Any?
            if (progress.floatValue > 80f) onZoomOut() else if (progress.floatValue < -80f) onZoomIn()
            progress.floatValue = 0f
            Unit
        }
        5 -> run {
            val state = first as ChatUiState
            val selectedId = second as String
            val viewModel = third as ChatViewModel
            // With no active session the id is null, so any selection differs and a switch is
            // launched; picking the already active session does nothing.
            val selectedSessionId = state.activeSession?.id
            if (selectedId != selectedSessionId) {
                viewModel.viewModelScope.launch {
                    SwitchSessionCoroutine(viewModel, selectedId)(this)
                }
            }
            Unit
        }
        6 -> run {
            val action = ChatViewModelAction(first as ChatViewModel, 0)
            val scope = second as CoroutineScope
            val panelState = third as PanelState
            // The action is built with tag 0 and handed to launchInScope together with the scope
            // and panel state.
            launchInScope(scope, panelState, action)
            Unit
        }
        7 -> run {
            val selectedImage = second as GeneratedImage
            val viewModel = first as ChatViewModel
            val imageId = selectedImage.id
            val chatSessionId = viewModel.stateFlow.value.activeSession
            // Deletion needs an active session, but the selected image in the third slot is
            // cleared whether or not deletion was launched.
            if (chatSessionId != null) {
                viewModel.viewModelScope.launch {
                    DeleteImageAction(viewModel, chatSessionId, imageId)()
                }
            }
            (third as MutableState<GeneratedImage?>).value = null
            Unit
        }
        8 -> run {
            val selectedSummary = second as ChatSessionSummary
            val viewModel = first as ChatViewModel
            val chatSessionSummary = selectedSummary
            val getId = chatSessionSummary.id
            // The switch runs in the view model's scope while the third state is cleared at once,
            // so the selection resets before the switch finishes.
            viewModel.viewModelScope.launch {
                ChatSessionSwitchLambda(viewModel, getId)(this)
            }
            (third as MutableState<ChatSessionSummary?>).value = null
            Unit
        }
        9 -> run {
            val label = second as String
            val text = first as Context
            val content = third as ChatUiState
            // Copies the state's clipboardText to the system clipboard under the label from the
            // second slot.
            val clipboardManager = text.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(
                ClipData.newPlainText(label, content.clipboardText),
            )
            Unit
        }
        // Stores the chosen summary in the second state and clears the flag in the third.
        10 -> run {
            (second as MutableState<ChatSessionSummary?>).value = first as ChatSessionSummary
            (third as MutableState<Boolean>).value = false
            Unit
        }
        11 -> run {
            val state = first as ChatViewModel
            // refreshSession(null) runs before the second flag is raised and the third is lowered.
            state.refreshSession(null)
            (second as MutableState<Boolean>).value = true
            (third as MutableState<Boolean>).value = false
            Unit
        }
        12 -> run {
            val presetId = second as GenerationPreset
            val state = first as ChatViewModel
            val selectedPreset = presetId.id
            // The preset is looked up again by id in the current state rather than taken from the
            // passed object, so a preset that has since been removed is ignored. The third flag is
            // cleared either way.
            val generationPreset = state.stateFlow.value.presets.firstOrNull {
                it.id == selectedPreset
            }
            if (generationPreset != null) {
                state.viewModelScope.launch {
                    PresetLoader(state, generationPreset)()
                }
            }
            (third as MutableState<Boolean>).value = false
            Unit
        }
        13 -> run {
            val personaId = second as Persona
            val state = first as ChatViewModel
            val id = personaId.id
            val stateFlow = state.stateFlow
            // When the id is no longer among the personas, nothing changes except that the third
            // flag is cleared.
            val persona = stateFlow.value.personas.firstOrNull { it.id == id }
            if (persona != null) {
                // Retry until the persona change is applied without a concurrent update in between
                while (true) {
                    val old = stateFlow.value
                    val new = old.copy(persona = persona)
                    if (stateFlow.compareAndSet(old, new)) break
                }
                // Listeners are notified only after the new persona is in the state flow.
                state.viewModelScope.launch {
                    PersonaChangedNotifier(state, persona).notifyPersonaChanged()
                }
            }
            (third as MutableState<Boolean>).value = false
            Unit
        }
        14 -> run {
            val summary = first as CreationViewModel
            val viewModel = second as CreationSessionSummary
            val sessionId = viewModel.sessionId
            // A busy creation view model skips the deletion, yet the selected draft in the third
            // slot is still cleared.
            if (!summary.state.value.busy) {
                summary.viewModelScope.launch {
                    DeleteDraftCoroutine(summary, sessionId).invoke()
                }
            }
            (third as MutableState<CreationSessionSummary?>).value = null
            Unit
        }
        15 -> run {
            val value = first as (String) -> Any?
            val action = second as String
            val name = third as MutableState<Boolean>
            // The callback receives the second slot's string before the third flag is cleared.
            value(action)
            name.value = false
            Unit
        }
        16 -> run {
            val editText = AnnotatedString("123456789")
            (first as ComposeClipboardManager).a(editText)
            val label = second as String
            val content = third as Context
            // Shows the second slot's text, which the secondary constructor fills from content.
            Toast.makeText(content, label, Toast.LENGTH_SHORT).show()
            Unit
        }
        17 -> run {
            val id = (second as ChatProvider).id
            val displayName = first as SettingsViewModel
            // The provider switch runs on the controller's scope with persist set to false, and
            // the third flag is cleared without waiting for it.
            val visible = displayName.providerController
            val runTextPipeline = visible.scope as CoroutineScope
            runTextPipeline.launch {
                SwitchProviderJob(visible, id, persist = false)
            }
            (third as MutableState<Boolean>).value = false
            Unit
        }
        18 -> run {
            // Custom providers are switched by the id that ProviderRegistry.customProviderId
            // derives from their config id; the rest matches branch 17.
            val id = ProviderRegistry.customProviderId((second as CustomProviderConfig).id)
            val displayName = first as SettingsViewModel
            val visible = displayName.providerController
            val runTextPipeline = visible.scope as CoroutineScope
            runTextPipeline.launch {
                SwitchProviderJob(visible, id, persist = false)
            }
            (third as MutableState<Boolean>).value = false
            Unit
        }
        else -> run {
            val book = third as MutableState<Boolean>
            val viewModel = first as WorldBookViewModel
            val name = second as MutableState<String>
            // Blank or whitespace-only names are ignored and the third flag stays set. Otherwise
            // the trimmed name, such as "Lore" from "  Lore ", is used and the flag is cleared.
            if (name.value.isNotBlank()) {
                val getName = name.value.trim()
                viewModel.viewModelScope.launch {
                    CreateWorldBook(viewModel, getName)(this)
                }
                book.value = false
            }
            Unit
        }
    }
}
