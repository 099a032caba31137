package app.character

import app.creation.flow.CreationKind
import app.creation.flow.TitleLambda

/** The tabs of the creation editor (CharacterCreationLambda 7). */
object CreationTabs {
    /**
     * The two tabs of a creation session of [kind], titled by TitleLambda 0 and 1 (the character or world-book
     * pair of titles); tab [selected] is marked selected. While [busy] the tabs are disabled; tapping one hands its
     * index to [onSelect].
     */
    @JvmStatic
    fun tabs(selected: Int, kind: CreationKind, busy: Boolean, onSelect: I2.c_2, composer: Any?, changed: Int) {
        val c = composer as N.p_2
        for (index in 0..1) {
            K.q0_2.c(
                selected == index, I2.a.of { if (!busy) onSelect.invoke(index); Unit }, V.a(TitleLambda(kind, index), true, 0),
                null, !busy, null, null, null, null, c, 384,
            )
        }
    }
}
