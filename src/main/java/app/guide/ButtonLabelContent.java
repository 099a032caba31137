/*
 * Three shared composable label bodies, chosen by variant, each drawing one Text whose string
 * comes from a fixed resource id looked up through the composer. Variants 0 and 1 serve as
 * TextButton row content and variant 2 as Button row content. ComposableCache wraps each singleton
 * with its own fixed key. Any variant other than 0 or 1 takes the Button branch.
 */
package app.guide;

import material.TextKt;

import runtime.Composer;

import layout.RowScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import docs.ResourceHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonLabelContent implements Function3<Object, Object, Object, Object> {
   public static final ButtonLabelContent textButtonLabel = new ButtonLabelContent(0);
   public static final ButtonLabelContent textButtonAltLabel = new ButtonLabelContent(1);
   public static final ButtonLabelContent buttonLabel = new ButtonLabelContent(2);
   /**
    * Selects the branch in invoke; only the three shared instances are created here, with 0, 1 and
    * 2.
    */
   public final int variant;

   public ButtonLabelContent(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      int changed;
      switch (this.variant) {
         case 0:
            changed = ((Number)changedArg).intValue();
            RowScope textButtonScope = (RowScope)receiver;
            Composer textButtonComposer = (Composer)composerArg;
            Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
            // Skips only when bit 16 of changed is set, bit 1 is clear and the composer can skip:
            // changed 16 skips, while 17 or 0 always redraws the label.
            if ((changed & 17) == 16 && textButtonComposer.isSkipping()) {
               textButtonComposer.skipToGroupEnd();
            } else {
               // Only the resource id and composer differ between branches; every other argument
               // is the same fixed value in all three.
               TextKt.Text(ResourceHelpers.stringResource(2131297080, textButtonComposer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, textButtonComposer, 0, 0, 131070);
            }

            return Unit.INSTANCE;
         case 1:
            changed = ((Number)changedArg).intValue();
            RowScope altScope = (RowScope)receiver;
            Composer altComposer = (Composer)composerArg;
            Intrinsics.checkNotNullParameter(altScope, "$this$TextButton");
            if ((changed & 17) == 16 && altComposer.isSkipping()) {
               altComposer.skipToGroupEnd();
            } else {
               TextKt.Text(ResourceHelpers.stringResource(2131296989, altComposer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, altComposer, 0, 0, 131070);
            }

            return Unit.INSTANCE;
         default:
            changed = ((Number)changedArg).intValue();
            RowScope buttonScope = (RowScope)receiver;
            Composer buttonComposer = (Composer)composerArg;
            Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
            if ((changed & 17) == 16 && buttonComposer.isSkipping()) {
               buttonComposer.skipToGroupEnd();
            } else {
               TextKt.Text(ResourceHelpers.stringResource(2131296988, buttonComposer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, buttonComposer, 0, 0, 131070);
            }

            return Unit.INSTANCE;
      }
   }
}
