// Stand-in for androidx.compose.material3.DrawerState (minified name)
package K

/**
 * DrawerState: [value] is held in a stand-in state cell, so readers recompose when it changes.
 * b() = close, a(state, target) = animateTo/snapTo (no animation: the value is set).
 */
open class M0_2(initial: N0_2 = N0_2.Closed) : PanelState {
    private val cell = standin.compose.Cell(initial)

    var value: N0_2
        get() = cell.getValue() as N0_2
        set(v) { cell.setValue(v) }

    override fun isOpen(): Boolean = value == N0_2.Open

    suspend fun b() {
        value = N0_2.Closed
    }

    suspend fun open() {
        value = N0_2.Open
    }

    companion object {
        @JvmStatic
        suspend fun a(state: M0_2, target: N0_2) {
            state.value = target
        }
    }
}

/** DrawerValue */
enum class N0_2 { Closed, Open }
