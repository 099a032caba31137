/*
 * Reads JSON fields with fallbacks, and holds a regex for {{#if name}}...{{/if}} blocks that
 * captures the word name and the body. The lazy body match stops at the first {{/if}} after the
 * opening tag.
 */
package app.instruct;

import app.script.ResultMapper;
import json.JsonElementKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlin.text.Regex;
import app.debug.ComposeSpacing;

public abstract class TemplateJsonReader {

    public static final Regex ifBlockPattern;

    static {
        ComposeSpacing.register(new ResultMapper(26));
        ifBlockPattern = new Regex("\\{\\{#if\\s+(\\w+)\\}\\}([\\s\\S]*?)\\{\\{/if\\}\\}");
    }

    /**
     * Returns the primitive's text for key, or defaultValue when the key is absent or reading it
     * throws. The argument order differs between the two readers: key comes first here but second
     * in getIntOrDefault.
     */
    public static String getStringOrDefault(String key, String defaultValue, JsonObject json) {
        JsonElement elem = (JsonElement) json.get(key);
        if (elem != null) {
            try {
                return JsonElementKt.asPrimitive(elem).getContent();
            } catch (Exception th) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    public static int getIntOrDefault(int defaultValue, String key, JsonObject json) {
        JsonElement elem = (JsonElement) json.get(key);
        Integer valueResult = null;
        if (elem != null) {
            try {
                valueResult = JsonElementKt.asIntOrNull(JsonElementKt.asPrimitive(elem));
            } catch (Exception th) {
                valueResult = null;
            }
        }
        return valueResult != null ? valueResult : defaultValue;
    }
}
