/*
 * Acts as a one-argument function that ignores the regex match it receives and returns the name of
 * the character card it was built with, so a regex replacement through it puts that name in place
 * of each match.
 */
package app.instruct;

import app.ralbelix.core.model.CharacterCard;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;

public final class CardFieldMapper implements Function1 {

    public final int kind; // selects the branch taken in invoke

    public final CharacterCard card;

    public CardFieldMapper(CharacterCard card, int kind) {
        this.kind = kind;
        this.card = card;
    }

    @Override
    public final Object invoke(Object input) {
        // All three branches do the same work, so kind does not change the result; input must be a
        // non-null MatchResult or the cast or the check throws.
        switch (kind) {
            case 0: {
                MatchResult it = (MatchResult) input;
                Intrinsics.checkNotNullParameter(it, "it");
                return card.name;
            }
            case 1: {
                MatchResult matchResult = (MatchResult) input;
                Intrinsics.checkNotNullParameter(matchResult, "it");
                return card.name;
            }
            default: {
                MatchResult it = (MatchResult) input;
                Intrinsics.checkNotNullParameter(it, "it");
                return card.name;
            }
        }
    }
}
