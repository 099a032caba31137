package app.creation.flow;

import app.ralbelix.core.prompt.PromptMessage;
import app.ralbelix.feature.creation.CreationSession;

import java.util.Iterator;
import java.util.List;

/**
 * Resumption state for ModelGateway.converse (prompt: session, text, progress, onSession, onEvent, ask). The fields
 * keep locals across a suspension. l records the resumed result and re-enters converse with null arguments and this
 * continuation last.
 */
public final class PromptContinuation extends z2.c_2 {
    public I2.e_2 combiner;
    public I2.e_2 secondCombiner;
    public J2.r_2 count;
    public CreationSession session;
    public J2.t_2 holder;
    public i3.v_2 index;
    public i3.v_2 items;
    public String jsonBuilder;
    public String jsonValue;
    public StringBuilder key;
    public int labelState;
    public int maxLength;
    public final ModelGateway owner;
    public int position;
    public String reader;
    public I2.c_2 reader2;
    public Object result;
    public I2.c_2 transform;
    public List list;
    public PromptMessage entry;
    public Object current;
    public Object previous;
    public Iterator iterator;
    public int loopIndex;
    public int loopSize;

    public PromptContinuation(ModelGateway reply, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = reply;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // marks the call as a resumption of this continuation
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.converse(null, null, null, null, null, null, this);
    }
}
