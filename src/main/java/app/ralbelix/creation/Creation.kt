@file:JvmName("CreationKt")
@file:JvmMultifileClass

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

/** The string resource [id], read while composing; [composer] is the caller's composer. */
fun stringResource(id: Int, composer: Any?): String = resources.getString(id)

fun stringRes(id: Int, composer: Any?): String = resources.getString(id)

/** The string resource [id] formatted with [args], read while composing. */
fun stringResourceFormat(id: Int, args: Array<out Any?>, composer: Any?): String = resources.getString(id, *args)

fun formattedStringRes(id: Int, args: Array<out Any?>, composer: Any?): String = resources.getString(id, *args)

fun formatStringResource(id: Int, args: Array<out Any?>, composer: Any?): String = resources.getString(id, *args)

/**
 * True for a legacy generated-image message: one carrying an image attachment and the
 * "image_prompt" extra that ChatSessionLoader moves, with the attachments, into the gallery.
 */
fun hasImageAttachment(message: app.ralbelix.core.model.ChatMessage): Boolean =
    message.extra.containsKey("image_prompt") && message.attachments.any { it.mimeType.startsWith("image/") }

/** The creation screens' content card: [content] (composer, changed) composed inside a Card. */
fun contentCard(content: Any?, composer: Any?, changed: Int) =
    K.K1_2.d(null, null, null, null, content, composer as standin.compose.ComposerBase, changed, 15)

/** Icons.Filled.Add (a material icon getter merged into this file class). */
val addIcon: l0.f_2 get() = standin.compose.Icons.get("Filled.Add")

/** Icons.Filled.Warning (a material icon getter merged into this file class). */
val warningIcon: l0.f_2 get() = standin.compose.Icons.get("Filled.Warning")

/** The Filled.ArrowBack vector, built by its first user (chat2's ComposableSingletons) and kept here. */
var cachedArrowBackIcon: vector.IconSpec? = null

/** Icons.AutoMirrored.Filled.MenuBook (a material icon getter merged into this file class; a world book's row). */
val menuBookIcon: l0.f_2 get() = standin.compose.Icons.get("Filled.MenuBook")
