/*
 * Immutable summary of one chat session: its id, its title and the time of its last message in
 * milliseconds, with field-wise equality and a readable toString.
 */
package model;

import common.AndroidString;

import kotlin.jvm.internal.Intrinsics;

public final class ChatSessionSummary {
    public final String id;
    public final String title;
    public final long lastMessageAtMillis;

    /**
     * The timestamp comes first, ahead of id and title. A null id or title makes the Kotlin null
     * check throw before any field is set.
     */
    public ChatSessionSummary(long lastMessageAtMillis, String id, String title) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.lastMessageAtMillis = lastMessageAtMillis;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ChatSessionSummary)) return false;
        ChatSessionSummary chatSessionSummary = (ChatSessionSummary) obj;
        return Intrinsics.areEqual(this.id, chatSessionSummary.id) && Intrinsics.areEqual(this.title, chatSessionSummary.title) && this.lastMessageAtMillis == chatSessionSummary.lastMessageAtMillis;
    }

    @Override
    public final int hashCode() {
        // Mixes the same three fields that equals compares: the id's hash times 31 and the title
        // go through accumulateHash, and then the timestamp's hash is added.
        return Long.hashCode(this.lastMessageAtMillis) + AndroidString.accumulateHash(this.id.hashCode() * 31, 31, this.title);
    }

    @Override
    public final String toString() {
        return "ChatSessionSummary(id=" + this.id + ", title=" + this.title + ", lastMessageAtMillis=" + this.lastMessageAtMillis + ")";
    }
}
