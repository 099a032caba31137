package app.debug

import app.ralbelix.creation.getLocalizedString

/**
 * The extensions page (the Extensions route, PagerPageContent 1; DispatchAction kind 4 restarts it): the view
 * model's ui state, collected, read again each time the page is shown (RefreshExtensionsContinuation), in a Scaffold
 * whose top bar is ScreenContentLambda kind 8 (the title and Reload, ContentBlock kind 9) and whose body is ScreenContentLambda2 kind 4 (a spinner while the first
 * load runs with nothing loaded yet, else the list of SwitchLambda 21: memory module, built-in extensions,
 * character assets), with a snackbar showing the latest error. The oldest pending permission request of an extension shows as a dialog; its buttons
 * (ExtensionsContent 0 allow, 1 deny) and dismissing it answer it through resolvePermission. The settings sheet and
 * the debug sheet a card opens show over it.
 */
object ExtensionScreens {
    @JvmStatic
    fun ExtensionPage(viewModel: ExtensionViewModel, modifier: Any?, composer: Any?, changed: Int) {
        val c = composer as N.p_2
        c.W(-1279532745)
        val uiState = runtime.BitMask.collectAsState(viewModel.uiState, c)
        c.U(1849434622)
        var snackbarSlot = c.K()
        if (snackbarSlot === N.l_2.a) {
            snackbarSlot = K.f4_2()
            c.e0(snackbarSlot)
        }
        val snackbarHostState = snackbarSlot as K.f4_2
        c.p(false)
        // A new error shows in the snackbar once and is cleared from the state (clearLastErrorAction).
        @Suppress("UNCHECKED_CAST")
        val errorEffect: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
            clearLastErrorAction(uiState as androidx.compose.runtime.MutableState<ExtensionsUiState>, snackbarHostState, viewModel)
        }
        N.d.f(errorEffect, c, (uiState.value as ExtensionsUiState).error)
        N.d.f(RefreshExtensionsContinuation(viewModel, null), c, viewModel)
        val snackbarHost: (Any?, Any?) -> Any? = { composer2, _ -> K.K1_2.l(snackbarHostState, null, null, composer2 as N.p_2, 0) }
        K.p3_2.a(
            modifier, V.a(app.character.ScreenContentLambda(8, viewModel), true, 1630446214), null, snackbarHost, null, 0, 0L, 0L, null,
            V.a(app.character.ScreenContentLambda2(4, uiState, viewModel), true, 1630446215), c, 0, 0,
        )
        val pending = (uiState.value as ExtensionsUiState).pendingPermissionRequests.firstOrNull() as PendingExtensionPermission?
        if (pending != null) {
            c.U(-1006327340)
            K.K1_2.a(
                ExtensionToggleRunnable(viewModel, pending, 0),
                V.a(ExtensionsContent(viewModel, pending, 0), true, -1181426004),
                null,
                V.a(ExtensionsContent(viewModel, pending, 1), true, 1406331661),
                V.a(LabelText(getLocalizedString("extension_permission_title")), true, -1543109770),
                V.a(LabelText(getLocalizedString("extension_permission_text", pending.extensionId, pending.permission.toString())), true, 700218409),
                null, 0L, 0L, 0L, 0L, 0f, null, c, 0, 0,
            )
            c.p(false)
        }
        val state = uiState.value as ExtensionsUiState
        // The settings sheet of the built-in named by the card's "Settings" (ExtensionToggleAction 1): each switch is
        // kept and applied at once (ExtensionSettingsLoader 0/1), reset gives the defaults (ExtensionActionRunnable 3/5),
        // closing clears the target (ExtensionActionRunnable 0/4, whose resetPermissions clears settingsSheetTarget).
        when (state.settingsSheetTarget) {
            "tavern-helper-compat" -> {
                c.U(-1006327341)
                app.extensions.IconCache.bindTavernHelper(state.tavernHelperSettings, ExtensionSettingsLoader(viewModel, 0),
                    ExtensionActionRunnable(viewModel, 0), ExtensionActionRunnable(viewModel, 3), c, 0)
                c.p(false)
            }
            "ejs-template-compat" -> {
                c.U(-1006327342)
                app.extensions.IconCache.bindEjsTemplate(state.ejsTemplateSettings, ExtensionSettingsLoader(viewModel, 1),
                    ExtensionActionRunnable(viewModel, 4), ExtensionActionRunnable(viewModel, 5), c, 0)
                c.p(false)
            }
        }
        // The debug sheet of the extension named by the card's "Debug" (ExtensionToggleAction 2): status, its logs and
        // the prompt snapshot (PromptMessage2 kind 1); closing clears the target (ExtensionActionRunnable 8).
        val debugTarget = state.debugSheetTarget
        if (debugTarget != null) {
            c.U(-1006327343)
            val extension = state.extensions.firstOrNull { (it as ExtensionInfo).id == debugTarget } as ExtensionInfo?
            val logs = state.runtime.logs.filter { it.extensionId == debugTarget }
            androidx.compose.material3.ModalBottomSheetKt.ModalBottomSheet(
                ExtensionActionRunnable(viewModel, 8), null,
                V.a(creation.PromptMessage2(extension, debugTarget, logs, viewModel, false, uiState as N.a0_2), true, -1006327344), c, 0,
            )
            c.p(false)
        }
        val scope = c.t()
        if (scope != null) scope.block = app.instruct.DispatchAction(4, viewModel, modifier)
    }

    /** The gap between items of the extensions list. */
    @JvmStatic
    fun spacer(changed: Int, composer: Any?) =
        layout.SpacerComposable.spacer(composer as N.p_2, androidx.compose.foundation.layout.c_2.f(Z.n_2.a, 8f))

    /** A section heading of the extensions list: its title, then a line saying what the section holds. */
    @JvmStatic
    fun sectionHeader(title: String, subtitle: String, composer: Any?, changed: Int) {
        val c = composer as N.p_2
        K.A4.b(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
        K.A4.b(subtitle, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
    }

    /** The one-line text of a dialog slot (title, message). */
    class LabelText(@JvmField val text: String) : Function2<Any?, Any?, Any?> {
        override fun invoke(composer: Any?, changed: Any?): Any? {
            K.A4.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer as N.p_2, 0, 0, 131070)
            return Unit
        }
    }
}

/** Small rows of the debug and extension panels; DispatchAction kinds 5 and 9 restart them. */
object InfoRows {
    /** A fact shown as its name, then its value. */
    @JvmStatic
    fun KeyValueRow(key: String, value: String, composer: Any?, changed: Int) {
        val c = composer as N.p_2
        c.W(-1766154270)
        K.A4.b(key, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
        K.A4.b(value, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
        val scope = c.t()
        if (scope != null) scope.block = app.instruct.DispatchAction(5, key, value)
    }

    /** The title of a section. */
    @JvmStatic
    fun SectionTitle(title: String, modifier: Any?, composer: Any?, changed: Int) {
        val c = composer as N.p_2
        c.W(1101683347)
        K.A4.b(title, modifier, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
        val scope = c.t()
        if (scope != null) scope.block = app.instruct.DispatchAction(9, title, modifier)
    }
}
