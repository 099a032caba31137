/*
 * Renders one of two composable bodies, and the constructor used decides which: the one taking a
 * CoroutineScope sets kind 0, the one taking a WorldBook sets kind 1. invoke receives a receiver
 * scope, the composer and an Int change mask, then either skips or emits nodes. Kind 0 builds a
 * padded column with a row of two resource strings and a control bound to MemorySettings.enabled,
 * followed by a button and an optional error line. Kind 1 builds a full-size column with a search
 * bar and then one body picked from three cases: no book, no entries, or the entry list.
 */
package app.debug;

import K.A4;
import K.H4;
import K.I4;
import K.K1_2;
import K.e3;
import K.r0_2;
import K.t0_2;

import N.T0_2;
import N.U0;
import N.l0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.ralbelix.chat2.ActionDispatcher;
import app.character.ScreenContentLambda2;
import app.script.BridgeAction;
import app.script.ComposeSteps;
import app.ralbelix.core.memory.MemorySettings;
import app.ralbelix.core.memory.MemoryStore;
import app.ralbelix.core.model.WorldBook;
import app.ralbelix.viewmodel.DialogTheme;
import app.ralbelix.viewmodel.WorldBookUiState;
import app.ralbelix.viewmodel.WorldBookViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import t.j0_2;
import t.k0_2;

// Kind 0 draws the memory settings card, kind 1 the world book entries screen.
public final class MemoryScreenContent implements Function3 {
   /**
    * Set by the constructor to 0 or 1; invoke sends any value other than 0 to the kind-1 branch.
    */
   public final int kind;
   /**
    * Holds the CoroutineScope for kind 0 and the WorldBook for kind 1, which may be null; invoke
    * casts it according to kind.
    */
   public final Object book;
   /**
    * Holds the MemoryStore for kind 0 and the WorldBookViewModel for kind 1.
    */
   public final Object source;
   /**
    * Holds MemorySettings for kind 0 and WorldBookUiState for kind 1, and is read through getValue
    * on each pass.
    */
   public final N.a0_2 settingsState;
   /**
    * Kind 0 reads a nullable String error from this holder and also hands the holder to
    * BridgeAction; kind 1 reads a Boolean that controls whether the search bar shows.
    */
   public final N.a0_2 flag;
   /**
    * Kind 1 reads a String whose length picks the empty-state text; kind 0 only forwards the
    * holder to ActionDispatcher.
    */
   public final N.a0_2 searchText;
   /**
    * State holders in kind 0, cast to MutableState for ActionDispatcher; in kind 1 they are a
    * Function1 for entry changes and a Function0 for the error button.
    */
   public final Object onChanged;
   public final Object onConfirm;

   /**
    * Kind-0 constructor: the scope goes into book and the store into source, and the remaining
    * holders are kept for the handlers that invoke builds.
    */
   public MemoryScreenContent(CoroutineScope scope, MemoryStore store, N.a0_2 settingsState, N.a0_2 flag, N.a0_2 searchText, N.a0_2 onChanged, N.a0_2 onConfirm) {
      this.kind = 0;
      this.book = scope;
      this.source = store;
      this.settingsState = settingsState;
      this.flag = flag;
      this.searchText = searchText;
      this.onChanged = onChanged;
      this.onConfirm = onConfirm;
   }

   /**
    * Kind-1 constructor; a null book is shown as the not-loaded state, either the e3.a call or the
    * error message with its button.
    */
   public MemoryScreenContent(WorldBook book, N.a0_2 settingsState, WorldBookViewModel viewModel, Function1 onChanged, N.a0_2 flag, N.a0_2 searchText, Function0 onConfirm) {
      this.kind = 1;
      this.book = book;
      this.settingsState = settingsState;
      this.source = viewModel;
      this.onChanged = onChanged;
      this.flag = flag;
      this.searchText = searchText;
      this.onConfirm = onConfirm;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1, Object arg2) {
      switch (this.kind) {
         case 0: {
            t.x_2 cardScope = (t.x_2) arg0;
            N.p_2 composer = (N.p_2) arg1;
            int changed = ((Number) arg2).intValue();
            Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
            // Skips only when changed & 0x11 equals 16 and composer.B() is true. For example,
            // changed 16 gives 16 & 17 = 16 and may skip, while 17 gives 17 and always draws.
            if ((changed & 0x11) == 16 && composer.B()) {
               composer.O();
            } else {
               Z.n_2 modifier = Z.n_2.a;
               // The whole card content is padded by 16 before the column policy is built, with
               // spacing 8 between children.
               Z.q_2 paddedModifier = androidx.compose.foundation.layout.a.j(modifier, 16);
               t.h_2 spacing = t.k_2.g(8);
               Z.g_2 start = Z.b_2.p;
               t.w_2 columnPolicy = t.v_2.a(spacing, start, composer, 6);
               // Every node below repeats one sequence: build a policy, read composer.P and
               // composer.m(), combine the modifier with Z.a.c, call Y, then call l(nodeFactory)
               // when O_3 is true or h0() otherwise, and finally apply policy, locals, key hash
               // and modifier through N.d.W.
               int columnKeyHash = composer.P;
               l0_2 columnLocals = composer.m();
               Z.q_2 columnModifier = Z.a.c(composer, paddedModifier);
               x0.k_2.c.getClass();
               x0.i_2 nodeFactory = x0.j_2.b;
               composer.Y();
               if (composer.O_3) {
                  composer.l(nodeFactory);
               } else {
                  composer.h0();
               }
               x0.h_2 setPolicy = x0.j_2.f;
               N.d.W(setPolicy, composer, columnPolicy);
               x0.h_2 setLocals = x0.j_2.e;
               N.d.W(setLocals, composer, columnLocals);
               x0.h_2 setKeyHash = x0.j_2.g;
               // The key hash goes through X0.a.q only when O_3 is set or the value read back from
               // composer.K() differs from columnKeyHash; otherwise that write is skipped.
               if (composer.O_3 || !Intrinsics.areEqual(composer.K(), columnKeyHash)) {
                  X0.a.q(columnKeyHash, composer, columnKeyHash, setKeyHash);
               }
               x0.h_2 setModifier = x0.j_2.d;
               N.d.W(setModifier, composer, columnModifier);
               Z.h_2 centerVertically = Z.b_2.n;
               k0_2 rowPolicy = j0_2.b(t.k_2.a, centerVertically, composer, 48);
               int rowKeyHash = composer.P;
               l0_2 rowLocals = composer.m();
               Z.q_2 rowModifier = Z.a.c(composer, modifier);
               composer.Y();
               if (composer.O_3) {
                  composer.l(nodeFactory);
               } else {
                  composer.h0();
               }
               N.d.W(setPolicy, composer, rowPolicy);
               N.d.W(setLocals, composer, rowLocals);
               if (composer.O_3 || !Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                  X0.a.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
               }
               N.d.W(setModifier, composer, rowModifier);
               // The weight is the literal 1.0F, so this guard never throws here; it only matters
               // for a weight of zero or less.
               if (!(1.0F > 0.0)) {
                  throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
               }
               // Weight 1 with fill true lets the text column take the row width left over by the
               // unweighted control emitted after it.
               LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
               t.w_2 textColumnPolicy = t.v_2.a(t.k_2.c, start, composer, 0);
               int textKeyHash = composer.P;
               l0_2 textLocals = composer.m();
               Z.q_2 textModifier = Z.a.c(composer, weight);
               composer.Y();
               if (composer.O_3) {
                  composer.l(nodeFactory);
               } else {
                  composer.h0();
               }
               N.d.W(setPolicy, composer, textColumnPolicy);
               N.d.W(setLocals, composer, textLocals);
               if (composer.O_3 || !Intrinsics.areEqual(composer.K(), textKeyHash)) {
                  X0.a.q(textKeyHash, composer, textKeyHash, setKeyHash);
               }
               N.d.W(setModifier, composer, textModifier);
               // Resource ids are resolved through D1.b_2.Z with the composer; the title uses
               // typography field h and the second string uses field l.
               String title = D1.b_2.Z(2131296958, composer);
               U0 typography = I4.a;
               A4.b(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer.k(typography)).h, composer, 0, 0, 65534);
               A4.b(D1.b_2.Z(2131296957, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((H4) composer.k(typography)).l,
                       composer, 0, 0, 65534);
               composer.p(true);
               N.a0_2 settings = this.settingsState;
               // The control's value is read fresh from the settings holder on every pass, so it
               // follows any write made by the toggle handler.
               boolean enabled = ((MemorySettings) settings.getValue()).enabled;
               composer.U(-1224400529);
               CoroutineScope scope = (CoroutineScope) book;
               // onToggle is rebuilt only when composer.h reports a different scope or store, or
               // when the slot read from composer.K() is the sentinel N.l_2.a; otherwise the
               // stored BridgeAction is reused across passes.
               boolean scopeChanged = composer.h(scope);
               MemoryStore store = (MemoryStore) source;
               boolean inputsChanged = scopeChanged | composer.h(store);
               Object toggleHandler = composer.K();
               N.U_2 empty = N.l_2.a;
               T0_2 errorState = this.flag;
               if (inputsChanged || toggleHandler == empty) {
                  // BridgeAction kind 5 gets the scope, the settings holder, the store and the
                  // same flag holder that the error line below reads.
                  BridgeAction action = new BridgeAction(scope, settings, store, errorState, 5);
                  composer.e0(action);
                  toggleHandler = action;
               }
               Function1 onToggle = (Function1) toggleHandler;
               composer.p(false);
               androidx.compose.material3.a.a(enabled, onToggle, null, false, null, composer, 0, 124);
               // ComposeSteps.endAndRemember takes the same key -1224400529 that opened the toggle
               // group, and its result is compared with the sentinel.
               Object clickHandler = ComposeSteps.endAndRemember(composer, true, -1224400529);
               // The click handler has no input check, so it is built when the slot holds the
               // sentinel and then kept with the holders it was first given.
               if (clickHandler == empty) {
                  N.a0_2 confirmState = (N.a0_2) this.onConfirm;
                  N.a0_2 searchState = searchText;
                  N.a0_2 changedState = (N.a0_2) onChanged;
                  // The four N.a0_2 fields are cast to MutableState here; a holder that is not a
                  // MutableState throws ClassCastException.
                  clickHandler = new ActionDispatcher((androidx.compose.runtime.MutableState) settings, (androidx.compose.runtime.MutableState) searchState, (androidx.compose.runtime.MutableState) changedState, (androidx.compose.runtime.MutableState) confirmState);
                  composer.e0(clickHandler);
               }
               Function0 onClick = (Function0) clickHandler;
               composer.p(false);
               K1_2.k(onClick, null, false, null, null, null, null, MemoryComposables.buttonContent, composer, 805306374, 510);
               String error = (String) errorState.getValue();
               composer.U(229256620);
               // The error line is emitted only for a non-null string and takes colour field w;
               // clearing the holder to null removes it.
               if (error != null) {
                  A4.b(error, null, ((r0_2) composer.k(t0_2.a)).w, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0,
                          131066);
               }
               composer.p(false);
               composer.p(true);
            }
            return Unit.INSTANCE;
         }
         default: {
            t.c0_2 padding = (t.c0_2) arg0;
            N.p_2 composer = (N.p_2) arg1;
            int changed = ((Number) arg2).intValue();
            Intrinsics.checkNotNullParameter(padding, "padding");
            // When changed & 6 is 0, the padding's state is folded in as 4 if composer.f(padding)
            // is true, or 2 otherwise. Example: changed 16 with f false gives 18, and 18 & 0x13 =
            // 18, so it may skip; with f true it gives 20, and 20 & 0x13 = 16, so the body is
            // drawn.
            if ((((changed & 6) == 0 ? changed | (composer.f(padding) ? 4 : 2) : changed) & 0x13) == 18 && composer.B()) {
               composer.O();
            } else {
               Z.n_2 modifier = Z.n_2.a;
               FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
               // The incoming padding is combined with the fill-size element before the outer
               // column is built, so all three bodies sit inside it.
               Z.q_2 contentModifier = androidx.compose.animation.b_2.a(androidx.compose.foundation.layout.a.i(fillMaxSize, padding));
               t.d topArrangement = t.k_2.c;
               t.w_2 columnPolicy = t.v_2.a(topArrangement, Z.b_2.p, composer, 0);
               int columnKeyHash = composer.P;
               l0_2 columnLocals = composer.m();
               Z.q_2 columnModifier = Z.a.c(composer, contentModifier);
               x0.k_2.c.getClass();
               x0.i_2 nodeFactory = x0.j_2.b;
               composer.Y();
               if (composer.O_3) {
                  composer.l(nodeFactory);
               } else {
                  composer.h0();
               }
               x0.h_2 setPolicy = x0.j_2.f;
               N.d.W(setPolicy, composer, columnPolicy);
               x0.h_2 setLocals = x0.j_2.e;
               N.d.W(setLocals, composer, columnLocals);
               x0.h_2 setKeyHash = x0.j_2.g;
               if (composer.O_3 || !Intrinsics.areEqual(composer.K(), columnKeyHash)) {
                  X0.a.q(columnKeyHash, composer, columnKeyHash, setKeyHash);
               }
               x0.h_2 setModifier = x0.j_2.d;
               N.d.W(setModifier, composer, columnModifier);
               // Unboxing makes a null visibility value throw here, before the search bar is
               // built.
               Boolean searchVisible = (Boolean) this.flag.getValue();
               searchVisible.booleanValue();
               WorldBookViewModel viewModel = (WorldBookViewModel) source;
               T0_2 searchState = searchText;
               // ComposeSpacing.J gets the visibility flag, the key "search_bar" and a lambda
               // group keyed 1787743443 that wraps ScreenContentLambda2 kind 19 with the view
               // model and the search holder.
               ComposeSpacing.J(searchVisible, null, null, "search_bar", V.b_2.b(1787743443, new ScreenContentLambda2(19, viewModel, searchState), composer), composer,
                       27648);
               Z.g_2 centerHorizontally = Z.b_2.q;
               Z.i_2 center = Z.b_2.h;
               T0_2 uiState = this.settingsState;
               WorldBook worldBook = (WorldBook) book;
               // Three-way choice: null book, no entries, or the list. Each branch opens its own U
               // key and closes with p(false), so every branch leaves the same count of calls.
               if (worldBook == null) {
                  composer.U(377359916);
                  v0.H boxPolicy = t.q_2.e(center, false);
                  int boxKeyHash = composer.P;
                  l0_2 boxLocals = composer.m();
                  Z.q_2 boxModifier = Z.a.c(composer, fillMaxSize);
                  composer.Y();
                  if (composer.O_3) {
                     composer.l(nodeFactory);
                  } else {
                     composer.h0();
                  }
                  N.d.W(setPolicy, composer, boxPolicy);
                  N.d.W(setLocals, composer, boxLocals);
                  if (composer.O_3 || !Intrinsics.areEqual(composer.K(), boxKeyHash)) {
                     X0.a.q(boxKeyHash, composer, boxKeyHash, setKeyHash);
                  }
                  N.d.W(setModifier, composer, boxModifier);
                  // With no book, a null errorMessage takes the e3.a path with all default
                  // arguments; otherwise the message and a button are stacked in a centred column.
                  if (((WorldBookUiState) uiState.getValue()).errorMessage == null) {
                     composer.U(479754502);
                     e3.a(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                     composer.p(false);
                  } else {
                     composer.U(479843503);
                     t.w_2 errorColumnPolicy = t.v_2.a(topArrangement, centerHorizontally, composer, 48);
                     int errorKeyHash = composer.P;
                     l0_2 errorLocals = composer.m();
                     Z.q_2 errorModifier = Z.a.c(composer, modifier);
                     composer.Y();
                     if (composer.O_3) {
                        composer.l(nodeFactory);
                     } else {
                        composer.h0();
                     }
                     N.d.W(setPolicy, composer, errorColumnPolicy);
                     N.d.W(setLocals, composer, errorLocals);
                     if (composer.O_3 || !Intrinsics.areEqual(composer.K(), errorKeyHash)) {
                        X0.a.q(errorKeyHash, composer, errorKeyHash, setKeyHash);
                     }
                     N.d.W(setModifier, composer, errorModifier);
                     String errorMessage = ((WorldBookUiState) uiState.getValue()).errorMessage;
                     // errorMessage is read from the holder a second time; the "" fallback covers
                     // a null on that second read.
                     String message = errorMessage == null ? "" : errorMessage;
                     A4.b(message, null, ((r0_2) composer.k(t0_2.a)).w, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0,
                             131066);
                     V.a buttonContent = DialogTheme.buttonContent;
                     // The button calls the onConfirm field cast to Function0, so in kind 1 that
                     // field must be a Function0.
                     K1_2.m((Function0) this.onConfirm, null, false, null, null, null, buttonContent, composer, 805306368, 510);
                     composer.p(true);
                     composer.p(false);
                  }
                  composer.p(true);
                  composer.p(false);
               } else if (((WorldBookUiState) uiState.getValue()).entries.isEmpty()) {
                  composer.U(378087176);
                  v0.H boxPolicy = t.q_2.e(center, false);
                  int boxKeyHash = composer.P;
                  l0_2 boxLocals = composer.m();
                  Z.q_2 boxModifier = Z.a.c(composer, fillMaxSize);
                  composer.Y();
                  if (composer.O_3) {
                     composer.l(nodeFactory);
                  } else {
                     composer.h0();
                  }
                  N.d.W(setPolicy, composer, boxPolicy);
                  N.d.W(setLocals, composer, boxLocals);
                  if (composer.O_3 || !Intrinsics.areEqual(composer.K(), boxKeyHash)) {
                     X0.a.q(boxKeyHash, composer, boxKeyHash, setKeyHash);
                  }
                  N.d.W(setModifier, composer, boxModifier);
                  t.w_2 emptyColumnPolicy = t.v_2.a(topArrangement, centerHorizontally, composer, 48);
                  int emptyKeyHash = composer.P;
                  l0_2 emptyLocals = composer.m();
                  Z.q_2 emptyModifier = Z.a.c(composer, modifier);
                  composer.Y();
                  if (composer.O_3) {
                     composer.l(nodeFactory);
                  } else {
                     composer.h0();
                  }
                  N.d.W(setPolicy, composer, emptyColumnPolicy);
                  N.d.W(setLocals, composer, emptyLocals);
                  if (composer.O_3 || !Intrinsics.areEqual(composer.K(), emptyKeyHash)) {
                     X0.a.q(emptyKeyHash, composer, emptyKeyHash, setKeyHash);
                  }
                  N.d.W(setModifier, composer, emptyModifier);
                  String message;
                  // A non-empty search text picks one resource string and an empty search text
                  // picks another, so the message depends on the search.
                  if (((String) searchState.getValue()).length() > 0) {
                     composer.U(546085692);
                     message = D1.b_2.Z(2131297496, composer);
                  } else {
                     composer.U(546087225);
                     message = D1.b_2.Z(2131297492, composer);
                  }
                  composer.p(false);
                  U0 typography = I4.a;
                  G0.J_2 messageStyle = ((H4) composer.k(typography)).j;
                  U0 colors = t0_2.a;
                  A4.b(message, null, ((r0_2) composer.k(colors)).s, 0L, null, 0L, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 65530);
                  composer.U(546095414);
                  // The hint appears only when the search is empty, after a spacer of 8; its
                  // colour is the message colour field s passed through g0.s_2.c with 0.7F.
                  if (((String) searchState.getValue()).length() == 0) {
                     t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 8));
                     String hint = D1.b_2.Z(2131297493, composer);
                     G0.J_2 hintStyle = ((H4) composer.k(typography)).k;
                     A4.b(hint, null, g0.s_2.c(0.7F, ((r0_2) composer.k(colors)).s), 0L, null, 0L, 0L, 0, false, 0, 0, hintStyle,
                             composer, 0, 0, 65530);
                  }
                  composer.p(false);
                  composer.p(true);
                  composer.p(true);
                  composer.p(false);
               } else {
                  composer.U(379225744);
                  t.h_2 spacing = t.k_2.g(14);
                  float horizontalPadding = 18;
                  // The list gets spacing 14 and the values 18, 16, 18, 104, with the 18 in the
                  // first and third positions.
                  t.e0_2 listPadding = new t.e0_2(horizontalPadding, 16, horizontalPadding, 104);
                  composer.U(-1224400529);
                  // BridgeAction kind 7 is rebuilt when the book, ui-state holder, view model or
                  // onEntryChanged differ, or the slot holds the sentinel, which keeps the list
                  // content tied to the current book and callback.
                  boolean inputsChanged = composer.h(worldBook) | composer.f(uiState) | composer.h(viewModel);
                  Function1 onEntryChanged = (Function1) onChanged;
                  boolean handlerChanged = inputsChanged | composer.f(onEntryChanged);
                  Object listContent = composer.K();
                  if (handlerChanged || listContent == N.l_2.a) {
                     listContent = new BridgeAction(worldBook, uiState, viewModel, onEntryChanged, 7);
                     composer.e0(listContent);
                  }
                  Function1 content = (Function1) listContent;
                  composer.p(false);
                  // ComposeHelpers.menuContent receives the fill-size element, the list padding,
                  // the spacing and the cached content function.
                  ComposeHelpers.menuContent(fillMaxSize, null, listPadding, spacing, null, null, false, content, composer, 24582, 234);
                  composer.p(false);
               }
               composer.p(true);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
