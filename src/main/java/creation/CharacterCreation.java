package creation;

import app.ralbelix.core.model.CharacterCard;

import java.util.List;

/**
 * The greeting texts of a character card, as the cast-member payload (CharacterCastMembers.withMembers)
 * reads and writes them: the primary text is the card's first message, its variants are the
 * alternate greetings (swipes).
 */
public final class CharacterCreation {
    private CharacterCreation() {
    }

    /** The greeting a chat with this card opens with. */
    public static String primaryText(CharacterCard card) {
        return card.firstMessage;
    }

    /** The other greetings a user can swipe to. */
    public static List<String> textVariants(CharacterCard card) {
        return card.alternateGreetings;
    }

    /** The card with primary as its first message and variants as its alternate greetings; all else kept. */
    public static CharacterCard withTexts(CharacterCard card, String primary, List variants) {
        // copy$default: a set bit keeps the card's value; bits 5 (firstMessage) and 6 (alternateGreetings) are replaced.
        return CharacterCard.copy$default(card, null, null, null, null, null, primary, variants, null, null, null, null, null, null,
                null, null, null, 0x1FFFF & ~(32 | 64));
    }
}
