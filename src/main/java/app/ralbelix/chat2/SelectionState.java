/*
 * Value holder for a chat selection: the character card, the open session, every session in the
 * list and the set of disabled world ids. All four are required to be non-null. Equality, hash and
 * string form cover every field, so two selections are equal only when all four match by their own
 * equals.
 */
package app.ralbelix.chat2;

import app.ralbelix.core.model.CharacterCard;
import app.ralbelix.core.model.ChatSession;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Set;

public final class SelectionState {
    public final CharacterCard character;
    public final ChatSession session;
    /**
     * The caller's list reference is stored as-is, so later changes made through that reference
     * alter equals and hashCode.
     */
    public final List allSessions;
    /**
     * The field is typed Set<String>, but the constructor takes a raw Set, so element types are
     * not checked here.
     */
    public final Set<String> disabledWorldIds;

    public SelectionState(CharacterCard character, ChatSession session, List allSessions, Set disabledWorldIds) {
        // Every check runs before any field is assigned, so a null argument throws without
        // creating a partly filled object.
        Intrinsics.checkNotNullParameter(character, "character");
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(allSessions, "allSessions");
        Intrinsics.checkNotNullParameter(disabledWorldIds, "disabledWorldIds");
        this.character = character;
        this.session = session;
        this.allSessions = allSessions;
        this.disabledWorldIds = disabledWorldIds;
    }

    @Override
    public final String toString() {
        // Every session in allSessions is printed, so the string grows with the session count.
        return "Selection(character=" + this.character + ", session=" + this.session + ", allSessions=" + this.allSessions + ", disabledWorldIds=" + this.disabledWorldIds + ")";
    }

    @Override
    public final int hashCode() {
        int __result = this.character.hashCode();
        // Fields are folded in declaration order with multiplier 31, matching the order equals
        // compares them.
        return (((((__result * 31) + this.session.hashCode()) * 31) + this.allSessions.hashCode()) * 31) + this.disabledWorldIds.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionState)) {
            return false;
        }
        SelectionState selectionState = (SelectionState) other;
        if (!Intrinsics.areEqual(this.character, selectionState.character)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.session, selectionState.session)) {
            return false;
        }
        // List equality depends on order, so the same sessions in a different order make two
        // states unequal. Set equality for disabledWorldIds ignores order.
        if (!Intrinsics.areEqual(this.allSessions, selectionState.allSessions)) {
            return false;
        }
        return Intrinsics.areEqual(this.disabledWorldIds, selectionState.disabledWorldIds);
    }
}
