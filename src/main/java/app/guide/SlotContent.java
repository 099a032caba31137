/*
 * Two shared composable slot bodies chosen by variant: variant 0 draws an icon button with the
 * close icon and a label from a fixed string resource, and any other variant draws a circular
 * progress indicator. ComposableCache wraps each one with its own key, and MainScreenContent shows
 * the progress slot while the state is idle.
 */
package app.guide;

import material.ProgressIndicator;
import material.ButtonComponents;

import runtime.Composer;

import icons.VirtualApiUtils;

import docs.ResourceHelpers;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SlotContent implements Function2 {
   public static final SlotContent contentSlot = new SlotContent(0);
   public static final SlotContent alternateSlot = new SlotContent(1);
   public final int variant;

   public SlotContent(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            int changed = ((Number)changedArg).intValue();
            Composer composer = (Composer)composerArg;
            // Skips only when the low two bits of changed equal 2 and the composer can skip;
            // changed 0 or 3 always draws.
            if ((changed & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ButtonComponents.iconLabelButton(VirtualApiUtils.getCloseIcon(), ResourceHelpers.stringResource(2131296991, composer), null, 0L, composer, 0, 12);
            }

            return Unit.INSTANCE;
         }
         default: {
            int changed = ((Number)changedArg).intValue();
            Composer composer = (Composer)composerArg;
            if ((changed & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ProgressIndicator.CircularProgressIndicator(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
