/*
 * Renders one lazy-list row by index, for one of two lists chosen by kind. Kind 0 lays out a
 * WorldBookSource as a row: a K.b0_2 toggle, then a weighted column with a title, a subtitle and,
 * while selected, a removal control. Its selection lives in a shared state holding a list of
 * "fromDraft:sourceId" keys. Kind 1 wraps a LoreDraft in a full-width K1_2.d with
 * LoreDraftCardContent. Items must hold the element type that their kind casts to, or the cast
 * throws ClassCastException.
 */
package app.creation.flow;

import K.A4;
import K.H4;
import K.I4;
import K.K1_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.character.ScreenContentLambda2;
import app.ralbelix.chat2.ActionRunner2;
import app.ralbelix.chat2.MultiCallback;
import app.ralbelix.feature.creation.LoreDraft;

import app.creation.flow.CreationComposables;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ItemRowContent extends Lambda implements Function4 {
   /**
    * The first constructor fixes this at 0 and the second at 1. In kind 0, state is the selection
    * state; in kind 1 it is the view model.
    */
   public final int kind;
   public final List items;
   public final Object state;
   public final boolean readOnly;

   public ItemRowContent(List items, N.a0_2 selected, boolean isReadOnly) {
      super(4);
      this.kind = 0;
      this.items = items;
      this.state = selected;
      this.readOnly = isReadOnly;
   }

   public ItemRowContent(List items, boolean isReadOnly, CharacterCreationViewModel viewModel) {
      super(4);
      this.kind = 1;
      this.items = items;
      this.readOnly = isReadOnly;
      this.state = viewModel;
   }

   @Override
   public final Object invoke(Object scope, Object index, Object composer, Object changed) {
      switch (this.kind) {
         case 0: {
            u.a itemScope = (u.a) scope;
            int itemIndex = ((Number) index).intValue();
            N.p_2 composerImpl = (N.p_2) composer;
            int changedFlags = ((Number) changed).intValue();
            int dirty;
            // Builds dirty from changedFlags. If the bits in mask 6 are clear, it adds 4 when
            // composerImpl.f(itemScope) is true and 2 otherwise.
            if ((changedFlags & 6) == 0) {
               dirty = (composerImpl.f(itemScope) ? 4 : 2) | changedFlags;
            } else {
               dirty = changedFlags;
            }
            // When mask 0x30 is clear, d(itemIndex) adds 32 or 16. Skipping requires dirty & 0x93
            // == 146. For example, changedFlags = 128 with f and d both false gives 128|2|16 =
            // 146, so if B() is also true, only O() runs.
            if ((((changedFlags & 0x30) == 0 ? dirty | (composerImpl.d(itemIndex) ? 32 : 16) : dirty) & 0x93) == 146 && composerImpl.B()) {
               composerImpl.O();
            } else {
               // itemIndex must lie within items; otherwise get throws IndexOutOfBoundsException.
               WorldBookSource source = (WorldBookSource) this.items.get(itemIndex);
               composerImpl.U(-1544900776);
               // The key joins fromDraft and sourceId, so one sourceId from a draft and from
               // elsewhere yields two distinct keys, such as "true:7" and "false:7".
               String selectionKey = source.fromDraft + ":" + source.sourceId;
               Z.q_2 rowModifier = androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F);
               Z.h_2 verticalAlignment = Z.b_2.n;
               t.k0_2 rowPolicy = t.j0_2.b(t.k_2.a, verticalAlignment, composerImpl, 48);
               int rowKeyHash = composerImpl.P;
               N.l0_2 rowLocals = composerImpl.m();
               Z.q_2 rowMaterialized = Z.a.c(composerImpl, rowModifier);
               x0.i_2 constructor = x0.j_2.b;
               composerImpl.Y();
               if (composerImpl.O_3) {
                  composerImpl.l(constructor);
               } else {
                  composerImpl.h0();
               }
               x0.h_2 setMeasurePolicy = x0.j_2.f;
               N.d.W(setMeasurePolicy, composerImpl, rowPolicy);
               x0.h_2 setLocals = x0.j_2.e;
               N.d.W(setLocals, composerImpl, rowLocals);
               x0.h_2 setKeyHash = x0.j_2.g;
               // The key hash is written when O_3 is true or when K() no longer equals it. The
               // column below repeats the same check.
               if (composerImpl.O_3 || !Intrinsics.areEqual(composerImpl.K(), rowKeyHash)) {
                  X0.a.q(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
               }
               x0.h_2 setModifier = x0.j_2.d;
               N.d.W(setModifier, composerImpl, rowMaterialized);
               N.a0_2 selected = (N.a0_2) this.state;
               // checked is recomputed from the shared list on each pass rather than stored in the
               // row.
               boolean checked = ((List) selected.getValue()).contains(selectionKey);
               composerImpl.U(-1633490746);
               boolean toggleChanged = composerImpl.f(selected) | composerImpl.f(selectionKey);
               Object rememberedToggle = composerImpl.K();
               N.U_2 empty = N.l_2.a;
               // MultiCallback(1, key, selected) is rebuilt only when f reports a change in
               // selected or in the key, or when K() returns N.l_2.a. The ActionRunner2 further
               // down follows the same rule.
               if (toggleChanged || rememberedToggle == empty) {
                  rememberedToggle = new MultiCallback(1, selectionKey, selected);
                  composerImpl.e0(rememberedToggle);
               }
               Function1 onCheckedChange = (Function1) rememberedToggle;
               composerImpl.p(false);
               boolean readOnly = this.readOnly;
               int entryCount = source.entryCount;
               // The fourth argument is true only when the row is editable and entryCount > 0. A
               // source with 0 entries gets false even when editable.
               K.b0_2.a(checked, onCheckedChange, null, !readOnly && entryCount > 0, null, composerImpl, 0, 52);
               if (!(1.0F > 0.0)) {
                  throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
               }
               // Weight 1.0 with fill set to true makes the column take the space left in the row
               // after the toggle.
               LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
               t.w_2 columnPolicy = t.v_2.a(t.k_2.c, Z.b_2.p, composerImpl, 0);
               int columnKeyHash = composerImpl.P;
               N.l0_2 columnLocals = composerImpl.m();
               Z.q_2 columnMaterialized = Z.a.c(composerImpl, element);
               composerImpl.Y();
               if (composerImpl.O_3) {
                  composerImpl.l(constructor);
               } else {
                  composerImpl.h0();
               }
               N.d.W(setMeasurePolicy, composerImpl, columnPolicy);
               N.d.W(setLocals, composerImpl, columnLocals);
               if (composerImpl.O_3 || !Intrinsics.areEqual(composerImpl.K(), columnKeyHash)) {
                  X0.a.q(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
               }
               N.d.W(setModifier, composerImpl, columnMaterialized);
               composerImpl.U(-1344885054);
               String sourceName = source.sourceName;
               // A blank or whitespace-only name falls back to string resource 2131296748.
               String title = StringsKt.isBlank(sourceName) ? CreationComposables.stringResource(2131296748, composerImpl) : sourceName;
               composerImpl.p(false);
               A4.b(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
               // The subtitle formats resource 2131296683 with two arguments. The first is
               // resource 2131296679 when fromDraft is true and 2131296680 otherwise; the second
               // is entryCount.
               A4.b(CreationComposables.stringResourceFormat(2131296683, new Object[]{CreationComposables.stringResource(source.fromDraft ? 2131296679 : 2131296680, composerImpl), entryCount}, composerImpl),
                     null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composerImpl.k(I4.a)).l, composerImpl, 0, 0, 65534);
               composerImpl.U(-1344871275);
               // Reads the selection again instead of reusing checked. The removal control, driven
               // by ActionRunner2(4, key, selected), exists only while the key is in the list.
               if (((List) selected.getValue()).contains(selectionKey)) {
                  composerImpl.U(-1633490746);
                  boolean removeChanged = composerImpl.f(selected) | composerImpl.f(selectionKey);
                  Object rememberedRemove = composerImpl.K();
                  if (removeChanged || rememberedRemove == empty) {
                     rememberedRemove = new ActionRunner2(4, selectionKey, selected);
                     composerImpl.e0(rememberedRemove);
                  }
                  Function0 onRemove = (Function0) rememberedRemove;
                  composerImpl.p(false);
                  K1_2.m(onRemove, null, false, null, null, null, V.b_2.b(-962250800, new ScreenContentLambda2(3, selectionKey, selected), composerImpl), composerImpl,
                        805306368, 510);
               }
               // These four calls close, in reverse order, U(-1344871275), the column node, the
               // row node and U(-1544900776). Dropping or reordering any one of them unbalances
               // the groups opened above.
               composerImpl.p(false);
               composerImpl.p(true);
               composerImpl.p(true);
               composerImpl.p(false);
            }
            return Unit.INSTANCE;
         }
         default: {
            u.a itemScope = (u.a) scope;
            int itemIndex = ((Number) index).intValue();
            N.p_2 composerImpl = (N.p_2) composer;
            int changedFlags = ((Number) changed).intValue();
            int dirty;
            if ((changedFlags & 6) == 0) {
               dirty = (composerImpl.f(itemScope) ? 4 : 2) | changedFlags;
            } else {
               dirty = changedFlags;
            }
            if ((((changedFlags & 0x30) == 0 ? dirty | (composerImpl.d(itemIndex) ? 32 : 16) : dirty) & 0x93) == 146 && composerImpl.B()) {
               composerImpl.O();
            } else {
               // Kind 1 passes itemIndex into LoreDraftCardContent along with the draft, the
               // readOnly flag and the view model.
               LoreDraft draft = (LoreDraft) this.items.get(itemIndex);
               composerImpl.U(2033212304);
               K1_2.d(androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F), null, null, null,
                     V.b_2.b(-1469525306, new LoreDraftCardContent(draft, readOnly, (CharacterCreationViewModel) state, itemIndex), composerImpl), composerImpl, 196614, 30);
               composerImpl.p(false);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
