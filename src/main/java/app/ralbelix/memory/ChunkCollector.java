/*
 * Folds a stream of GenerateChunk values, one per call to b, into mutable holders that the caller
 * reads afterwards. Kind 0 concatenates delta text into a string holder, sets a completion flag
 * and copies the final text, finish reason and usage, and it throws on a failed chunk. Kind 1
 * appends delta text to a StringBuilder, writes diagnostics and usage as labelled lines into a
 * second builder, and stores a failure's error instead of throwing. Both kinds sum delta reasoning
 * lengths and raise that total to the completed chunk's length when it is larger.
 */
package app.ralbelix.memory;

import app.ralbelix.core.provider.GenerateChunk;

import app.ralbelix.core.model.RalbelixError;
import app.ralbelix.core.provider.GenerateChunk$Completed;
import app.ralbelix.core.provider.GenerateChunk$Delta;
import app.ralbelix.core.provider.GenerateChunk$Failed;

import java.io.Serializable;

import kotlinx.serialization.json.JsonObject;

import kotlin.Unit;

public final class ChunkCollector implements X2.f_2 {
    /**
     * Either 0 or 1, set by whichever constructor was used; it decides which holder type sits in
     * each field, so the casts in b depend on it.
     */
    public final int kind;
    public final J2.v_2 textRef;
    public final J2.t_2 reasoningLength;
    /**
     * Holds the J2.r_2 completion flag for kind 0 and the diagnostics StringBuilder for kind 1.
     */
    public final Serializable completion;
    public final J2.v_2 resultRef;
    public final J2.v_2 statusRef;
    /**
     * Holds the usage holder for kind 0 and the delta text StringBuilder for kind 1.
     */
    public final Serializable output;

    public ChunkCollector(J2.v_2 textRef, J2.t_2 reasoningLength, J2.r_2 completed, J2.v_2 resultRef, J2.v_2 statusRef, J2.v_2 usageRef) {
        this.kind = 0;
        this.textRef = textRef;
        this.reasoningLength = reasoningLength;
        this.completion = completed;
        this.resultRef = resultRef;
        this.statusRef = statusRef;
        this.output = usageRef;
    }

    /**
     * For kind 1, textRef receives the completed text, resultRef the finish reason and statusRef a
     * failure's error, which differs from what kind 0 stores in them.
     */
    public ChunkCollector(StringBuilder text, J2.t_2 reasoningLength, J2.v_2 textRef, J2.v_2 resultRef, J2.v_2 statusRef, StringBuilder diagnostics) {
        this.kind = 1;
        this.output = text;
        this.reasoningLength = reasoningLength;
        this.textRef = textRef;
        this.resultRef = resultRef;
        this.statusRef = statusRef;
        this.completion = diagnostics;
    }

    @Override
    public final Object b(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                GenerateChunk chunk = (GenerateChunk) obj;
                if (chunk instanceof GenerateChunk$Delta) {
                    GenerateChunk$Delta delta = (GenerateChunk$Delta) chunk;
                    this.textRef.d = this.textRef.d + delta.text;
                    // Only the reasoning length is kept, not its text; deltas carrying 40 and 25
                    // reasoning characters leave 65.
                    this.reasoningLength.d = delta.reasoning.length() + this.reasoningLength.d;
                } else if (chunk instanceof GenerateChunk$Completed) {
                    ((J2.r_2) this.completion).d = true;
                    GenerateChunk$Completed completed = (GenerateChunk$Completed) chunk;
                    String str = completed.text;
                    // When R2.p_2.L0 holds for the final text, the text built up from deltas is
                    // reported instead.
                    if (R2.p_2.L0(str)) {
                        str = (String) this.textRef.d;
                    }
                    this.resultRef.d = str;
                    this.statusRef.d = completed.finishReason;
                    // A maximum rather than a sum, so a completed chunk repeating the whole
                    // reasoning is not counted twice: with 65 accumulated and 60 final, 65 stays;
                    // with 90 final, 90 wins.
                    this.reasoningLength.d = Math.max(this.reasoningLength.d, completed.reasoning.length());
                    ((J2.v_2) this.output).d = completed.usage;
                } else {
                    // A failed chunk aborts collection by throwing with the error message; any
                    // other unknown subtype throws C0.e_2.
                    if (!(chunk instanceof GenerateChunk$Failed)) {
                        throw new C0.e_2();
                    }
                    throw new IllegalStateException(((GenerateChunk$Failed) chunk).error.message.toString());
                }
                return Unit.INSTANCE;
            default:
                GenerateChunk it = (GenerateChunk) obj;
                kotlin.Unit unit = Unit.INSTANCE;
                if (it instanceof GenerateChunk$Delta) {
                    GenerateChunk$Delta gen = (GenerateChunk$Delta) it;
                    J2.t_2 counter = this.reasoningLength;
                    ((StringBuilder) this.output).append(gen.text);
                    counter.d = gen.reasoning.length() + counter.d;
                } else {
                    if (it instanceof GenerateChunk$Completed) {
                        GenerateChunk$Completed completed = (GenerateChunk$Completed) it;
                        // Kind 1 overwrites textRef only when the final text passes the L0 check
                        // and keeps its earlier value otherwise; deltas never touch textRef in
                        // this kind.
                        if (!R2.p_2.L0(completed.text)) {
                            this.textRef.d = completed.text;
                        }
                        this.resultRef.d = completed.finishReason;
                        J2.t_2 counter = this.reasoningLength;
                        counter.d = Math.max(counter.d, completed.reasoning.length());
                        JsonObject providerDiagnostics = completed.providerDiagnostics;
                        StringBuilder sb3 = (StringBuilder) this.completion;
                        if (providerDiagnostics != null) {
                            sb3.append("接口原始响应样本：" + providerDiagnostics);
                            sb3.append('\n');
                        }
                        JsonObject usage = completed.usage;
                        if (usage != null) {
                            sb3.append("接口用量：" + usage).append('\n');
                        }
                    } else if (it instanceof GenerateChunk$Failed) {
                        RalbelixError error = ((GenerateChunk$Failed) it).error;
                        this.statusRef.d = error;
                    } else {
                        throw new C0.e_2();
                    }
                }
                return unit;
        }
    }
}
