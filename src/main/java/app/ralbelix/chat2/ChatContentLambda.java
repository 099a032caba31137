/*
 * Stores the five arguments of a ChatSupportKt.CharacterGrid call and, each time h runs, passes
 * them with the given composer to that function, then returns kotlin.Unit.
 */
package app.ralbelix.chat2;

import app.ralbelix.chat2.ChatSupportKt;

import java.util.List;
import java.util.Map;

public final class ChatContentLambda implements I2.e_2 {
   public final List items;
   public final Map files;
   public final boolean enabled;
   public final I2.c_2 onClick;
   public final Z.q_2 modifier;

   public ChatContentLambda(List items, Map files, boolean enabled, I2.c_2 onClick, Z.q_2 modifier, int flags) {
      this.items = items;
      this.files = files;
      this.enabled = enabled;
      this.onClick = onClick;
      this.modifier = modifier;
   }

   /**
    * composerArg must be an N.p_2 or the cast throws ClassCastException; the grid receives the
    * stored fields exactly as the constructor got them.
    */
   public Object h(Object composerArg, Object changed) {
      N.p_2 composer = (N.p_2)composerArg;
      ((Number)changed).intValue();
      ChatSupportKt.CharacterGrid(this.items, this.files, this.enabled, this.onClick, this.modifier, composer, N.d.a0(1));
      return kotlin.Unit.INSTANCE;
   }
}
