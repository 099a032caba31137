package app.update;

/** UpdateChannel's companion: looks a channel up by its stored name. */
public final class UpdateChannelCompanion {
    /** The channel named {@code name} (as stored in the update_channel preference); Official for null or an unknown name. */
    public final UpdateChannel fromName(String name) {
        for (UpdateChannel channel : UpdateChannel.values()) {
            if (channel.name().equals(name)) {
                return channel;
            }
        }
        return UpdateChannel.Official;
    }
}
