/*
 * Immutable UiState that carries a parsed guide document; two instances are equal when their
 * documents are equal, and the hash comes from the document's item list.
 */
package app.guide;

import kotlin.jvm.internal.Intrinsics;

import docs.SectionGroup;

public final class ReadyState implements UiState {
   public final SectionGroup document;

   public ReadyState(SectionGroup document) {
      this.document = document;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ReadyState)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.document, ((ReadyState)other).document)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.document.items.hashCode();
   }

   @Override
   public final String toString() {
      // Prints as Ready(document=...), using the document's own toString.
      return "Ready(document=" + this.document + ')';
   }
}
