/*
 * One-argument callback with two behaviors chosen by kind. Kind 0 treats target as a NavController
 * and navigates to the entry route for the saved book id. Any other kind treats target as a Mutex
 * and unlocks it.
 */
package app.navigation;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.sync.Mutex;

public final class EntryRouteAction implements Function1 {
   public final int kind;
   public final Object target;
   public final Object bookId;

   public EntryRouteAction(int kind, Object target, Object bookId) {
      this.kind = kind;
      this.target = target;
      this.bookId = bookId;
   }

   @Override
   public final Object invoke(Object var1) {
     int i = this.kind;
     // The argument is cast according to kind, so a kind-0 action must receive a String, and any
     // other kind a Throwable or null.
     return  i != 0 ? this.invoke((Throwable) var1) :  this.invoke((String) var1);
   }

   public final Object invoke(String entryId) {
      Intrinsics.checkNotNullParameter(entryId, "entryId");
      // For example, bookId "b1" and entryId "e2" build "world/book/b1/entry/e2"; both ids are
      // inserted as given, with no encoding.
      String route = "world/book/" + (String) this.bookId + "/entry/" + entryId;
      NavController.navigate$default((NavController)this.target, route, null, null, 6, (Object)null);
      return Unit.INSTANCE;
   }

   public final Object invoke(Throwable cause) {
      ((Mutex)this.target).unlock((Object)null);
      return Unit.INSTANCE;
   }
}
