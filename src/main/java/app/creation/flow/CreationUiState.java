/*
 * Immutable snapshot of the creation screen: the session list, the current session and its cover
 * preview, a busy flag, live text streamed during a model operation, timing and delta counters,
 * the tool-event log, a pending question, and error and info messages. The short constructor
 * builds a default state from a bitmask, and copy builds an edited snapshot by taking each field
 * either from the old state or from a new argument, again chosen by mask bits. Both paths end in
 * the full constructor, which derives selectedCount from the current session, so that count can
 * never be passed in out of step with current.
 */
package app.creation.flow;

import app.ralbelix.feature.creation.CreationSession;
import checks.Checks;
import collections.EmptyItems;
import hashing.HashUtil3;
import runtime.ComposeRuntime;
import app.script.ScriptHelpers;

import java.util.Arrays;
import java.util.List;

public final class CreationUiState {
    public final List<CreationSessionSummary> sessions;
    public final CreationSession current;
    /**
     * Raw image bytes; hashCode uses Arrays.hashCode and toString uses Arrays.toString, so both
     * depend on the byte contents rather than on the array reference.
     */
    public final byte[] coverPreviewPng;
    public final boolean busy;
    public final String extractionProgress;
    public final String operationLabel;
    public final String modelPhase;
    public final String liveReasoning;
    public final String liveOutput;
    public final String liveAssistantMessage;
    public final long operationStartedAtMillis;
    public final long modelElapsedMillis;
    /**
     * Nullable: the default state sets both delta times to null, and they stay null until a copy
     * supplies a value.
     */
    public final Long firstDeltaMillis;
    public final Long lastDeltaMillis;
    public final int deltaCount;
    public final String providerLabel;
    /**
     * Defaults to the empty list; copy requires a non-null list here.
     */
    public final List<CreationToolEvent> toolEvents;
    public final CreationQuestion pendingQuestion;
    public final String error;
    public final String info;
    /** The number of reference world books chosen in the picker for the current session (its worldBookRefs). */
    public final int selectedCount;

    /**
     * Builds the idle default. Bit 1 swaps sessions for the empty list, bit 2 makes current null,
     * bit 4 drops the cover, and busy is true only when bit 8 is clear. For example, mask 15 gives
     * empty sessions, no current session, no cover and busy false. All other fields take fixed
     * defaults: empty strings, zero times and counts, null delta times, an empty tool-event list,
     * and no question, error or info.
     */
    public CreationUiState(List sessions, CreationSession current, byte[] coverPreviewPng, int mask) {
        // The empty list is EmptyItems.INSTANCE (a local before this(...) is not allowed in Java).
        this((mask & 1) != 0 ? EmptyItems.INSTANCE : sessions, (mask & 2) != 0 ? null : current, (mask & 4) != 0 ? null : coverPreviewPng, (mask & 8) == 0, "", "", "", "", "", "", 0L, 0L, null, null, 0, "", EmptyItems.INSTANCE, null, null, null);
    }

    /**
     * Only sessions is checked for null here; the string and list fields are checked in copy
     * before they reach this constructor.
     */
    public CreationUiState(List sessions, CreationSession current, byte[] coverPreviewPng, boolean busy, String extractionProgress, String operationLabel, String modelPhase, String liveReasoning, String liveOutput, String liveAssistantMessage, long operationStartedAtMillis, long modelElapsedMillis, Long firstDeltaMillis, Long lastDeltaMillis, int deltaCount, String providerLabel, List toolEvents, CreationQuestion pendingQuestion, String error, String info) {
        Checks.checkNotNullParameter(sessions, "sessions");
        this.sessions = sessions;
        this.current = current;
        this.coverPreviewPng = coverPreviewPng;
        this.busy = busy;
        this.extractionProgress = extractionProgress;
        this.operationLabel = operationLabel;
        this.modelPhase = modelPhase;
        this.liveReasoning = liveReasoning;
        this.liveOutput = liveOutput;
        this.liveAssistantMessage = liveAssistantMessage;
        this.operationStartedAtMillis = operationStartedAtMillis;
        this.modelElapsedMillis = modelElapsedMillis;
        this.firstDeltaMillis = firstDeltaMillis;
        this.lastDeltaMillis = lastDeltaMillis;
        this.deltaCount = deltaCount;
        this.providerLabel = providerLabel;
        this.toolEvents = toolEvents;
        this.pendingQuestion = pendingQuestion;
        this.error = error;
        this.info = info;
        // Derived rather than passed in: 0 with no current session, otherwise the size of its
        // worldBookRefs (3 refs gives 3).
        this.selectedCount = current != null ? current.worldBookRefs.size() : 0;
    }

    /**
     * The field in declaration position i (from 0) uses mask bit 1<<i. A set bit keeps the old
     * value; a clear bit takes the matching new argument. The 20 fields span bits 1 to 524288, so
     * mask 1048575 copies everything unchanged, and 1048567 (all bits but 8) changes only busy.
     */
    public static CreationUiState copy(CreationUiState creationUiState, List newSessions, CreationSession newCurrent, byte[] newCoverPreviewPng, boolean newBusy, String newExtractionProgress, String newOperationLabel, String newModelPhase, String newLiveReasoning, String newLiveOutput, String newLiveAssistantMessage, long newOperationStartedAtMillis, long newModelElapsedMillis, Long newFirstDeltaMillis, Long newLastDeltaMillis, int newDeltaCount, String newProviderLabel, List newToolEvents, CreationQuestion newPendingQuestion, String newError, String newInfo, int mask) {
        List sessions = (mask & 1) != 0 ? creationUiState.sessions : newSessions;
        CreationSession current = (mask & 2) != 0 ? creationUiState.current : newCurrent;
        byte[] coverPreviewPng = (mask & 4) != 0 ? creationUiState.coverPreviewPng : newCoverPreviewPng;
        boolean busy = (mask & 8) != 0 ? creationUiState.busy : newBusy;
        String extractionProgress = (mask & 16) != 0 ? creationUiState.extractionProgress : newExtractionProgress;
        String operationLabel = (mask & 32) != 0 ? creationUiState.operationLabel : newOperationLabel;
        String modelPhase = (mask & 64) != 0 ? creationUiState.modelPhase : newModelPhase;
        String liveReasoning = (mask & 128) != 0 ? creationUiState.liveReasoning : newLiveReasoning;
        String liveOutput = (mask & 256) != 0 ? creationUiState.liveOutput : newLiveOutput;
        String liveAssistantMessage = (mask & 512) != 0 ? creationUiState.liveAssistantMessage : newLiveAssistantMessage;
        long operationStartedAtMillis = (mask & 1024) != 0 ? creationUiState.operationStartedAtMillis : newOperationStartedAtMillis;
        long modelElapsedMillis = (mask & 2048) != 0 ? creationUiState.modelElapsedMillis : newModelElapsedMillis;
        Long firstDeltaMillis = (mask & 4096) != 0 ? creationUiState.firstDeltaMillis : newFirstDeltaMillis;
        Long lastDeltaMillis = (mask & 8192) != 0 ? creationUiState.lastDeltaMillis : newLastDeltaMillis;
        // Keeps a second name for the mask, used for the last six fields.
        int flags = mask;
        int deltaCount = (mask & 16384) != 0 ? creationUiState.deltaCount : newDeltaCount;
        // Throws NullPointerException for a null source state even when every mask bit is clear,
        // the one case in which no field of it has been read yet.
        creationUiState.getClass();
        // After selection, sessions, the six live strings, providerLabel and toolEvents must be
        // non-null. current, the cover, both delta times, pendingQuestion, error and info may be
        // null.
        Checks.checkNotNullParameter(sessions, "sessions");
        Checks.checkNotNullParameter(extractionProgress, "extractionProgress");
        Checks.checkNotNullParameter(operationLabel, "operationLabel");
        Checks.checkNotNullParameter(modelPhase, "modelPhase");
        Checks.checkNotNullParameter(liveReasoning, "liveReasoning");
        Checks.checkNotNullParameter(liveOutput, "liveOutput");
        Checks.checkNotNullParameter(liveAssistantMessage, "liveAssistantMessage");
        // providerLabel and toolEvents are chosen after the earlier strings are checked, so a null
        // earlier string fails first.
        String providerLabel = (flags & 32768) != 0 ? creationUiState.providerLabel : newProviderLabel;
        Checks.checkNotNullParameter(providerLabel, "providerLabel");
        List toolEvents = (flags & 65536) != 0 ? creationUiState.toolEvents : newToolEvents;
        Checks.checkNotNullParameter(toolEvents, "toolEvents");
        // The last three fields are chosen inline, with bits 131072 for pendingQuestion, 262144
        // for error and 524288 for info.
        return new CreationUiState(sessions, current, coverPreviewPng, busy, extractionProgress, operationLabel, modelPhase, liveReasoning, liveOutput, liveAssistantMessage, operationStartedAtMillis, modelElapsedMillis, firstDeltaMillis, lastDeltaMillis, deltaCount, providerLabel, toolEvents, (flags & 131072) != 0 ? creationUiState.pendingQuestion : newPendingQuestion, (flags & 262144) != 0 ? creationUiState.error : newError, (flags & 524288) != 0 ? creationUiState.info : newInfo);
    }

    public final boolean isBusy() {
        return busy;
    }

    /**
     * Compares all twenty stored fields in declaration order and stops at the first mismatch.
     * selectedCount is not compared on its own, since it is derived from current.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CreationUiState)) {
            return false;
        }
        CreationUiState other = (CreationUiState) o;
        List otherSessions = other.sessions;
        if (!Checks.areEqual(sessions, otherSessions)) {
            return false;
        }
        if (!Checks.areEqual(current, other.current)) {
            return false;
        }
        if (!Checks.areEqual(coverPreviewPng, other.coverPreviewPng)) {
            return false;
        }
        if (busy != other.busy) {
            return false;
        }
        if (!Checks.areEqual(extractionProgress, other.extractionProgress)) {
            return false;
        }
        if (!Checks.areEqual(operationLabel, other.operationLabel)) {
            return false;
        }
        if (!Checks.areEqual(modelPhase, other.modelPhase)) {
            return false;
        }
        if (!Checks.areEqual(liveReasoning, other.liveReasoning)) {
            return false;
        }
        if (!Checks.areEqual(liveOutput, other.liveOutput)) {
            return false;
        }
        if (!Checks.areEqual(liveAssistantMessage, other.liveAssistantMessage)) {
            return false;
        }
        if (operationStartedAtMillis != other.operationStartedAtMillis) {
            return false;
        }
        if (modelElapsedMillis != other.modelElapsedMillis) {
            return false;
        }
        if (!Checks.areEqual(firstDeltaMillis, other.firstDeltaMillis)) {
            return false;
        }
        if (!Checks.areEqual(lastDeltaMillis, other.lastDeltaMillis)) {
            return false;
        }
        if (deltaCount != other.deltaCount) {
            return false;
        }
        if (!Checks.areEqual(providerLabel, other.providerLabel)) {
            return false;
        }
        if (!Checks.areEqual(toolEvents, other.toolEvents)) {
            return false;
        }
        if (!Checks.areEqual(pendingQuestion, other.pendingQuestion)) {
            return false;
        }
        if (!Checks.areEqual(error, other.error)) {
            return false;
        }
        if (!Checks.areEqual(info, other.info)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order, multiplying by 31 at each step; a null field adds 0.
     * The cover adds its content hash, and selectedCount is left out, matching equals.
     */
    @Override
    public final int hashCode() {
        int hash = sessions.hashCode() * 31;
        int nullHash = 0;
        CreationSession currentRef = this.current;
        int currentHash = (hash + (currentRef == null ? 0 : currentRef.hashCode())) * 31;
        byte[] cover = this.coverPreviewPng;
        // The nested helpers run innermost first: busy, then extractionProgress, operationLabel,
        // modelPhase, liveReasoning, liveOutput and liveAssistantMessage, each folded into the
        // running hash.
        int stringsHash = ScriptHelpers.combineStringHash(ScriptHelpers.combineStringHash(ScriptHelpers.combineStringHash(ScriptHelpers.combineStringHash(ScriptHelpers.combineStringHash(ScriptHelpers.combineStringHash(ComposeRuntime.hashBoolean((currentHash + (cover == null ? 0 : Arrays.hashCode(cover))) * 31, 31, busy), 31, extractionProgress), 31, operationLabel), 31, modelPhase), 31, liveReasoning), 31, liveOutput), 31, liveAssistantMessage);
        // The two long fields are folded by a helper taking the value, the running hash and the
        // multiplier.
        int startedHash = ComposeRuntime.hashLong(operationStartedAtMillis, stringsHash, 31);
        int elapsedHash = ComposeRuntime.hashLong(modelElapsedMillis, startedHash, 31);
        Long firstDelta = this.firstDeltaMillis;
        int firstDeltaHash = (elapsedHash + (firstDelta == null ? 0 : firstDelta.hashCode())) * 31;
        Long lastDelta = this.lastDeltaMillis;
        int lastDeltaHash = (firstDeltaHash + (lastDelta == null ? 0 : lastDelta.hashCode())) * 31;
        // deltaCount is folded in before providerLabel, then toolEvents, keeping declaration
        // order.
        int providerHash = ScriptHelpers.combineStringHash(HashUtil3.hashInt(deltaCount, lastDeltaHash, 31), 31, providerLabel);
        int toolEventsHash = ComposeRuntime.hashObject(toolEvents, providerHash, 31);
        CreationQuestion pending = this.pendingQuestion;
        int pendingHash = (toolEventsHash + (pending == null ? 0 : pending.hashCode())) * 31;
        String err = this.error;
        int errorHash = (pendingHash + (err == null ? 0 : err.hashCode())) * 31;
        String inf = this.info;
        return errorHash + (inf != null ? inf.hashCode() : nullHash);
    }

    @Override
    public final String toString() {
        // Prints every cover byte as a number, so a full preview image makes this string very
        // long.
        String coverPreview = Arrays.toString(coverPreviewPng);
        return ComposeRuntime.finishToString(new StringBuilder("CreationUiState(sessions=").append(sessions).append(", current=").append(current)
                .append(", coverPreviewPng=").append(coverPreview).append(", busy=").append(busy).append(", extractionProgress=")
                .append(extractionProgress).append(", operationLabel=").append(operationLabel).append(", modelPhase=").append(modelPhase)
                .append(", liveReasoning=").append(liveReasoning).append(", liveOutput=").append(liveOutput)
                .append(", liveAssistantMessage=").append(liveAssistantMessage).append(", operationStartedAtMillis=").append(operationStartedAtMillis)
                .append(", modelElapsedMillis=").append(modelElapsedMillis).append(", firstDeltaMillis=").append(firstDeltaMillis)
                .append(", lastDeltaMillis=").append(lastDeltaMillis).append(", deltaCount=").append(deltaCount).append(", providerLabel=")
                .append(providerLabel).append(", toolEvents=").append(toolEvents).append(", pendingQuestion=").append(pendingQuestion).append(", error=")
                .append(error).append(", info="), info, ")");
    }
}
