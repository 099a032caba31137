/*
 * A value holder for a message's render inputs, its phase and its segment list, with equality,
 * hashing and a text form that all cover these three fields.
 */
package app.ralbelix.chat2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MessageRenderState {
    public final RenderInputs inputs;
    public final MessagePhase phase;
    /**
     * The raw List compares element by element through List.equals, so two states with equal
     * segment contents are equal.
     */
    public final List segments;

    public MessageRenderState(RenderInputs renderInputs, MessagePhase renderPhase, List segmentsList) {
        this.inputs = renderInputs;
        this.phase = renderPhase;
        this.segments = segmentsList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageRenderState)) {
            return false;
        }
        MessageRenderState messageRenderState = (MessageRenderState) obj;
        // States are equal only when the inputs and segments are equal and the phase is the same
        // enum constant.
        if (!Intrinsics.areEqual(this.inputs, messageRenderState.inputs) || this.phase != messageRenderState.phase || !Intrinsics.areEqual(this.segments, messageRenderState.segments)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash combines the three fields with multiplier 31. Unlike equals, which accepts
        // nulls through areEqual, this line throws NullPointerException if any field is null.
        return (((this.inputs.hashCode() * 31) + this.phase.hashCode()) * 31) + this.segments.hashCode();
    }

    @Override
    public final String toString() {
        return "MessageRenderState(inputs=" + this.inputs + ", phase=" + this.phase + ", segments=" + this.segments + ')';
    }
}
