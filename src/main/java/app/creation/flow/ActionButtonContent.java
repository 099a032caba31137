/*
 * Supplies two kinds of composable content behind one Function2, and invoke picks one by kind.
 * Kind 0 draws K1_2.m, whose click callback is a remembered LoreImportAction built from the view
 * model and the dismissed state. Kind 1 draws s4.a only when visible is true, using a shape with
 * corners of 24, 24, 0 and 0, and nests a SettingsContentLambda(14) built from the route and
 * strings.
 */
package app.creation.flow;

import K.K1_2;
import K.s4;

import app.character.SettingsContentLambda;
import creation.CreationScreenComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The fields are shared between kinds. Kind 0 keeps a CharacterCreationViewModel and the dismissed
 * state. Kind 1 keeps an AppRoute and a C_2 in the same slots, so the casts in invoke depend on which
 * constructor was used.
 */
public final class ActionButtonContent implements Function2 {
   /**
    * Only the constructors set this, to 0 or 1. The switch in invoke treats any value other than 0
    * as kind 1.
    */
   public final int kind;
   public final Object viewModel;
   public final Object state;
   public final boolean visible;

   public ActionButtonContent(CharacterCreationViewModel viewModel, N.a0_2 dismissed, boolean visible) {
      this.kind = 0;
      this.viewModel = viewModel;
      this.state = dismissed;
      this.visible = visible;
   }

   /**
    * The enabled flag is stored in visible, so in kind 1 visible decides whether anything is drawn
    * at all.
    */
   public ActionButtonContent(boolean enabled, app.navigation.AppRoute state, r1.C_2 strings) {
      this.kind = 1;
      this.visible = enabled;
      this.viewModel = state;
      this.state = strings;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Unit unit = Unit.INSTANCE;
      Object state = this.state;
      Object viewModel = this.viewModel;
      boolean visible = this.visible;
      switch (this.kind) {
         case 0: {
            N.p_2 composerImpl = (N.p_2) composer;
            // All work is skipped when the low two bits of changed equal 2 (for example, changed =
            // 6) and composerImpl.B() returns true. In that case only O() runs.
            if ((((Number) changed).intValue() & 3) == 2 && composerImpl.B()) {
               composerImpl.O();
            } else {
               composerImpl.U(-1633490746);
               CharacterCreationViewModel creationViewModel = (CharacterCreationViewModel) viewModel;
               boolean viewModelChanged = composerImpl.h(creationViewModel);
               N.a0_2 dismissed = (N.a0_2) state;
               boolean anyChanged = viewModelChanged | composerImpl.f(dismissed);
               Object rememberedClick = composerImpl.K();
               // LoreImportAction (mode 1) is rebuilt only when h or f reports a change in the
               // view model or dismissed state, or when K() returns N.l_2.a. Otherwise the stored
               // object is reused.
               if (anyChanged || rememberedClick == N.l_2.a) {
                  rememberedClick = new LoreImportAction(creationViewModel, (runtime.MutableState) dismissed, 1);
                  composerImpl.e0(rememberedClick);
               }
               Function0 onClick = (Function0) rememberedClick;
               composerImpl.p(false);
               // The third argument is the negation of visible: visible = true passes false.
               K1_2.m(onClick, null, !visible, null, null, null, CreationScreenComposables.buttonLabel, composerImpl, 805306368, 506);
            }
            return unit;
         }
         default: {
            N.p_2 composerImpl = (N.p_2) composer;
            if ((((Number) changed).intValue() & 3) == 2 && composerImpl.B()) {
               composerImpl.O();
            } else if (visible) {
               float topRadius = 24;
               float bottomRadius = 0;
               A.d defaultShape = A.e_2.a;
               // The A.d corners are given in order as 24, 24, 0, 0, so only the first two slots,
               // named top here, are rounded.
               s4.a(null, new A.d(new A.b_2(topRadius), new A.b_2(topRadius), new A.b_2(bottomRadius), new A.b_2(bottomRadius)),
                     ((K.r0_2) composerImpl.k(K.t0_2.a)).I, 0L, 0.0F, 8, null,
                     V.b_2.b(-700735176, new SettingsContentLambda(14, (app.navigation.AppRoute) viewModel, (r1.C_2) state), composerImpl), composerImpl, 12779520, 89);
            }
            return unit;
         }
      }
   }
}
