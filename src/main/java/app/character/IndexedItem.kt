package app.character

/**
 * A text slot showing the string resource with id index (kind 4: a bottom-bar tab's label, ScreenContentLambda2;
 * kind 2: the guide screen's title, app.guide.MainScreenContent, under the name IndexedItem).
 */
open class StringResourceLambda(@JvmField val index: Int, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as N.p_2
        if (((changed as Number).toInt() and 3) == 2 && c.B()) {
            c.O()
        } else {
            K.A4.b(compose.Resources.stringResource(index, c), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
        }
        return Unit
    }
}

/** The guide screen's title slot (StringResourceLambda kind 2). */
class IndexedItem(index: Int, kind: Int) : StringResourceLambda(index, kind)
