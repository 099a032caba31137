/*
 * Image-slot content that draws nothing. It checks its receiver and state for null and, when the
 * flags and composer allow, skips to the end of its group.
 */
package app.navigation;

import androidx.compose.runtime.Composer;

import image.AsyncImageResult;
import image.AsyncImageScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyContent implements Function4 {
   public static final EmptyContent INSTANCE = new EmptyContent();

   @Override
   public final Object invoke(Object var1, Object var2, Object var3,Object var4) {

      AsyncImageScope $this$SubcomposeAsyncImage = (AsyncImageScope)var1;
      AsyncImageResult it = (AsyncImageResult)var2;
      Composer $composer = (Composer)var3;
       int var5= ((Number)var4).intValue();
      // Both null checks throw before the skip decision, so a null scope or state fails even
      // though nothing would be drawn.
      Intrinsics.checkNotNullParameter($this$SubcomposeAsyncImage, "$this$SubcomposeAsyncImage");
      Intrinsics.checkNotNullParameter(it, "it");
      // Flags masked with 129 must equal 128 for the skip. For example, 130 & 129 = 128 skips,
      // while 129 & 129 = 129 does not.
      if ((var5 & 129) == 128 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;

   }
}
