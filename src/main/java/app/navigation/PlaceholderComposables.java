/*
 * Holds a second shared ComposableContent wrapping EmptyContent.INSTANCE, separate from
 * AppComposables and built with its own key.
 */
package app.navigation;

import composable.ComposableContent;

public abstract class PlaceholderComposables {
   public static final ComposableContent composable;

   static {
      EmptyContent var0 = EmptyContent.INSTANCE;
      composable = new ComposableContent(var0, false, -2136380596);
   }
}
