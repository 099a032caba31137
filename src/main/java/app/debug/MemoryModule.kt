package app.debug

import app.ralbelix.core.memory.MemorySettings
import app.ralbelix.core.memory.MemoryStore
import guide.ShellUi
import kotlinx.coroutines.launch

/**
 * The memory module at the top of the Extensions list (ButtonContentLambda 14 through ComposeHelpers.memoryScreen):
 * the memory settings card (MemoryScreenContent kind 0: title, the enable switch that saves at once, the edit
 * button, the error line) over the app's memory store, and the settings dialog its edit button opens
 * (ActionDispatcher 4 copies the settings into the draft and the limit into its text): the extraction model
 * (SettingsUpdater 0, 6-9), vectors and the embedding endpoint (11, 1-5) and the record limit (10). Saving keeps the
 * draft with the typed limit (UpdateMemoryAction), then closes the dialog; a limit that is not a number saves nothing.
 */
fun MemoryModule(c: N.p_2) {
    val container = c.k(main.ProviderHolder.PROVIDER_KEY) as main.AppPreferences
    c.U(-1224400529)
    var slot = c.K()
    if (slot === N.l_2.a) {
        slot = MemoryStore(container.store, null, container.dataStore)
        c.e0(slot)
    }
    val store = slot as MemoryStore
    val states = (0 until 7).map { i ->
        var s = c.K()
        if (s === N.l_2.a) {
            s = runtime.BitMask.mutableStateOf(
                when (i) {
                    0, 2 -> MemorySettings()
                    3 -> ""
                    4 -> false
                    5, 6 -> emptyList<Pair<String, String>>()
                    else -> null
                }, null,
            )
            c.e0(s)
        }
        s as N.a0_2
    }
    c.p(false)
    val (settings, error, draft, limitText, dialog) = states
    val scope = N.d.A(c)
    val load: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
        @Suppress("UNCHECKED_CAST")
        refreshMemoryAndProvidersAction(store, container, settings as androidx.compose.runtime.MutableState<MemorySettings>,
            draft as androidx.compose.runtime.MutableState<MemorySettings>,
            states[5] as androidx.compose.runtime.MutableState<List<Pair<String, String>>>,
            states[6] as androidx.compose.runtime.MutableState<List<Pair<String, String>>>)
    }
    runtime.BitMask.launchedEffect(load, c, store)
    K.K1_2.d(null, null, null, null, MemoryScreenContent(scope, store, settings, error, draft, limitText, dialog), c, 0, 0)
    if (dialog.value as Boolean) {
        val fields = V.a({ cc: Any?, _: Any? ->
            val composer = cc as N.p_2
            val d = draft.value as MemorySettings
            fun field(key: String, value: String, kind: Int) = K.U2_2.a(value, SettingsUpdater(draft, kind), null, true, false,
                null, ShellUi.Label.ofKey(key), null, null, null, null, false, null, null, null, true, 1, 1, null, null,
                composer, 0, 0, 0)
            field("memory_provider_id", d.b, 0)
            field("memory_provider_model", d.c, 6)
            field("memory_base_url", d.d, 7)
            field("memory_api_key", d.e, 8)
            field("memory_model", d.f, 9)
            ModalSheetHost.switchRow(ShellUi.string("memory_vectors"), d.g, SettingsUpdater(draft, 11), composer, 0)
            field("memory_embedding_provider_id", d.h, 1)
            field("memory_embedding_base_url", d.i, 2)
            field("memory_embedding_api_key", d.j, 3)
            field("memory_embedding_model", d.k, 4)
            field("memory_embedding_path", d.l, 5)
            K.U2_2.a(limitText.value, SettingsUpdater(limitText, 10), null, true, false, null,
                ShellUi.Label.ofKey("memory_limit"), null, null, null, null, false, null, null, null, true, 1, 1, null, null,
                composer, 0, 0, 0)
        }, true, -1224400532)
        val save = V.a({ cc: Any?, _: Any? ->
            K.K1_2.m({
                val limit = (limitText.value as String).trim().toIntOrNull()
                if (limit != null) {
                    val next = MemorySettings.copy(draft.value as MemorySettings, false, null, null, null, null, null, false,
                        null, null, null, null, null, limit, 4095)
                    scope.launch { UpdateMemoryAction(store, next, settings, dialog, error, null).invoke(this) }
                }
            }, null, false, null, null, null, ShellUi.Label.ofKey("shell_save"), cc as N.p_2, 805306368, 510)
        }, true, -1224400533)
        val cancel = V.a({ cc: Any?, _: Any? ->
            K.K1_2.m({ dialog.value = false }, null, false, null, null, null, ShellUi.Label.ofKey("shell_cancel"),
                cc as N.p_2, 805306368, 510)
        }, true, -1224400534)
        K.K1_2.a({ dialog.value = false }, save, null, cancel, ShellUi.Label.ofKey("memory_settings_title"), fields, null,
            0L, 0L, 0L, 0L, 0f, null, c, 0, 0)
    }
}
