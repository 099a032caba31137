/*
 * Tests CharacterCard's generated serializer with the default Json instance. It decodes cards,
 * checks the fields and their defaults, and writes each card back. Equality after a
 * write-then-read shows that leaving default values out loses nothing. One test goes through
 * CardFieldExtractor so that a v2 card file ends up in the same model.
 */
package app.ralbelix.core.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import org.junit.Test;

/** The card's generated serializer: required id and name, defaults for what is missing, defaults left out on write. */
public class CharacterCardSerializerTest {
    /**
     * Only id, name, description, alternateGreetings, tags and raw are given. Personality, first
     * message, avatar and character book are absent, so they must take their defaults.
     */
    private static final String CARD = "{\"id\":\"char_1\",\"name\":\"Alice\",\"description\":\"A traveller\","
            + "\"alternateGreetings\":[\"Hi\",\"Hello\"],\"tags\":[\"fantasy\"],"
            + "\"raw\":{\"spec\":\"chara_card_v2\",\"data\":{\"name\":\"Alice\",\"first_mes\":\"\"}}}";

    private static CharacterCard decode(String json) {
        // Uses the serializer generated for the class and the default Json instance, so
        // unknown-key and default rules are that instance's.
        return (CharacterCard) Json.Default.decodeFromString(CharacterCard.$serializer.INSTANCE, json);
    }

    @Test
    public void readsMissingFieldsAsDefaultsAndWritesThemBackOmitted() {
        CharacterCard card = decode(CARD);
        assertEquals("char_1", card.id);
        assertEquals("Alice", card.name);
        assertEquals("A traveller", card.description);
        assertEquals("", card.personality);
        assertEquals("", card.firstMessage);
        assertEquals(List.of("Hi", "Hello"), card.alternateGreetings);
        assertEquals(List.of("fantasy"), card.tags);
        assertNull(card.avatarRelativePath);
        assertNull(card.characterBook);
        assertEquals("chara_card_v2", JsonElementKt.getJsonPrimitive(card.raw.get("spec")).getContent());

        // The default Json instance does not encode default values, so fields equal to their
        // defaults disappear while the given ones stay.
        String written = Json.Default.encodeToString(CharacterCard.$serializer.INSTANCE, card);
        JsonObject out = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(written));
        assertTrue(out.containsKey("description"));
        assertTrue(out.containsKey("alternateGreetings"));
        assertFalse("a default string is left out", out.containsKey("personality"));
        assertFalse("a null avatar is left out", out.containsKey("avatarRelativePath"));
        assertFalse("a missing book is left out", out.containsKey("characterBook"));
        // Decoding the trimmed output must rebuild an equal card, showing that defaults fill back
        // exactly what was left out.
        assertEquals(card, decode(written));
    }

    @Test
    public void readsACharaCardV2AndWritesItBack() {
        String v2 = "{\"spec\":\"chara_card_v2\",\"spec_version\":\"2.0\",\"data\":{\"name\":\"Alice\","
                + "\"description\":\"A traveller\",\"first_mes\":\"Hello, {{user}}.\",\"alternate_greetings\":[\"Hi\"],"
                + "\"tags\":[\"fantasy\"]}}";
        // The v2 file uses snake_case names under "data". The assertions show first_mes mapping to
        // firstMessage and alternate_greetings to alternateGreetings, and the missing scenario
        // arriving as "".
        CharacterCard card = new app.charactercard.CardFieldExtractor()
                .parse("alice.json", v2.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        assertEquals("Alice", card.name);
        assertEquals("A traveller", card.description);
        assertEquals("Hello, {{user}}.", card.firstMessage);
        assertEquals(List.of("Hi"), card.alternateGreetings);
        assertEquals("", card.scenario);
        String written = Json.Default.encodeToString(CharacterCard.$serializer.INSTANCE, card);
        assertEquals(card, decode(written));
    }

    @Test
    public void emptyRawIsLeftOutAndEachCardGetsItsOwn() {
        // Two cards with only their required fields, used to check that the raw default is a
        // separate empty object for each card.
        CharacterCard first = decode("{\"id\":\"a\",\"name\":\"A\"}");
        CharacterCard second = decode("{\"id\":\"b\",\"name\":\"B\"}");
        assertTrue(first.raw.isEmpty());
        assertNotSame(first.raw, second.raw);
        // With every other field at its default, including the empty raw, only id and name are
        // written.
        assertEquals("{\"id\":\"a\",\"name\":\"A\"}", Json.Default.encodeToString(CharacterCard.$serializer.INSTANCE, first));
    }

    @Test
    public void refusesACardWithoutIdOrName() {
        // Each JSON lacks one of the two required fields, and the generated serializer must throw
        // MissingFieldException for either.
        for (String json : new String[] {"{\"name\":\"Alice\"}", "{\"id\":\"char_1\"}"}) {
            try {
                decode(json);
                fail("accepted " + json);
            } catch (MissingFieldException expected) {
                // id and name are required
            }
        }
    }
}
