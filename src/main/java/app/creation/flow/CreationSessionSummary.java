/*
 * Immutable value describing one creation session: its id, kind, card and world names, turn and
 * lore counts, a cursor into a source of given length, and an update time. equals compares all
 * nine fields. hashCode folds the same fields in declaration order, so equal summaries hash
 * equally.
 */
package app.creation.flow;

import app.script.ScriptHelpers;

import hashing.HashUtil3;

public final class CreationSessionSummary {
    public final String sessionId;
    public final CreationKind kind;
    public final String cardName;
    public final String worldName;
    public final int turnsCount;
    public final int loreCount;
    public final int sourceCursor;
    public final int sourceLength;
    public final long updatedAt;

    /**
     * kind, cardName and worldName are checked and throw with the parameter name if null.
     * sessionId and the numbers are stored as given; nothing checks that sourceCursor lies within
     * sourceLength.
     */
    public CreationSessionSummary(String sessionId, CreationKind kind, String cardName, String worldName, int turnsCount, int loreCount, int sourceCursor, int sourceLength, long updatedAt) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kind, "kind");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardName, "cardName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(worldName, "worldName");
        this.sessionId = sessionId;
        this.kind = kind;
        this.cardName = cardName;
        this.worldName = worldName;
        this.turnsCount = turnsCount;
        this.loreCount = loreCount;
        this.sourceCursor = sourceCursor;
        this.sourceLength = sourceLength;
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise every field must match: strings by
        // areEqual, kind by reference, and numbers by value.
        if (this != obj) {
            if (obj instanceof CreationSessionSummary) {
                CreationSessionSummary sessionSummary = (CreationSessionSummary) obj;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.sessionId, sessionSummary.sessionId) &&
                    this.kind == sessionSummary.kind &&
                    kotlin.jvm.internal.Intrinsics.areEqual(this.cardName, sessionSummary.cardName) &&
                    kotlin.jvm.internal.Intrinsics.areEqual(this.worldName, sessionSummary.worldName) &&
                    this.turnsCount == sessionSummary.turnsCount &&
                    this.loreCount == sessionSummary.loreCount &&
                    this.sourceCursor == sessionSummary.sourceCursor &&
                    this.sourceLength == sessionSummary.sourceLength &&
                    this.updatedAt == sessionSummary.updatedAt) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Begins with sessionId's hash times 31 plus kind's hash, times 31. The running value then
        // passes through the helpers for cardName, worldName, turnsCount, loreCount, sourceCursor
        // and sourceLength in that order. updatedAt's Long hash is added last.
        int hash = this.sessionId.hashCode();
        return Long.hashCode(this.updatedAt) + HashUtil3.combineInt(this.sourceLength, HashUtil3.combineInt(this.sourceCursor, HashUtil3.combineInt(this.loreCount, HashUtil3.combineInt(this.turnsCount, ScriptHelpers.combineStringHash(ScriptHelpers.combineStringHash((hash * 31 + this.kind.hashCode()) * 31, 31, this.cardName), 31, this.worldName), 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        // Labels sessionId as "id", giving text like CreationSessionSummary(id=..., kind=...,
        // cardName=...).
        StringBuilder builder = new StringBuilder("CreationSessionSummary(id=");
        builder.append(this.sessionId);
        builder.append(", kind=");
        builder.append(this.kind);
        builder.append(", cardName=");
        builder.append(this.cardName);
        builder.append(", worldName=");
        builder.append(this.worldName);
        builder.append(", turnsCount=");
        builder.append(this.turnsCount);
        builder.append(", loreCount=");
        builder.append(this.loreCount);
        builder.append(", sourceCursor=");
        builder.append(this.sourceCursor);
        builder.append(", sourceLength=");
        builder.append(this.sourceLength);
        builder.append(", updatedAt=");
        builder.append(this.updatedAt);
        builder.append(")");
        return builder.toString();
    }

}
