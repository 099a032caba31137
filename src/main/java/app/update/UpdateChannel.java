/*
 * Update channels, each with a name suffix. An asset matches a channel when it ends in ".apk" and
 * contains "-mnn" exactly when the channel is Mnn.
 */
package app.update;

import kotlin.text.Regex;
import strings.StringUtils;
import strings.TextSearch;

public enum UpdateChannel {

    Official(""),
    Mnn("-mnn");

    public final String suffix;

    UpdateChannel(String suffix) {
        this.suffix = suffix;
    }

    public final boolean matchesAsset(String assetName) {
        return StringUtils.endsWith(assetName, true, ".apk") && TextSearch.contains(assetName, "-mnn", true) == (this == Mnn);
    }
    private static final UpdateChannelCompanion Companion = new UpdateChannelCompanion();

    /**
     * An optional "v", then two to four dot-separated numbers: "v1.2.3" and "10.0" match, "1" does
     * not.
     */
    public static final Regex VERSION_PATTERN = new Regex("^v?\\d+(\\.\\d+){1,3}$");
}
