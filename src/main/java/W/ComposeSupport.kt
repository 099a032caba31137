package W

/**
 * The screens' helpers under the name W/AppHelpers.kt uses: rememberSaveable and BackHandler of the Compose
 * stand-in (helpers.ComposableHelpers), and the settings screen's name dialog.
 */
object ComposeSupport {
    /** rememberSaveable(inputs, saver, init): the value remembered at this position (init on first use). */
    @JvmStatic
    fun rememberSaveableValue(inputs: Array<out Any?>, saver: Any?, init: () -> Any?, composer: N.p_2, changed: Int, defaults: Int): Any? =
        helpers.ComposableHelpers.rememberSaveable(inputs, saver, init, composer, changed, defaults)

    /** BackHandler(enabled, onBack): back runs onBack while this is composed (enabled taken as true when defaulted). */
    @JvmStatic
    fun backHandler(enabled: Boolean, onBack: () -> Unit, composer: N.p_2, changed: Int, defaults: Int) =
        helpers.ComposableHelpers.backHandler(enabled, onBack, composer, changed, defaults)
}
