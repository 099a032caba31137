package app.character

import app.creation.flow.CreationKind

/** The tabs of the creation editor (CharacterCreationLambda 7). */
object CreationTabs {
    /** The tab labels by CreationContent's tab index: the session, the cover and exports, the world book, the fields, the extras. */
    private val labels = listOf("creation_tab_session", "creation_tab_cover", "creation_tab_world_book", "creation_tab_fields", "creation_tab_extras")

    /**
     * The tabs of a creation session of [kind]: a card's five, a world book's two (its session and the world book;
     * the cover, the card's fields and what the card carries are a card's); tab [selected] is marked selected. While
     * [busy] the tabs are disabled; tapping one hands its index to [onSelect].
     */
    @JvmStatic
    fun tabs(selected: Int, kind: CreationKind, busy: Boolean, onSelect: I2.c_2, composer: Any?, changed: Int) {
        val c = composer as N.p_2
        val shown = if (kind == CreationKind.WorldBook) listOf(0, 2) else labels.indices.toList()
        for (index in shown) {
            K.q0_2.c(
                selected == index, I2.a.of { if (!busy) onSelect.invoke(index); Unit },
                guide.ShellUi.Label.ofKey(labels[index]), null, !busy, null, null, null, null, c, 384,
            )
        }
    }
}
