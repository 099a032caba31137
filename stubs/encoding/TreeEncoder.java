// Stand-in for kotlinx.serialization.json.internal.AbstractJsonTreeEncoder (renamed; its tag stack and putElement)
package encoding;

import java.util.ArrayList;
import kotlinx.serialization.json.JsonElement;

/** A JSON tree encoder: tags holds the element names being written (the current one last). */
public abstract class TreeEncoder {
    public final ArrayList<String> tags = new ArrayList<>();

    /** Stores element under key in the tree being built. */
    public abstract void putElement(String key, JsonElement element);
}
