package app.debug

/**
 * A model chosen from a list: a read-only field labelled [label] showing [modelId]; tapping it opens a menu of
 * [options] (each shown by its text), and picking one hands it to [onSelect] and closes the menu. PromptStep
 * kind 3 restarts it; the memory settings sheet (MemorySettingsLambda 1) picks its two models with it.
 */
object ModelPicker {
    @JvmStatic
    fun modelPicker(label: String, modelId: String, options: List<*>, onSelect: Any?, composer: Any?, changed: Int) {
        val c = composer as N.p_2
        c.W(-1890562455)
        c.U(1849434622)
        var remembered = c.K()
        if (remembered === N.l_2.a) {
            remembered = runtime.BitMask.mutableStateOf(false, null)
            c.e0(remembered)
        }
        c.p(false)
        val expanded = remembered as runtime.MutableState
        val open = expanded.value as Boolean
        K.e1_2.a(open, I2.c_2.of { value: Any? -> expanded.value = value; Unit }, null,
            V.a(Anchor(modelId, label, options, onSelect, expanded), true, 233196254), c, 0, 4)
        val scope = c.t()
        if (scope != null) scope.block = app.instruct.PromptStep(label, modelId, options, onSelect, changed, 3)
    }

    /** The box's content: the field, then the menu while open. */
    class Anchor(
        @JvmField val modelId: String, @JvmField val label: String, @JvmField val options: List<*>,
        @JvmField val onSelect: Any?, @JvmField val expanded: runtime.MutableState,
    ) : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
            val c = composer as N.p_2
            K.U2_2.a(
                modelId, I2.c_2.of { _: Any? -> Unit }, K.Z0_2.b(scope, Z.n_2.a, null), false, true, null,
                V.a(ExtensionScreens.LabelText(label), true, -1359409221), null, null, null, null, false, null, null, null,
                true, 0, 0, null, null, c, 0, 0, 0x808,
            )
            (scope as K.Z0_2).a(
                expanded.value as Boolean, I2.a.of { expanded.value = false; Unit }, null, null, false, null, 0L, 0f, 0f,
                V.a(Options(options, onSelect, expanded), true, -1707539140), c, 0, 0,
            )
            return Unit
        }
    }

    /** One menu item per option; picking it selects it and closes the menu. */
    class Options(@JvmField val options: List<*>, @JvmField val onSelect: Any?, @JvmField val expanded: runtime.MutableState) :
        Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
            val c = composer as N.p_2
            for (option in options) {
                K.o_2.b(
                    V.a(ExtensionScreens.LabelText(option.toString()), true, 1236212510),
                    I2.a.of { @Suppress("UNCHECKED_CAST") (onSelect as Function1<Any?, Any?>).invoke(option); expanded.value = false; Unit },
                    null, null, null, false, null, null, c, 0, 0x3C,
                )
            }
            return Unit
        }
    }
}
