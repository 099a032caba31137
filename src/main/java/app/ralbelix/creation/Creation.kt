package app.ralbelix.creation

import android.content.res.Resources

/** The app's resources in its chosen language; RalbelixApplication sets them from the locale-wrapped context. */
lateinit var resources: Resources

/** The string resource whose name is [key], formatted with [args]. */
fun getLocalizedString(key: String, vararg args: Any?): String {
    val id = resources.getIdentifier(key, "string", "app.ralbelix")
    return if (args.isEmpty()) resources.getString(id) else resources.getString(id, *args)
}

fun translate(key: String, vararg args: Any?): String = getLocalizedString(key, *args)

fun stringByKey(key: String): String = getLocalizedString(key)

fun fromKey(key: String): String = getLocalizedString(key)
