/*
 * Maps a loosely keyed character JSON object onto builder callbacks through a one-argument
 * function whose mode, fixed at construction, chooses which builder it fills. Mode 0 writes the
 * main card fields into an object builder, taking the first present key among alternatives and
 * falling back to defaults. Mode 1 appends tag strings to an array builder, and any other mode
 * adds an optional display name. All modes read the same stored source object through static
 * CardFieldExtractor helpers and return Unit, so the caller supplies the matching builder.
 */
package app.charactercard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import helpers.ComposableHelpers;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;
import text.StringUtils;
import java.util.Iterator;

public final class CardJsonWriter implements Function1<Object, Object> {
    /**
     * Selects the branch in invoke; 0 and 1 have fixed meanings and every other value takes the
     * display-name branch.
     */
    public final int mode;
    public final CardFieldExtractor helper;
    public final JsonObject json;

    public CardJsonWriter(CardFieldExtractor creationScreenComposables, JsonObject json, int i) {
        this.mode = i;
        this.helper = creationScreenComposables;
        this.json = json;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to a different builder type per mode, so passing a builder that
        // doesn't match the mode fails with a ClassCastException.
        switch (this.mode) {
            case 0:
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                JsonObject json = this.json;
                this.helper.getClass();
                // Name tries "name", then "displayName", then a fixed default, so the output name
                // is never null; a source with only displayName "Ada" yields name "Ada".
                String name = CardFieldExtractor.stringOrNull(json.get("name"));
                if (name == null) {
                    name = CardFieldExtractor.stringOrNull(json.get("displayName"));
                    if (name == null) {
                        name = "BYAF Character";
                    }
                }
                ComposableHelpers.put(jsonObjectBuilder, "name", name);
                // Description falls back to the "persona" key and goes through normalizeText, as
                // do scenario, first_mes and mes_example, while personality and creator_notes are
                // written as read.
                String description = CardFieldExtractor.stringOrNull(json.get("description"));
                if (description == null) {
                    description = CardFieldExtractor.stringOrNull(json.get("persona"));
                    if (description == null) {
                        description = "";
                    }
                }
                ComposableHelpers.put(jsonObjectBuilder, "description", CardFieldExtractor.normalizeText(description));
                String personality = CardFieldExtractor.stringOrNull(json.get("personality"));
                if (personality == null) {
                    personality = "";
                }
                ComposableHelpers.put(jsonObjectBuilder, "personality", personality);
                String scenario = CardFieldExtractor.stringOrNull(json.get("scenario"));
                if (scenario == null) {
                    scenario = "";
                }
                ComposableHelpers.put(jsonObjectBuilder, "scenario", CardFieldExtractor.normalizeText(scenario));
                // The output key is "first_mes" whichever source key supplied the text, so a
                // camelCase firstMessage is renamed.
                String firstMessage = CardFieldExtractor.stringOrNull(json.get("first_mes"));
                if (firstMessage == null) {
                    firstMessage = CardFieldExtractor.stringOrNull(json.get("firstMessage"));
                    if (firstMessage == null) {
                        firstMessage = "";
                    }
                }
                ComposableHelpers.put(jsonObjectBuilder, "first_mes", CardFieldExtractor.normalizeText(firstMessage));
                String messageExample = CardFieldExtractor.stringOrNull(json.get("mes_example"));
                if (messageExample == null) {
                    messageExample = "";
                }
                ComposableHelpers.put(jsonObjectBuilder, "mes_example", CardFieldExtractor.normalizeText(messageExample));
                String creatorNotes = CardFieldExtractor.stringOrNull(json.get("creator_notes"));
                ComposableHelpers.put(jsonObjectBuilder, "creator_notes", creatorNotes != null ? creatorNotes : "");
                // Tags are copied in the order CardFieldExtractor.tags returns them, each cast to
                // String; an empty list still writes an empty tags array, and extensions is always
                // written as an empty object.
                JsonArrayBuilder jsonArrayBuilder = new JsonArrayBuilder();
                Iterator it = CardFieldExtractor.tags(json).iterator();
                while (it.hasNext()) {
                    jsonArrayBuilder.add(JsonElementKt.JsonPrimitive((String) it.next()));
                }
                jsonObjectBuilder.put("tags", jsonArrayBuilder.build());
                jsonObjectBuilder.put("extensions", new JsonObjectBuilder().build());
                return Unit.INSTANCE;
            case 1:
                JsonArrayBuilder jsonArrayBuilder2 = (JsonArrayBuilder) obj;
                JsonObject json2 = this.json;
                this.helper.getClass();
                String nsfwFlag = CardFieldExtractor.stringOrNull(json2.get("isNSFW"));
                // The flag is read as a string and parsed, and "nsfw" is added ahead of the other
                // tags only when parsing gives Boolean TRUE, so a missing or unparseable value
                // adds nothing.
                if (Boolean.TRUE.equals(nsfwFlag != null ? StringUtils.toBooleanOrNull(nsfwFlag) : null)) {
                    jsonArrayBuilder2.add(JsonElementKt.JsonPrimitive("nsfw"));
                }
                Iterator it2 = CardFieldExtractor.tags(json2).iterator();
                while (it2.hasNext()) {
                    jsonArrayBuilder2.add(JsonElementKt.JsonPrimitive((String) it2.next()));
                }
                return Unit.INSTANCE;
            default:
                JsonObjectBuilder jsonObjectBuilder2 = (JsonObjectBuilder) obj;
                JsonObject json3 = this.json;
                this.helper.getClass();
                String displayName = CardFieldExtractor.stringOrNull(json3.get("displayName"));
                // display_name is written only when the source has displayName, so the key is
                // otherwise absent rather than empty.
                if (displayName != null) {
                    ComposableHelpers.put(jsonObjectBuilder2, "display_name", displayName);
                }
                return Unit.INSTANCE;
        }
    }
}
