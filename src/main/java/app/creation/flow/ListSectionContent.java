/*
 * Shows one of three states from three shared state holders. While loading, it shows e3.a. When
 * the item list is empty, it shows a message from resource 2131296682. Otherwise it draws a column
 * with a header text and a U1.c0_2.i list, whose content is a remembered ToggleChangeCallback over
 * items, selection and enabled.
 */
package app.creation.flow;

import K.A4;
import K.H4;
import K.I4;
import K.e3;

import app.creation.flow.CreationComposables;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ListSectionContent implements Function2 {
   public final N.a0_2 isLoading;
   public final N.a0_2 items;
   public final N.a0_2 selection;
   public final boolean enabled;

   public ListSectionContent(N.a0_2 isLoading, N.a0_2 items, N.a0_2 selection, boolean enabled) {
      this.isLoading = isLoading;
      this.items = items;
      this.selection = selection;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      N.p_2 composerImpl = (N.p_2) composer;
      if ((((Number) changed).intValue() & 3) == 2 && composerImpl.B()) {
         composerImpl.O();
      } else if ((Boolean) isLoading.getValue()) {
         composerImpl.U(-265790276);
         e3.a(null, 0L, 0.0F, 0L, 0, composerImpl, 0, 31);
         composerImpl.p(false);
      } else {
         N.a0_2 items = this.items;
         // A null list value would also throw here, because isEmpty is called on it directly.
         if (((List) items.getValue()).isEmpty()) {
            composerImpl.U(-265787944);
            A4.b(CreationComposables.stringResource(2131296682, composerImpl), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
            composerImpl.p(false);
         } else {
            composerImpl.U(-265783715);
            // The same spacing of 8 is used between the header and the list in the column, and
            // between rows inside the list.
            float spacing = 8;
            t.h_2 columnArrangement = t.k_2.g(spacing);
            Z.n_2 modifier = Z.n_2.a;
            t.w_2 columnPolicy = t.v_2.a(columnArrangement, Z.b_2.p, composerImpl, 6);
            int keyHash = composerImpl.P;
            N.l0_2 locals = composerImpl.m();
            Z.q_2 materialized = Z.a.c(composerImpl, modifier);
            x0.i_2 constructor = x0.j_2.b;
            composerImpl.Y();
            if (composerImpl.O_3) {
               composerImpl.l(constructor);
            } else {
               composerImpl.h0();
            }
            N.d.W(x0.j_2.f, composerImpl, columnPolicy);
            N.d.W(x0.j_2.e, composerImpl, locals);
            x0.h_2 setKeyHash = x0.j_2.g;
            if (composerImpl.O_3 || !Intrinsics.areEqual(composerImpl.K(), keyHash)) {
               X0.a.q(keyHash, composerImpl, keyHash, setKeyHash);
            }
            N.d.W(x0.j_2.d, composerImpl, materialized);
            A4.b(CreationComposables.stringResource(2131296695, composerImpl), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composerImpl.k(I4.a)).l, composerImpl, 0,
                  0, 65534);
            Z.q_2 listModifier = androidx.compose.foundation.layout.c_2.h(modifier, 0.0F, 420, 1);
            t.h_2 listArrangement = t.k_2.g(spacing);
            composerImpl.U(-1746271574);
            boolean itemsChanged = composerImpl.f(items);
            N.a0_2 selection = this.selection;
            boolean selectionChanged = itemsChanged | composerImpl.f(selection);
            boolean enabled = this.enabled;
            // The content callback is rebuilt when items, selection or enabled reports a change,
            // or when K() returns N.l_2.a. Flipping enabled therefore yields a fresh
            // ToggleChangeCallback.
            boolean anyChanged = selectionChanged | composerImpl.g(enabled);
            Object rememberedContent = composerImpl.K();
            if (anyChanged || rememberedContent == N.l_2.a) {
               rememberedContent = new ToggleChangeCallback(items, selection, enabled);
               composerImpl.e0(rememberedContent);
            }
            Function1 listContent = (Function1) rememberedContent;
            composerImpl.p(false);
            U1.c0_2.i(listModifier, null, null, listArrangement, null, null, false, listContent, composerImpl, 24582, 238);
            // p(true) closes the node started at Y(), then p(false) closes U(-265783715). The
            // loading and empty branches each close their own U with a single p(false).
            composerImpl.p(true);
            composerImpl.p(false);
         }
      }
      return Unit.INSTANCE;
   }
}
