@file:JvmName("CreationKt")
@file:JvmMultifileClass

package app.ralbelix.creation

import app.creation.flow.CharacterCreationViewModel
import app.creation.flow.CreationUiState
import app.ralbelix.feature.creation.CreationSession
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * A session's reference world books (app.creation.flow.MenuLambda kind 0 shows it in place of its "n selected"
 * button): the first commit's pieces of the reference picker. WorldBookListLoader loads the attachable books and the
 * session's chosen keys, ListSectionContent lists them with a checkbox each (off while [uiState] is busy), and the
 * button hands the checked keys to SelectIdsJob (the picker's confirm, SwitchLambda 19: attaches those books to the session).
 */
fun CreationContent(changed: Int, composer: Any?, uiState: CreationUiState, viewModel: CharacterCreationViewModel, session: CreationSession) {
    val c = composer as N.p_2
    val context = c.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b) as android.content.Context
    c.U(-1224400529)
    val sessionChanged = c.f(session.id)
    var remembered = c.K()
    if (sessionChanged || remembered === N.l_2.a) {
        remembered = listOf<Any?>(true, emptyList<Any?>(), emptyList<String>()).map { N.d.N(it, N.U_2.i) as N.a0_2 }
        c.e0(remembered)
    }
    c.p(false)
    val (loading, books, keys) = remembered as List<*>
    @Suppress("UNCHECKED_CAST")
    val load: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
        app.creation.flow.WorldBookListLoader(viewModel, session, context, books as androidx.compose.runtime.MutableState<List<app.creation.flow.WorldBookSource>>,
            keys as androidx.compose.runtime.MutableState<List<String>>, loading as androidx.compose.runtime.MutableState<Boolean>).invoke()
    }
    N.d.f(load, c, session.id)
    app.creation.flow.ListSectionContent(loading as N.a0_2, books as N.a0_2, keys as N.a0_2, !uiState.busy).invoke(c, 0)
    val apply = I2.a.of {
        viewModel.viewModelScope.launch { app.creation.flow.SelectIdsJob(viewModel, (keys as N.a0_2).value as List<*>, null).invoke(this) }
        Unit
    }
    K.K1_2.m(apply, null, !uiState.busy, null, null, null, guide.ShellUi.Label.ofKey("creation_reference_apply"), c, 0, 506)
}
