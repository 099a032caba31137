/*
 * Draws an image from a file through ComposeHelpers.fileImage whenever invoked with a Composer,
 * using the route, modifier, shape and text style saved at construction. The saved change flags
 * get their lowest bit set and pass through BitMask.updateChangedFlags. The default flags are
 * forwarded as stored.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.debug.ComposeHelpers;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.BitMask;

import shape.CornerShape;

import text.TextStyleRef;

public final class FileScreenHost implements Function2 {
   public final File file;
   public final String route;
   public final Modifier modifier;
   public final CornerShape shape;
   public final TextStyleRef textStyle;
   /**
    * Flag word captured at construction; each invoke derives a new value from it without storing
    * the result back.
    */
   public final int changedFlags;
   public final int defaultFlags;

   public FileScreenHost(File file, String route, Modifier modifier, CornerShape shape, TextStyleRef textStyle, int changedFlags, int defaultFlags) {
      this.file = file;
      this.route = route;
      this.modifier = modifier;
      this.shape = shape;
      this.textStyle = textStyle;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      Composer composer = (Composer)var1;
      int flags = BitMask.updateChangedFlags(this.changedFlags | 1);
      TextStyleRef textStyle = this.textStyle;
      int defaultFlags = this.defaultFlags;
      ComposeHelpers.fileImage(this.file, this.route, this.modifier, this.shape, textStyle, composer, flags, defaultFlags);
      return Unit.INSTANCE;
   }
}
