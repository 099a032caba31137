/*
 * Carries the per-segment state of one chat message's runtime: a nullable RuntimeToken, message
 * index and id, segment index, an allowContentUpdates flag, a nullable BindingCache and nine
 * I2-typed handler values named for variables, context, requests, input and scrolling. It acts as
 * a value type: equals and hashCode each cover all fifteen fields, and toString prints them in
 * declaration order. copy keeps every field but segmentIndex, so instances for different segments
 * of one message differ only there.
 */
package app.ralbelix.chat2;

import app.ralbelix.core.extension.RuntimeToken;

public final class TavernMessageRuntime {
   public final RuntimeToken token;
   public final int messageIndex;
   public final I2.a variablesJson;
   public final I2.a contextJson;
   public final I2.f_2 request;
   public final I2.a currentInput;
   public final I2.a onScrollStart;
   public final I2.c_2 onBoundaryFling;
   public final boolean allowContentUpdates;
   public final String messageId;
   /**
    * segmentIndex is compared and hashed like the rest, so it separates runtimes that share every
    * other field.
    */
   public final int segmentIndex;
   public final I2.c_2 readVariables;
   public final BindingCache sizes;
   public final I2.a onScrollEnd;
   public final I2.c_2 contextFieldsJson;

   /**
    * Arguments are stored unchanged in the matching fields; the constructor copies and computes
    * nothing.
    */
   public TavernMessageRuntime(RuntimeToken token, int messageIndex, I2.a variablesJson, I2.a contextJson, I2.f_2 request, I2.a currentInput, I2.a onScrollStart, I2.c_2 onBoundaryFling, boolean allowContentUpdates, String messageId, int segmentIndex, I2.c_2 readVariables, BindingCache sizes, I2.a onScrollEnd, I2.c_2 contextFieldsJson) {
      super();
      // Only these eight arguments go through kotlin.jvm.internal.Intrinsics.checkNotNullParameter. token, readVariables, sizes and
      // contextFieldsJson are not passed to it, and hashCode guards exactly those four against
      // null.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(variablesJson, "variablesJson");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contextJson, "contextJson");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "request");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentInput, "currentInput");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onScrollStart, "onScrollStart");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBoundaryFling, "onBoundaryFling");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messageId, "messageId");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onScrollEnd, "onScrollEnd");
      this.token = token;
      this.messageIndex = messageIndex;
      this.variablesJson = variablesJson;
      this.contextJson = contextJson;
      this.request = request;
      this.currentInput = currentInput;
      this.onScrollStart = onScrollStart;
      this.onBoundaryFling = onBoundaryFling;
      this.allowContentUpdates = allowContentUpdates;
      this.messageId = messageId;
      this.segmentIndex = segmentIndex;
      this.readVariables = readVariables;
      this.sizes = sizes;
      this.onScrollEnd = onScrollEnd;
      this.contextFieldsJson = contextFieldsJson;
   }

   // Bit 0x100 of the mask forces allowContentUpdates to true; segmentIndex starts at 0.
   public TavernMessageRuntime(RuntimeToken token, int messageIndex, I2.a variablesJson, I2.a contextJson, I2.f_2 request, I2.a currentInput, I2.a onScrollStart, I2.c_2 onBoundaryFling, boolean allowContentUpdates, String messageId, I2.c_2 readVariables, BindingCache sizes, I2.a onScrollEnd, I2.c_2 contextFieldsJson, int defaultsMask) {
      // Mask 0 keeps the passed flag; with 0x100 set, false becomes true. Other bits change
      // nothing, and a nonzero segmentIndex needs copy or the primary constructor.
      this(token, messageIndex, variablesJson, contextJson, request, currentInput, onScrollStart, onBoundaryFling, (defaultsMask & 256) != 0 ? true : allowContentUpdates, messageId, 0, readVariables, sizes, onScrollEnd, contextFieldsJson);
   }

   /**
    * Example: copy(r, 3) for an r with segmentIndex 0 returns a runtime equal to r in every field
    * but segmentIndex, so r.equals of it is false. The repeated null checks pass for any runtime,
    * since the primary constructor already rejected nulls in those eight fields, while token,
    * readVariables, sizes and contextFieldsJson are copied unchecked, null included.
    */
   public static TavernMessageRuntime copy(TavernMessageRuntime runtime, int newSegmentIndex) {
      RuntimeToken token = runtime.token;
      int messageIndex = runtime.messageIndex;
      I2.a variablesJson = runtime.variablesJson;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(variablesJson, "variablesJson");
      I2.a contextJson = runtime.contextJson;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contextJson, "contextJson");
      I2.f_2 request = runtime.request;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "request");
      I2.a currentInput = runtime.currentInput;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentInput, "currentInput");
      I2.a onScrollStart = runtime.onScrollStart;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onScrollStart, "onScrollStart");
      I2.c_2 onBoundaryFling = runtime.onBoundaryFling;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBoundaryFling, "onBoundaryFling");
      boolean allowContentUpdates = runtime.allowContentUpdates;
      String messageId = runtime.messageId;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messageId, "messageId");
      I2.a onScrollEnd = runtime.onScrollEnd;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onScrollEnd, "onScrollEnd");
      // newSegmentIndex is the only value not taken from runtime; any int is accepted, negative
      // included.
      return new TavernMessageRuntime(token, messageIndex, variablesJson, contextJson, request, currentInput, onScrollStart, onBoundaryFling, allowContentUpdates, messageId, newSegmentIndex, runtime.readVariables, runtime.sizes, onScrollEnd, runtime.contextFieldsJson);
   }

   /**
    * Fields are compared in declaration order and the first mismatch returns false; primitives use
    * !=, the rest Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals,
    * so handler values match only if their own equals says so.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TavernMessageRuntime)) {
         return false;
      } else {
         TavernMessageRuntime runtime = (TavernMessageRuntime)other;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.token, runtime.token)) {
            return false;
         } else if (this.messageIndex != runtime.messageIndex) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.variablesJson, runtime.variablesJson)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.contextJson, runtime.contextJson)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.request, runtime.request)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.currentInput, runtime.currentInput)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.onScrollStart, runtime.onScrollStart)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.onBoundaryFling, runtime.onBoundaryFling)) {
            return false;
         } else if (this.allowContentUpdates != runtime.allowContentUpdates) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.messageId, runtime.messageId)) {
            return false;
         } else if (this.segmentIndex != runtime.segmentIndex) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.readVariables, runtime.readVariables)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sizes, runtime.sizes)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.onScrollEnd, runtime.onScrollEnd)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.contextFieldsJson, runtime.contextFieldsJson);
         }
      }
   }

   /**
    * The running result is multiplied by 31 between fields, in the same order equals uses, so
    * runtimes equal by equals feed the same values in. A null token, readVariables, sizes or
    * contextFieldsJson adds 0; messageIndex, allowContentUpdates, messageId and segmentIndex are
    * folded in through n.i_2.a, X0.a.b and A1.a.a with the running result and 31.
    */
   public int hashCode() {
      RuntimeToken token = this.token;
      // Example: a null token seeds result with 0 * 31 = 0, so only the later fields shape the
      // hash.
      int result = (token == null ? 0 : token.hashCode()) * 31;
      result = n.i_2.a(this.messageIndex, result, 31);
      result = (this.variablesJson.hashCode() + result) * 31;
      result = (this.contextJson.hashCode() + result) * 31;
      result = (this.request.hashCode() + result) * 31;
      result = (this.currentInput.hashCode() + result) * 31;
      result = (this.onScrollStart.hashCode() + result) * 31;
      // onBoundaryFling's hash is added and scaled by 31 before X0.a.b and A1.a.a take
      // allowContentUpdates and messageId.
      result = A1.a.a(X0.a.b((this.onBoundaryFling.hashCode() + result) * 31, 31, this.allowContentUpdates), 31, this.messageId);
      result = n.i_2.a(this.segmentIndex, result, 31);
      I2.c_2 readVariables = this.readVariables;
      result = (result + (readVariables == null ? 0 : readVariables.hashCode())) * 31;
      BindingCache sizes = this.sizes;
      result = (result + (sizes == null ? 0 : sizes.hashCode())) * 31;
      result = (this.onScrollEnd.hashCode() + result) * 31;
      I2.c_2 contextFieldsJson = this.contextFieldsJson;
      return result + (contextFieldsJson != null ? contextFieldsJson.hashCode() : 0);
   }

   /**
    * Null fields print as "null" via string concatenation, and handler values print with their own
    * toString.
    */
   public String toString() {
      return "TavernMessageRuntime(token=" + this.token + ", messageIndex=" + this.messageIndex + ", variablesJson=" + this.variablesJson + ", contextJson=" + this.contextJson + ", request=" + this.request + ", currentInput=" + this.currentInput + ", onScrollStart=" + this.onScrollStart + ", onBoundaryFling=" + this.onBoundaryFling + ", allowContentUpdates=" + this.allowContentUpdates + ", messageId=" + this.messageId + ", segmentIndex=" + this.segmentIndex + ", readVariables=" + this.readVariables + ", sizes=" + this.sizes + ", onScrollEnd=" + this.onScrollEnd + ", contextFieldsJson=" + this.contextFieldsJson + ")";
   }
}
