/*
 * Serves two unrelated call sites with one Function4, and every argument is cast according to
 * kind. A mismatched kind and argument set therefore fails with a ClassCastException. The fallback
 * branch skips drawing when the composer reports nothing changed. The page branch remembers two
 * NavRouteAction callbacks, kinds 16 and 17, each keyed only on the nav controller. It passes
 * both, with the view model, to CreationKt.creationScaffold.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import animation.PageScope;

import app.creation.flow.CharacterCreationViewModel;
import app.debug.ComposeHelpers;

import app.ralbelix.creation.CreationKt;

import image.AsyncImageScope;
import image.AsyncImageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import text.TextStyleRef;

/**
 * Kind 0 draws fallback text in an image slot, with value as the String and extra as the style.
 * Other kinds draw the creation page, with value as a CharacterCreationViewModel and extra as a
 * NavController.
 */
public final class ImageContent implements Function4 {
   public final int kind;
   public final Object value;
   public final Object extra;

   public ImageContent(int kind, Object value, Object extra) {
      this.kind = kind;
      this.value = value;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object var1, Object var2, Object var3, Object var4) {
      switch (this.kind) {
         case 0: {
            AsyncImageScope scope = (AsyncImageScope)var1;
            AsyncImageState state = (AsyncImageState)var2;
            Composer composer = (Composer)var3;
            int changed = ((Number)var4).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$SubcomposeAsyncImage");
            Intrinsics.checkNotNullParameter(state, "it");
            // Skips when the flags masked with 129 give 128 and the composer may skip. For
            // example, flags 130 give 130 & 129 = 128.
            if ((changed & 129) == 128 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               TextStyleRef textStyle = (TextStyleRef)this.extra;
               // Passes 0 as the flags, so fallbackText receives no change information from this
               // caller.
               ComposeHelpers.fallbackText((String)this.value, textStyle, composer, 0);
            }
            return Unit.INSTANCE;
         }
         default: {
            PageScope scope = (PageScope)var1;
            NavBackStackEntry entry = (NavBackStackEntry)var2;
            Composer composer = (Composer)var3;
            Intrinsics.checkNotNullParameter(scope, "$this$appPage");
            Intrinsics.checkNotNullParameter(entry, "it");
            // Each callback gets its own replace group, so the two remembered slots stay apart
            // even though both groups use the same key.
            composer.startReplaceGroup(5004770);
            NavController navController = (NavController)this.extra;
            boolean var5 = composer.changedInstance(navController);
            Object var6 = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Recreated only when the nav controller instance changes, or on first composition
            // when the slot holds the Empty sentinel.
            if (var5 || var6 == empty) {
               var6 = new NavRouteAction(navController, 16);
               composer.updateRememberedValue(var6);
            }
            Function0 doBack = (Function0)var6;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean var7 = composer.changedInstance(navController);
            Object var8 = composer.rememberedValue();
            if (var7 || var8 == empty) {
               var8 = new NavRouteAction(navController, 17);
               composer.updateRememberedValue(var8);
            }
            Function0 doSettings = (Function0)var8;
            composer.endReplaceGroup();
            // The view model is cast from value at this point, so a value of any other type fails
            // here rather than at construction.
            CreationKt.creationScaffold((CharacterCreationViewModel)this.value, doBack, doSettings, composer, 8);
            return Unit.INSTANCE;
         }
      }
   }
}
