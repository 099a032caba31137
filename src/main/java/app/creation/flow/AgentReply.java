/*
 * Immutable value holding one agent reply: a message text, an optional world name and an optional
 * lore list, compared field by field.
 */
package app.creation.flow;

import checks.Checks;

import java.util.List;

public final class AgentReply {
    public final String message;
    public final String worldName;
    public final List lore;

    public AgentReply(String message, String worldName, List lore) {
        this.message = message;
        this.worldName = worldName;
        this.lore = lore;
    }

    /**
     * Returns the stored list itself, so a caller holding it sees any later changes made to that
     * list.
     */
    public final List getLore() {
        return lore;
    }

    public final String getWorldName() {
        return worldName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AgentReply)) {
            return false;
        }
        AgentReply other = (AgentReply) o;
        String otherMessage = other.message;
        if (!Checks.areEqual(message, otherMessage)) {
            return false;
        }
        if (!Checks.areEqual(worldName, other.worldName)) {
            return false;
        }
        if (!Checks.areEqual(lore, other.lore)) {
            return false;
        }
        return true;
    }

    /**
     * Requires a non-null message, since its hashCode is called directly; a null worldName or lore
     * adds 0. The result is (message*31 + worldName)*31 + lore, using each field's hash.
     */
    @Override
    public final int hashCode() {
        int hash = message.hashCode() * 31;
        String worldName = this.worldName;
        int worldHash = (hash + (worldName == null ? 0 : worldName.hashCode())) * 31;
        List lore = this.lore;
        return worldHash + (lore != null ? lore.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The lore list is printed with its own toString, so its element order is what callers
        // see.
        return "AgentReply(message=" + message + ", worldName=" + worldName + ", lore=" + lore + ")";
    }
}
