/*
 * Maps a variable name to ChatViewModel.readVariable, scoped to the stored runtime token and the
 * id of the stored chat message.
 */
package app.ralbelix.chat2;

import app.ralbelix.core.extension.RuntimeToken;
import app.ralbelix.core.model.ChatMessage;

public final class ChatInputHandler implements I2.c_2 {
   public final ChatViewModel service;
   public final RuntimeToken token;
   public final ChatMessage message;

   public ChatInputHandler(ChatViewModel service, RuntimeToken token, ChatMessage message) {
      this.service = service;
      this.token = token;
      this.message = message;
   }

   /**
    * A null name fails checkNotNullParameter with the label "it"; message.id is read on every call
    * rather than at construction.
    */
   public Object i(Object value) {
      String name = (String)value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "it");
      String messageId = this.message.id;
      return this.service.readVariable(this.token, messageId, name);
   }
}
