/*
 * Unit tests run CardFieldExtractor on bytes from CardFiles, FileStore against a temporary folder,
 * and CharacterCardJson on a chat file written in the test. Each test builds its own input, so
 * none depends on another's state.
 */
package app.ralbelix.characters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import app.charactercard.CardFieldExtractor;
import app.charactercard.CharacterCardJson;
import app.charactercard.Checksums;
import app.charactercard.FileStore;
import app.ralbelix.core.model.CharacterCard;
import app.ralbelix.core.storage.JournaledFileWriter$Prepared;
import app.ralbelix.core.storage.JournaledFileWriter$Receipt;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import model.ChatSessionSummary;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The rules the character jobs rest on: reading a card from each format, refusing a file with none, replaying a journaled
 * write, dating a character's chat for its list.
 */
public class CardRulesTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * One parser for every test; parse takes a file name and the bytes and throws
     * IllegalArgumentException when it finds no card.
     */
    private final CardFieldExtractor parser = new CardFieldExtractor();

    @Test
    public void readsTheCardOfEachFormat() {
        CharacterCard v2 = parser.parse("bob.json", CardFiles.v2("Bob", "A baker.", "\"food\"", true).getBytes(StandardCharsets.UTF_8));
        // The id is expected as bob, matching the file stem, while the name stays Bob.
        assertEquals("bob", v2.id);
        assertEquals("A baker.", v2.description);
        assertEquals("Bob lore", v2.characterBook.name);
        CharacterCard v1 = parser.parse("carol.json", CardFiles.v1("Carol").getBytes(StandardCharsets.UTF_8));
        assertEquals("Carol", v1.name);
        assertEquals("calm", v1.personality);
        assertEquals("Dana", parser.parse("dana.png", CardFiles.png(CardFiles.v2("Dana", "d", "", false))).name);
        // The PNG card is read from its tEXt chunk and the WebP card from its XMP chara attribute,
        // both base64.
        assertEquals("Erin", parser.parse("erin.webp", CardFiles.webp(CardFiles.v2("Erin", "e", "", false))).name);
        // The bytes decide when the name's extension reads no card (a PNG card saved as .json).
        assertEquals("Dana", parser.parse("dana.json", CardFiles.png(CardFiles.v2("Dana", "d", "", false))).name);
    }

    @Test
    public void aWebpWithPlainJsonAfterMultibyteXmpTextIsRead() {
        // The BOM and the multibyte description come before chara, so byte and character offsets
        // differ there; chara holds plain JSON in single quotes instead of base64.
        String xmp = "<?xpacket begin=\"\uFEFF\"?><x:xmpmeta xmlns:x=\"adobe:ns:meta/\"><rdf:Description"
                + " dc:description=\"艾琳是小镇图书馆的管理员，总是在书架之间忙碌，喜欢给来访的孩子们讲古老的传说。\""
                + " chara='" + CardFiles.v2("Erin", "e", "", false) + "'/></x:xmpmeta>";
        assertEquals("Erin", parser.parse("erin.webp", CardFiles.webpWithXmp(xmp)).name);
    }

    @Test
    public void refusesAFileWithNoCard() {
        // Three refusals: a PNG with no tEXt chunk, text that is not JSON, and JSON whose data
        // object is empty.
        assertThrows(IllegalArgumentException.class, () -> parser.parse("plain.png", CardFiles.png(null)));
        assertThrows(IllegalArgumentException.class, () -> parser.parse("notes.txt", "no card".getBytes(StandardCharsets.UTF_8)));
        assertThrows(IllegalArgumentException.class, () -> parser.parse("empty.json", "{\"data\":{}}".getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void aJournalLeftByACrashIsReplayedAtStart() throws Exception {
        Path root = tmp.getRoot().toPath();
        FileStore store = new FileStore(root);
        Path card = root.resolve("characters/bob.json");
        // The card starts as old, so the replay has to overwrite an existing file.
        store.writeBytes(card, "old".getBytes(StandardCharsets.UTF_8));
        // A write that staged its payload and journal, then stopped before applying them.
        String base = store.baseName(store.resolveTemp(card));
        Files.write(store.writesDir.resolve(base + ".payload"), "new".getBytes(StandardCharsets.UTF_8));
        // The journal names the card by its path under the root, the payload file, and a receipt
        // with revision 2 and the SHA-256 of new.
        JournaledFileWriter$Prepared prepared = new JournaledFileWriter$Prepared("characters/bob.json", null, base + ".payload",
                new JournaledFileWriter$Receipt(2L, "op", Checksums.sha256(null, "new".getBytes(StandardCharsets.UTF_8))));
        Files.writeString(store.writesDir.resolve(base + ".pending"),
                store.codec.encodeToString(JournaledFileWriter$Prepared.Companion.serializer(), prepared));

        // A second store on the same root acts as the next start; its initialize finds the
        // .pending file and applies it.
        new FileStore(root).initialize();
        assertEquals("new", Files.readString(card));
        // Revision 2 comes from the journal's receipt and is read through the first store.
        assertEquals(2L, store.revisionOf(card));
        assertFalse(Files.exists(store.writesDir.resolve(base + ".pending")));
    }

    @Test
    public void aChatIsDatedByItsLastDatedMessageSkippingImagePrompts() throws Exception {
        Path chat = tmp.getRoot().toPath().resolve("Bob - harbour.jsonl");
        // A header line with the title, then messages dated 1000, 2000 and 3000, the last carrying
        // extra.image_prompt.
        Files.writeString(chat, "{\"user_name\":\"User\",\"chat_metadata\":{\"title\":\"Harbour talk\"}}\n"
                + "{\"name\":\"Bob\",\"send_date\":1000,\"mes\":\"Hello\"}\n"
                + "{\"name\":\"User\",\"is_user\":true,\"send_date\":2000,\"mes\":\"Any bread?\"}\n"
                + "{\"name\":\"Bob\",\"send_date\":3000,\"mes\":\"[image]\",\"extra\":{\"image_prompt\":\"a loaf\"},"
                + "\"attachments\":[{\"id\":\"i\",\"mimeType\":\"image/png\",\"relativePath\":\"user/images/i.png\"}]}\n");
        ChatSessionSummary summary = new CharacterCardJson().readChatSummary(chat);
        // Expected: date 2000, since the 3000 message is an image prompt, then the file name
        // without .jsonl, then the header's title.
        assertEquals(new ChatSessionSummary(2000L, "Bob - harbour", "Harbour talk"), summary);
    }
}
