package endpoint

import app.ralbelix.core.provider.NovelAiImageSettings

/** NovelAI's own hosts: the API (account, subscription) and the image server (generation). */
const val NOVELAI_API_HOST = "https://api.novelai.net"
const val NOVELAI_IMAGE_HOST = "https://image.novelai.net"

/**
 * The URL of [path] for the NovelAI source in [settings]: in relay mode the relay's base URL
 * (which must be an http(s) URL), otherwise the official image host when [imageHost] is set and
 * the API host when not. A path without a leading slash gets one.
 *
 * @throws IllegalArgumentException when relay mode has no usable base URL.
 */
fun buildEndpointUrl(settings: NovelAiImageSettings, path: String, imageHost: Boolean): String {
    val suffix = path.trim().let { if (it.startsWith("/")) it else "/$it" }
    if (!settings.useRelay) return (if (imageHost) NOVELAI_IMAGE_HOST else NOVELAI_API_HOST) + suffix
    val base = settings.relayBaseUrl.trim().trimEnd('/')
    require(base.isNotEmpty()) { "Relay URL is empty" }
    require(base.startsWith("http://") || base.startsWith("https://")) { "Relay URL must start with http:// or https://: $base" }
    return base + suffix
}
