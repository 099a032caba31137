package codec;

/**
 * Holds the serialization format (a kotlinx.serialization StringFormat such as Json) that
 * ExportPresetToUri encodes the preset with.
 */
public final class FormatHolder {
    public final Object format;

    public FormatHolder(Object format) {
        this.format = format;
    }
}
