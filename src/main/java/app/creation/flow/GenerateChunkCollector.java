/*
 * Collects a provider's stream of GenerateChunk values for one generation. It accumulates text and
 * reasoning in shared buffers and reports throttled CreationStreamUpdate values through the
 * collector function. The Ref fields are shared with the code that built this object: deltas
 * update counts and timestamps, Completed fills the final result refs, and Failed either records a
 * one-time connect retry or throws a descriptive IllegalStateException. A failure can only count
 * as retryable while the gateway's current provider is still the one captured as expectedState.
 */
package app.creation.flow;

import app.script.ScriptHelpers;
import app.ralbelix.core.model.RalbelixError;
import app.ralbelix.core.provider.GenerateChunk$Completed;
import app.ralbelix.core.provider.GenerateChunk$Delta;
import app.ralbelix.core.provider.GenerateChunk$Failed;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;
import app.ralbelix.ollama.ChatProvider;
import app.ralbelix.core.provider.GenerateChunk;
// ProviderState: the gateway state holds the ChatProvider that streams right now.
import stream.ModelStreamKt;
import app.ralbelix.creation.CreationKt;

// 创作流程：收集供应商流式输出块，并转发进度更新
public final class GenerateChunkCollector implements FlowCollector {

    /**
     * Full body text so far; whether it is empty decides the stage named in failure messages.
     */
    public final StringBuilder bodyBuffer;
    public final StringBuilder reasoningBuffer;
    /**
     * Counts only deltas that carried non-empty text or reasoning.
     */
    public final Ref.IntRef chunkCount;
    public final Ref.ObjectRef lastChunkTime;
    /**
     * Milliseconds since startNanos at the first non-empty delta; null until one arrives.
     */
    public final Ref.ObjectRef startTime;
    /**
     * Final content through finalUsage are written only by a Completed chunk, for the owner of
     * these refs to read.
     */
    public final Ref.ObjectRef finalContent;
    public final Ref.ObjectRef finalReasoning;
    public final Ref.ObjectRef finalStatus;
    public final Ref.ObjectRef finalUsage;
    public final ChatProvider expectedState;
    public final ModelGateway stateRef;
    /**
     * Read only in the Failed branch, where true rules out the connect retry.
     */
    public final Ref.BooleanRef retryAllowed;
    /**
     * Set to true when a connect failure is absorbed instead of thrown.
     */
    public final Ref.BooleanRef connectRetried;
    public final Function1 collector;
    public final String prefix;
    public final long startNanos;
    public final Ref.BooleanRef bodyStarted;
    public final Ref.BooleanRef reasoningStarted;
    /**
     * Wall-clock milliseconds of the last forwarded update, the base of the 80 ms throttle.
     */
    public final Ref.LongRef lastEmit;

    public GenerateChunkCollector(StringBuilder bodyBuffer, StringBuilder reasoningBuffer, Ref.IntRef chunkCount, Ref.ObjectRef lastChunkTime, Ref.ObjectRef startTime, Ref.ObjectRef finalContent, Ref.ObjectRef finalReasoning, Ref.ObjectRef finalStatus, Ref.ObjectRef finalUsage, ChatProvider expectedState, ModelGateway stateRef, Ref.BooleanRef retryAllowed, Ref.BooleanRef connectRetried, Function1 collector, String prefix, long startNanos, Ref.BooleanRef bodyStarted, Ref.BooleanRef reasoningStarted, Ref.LongRef lastEmit) {
        this.bodyBuffer = bodyBuffer;
        this.reasoningBuffer = reasoningBuffer;
        this.chunkCount = chunkCount;
        this.lastChunkTime = lastChunkTime;
        this.startTime = startTime;
        this.finalContent = finalContent;
        this.finalReasoning = finalReasoning;
        this.finalStatus = finalStatus;
        this.finalUsage = finalUsage;
        this.expectedState = expectedState;
        this.stateRef = stateRef;
        this.retryAllowed = retryAllowed;
        this.connectRetried = connectRetried;
        this.collector = collector;
        this.prefix = prefix;
        this.startNanos = startNanos;
        this.bodyStarted = bodyStarted;
        this.reasoningStarted = reasoningStarted;
        this.lastEmit = lastEmit;
    }

        @Override
        public final Object emit(Object value, Continuation continuation) {
            GenerateChunk generateChunk = (GenerateChunk) value;
            boolean isDelta = generateChunk instanceof GenerateChunk$Delta;
            Function1 transform = this.collector;
            String prefix = this.prefix;
            long startNanos = this.startNanos;
            StringBuilder reasoningBuffer = this.reasoningBuffer;
            StringBuilder bodyBuffer = this.bodyBuffer;
            Ref.IntRef chunkCount = this.chunkCount;
            if (isDelta) {
                GenerateChunk$Delta delta = (GenerateChunk$Delta) generateChunk;
                // Both buffers grow on every delta, even ones not forwarded, so the next forwarded
                // update carries everything received so far.
                StringBuilder body = bodyBuffer.append(delta.text);
                String reasoning = delta.reasoning;
                StringBuilder reasoningText = reasoningBuffer.append(reasoning);
                // A delta with empty text and empty reasoning changes no count, timestamp or
                // output.
                if (delta.text.length() > 0 || reasoning.length() > 0) {
                    chunkCount.element++;
                    Long elapsed = new Long(ModelGateway.elapsedMillis(startNanos));
                    this.lastChunkTime.element = elapsed;
                    Ref.ObjectRef firstChunkTime = this.startTime;
                    if (firstChunkTime.element == null) {
                        firstChunkTime.element = elapsed;
                    }
                    String bodyString = body.toString();
                    Intrinsics.checkNotNullExpressionValue(bodyString, "toString(...)");
                    String reasoningString = reasoningText.toString();
                    Intrinsics.checkNotNullExpressionValue(reasoningString, "toString(...)");
                    // The update is derived from the full accumulated strings, not from this delta
                    // alone.
                    CreationStreamUpdate modelStreamUpdate = ModelStreamKt.getModelStreamUpdate(bodyString, reasoningString);
                    long currentTimeMillis = System.currentTimeMillis();
                    boolean isBlank = StringsKt.isBlank(modelStreamUpdate.output);
                    Ref.BooleanRef bodyStarted = this.bodyStarted;
                    Ref.BooleanRef reasoningStarted = this.reasoningStarted;
                    Ref.LongRef lastEmit = this.lastEmit;
                    String assistantMessage = modelStreamUpdate.assistantMessage;
                    // 首次出现正文或助手消息时立即推送，否则至少间隔 80ms 推送一次
                    if (!isBlank && !bodyStarted.element || !StringsKt.isBlank(assistantMessage) && !reasoningStarted.element || currentTimeMillis - lastEmit.element >= 80L) {
                        lastEmit.element = currentTimeMillis;
                        // Both flags only move from false to true, so each first-appearance push
                        // happens at most once per collection.
                        bodyStarted.element = bodyStarted.element || !StringsKt.isBlank(modelStreamUpdate.output);
                        reasoningStarted.element = reasoningStarted.element || !StringsKt.isBlank(assistantMessage);
                        // The phase gets prefix prepended, and the elapsed time, first and last
                        // chunk times and chunk count are filled in at send time.
                        transform.invoke(CreationStreamUpdate.copyWith(modelStreamUpdate, prefix + modelStreamUpdate.phase, ModelGateway.elapsedMillis(startNanos), (Long) firstChunkTime.element, (Long) this.lastChunkTime.element, chunkCount.element));
                    }
                }
            } else if (generateChunk instanceof GenerateChunk$Completed) {
                GenerateChunk$Completed completed = (GenerateChunk$Completed) generateChunk;
                // These values are stored in the refs and not forwarded as an update.
                this.finalContent.element = completed.text;
                finalReasoning.element = completed.reasoning;
                finalStatus.element = completed.finishReason;
                this.finalUsage.element = completed.toolCalls;
            } else {
                // Any other GenerateChunk subtype is rejected.
                if (!(generateChunk instanceof GenerateChunk$Failed)) {
                    throw new NoWhenBranchMatchedException();
                }
                ChatProvider currentState = (ChatProvider) this.stateRef.state.getValue();
                // If the gateway now holds a different provider, the retry check is skipped and
                // the failure is thrown below.
                if (this.expectedState == currentState) {
                    RalbelixError error = ((GenerateChunk$Failed) generateChunk).error;
                    boolean hasChunks = chunkCount.element > 0;
                    boolean retryFlag = this.retryAllowed.element;
                    Intrinsics.checkNotNullParameter(error, "error");
                    // 尚未收到任何输出时的连接失败，仅重试一次
                    if (!hasChunks && !retryFlag && Intrinsics.areEqual(error.code, "provider_network")
                            && CollectionsKt.contains((Iterable) CollectionsKt.listOf(new String[]{"SocketTimeoutException", "ConnectException"}), error.causeType)) {
                        String message = error.message;
                        // Example: code provider_network, causeType ConnectException, no chunks,
                        // retryAllowed false and the message "Failed to connect to host" match
                        // case-insensitively, so the failure is absorbed.
                        if (StringsKt.startsWith(message, "failed to connect to", true) || StringsKt.contains(message, "connect timed out", true)) {
                            connectRetried.element = true;
                            // A phase-only update reports the reconnect; returning here means this
                            // failure throws nothing.
                            transform.invoke(new CreationStreamUpdate(ScriptHelpers.concat(prefix, CreationKt.getLocalizedString("creng_phase_connect_retry", new Object[0])), (String) null, (String) null, (String) null, ModelGateway.elapsedMillis(startNanos), (String) null, 494));
                            return Unit.INSTANCE;
                        }
                    }
                }
                // Stage label: body output if any body text arrived, else reasoning output if any
                // reasoning arrived, else before the first chunk.
                String localizedString = bodyBuffer.length() > 0 ? CreationKt.getLocalizedString("creng_stage_body_output", new Object[0]) : reasoningBuffer.length() > 0 ? CreationKt.getLocalizedString("creng_stage_reasoning_output", new Object[0]) : CreationKt.getLocalizedString("creng_stage_before_first_chunk", new Object[0]);
                GenerateChunk$Failed failed = (GenerateChunk$Failed) generateChunk;
                RalbelixError failure = failed.error;
                String causeType = failure.causeType;
                String causeSuffix;
                // A present causeType gives a suffix such as "/SocketTimeoutException"; an absent
                // one gives "".
                if (causeType == null || (causeSuffix = "/".concat(causeType)) == null) {
                    causeSuffix = "";
                }
                // The message carries stage, chunk count, error code, cause suffix and at most 300
                // characters of the provider message.
                throw new IllegalStateException(CreationKt.getLocalizedString("creng_error_stream_interrupted", localizedString, Integer.valueOf(chunkCount.element), failure.code, causeSuffix, StringsKt.take(failed.error.message, 300)).toString());
            }
            return Unit.INSTANCE;
        }
}
