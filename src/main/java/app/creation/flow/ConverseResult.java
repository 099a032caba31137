/*
 * Value type compared field by field: two results are equal only when message, session, rounds and
 * capped all match. hashCode and toString draw on the same four fields.
 */
package app.creation.flow;

import app.ralbelix.feature.creation.CreationSession;
import hashing.HashUtil3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result of a converse step: the reply message, the session, the number of
 * rounds and whether the rounds were capped.
 */
public final class ConverseResult {
    public final String message;
    public final CreationSession session;
    public final int rounds;
    public final boolean capped;

    static {
        // Only reads CreationSession.Companion and does not store it, so its effect is to load
        // CreationSession when this class initializes.
        CreationSession.Companion companion = CreationSession.Companion;
    }

    public ConverseResult(String message, CreationSession session, int rounds, boolean capped) {
        // A null message or session throws here, so both fields are never null afterwards, and
        // equals and hashCode use them without checks.
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(session, "session");
        this.message = message;
        this.session = session;
        this.rounds = rounds;
        this.capped = capped;
    }

    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof ConverseResult)) {
                return false;
            }
            ConverseResult o = (ConverseResult)object;
            return Intrinsics.areEqual(this.message, o.message)
                && Intrinsics.areEqual(this.session, o.session)
                && this.rounds == o.rounds
                && this.capped == o.capped;
        }
        return true;
    }

    public final int hashCode() {
        // Combines message and then session with factor 31. For example, message hash 1 and
        // session hash 2 give (2 + 1 * 31) * 31 = 1023. That value goes to HashUtil3.hashStep with
        // rounds and 31, and then Boolean.hashCode(capped) is added: 1231 for true, 1237 for
        // false.
        int h = (this.session.hashCode() + (this.message.hashCode() * 31)) * 31;
        int i = 31;
        return Boolean.hashCode(this.capped) + HashUtil3.hashStep(this.rounds, h, i);
    }

    /**
     * Lists the fields in declaration order, with the session shown through its own toString.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ConverseResult(message=");
        sb.append(this.message);
        sb.append(", session=");
        sb.append(this.session);
        sb.append(", rounds=");
        sb.append(this.rounds);
        sb.append(", capped=");
        sb.append(this.capped);
        sb.append(")");
        return sb.toString();
    }
}
