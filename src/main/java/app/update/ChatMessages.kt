package app.update

/** Name of an update channel as the messages show it. */
fun displayName(channel: UpdateChannel): String = when (channel) {
    UpdateChannel.Official -> "official"
    UpdateChannel.Mnn -> "MNN"
}
