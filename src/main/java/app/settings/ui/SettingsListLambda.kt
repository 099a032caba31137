package app.settings.ui

/**
 * The model field of a provider card (ComposeRenderLambda 1, the content of its exposed drop-down box): the model
 * the settings hold, read-only, labelled; while [expanded] the menu lists [models], and choosing one hands it to
 * [onSelect] and closes the menu.
 */
class SettingsListLambda(
    private val state: ImageSettingsState, private val expanded: N.a0_2, private val models: List<*>, private val onSelect: I2.c_2,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val box = scope as K.Z0_2
        val c = composer as N.p_2
        K.U2_2.a(state.model, I2.c_2.of { _: Any? -> Unit }, K.Z0_2.b(box, androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f), "PrimaryNotEditable"),
            true, true, null, SecondarySettingKeys.labelContent, null, null, null, null, false, null, null, null, true, 0, 0, null, null, c, 0, 0, 0)
        val close = I2.a.of { expanded.value = false; Unit }
        box.a(expanded.value == true, close, null, null, false, null, 0L, 0f, 0f, V.a({ _: Any?, mc: Any?, _: Any? ->
            for (model in models) {
                K.o_2.b(app.character.LabelContent(11, model.toString()), I2.a.of { onSelect.i(model); expanded.value = false; Unit },
                    null, null, null, false, null, null, mc as N.p_2, 6, 508)
            }
            Unit
        }, true, 0), c, 48, 6)
        return Unit
    }
}
