/*
 * Holds five ComposableContent wrappers, built once at class initialization, each pairing a shared
 * SlotContent or ButtonLabelContent instance with its own fixed key and a false flag, so callers
 * reuse the same objects instead of rebuilding lambdas.
 */
package app.guide;

import composable.ComposableContent;

public abstract class ComposableCache {
   public static final ComposableContent slotAlt;
   public static final ComposableContent slotIcon = new ComposableContent(SlotContent.contentSlot, false, -288077109);
   public static final ComposableContent labelAlt;
   public static final ComposableContent labelButton;
   public static final ComposableContent labelPrimary;

   static {
      slotAlt = new ComposableContent(SlotContent.alternateSlot, false, 932452553);
      labelPrimary = new ComposableContent(ButtonLabelContent.textButtonLabel, false, -1284343443);
      labelAlt = new ComposableContent(ButtonLabelContent.textButtonAltLabel, false, -201698885);
      labelButton = new ComposableContent(ButtonLabelContent.buttonLabel, false, -698915931);
   }
}
