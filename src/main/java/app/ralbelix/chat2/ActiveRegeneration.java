/*
 * Immutable value that names the message whose regeneration is in progress. Equality, hash and
 * string form all depend only on messageId, so two instances for the same message compare equal.
 */
package app.ralbelix.chat2;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveRegeneration {
    public final String messageId;

    public ActiveRegeneration(String messageId) {
        // A null id is rejected here, which lets hashCode and equals call messageId without a null
        // check.
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        this.messageId = messageId;
    }

    @Override
    public final String toString() {
        return "ActiveRegeneration(messageId=" + this.messageId + ")";
    }

    @Override
    public final int hashCode() {
        return this.messageId.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActiveRegeneration)) {
            return false;
        }
        ActiveRegeneration activeRegeneration = (ActiveRegeneration) other;
        return Intrinsics.areEqual(this.messageId, activeRegeneration.messageId);
    }
}
