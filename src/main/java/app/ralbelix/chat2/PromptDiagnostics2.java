/*
 * Carries type, value, name and result fields for ArrowIcons.diagnose: l stores its argument in
 * result, sets the sign bit of labelBits and calls diagnose with three nulls and this object.
 */
package app.ralbelix.chat2;

import util.ArrowIcons;

public final class PromptDiagnostics2 extends z2.c_2 {
   public String type;
   public String value;
   public String name;
   public Object result;
   public int labelBits;

   public PromptDiagnostics2(kotlin.coroutines.Continuation completion) {
      super(completion);
   }

   public final Object l(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return ArrowIcons.diagnose((String)null, (String)null, (String)null, this);
   }
}
