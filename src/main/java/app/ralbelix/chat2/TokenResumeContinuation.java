package app.ralbelix.chat2;

import app.ralbelix.core.extension.RuntimeToken;

/**
 * Keeps the state of MemoryStrategy.execute (store.flush of the token's pending edits) across a suspension: the step label, the token and the
 * value it resumed with.
 */
public final class TokenResumeContinuation extends z2.c_2 {
   public final MemoryStrategy owner;
   public int label;
   public RuntimeToken token;
   public Object value;

   public TokenResumeContinuation(MemoryStrategy memoryStrategy, kotlin.coroutines.Continuation baseContinuation) {
      super(baseContinuation);
      this.owner = memoryStrategy;
   }

   @Override
   public final Object l(Object obj) {
        this.value = obj;
        // Marks the call as resumed before re-entering it.
        this.label |= Integer.MIN_VALUE;
        // Re-enters execute with this object, so the flagged label and stored value are seen as a
        // resumption, not a fresh call.
        return this.owner.store.flush(null, this);
    }

}
