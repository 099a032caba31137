/*
 * Holds one shared ComposableContent wrapping EmptyContent.INSTANCE, built once when the class
 * loads.
 */
package app.navigation;

import composable.ComposableContent;

public abstract class AppComposables {
   public static final ComposableContent composable;

   static {
      EmptyContent var0 = EmptyContent.INSTANCE;
      composable = new ComposableContent(var0, false, -1980101048);
   }
}
