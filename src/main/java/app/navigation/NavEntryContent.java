/*
 * Wraps a destination's content with back handling. On each composition it remembers a
 * SaveCharacterCoroutine back action built from the back-stack entry and the captured state. It
 * passes that action, with the animated flag, to ComposableHelpers.backHandler, then calls the
 * wrapped renderer with the same scope, entry and composer.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import animation.PageScope;

import app.ralbelix.chat2.ChatViewModel;
import app.ralbelix.chat2.SaveCharacterCoroutine;

import composable.ComposableContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import runtime.MutableValue;
import runtime.ObservedValue;

import screens.ComposableHelpers;

public final class NavEntryContent implements Function4 {
   public final boolean animated;
   public final ObservedValue navOptions;
   public final ChatViewModel entryState;
   public final NavController navController;
   public final MutableValue transitionState;
   public final ComposableContent contentRenderer;

   public NavEntryContent(boolean animated, ObservedValue navOptions, ChatViewModel entryState, NavController navController, MutableValue transitionState, ComposableContent contentRenderer) {
      this.animated = animated;
      this.navOptions = navOptions;
      this.entryState = entryState;
      this.navController = navController;
      this.transitionState = transitionState;
      this.contentRenderer = contentRenderer;
   }

   @Override
   public final Object invoke(Object var1, Object var2, Object var3, Object var4) {
      PageScope $this$navigationComposable = (PageScope)var1;
      NavBackStackEntry entry = (NavBackStackEntry)var2;
      Composer composer = (Composer)var3;
      int changed = ((Number)var4).intValue();
      Intrinsics.checkNotNullParameter($this$navigationComposable, "$this$navigationComposable");
      Intrinsics.checkNotNullParameter(entry, "entry");
      composer.startReplaceGroup(-1224400529);
      // The entry is one of the keys, so a different back-stack entry in this slot gets a new
      // action instead of one built for an earlier entry.
      boolean var5 = composer.changedInstance(entry) | composer.changed(navOptions) | composer.changedInstance(entryState) | composer.changedInstance(navController) | composer.changed(transitionState);
      Object var6 = composer.rememberedValue();
      if (var5 || var6 == Composer.Companion.getEmpty()) {
         var6 = new SaveCharacterCoroutine(entry, entryState, navController, navOptions, transitionState);
         composer.updateRememberedValue(var6);
      }

      Function0 doBack = (Function0)var6;
      composer.endReplaceGroup();
      // animated goes straight through as backHandler's first argument, alongside the remembered
      // action.
      ComposableHelpers.backHandler(animated, doBack, composer, 0, 0);
      // Keeps only bits 0x7e of the incoming flags, dropping bit 0 and everything from 0x80 up,
      // before boxing them for the renderer. For example, 0x95 becomes 0x14.
      Integer contentFlags = changed & 0x7e;
      contentRenderer.invoke($this$navigationComposable, entry, composer, contentFlags);
      return Unit.INSTANCE;
   }
}
