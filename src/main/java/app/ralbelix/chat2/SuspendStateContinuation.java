/*
 * Carries state for StepRunner.run: the owner, a Mutex field and seven saved-state slots. l stores
 * its argument in result, sets the sign bit of labelBits and calls owner.run with five nulls and
 * this object.
 */
package app.ralbelix.chat2;

public final class SuspendStateContinuation extends z2.c_2 {
   public Object result;
   public int labelBits;
   public final StepRunner owner;
   public kotlinx.coroutines.sync.Mutex scope;
   public Object savedState1;
   public Object savedState2;
   public Object savedState3;
   public Object savedState4;
   public Object savedState5;
   public Object savedState6;
   public Object savedState7;

   public SuspendStateContinuation(StepRunner owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object l(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.run(null, null, null, null, null, this);
   }
}
