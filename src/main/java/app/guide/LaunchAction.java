/*
 * No-argument callback that launches a coroutine in the held scope acting on the pager state:
 * variant 0 launches a SettingsGroupC block, and any other variant a SettingsGroupA block. Each
 * call builds a new block, so repeated calls start independent coroutines.
 */
package app.guide;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import U2.BuildersKt;

import kotlin.Unit;

import pager.PagerState;

public final class LaunchAction implements Function0<Object> {
   public final int variant;
   public final CoroutineScope scope;
   public final PagerState holder;

   public LaunchAction(int variant, CoroutineScope scope, PagerState holder) {
      this.variant = variant;
      this.scope = scope;
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0: {
            SettingsGroupC block = new SettingsGroupC(this.holder, null);
            BuildersKt.launch$default(this.scope, null, null, block, 3);
            return Unit.INSTANCE;
         }
         default: {
            SettingsGroupA block = new SettingsGroupA(this.holder, null);
            BuildersKt.launch$default(this.scope, null, null, block, 3);
            return Unit.INSTANCE;
         }
      }
   }
}
