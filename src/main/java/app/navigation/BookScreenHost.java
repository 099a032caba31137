/*
 * Draws fallback text from the saved string and style whenever invoked with a Composer, deriving
 * its flags from the word saved at construction.
 */
package app.navigation;

import androidx.compose.runtime.Composer;

import app.debug.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.BitMask;

import text.TextStyleRef;

public final class BookScreenHost implements Function2 {
   public final String items;
   public final TextStyleRef onClick;
   public final int changedFlags;

   public BookScreenHost(String items, TextStyleRef onClick, int changedFlags) {
      this.items = items;
      this.onClick = onClick;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      Composer composer = (Composer)var1;
      // The lowest bit is forced on before BitMask.updateChangedFlags adjusts the saved flags; the
      // stored field itself stays unchanged.
      int flags = BitMask.updateChangedFlags(this.changedFlags | 1);
      ComposeHelpers.fallbackText(this.items, this.onClick, composer, flags);
      return Unit.INSTANCE;
   }
}
