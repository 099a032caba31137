/*
 * Its l method records the resumed result and re-enters emit with a null value and this frame,
 * which keeps a reference to the handler it belongs to.
 */
package app.ralbelix.chat2;

import app.ralbelix.core.model.ChatSession;

import java.util.List;

/**
 * Saved frame for GenerationChunkHandler.a (emit). The I$ and L$ fields carry values across suspension.
 */
public final class ImageGenerateContinuation extends z2.c_2 {
    public int I$0;
    public int I$1;
    public List L$0;
    public ChatSession L$1;
    public String L$2;
    public Object result;
    public int label;
    public final GenerationChunkHandler this$0;

    public ImageGenerateContinuation(GenerationChunkHandler generationChunkHandler, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = generationChunkHandler;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so the lower bits emit stored in label
        // survive for it to read.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
