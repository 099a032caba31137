/*
 * Resumption frame tying PresetRereader.emit to its saved state: two objects, a list and the last
 * result.
 */
package app.ralbelix.chat2;

import java.util.ArrayList;

/**
 * Saved frame for PresetRereader.a (emit). It holds locals across suspension.
 */
public final class PromptContinuation2 extends z2.c_2 {
    public Object L$0;
    public Object L$1;
    public ArrayList L$2;
    public Object result;
    public int label;
    public final PresetRereader this$0;

    public PromptContinuation2(PresetRereader presetRereader, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = presetRereader;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Only the sign bit is added, keeping in place the lower label bits that emit left there.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
