package app.debug

import app.ralbelix.creation.stringResource
import app.regex.RegexScriptSummary

/** The character-asset cards of the extensions page. */
object ExtensionAssets {
    /**
     * One character's assets ([info]): its name, whether it links a world book, the counts of its regex scripts,
     * Tavern Helper scripts and data (ExtensionSummaryContent 0-2), then a switch per regex script showing whether
     * it is enabled (and its id is not among the character's disabled regex ids, [busyIds]). Flipping one hands the
     * script's id to [onToggle] (MultiCallback 2: RegexScriptToggleAction). MultiActionFunction 3 restarts it.
     */
    @JvmStatic
    fun AssetSelection(info: CharacterAssetInfo, busyIds: Set<*>, onToggle: I2.c_2, composer: Any?, changed: Int) {
        val c = composer as N.p_2
        c.W(-1588136702)
        text(info.characterName, c)
        text(stringResource(if (info.worldBookId.isNullOrBlank()) 2131296837 else 2131296836, c), c)
        for (index in 0..2) ExtensionSummaryContent(info, index).h(c, 0)
        @Suppress("UNCHECKED_CAST")
        for (script in (info.regexScriptSummaries as? List<RegexScriptSummary>).orEmpty()) {
            text(script.name, c)
            androidx.compose.material3.a.a(
                script.enabled && !busyIds.contains(script.id), I2.c_2.of { _: Any? -> onToggle.invoke(script.id) }, null, true, null, c, 0, 0x14,
            )
        }
        val scope = c.t()
        if (scope != null) scope.block = app.ralbelix.chat2.MultiActionFunction(info, busyIds as Any?, onToggle as Any?, changed, 3)
    }

    private fun text(text: String, c: N.p_2) =
        K.A4.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
}
