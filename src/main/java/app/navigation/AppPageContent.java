/*
 * Draws one of three world-book pages for a navigation entry, picked by pageKind: 0 shows the book
 * list, 1 a single book, and any other value a single entry. Each page reads its ids from the
 * back-stack entry's arguments and falls back to an empty string. Each callback is kept in a
 * separate remembered slot, so it is rebuilt only when the view model, the nav controller or an id
 * changes. The book and entry pages also hand a load job to a keyed effect, and the empty-string
 * fallback makes those jobs do nothing.
 */
package app.navigation;

import app.script.SwitchLambda;

import android.os.BaseBundle;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import animation.PageScope;

import app.ralbelix.viewmodel.WorldBookViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import runtime.BitMask;

import screens.ComposableHelpers;
import screens.EntryScreenHelpers;

import worldbook.WorldBookScreenHelpers;

/**
 * Created with the shared world-book view model and nav controller; pageKind alone decides which
 * page each invoke draws.
 */
public final class AppPageContent implements Function4 {
   public final int pageKind;
   public final WorldBookViewModel viewModel;
   public final NavController navController;

    public AppPageContent(WorldBookViewModel viewModel, NavController navController, int pageKind) {
        this.pageKind = pageKind;
        this.viewModel = viewModel;
        this.navController = navController;
    }

   @Override
   public final Object invoke(Object var1, Object var2, Object var3, Object var4) {
       PageScope scope = (PageScope) var1;
       NavBackStackEntry entry = (NavBackStackEntry) var2;
       Composer composer = (Composer) var3;
         // Any kind other than 0 or 1, including negative values, falls through to the entry page.
         switch (this.pageKind) {
          case 0:
            worldBookPage(scope, entry, composer);
            return Unit.INSTANCE;
         case 1:
            bookPage(scope, entry, composer);
            return Unit.INSTANCE;
         default:
            entryPage(scope, entry, composer);
            return Unit.INSTANCE;
      }
   }

   /**
    * Book-list page. It remembers three callbacks, each in its own replace group, so each slot is
    * compared only with its own earlier value. Open-book also depends on the view model, while the
    * back and open actions depend only on the nav controller.
    */
   private void worldBookPage(PageScope scope, NavBackStackEntry entry, Composer composer) {
      Intrinsics.checkNotNullParameter(scope, "$this$appPage");
      Intrinsics.checkNotNullParameter(entry, "it");
      composer.startReplaceGroup(-1633490746);
      WorldBookViewModel viewModel = this.viewModel;
      boolean changed = composer.changedInstance(viewModel);
      NavController navController = this.navController;
      boolean invalid = changed | composer.changedInstance(navController);
      Object openBook = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (invalid || openBook == empty) {
         openBook = new SwitchLambda(29, viewModel, navController);
         composer.updateRememberedValue(openBook);
      }
      Function1 onOpenBook = (Function1) openBook;
      composer.endReplaceGroup();
      composer.startReplaceGroup(5004770);
      boolean backChanged = composer.changedInstance(navController);
      Object back = composer.rememberedValue();
      if (backChanged || back == empty) {
         back = new NavRouteAction(navController, 13);
         composer.updateRememberedValue(back);
      }
      Function0 doBack = (Function0) back;
      composer.endReplaceGroup();
      composer.startReplaceGroup(5004770);
      boolean openChanged = composer.changedInstance(navController);
      Object open = composer.rememberedValue();
      if (openChanged || open == empty) {
         open = new NavigateActions(navController, 6);
         composer.updateRememberedValue(open);
      }
      Function1 onOpen = (Function1) open;
      composer.endReplaceGroup();
      // Hands the three remembered callbacks to the list screen in this order: open book, back,
      // then open.
      worldbook.WorldBookListScreen.worldBookScreen(viewModel, onOpenBook, doBack, onOpen, null, composer, 8);
   }

   private void bookPage(PageScope scope, NavBackStackEntry backStackEntry, Composer composer) {
      Intrinsics.checkNotNullParameter(scope, "$this$appPage");
      Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
      // getArguments is null when the entry carries no arguments, and getString is null when the
      // key is missing; both cases end with bookId set to an empty string.
      BaseBundle bundle = backStackEntry.getArguments();
      String bookId;
      if (bundle != null) {
         bookId = bundle.getString("bookId");
      } else {
         bookId = null;
      }
      if (bookId == null) {
         bookId = "";
      }
      composer.startReplaceGroup(-1633490746);
      // The load job is keyed on bookId and the view model, so navigating to a different book
      // creates a new BookLoadJob holding the new id.
      boolean changed = composer.changed(bookId);
      WorldBookViewModel viewModel = this.viewModel;
      boolean invalid = changed | composer.changedInstance(viewModel);
      Object load = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (invalid || load == empty) {
         load = new BookLoadJob(viewModel, bookId, null);
         composer.updateRememberedValue(load);
      }
      Function2 loadBook = (Function2) load;
      composer.endReplaceGroup();
      // Gives the job and bookId to BitMask.launchedEffect. With an empty bookId, the job itself
      // selects nothing.
      BitMask.launchedEffect(loadBook, composer, bookId);
      composer.startReplaceGroup(5004770);
      NavController navController = this.navController;
      boolean backChanged = composer.changedInstance(navController);
      Object back = composer.rememberedValue();
      if (backChanged || back == empty) {
         back = new NavRouteAction(navController, 14);
         composer.updateRememberedValue(back);
      }
      Function0 doBack = (Function0) back;
      composer.endReplaceGroup();
      composer.startReplaceGroup(-1633490746);
      // Open-entry is keyed on bookId as well, because EntryRouteAction builds the book id into
      // its route. For example, book "b1" and entry "e2" give "world/book/b1/entry/e2".
      boolean entryChanged = composer.changedInstance(navController) | composer.changed(bookId);
      Object openEntry = composer.rememberedValue();
      if (entryChanged || openEntry == empty) {
         openEntry = new EntryRouteAction(0, navController, bookId);
         composer.updateRememberedValue(openEntry);
      }
      Function1 onOpenEntry = (Function1) openEntry;
      composer.endReplaceGroup();
      WorldBookScreenHelpers.bookScreen(viewModel, doBack, onOpenEntry, null, composer, 8);
   }

   /**
    * Entry page. It reads bookId and entryId from the same arguments, each becoming an empty
    * string when the bundle or key is missing. It then loads the entry and offers only a back
    * action.
    */
   private void entryPage(PageScope scope, NavBackStackEntry backStackEntry, Composer composer) {
      Intrinsics.checkNotNullParameter(scope, "$this$appPage");
      Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
      BaseBundle bundle = backStackEntry.getArguments();
      String bookId;
      if (bundle != null) {
         bookId = bundle.getString("bookId");
      } else {
         bookId = null;
      }
      // entryId starts empty and is replaced only when the argument is present.
      String entryId = "";
      if (bookId == null) {
         bookId = "";
      }
      BaseBundle entryBundle = backStackEntry.getArguments();
      String entryArgument;
      if (entryBundle != null) {
         entryArgument = entryBundle.getString("entryId");
      } else {
         entryArgument = null;
      }
      if (entryArgument != null) {
         entryId = entryArgument;
      }
      composer.startReplaceGroup(-1746271574);
      boolean changed = composer.changed(bookId) | composer.changed(entryId);
      WorldBookViewModel viewModel = this.viewModel;
      boolean invalid = changed | composer.changedInstance(viewModel);
      Object load = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (invalid || load == empty) {
         load = new EntryLoadJob(viewModel, bookId, entryId, null);
         composer.updateRememberedValue(load);
      }
      Function2 loadEntry = (Function2) load;
      composer.endReplaceGroup();
      // Both ids go to BitMask.launchedEffectWithKeys along with the load job, which was rebuilt
      // above whenever either id changed. The job loads only when both ids are non-blank.
      BitMask.launchedEffectWithKeys(bookId, entryId, loadEntry, composer);
      composer.startReplaceGroup(5004770);
      NavController navController = this.navController;
      boolean backChanged = composer.changedInstance(navController);
      Object back = composer.rememberedValue();
      if (backChanged || back == empty) {
         back = new NavRouteAction(navController, 15);
         composer.updateRememberedValue(back);
      }
      Function0 doBack = (Function0) back;
      composer.endReplaceGroup();
      EntryScreenHelpers.entryScreen(viewModel, doBack, null, composer, 8);
   }
}
