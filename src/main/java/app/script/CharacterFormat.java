package app.script;

import app.ralbelix.core.model.CharacterCard;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * A character card's script variables as JSON (SwitchLambda 17, the "character" entry beside the global, chat and
 * preset variables): extensions.tavern_helper.variables of the card's data object, else of the card's top level.
 */
public final class CharacterFormat {
    private CharacterFormat() {}

    /** The card's variables, or null when it has none. */
    public static JsonObject toJson(CharacterCard card) {
        JsonObject raw = card.raw;
        if (raw == null) {
            return null;
        }
        JsonElement data = raw.get("data");
        JsonObject fromData = data instanceof JsonObject ? variables((JsonObject) data) : null;
        return fromData != null ? fromData : variables(raw);
    }

    private static JsonObject variables(JsonObject source) {
        JsonElement extensions = source.get("extensions");
        if (!(extensions instanceof JsonObject)) {
            return null;
        }
        JsonElement helper = ((JsonObject) extensions).get("tavern_helper");
        if (!(helper instanceof JsonObject)) {
            return null;
        }
        JsonElement variables = ((JsonObject) helper).get("variables");
        return variables instanceof JsonObject ? (JsonObject) variables : null;
    }
}
