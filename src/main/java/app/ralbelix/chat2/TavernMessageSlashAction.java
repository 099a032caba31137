/*
 * Holds four nullable values named for a message action: text to send, system text, text to put in
 * the input and the index of a message to delete. It behaves as a value type with field-wise
 * equals, hashCode and toString.
 */
package app.ralbelix.chat2;

public final class TavernMessageSlashAction {
   public final String sendText;
   public final String systemText;
   public final String setInputText;
   public final Integer deleteMessageIndex;

   /**
    * Each set bit of defaultsMask discards its argument: 1 sendText, 2 systemText, 4 setInputText,
    * 8 deleteMessageIndex. Example: mask 5 nulls sendText and setInputText and keeps the other
    * two; mask 0 keeps all four; higher bits change nothing.
    */
   public TavernMessageSlashAction(String sendText, String systemText, String setInputText, Integer deleteMessageIndex, int defaultsMask) {
      if ((defaultsMask & 1) != 0) {
         sendText = null;
      }

      if ((defaultsMask & 2) != 0) {
         systemText = null;
      }

      if ((defaultsMask & 4) != 0) {
         setInputText = null;
      }

      if ((defaultsMask & 8) != 0) {
         deleteMessageIndex = (Integer)null;
      }

      this.sendText = sendText;
      this.systemText = systemText;
      this.setInputText = setInputText;
      this.deleteMessageIndex = deleteMessageIndex;
   }

   /**
    * Each field is compared with Intrinsics.areEqual, so two actions whose fields are all null are
    * equal.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TavernMessageSlashAction)) {
         return false;
      } else {
         TavernMessageSlashAction action = (TavernMessageSlashAction)other;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sendText, action.sendText)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.systemText, action.systemText)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.setInputText, action.setInputText)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.deleteMessageIndex, action.deleteMessageIndex);
         }
      }
   }

   /**
    * Null fields count as 0 and the terms combine with multiplier 31: all null gives 0, only
    * deleteMessageIndex 3 gives 3, only sendText "a" gives 97 × 29791 = 2889727.
    */
   public int hashCode() {
      String text = this.sendText;
      int deleteHash = 0;
      int sendHash;
      if (text == null) {
         sendHash = 0;
      } else {
         sendHash = text.hashCode();
      }

      text = this.systemText;
      int systemHash;
      if (text == null) {
         systemHash = 0;
      } else {
         systemHash = text.hashCode();
      }

      text = this.setInputText;
      int inputHash;
      if (text == null) {
         inputHash = 0;
      } else {
         inputHash = text.hashCode();
      }

      Integer deleteIndex = this.deleteMessageIndex;
      if (deleteIndex != null) {
         deleteHash = deleteIndex.hashCode();
      }

      return ((sendHash * 31 + systemHash) * 31 + inputHash) * 31 + deleteHash;
   }

   public String toString() {
      return "TavernMessageSlashAction(sendText=" + this.sendText + ", systemText=" + this.systemText + ", setInputText=" + this.setInputText + ", deleteMessageIndex=" + this.deleteMessageIndex + ")";
   }
}
