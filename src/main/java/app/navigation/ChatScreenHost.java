/*
 * Calls ComposeSpacing.chatScreen with the route, items, file, callbacks, modifier and content
 * saved at construction, so the same chat screen can be drawn again from only a Composer. The
 * saved change flags pass through BitMask.updateChangedFlags with the lowest bit set. The default
 * flags are passed as stored.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.debug.ComposeSpacing;

import composable.ComposableContent;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.BitMask;

public final class ChatScreenHost implements Function2 {
   public final String route;
   public final List items;
   public final File file;
   public final Function0 onClick;
   public final Modifier.Companion modifier;
   public final Function0 onBack;
   public final ComposableContent content;
   /**
    * Flag word captured when the call was first made; each invoke derives a new value from it
    * without storing the result back.
    */
   public final int changedFlags;
   /**
    * Forwarded unchanged as chatScreen's last argument on every invoke.
    */
   public final int defaultFlags;

   public ChatScreenHost(String route, List items, File file, Function0 onClick, Modifier.Companion modifier, Function0 onBack, ComposableContent content, int changedFlags, int defaultFlags) {
      this.route = route;
      this.items = items;
      this.file = file;
      this.onClick = onClick;
      this.modifier = modifier;
      this.onBack = onBack;
      this.content = content;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      Composer composer = (Composer)var1;
      int flags = BitMask.updateChangedFlags(this.changedFlags | 1);
      ComposableContent content = this.content;
      int defaultFlags = this.defaultFlags;
      ComposeSpacing.chatScreen(this.route, this.items, this.file, this.onClick, this.modifier, this.onBack, content, composer, flags, defaultFlags);
      return Unit.INSTANCE;
   }
}
