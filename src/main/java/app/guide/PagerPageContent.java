/*
 * Page body lambda with two variants whose payload type depends on the variant. Variant 0 draws an
 * InfoCard for one pager page of a SectionGroup, and any other variant draws the extension page
 * for an ExtensionViewModel. Neither branch checks for skipping, so every call composes its page.
 */
package app.guide;

import guide.ComposeHelpers;
import runtime.Composer;

import app.debug.ComposeSpacing;
import app.debug.ExtensionViewModel;

import kotlin.Unit;

import pager.PagerScope;

import host.HostState;

import pages.AppPageScope;

import docs.InfoCardData;
import docs.SectionGroup;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function4;

public final class PagerPageContent implements Function4<Object, Object, Object, Object, Object> {
   public final int variant;
   public final Object payload;

   public PagerPageContent(int variant, Object payload) {
      this.variant = variant;
      this.payload = payload;
   }

   @Override
   public final Object invoke(Object receiver, Object second, Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0:
            PagerScope pagerScope = (PagerScope)receiver;
            int page = ((Number)second).intValue();
            Composer pageComposer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
            // The page number indexes the group's items directly, so page 2 shows the third item
            // and the pager's page count must not exceed the item count.
            ComposeHelpers.InfoCard((InfoCardData)((SectionGroup)this.payload).items.get(page), (runtime.UiComposer) pageComposer, 8);
            break;
         default:
            AppPageScope pageScope = (AppPageScope)receiver;
            HostState hostState = (HostState)second;
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            Intrinsics.checkNotNullParameter(pageScope, "$this$appPage");
            Intrinsics.checkNotNullParameter(hostState, "it");
            // The host state is only checked for null; the page is drawn from the view model
            // alone.
            app.debug.ExtensionScreens.ExtensionPage((ExtensionViewModel)this.payload, null, composer, 0);
      }

      return Unit.INSTANCE;
   }
}
