/*
 * Implements one FlowCollector whose emit picks one of eleven bodies by the integer variant. Each
 * body casts the emitted value and the two captured values to the types it needs. Several branches
 * keep a running tally of s.i_2 values in the captured objects and push a derived result onward.
 * Variant 6 records what generation chunks carry, 7 rereads characters for a ChatViewModel, 8
 * drops the first value, and 9 stops collection at the first match. If a captured value does not
 * fit its variant, the cast throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package lambdas

import B.z0
import K.E4
import app.ralbelix.core.provider.`GenerateChunk$Completed`
import app.ralbelix.core.provider.`GenerateChunk$Delta`
import app.ralbelix.core.provider.`GenerateChunk$Failed`
import app.ralbelix.chat2.ChatMessageFactory as CharacterLayouts
import app.ralbelix.chat2.ChatViewModel
import app.ralbelix.chat2.storage
import app.ralbelix.chat2.syncCharacter
import app.ralbelix.creation.getLocalizedString
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import java.util.ArrayList
import java.util.concurrent.CancellationException

// Several collectors in one class: [variant] picks the body, [first] and [second] hold what it captured.
class CollectorLambdas(
    val variant: Int,
    val first: Any?,
    val second: Any?,
) : FlowCollector<Any?> {

    /**
     * Builds variant 9, with the predicate in first and the result holder in second to match the
     * casts in that branch.
     */
    constructor(
        predicate: suspend (Any?) -> Boolean,
        result: Ref.ObjectRef<Any?>,
    ) : this(9, predicate, result)

    /**
     * Reached from variant 7. It first refreshes the whole character list and layout map whatever
     * the id. A failure there is caught by runCatching, and the single-character reload below
     * still runs.
     */
    suspend fun rereadCharacter(characterId: String) {
        val viewModel = second as ChatViewModel
        runCatching { viewModel.storage.loadAllCharacters() }
            .onSuccess { characters ->
                viewModel.stateFlow.update { state ->
                    val layout = viewModel.storage.layout
                    // Keys are character ids; if the list repeats an id, associate keeps the last
                    // entry.
                    state.copy(
                        characters = characters,
                        characterMap = characters.associate { summary ->
                            summary.id to CharacterLayouts.forCharacter(summary.id, layout)
                        },
                    )
                }
            }
        // Holding characterMutex makes the id check and the state update one step with respect to
        // other holders of the lock.
        viewModel.characterMutex.withLock {
            // Only reload when the requested character is still the open one.
            if (viewModel.stateFlow.value.character?.id != characterId) {
                return
            }
            runCatching { viewModel.dataStore.characterService.loadCharacter(characterId) }
                .onSuccess { card ->
                    viewModel.stateFlow.update { state ->
                        state.copy(
                            character = card,
                            characterFile = CharacterLayouts.forCharacter(card.id, viewModel.storage.layout),
                        )
                    }
                    // syncCharacter runs only after the state already holds the new card.
                    viewModel.syncCharacter(card)
                }
                .onFailure { error ->
                    if (error is CancellationException) {
                        // Cancellation is rethrown so the coroutine still ends instead of showing
                        // up as an error message.
                        throw error
                    }
                    // Any other failure leaves character unchanged and only sets errorMessage.
                    viewModel.stateFlow.update { state ->
                        state.copy(
                            errorMessage = getLocalizedString("chatvm_reread_character_failed", error.message),
                        )
                    }
                }
        }
    }

    /**
     * Since variant is a val, every call on one object runs the same branch.
     */
    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                val interaction = value as s.i_2
                val interactions = first as k.B_2
                // g_2, d and m_2 values go through a, while h_2, e_2, n_2 and l_2 each pass their
                // field a to c.
                if (interaction is s.g_2 || interaction is s.d || interaction is s.m_2) {
                    interactions.a(interaction)
                } else if (interaction is s.h_2) {
                    interactions.c(interaction.a)
                } else if (interaction is s.e_2) {
                    interactions.c(interaction.a)
                } else if (interaction is s.n_2) {
                    interactions.c(interaction.a)
                } else if (interaction is s.l_2) {
                    interactions.c(interaction.a)
                }
                val content = interactions.a_2
                val size = interactions.b
                // One bit per kind of interaction still active.
                var flags = 0
                val target = second as z0
                // Scans the first size slots of a_2. For example, one d and one m_2 give flags 1
                // or 4 = 5, and other kinds add nothing.
                for (index in 0 until size) {
                    when (content[index]) {
                        is s.g_2 -> flags = flags or 2
                        is s.d -> flags = flags or 1
                        is s.m_2 -> flags = flags or 4
                    }
                }
                // h receives 0 when no g_2, d or m_2 value remains.
                target.a.h(flags)
            }
            1 -> {
                val target = (value as f0.c_2).a_2
                val animatable = first as n.c_2
                // A launch happens only when both the old and new values pass W.c_2.E and their
                // f0.c_2.e results differ; otherwise the value is set at once through e.
                if (W.c_2.E((animatable.d() as f0.c_2).a_2) && W.c_2.E(target) &&
                    f0.c_2.e((animatable.d() as f0.c_2).a_2) != f0.c_2.e(target)
                ) {
                    (second as CoroutineScope).launch(
                        block = F.T_2(animatable, target, null) as suspend CoroutineScope.() -> Unit,
                    )
                } else {
                    animatable.e(f0.c_2(target))
                }
            }
            2 -> {
                val interaction = value as s.i_2
                val node = first as J.a
                // m_2 gets a new object from container.a, which is kept in node.l. n_2 and l_2
                // call d on whatever node.l holds and do nothing when it is null. All other values
                // go to node.e.c with the scope.
                if (interaction is s.m_2) {
                    var container = node.k
                    // The container is built from node.j once and reused for later values.
                    if (container == null) {
                        container = J.B_2.a(node.j)
                        node.k = container
                    }
                    val rippleView = container.a(node)
                    rippleView.b(
                        interaction,
                        node.f,
                        node.n,
                        node.o,
                        (node.h.value as g0.s_2).a_2,
                        (node.i.value as J.h_2).d,
                        node.p,
                    )
                    node.l.value = rippleView
                } else if (interaction is s.n_2) {
                    (node.l.value as J.u_2?)?.d()
                } else if (interaction is s.l_2) {
                    (node.l.value as J.u_2?)?.d()
                } else {
                    node.e.c(interaction, second as CoroutineScope)
                }
            }
            3 -> {
                val interaction = value as s.i_2
                val node = first as J.x_2
                // o_2 goes to I0 when y is true and to z.a otherwise. Any other value goes to the
                // state layer, which is built the first time it is needed.
                if (interaction is s.o_2) {
                    if (node.y) {
                        node.I0(interaction)
                    } else {
                        node.z.a(interaction)
                    }
                } else {
                    var stateLayer = node.v
                    if (stateLayer == null) {
                        stateLayer = J.E_2(node.u, node.r)
                        // Called with the node only when the layer is first built.
                        x0.f_2.n(node)
                        node.v = stateLayer
                    }
                    stateLayer.c(interaction, second as CoroutineScope)
                }
            }
            4 -> {
                val interaction = value as s.i_2
                val pressCount = first as Ref.IntRef
                // m_2 adds one and n_2 or l_2 subtract one. After two m_2 and one n_2 the count is
                // 1, so pressed stays true.
                if (interaction is s.m_2) {
                    pressCount.element++
                } else if (interaction is s.n_2) {
                    pressCount.element--
                } else if (interaction is s.l_2) {
                    pressCount.element--
                }
                val pressed = pressCount.element > 0
                val node = second as E4
                // s and the x0.f_2.o call change only when pressed flips, not on every value.
                if (node.s != pressed) {
                    node.s = pressed
                    x0.f_2.o(node)
                }
            }
            5 -> {
                var interaction = value as s.i_2
                val mapper = second as L.O_2
                // Each m_2 is replaced by one built from f0.c_2.g(a, mapper.a), and the map
                // records original to replacement.
                if (interaction is s.m_2) {
                    val mapped = s.m_2(f0.c_2.g(interaction.a, mapper.a))
                    mapper.b.put(interaction, mapped)
                    interaction = mapped
                } else if (interaction is s.l_2) {
                    // The entry is removed and the value rebuilt around the replacement. With no
                    // entry, the original passes through unchanged.
                    val press = mapper.b.remove(interaction.a) as s.m_2?
                    if (press != null) {
                        interaction = s.l_2(press)
                    }
                } else if (interaction is s.n_2) {
                    val press = mapper.b.remove(interaction.a) as s.m_2?
                    if (press != null) {
                        interaction = s.n_2(press)
                    }
                }
                (first as FlowCollector<Any?>).emit(interaction)
            }
            6 -> {
                // Delta chunks are ignored. A holder stays untouched if its Completed or Failed
                // chunk never arrives.
                when (value) {
                    is `GenerateChunk$Delta` -> Unit
                    is `GenerateChunk$Completed` -> (first as Ref.ObjectRef<Any?>).element = value.text
                    is `GenerateChunk$Failed` -> (second as Ref.ObjectRef<Any?>).element = value.error
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // The emitted value must be a String character id.
            7 -> rereadCharacter(value as String)
            8 -> {
                // Skips the first value, passes on the rest.
                val skipped = first as Ref.IntRef
                // At 0 the first value only raises the count to 1; from then on every value goes
                // to second.
                if (skipped.element >= 1) {
                    (second as FlowCollector<Any?>).emit(value)
                } else {
                    skipped.element++
                }
            }
            9 -> {
                // Keeps the first value that matches and stops the flow.
                if ((first as suspend (Any?) -> Boolean)(value)) {
                    (second as Ref.ObjectRef<Any?>).element = value
                    // The exception carries this collector as its owner, so the catching flow
                    // operator can tell its own abort apart.
                    throw AbortFlowException(this)
                }
            }
            else -> {
                // d values are appended and e_2 removes its a by equality. second holds true while
                // the list is non-empty, so one d followed by its e_2 sets true, then false.
                val interaction = value as s.i_2
                val interactions = first as ArrayList<Any?>
                if (interaction is s.d) {
                    interactions.add(interaction)
                } else if (interaction is s.e_2) {
                    interactions.remove(interaction.a)
                }
                (second as N.a0_2).value = !interactions.isEmpty()
            }
        }
    }
}
