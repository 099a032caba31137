/*
 * Draws the entry at a given index of items in one of four layouts picked by variant: a character
 * card, a generated-image column with two buttons and optional extra content, a persona item with
 * select and edit actions, or a preset prompt card. Each branch reads its item from items and its
 * helpers from fileMap and state, so all three constructor values must match the variant. Every
 * branch first builds a dirty mask from changedArg and may call composer.O instead of drawing.
 * Click actions are rebuilt when an input check returns true or composer.K returns N.l_2.a, and
 * otherwise the value composer.K returned is used.
 */
package app.ralbelix.chat2;

import app.character.CharacterSelectAction;
import app.character.ScreenContentLambda;
import app.character.ToggleLabelContent;
import app.debug.ComposeHelpers;
import app.character.ComposeSpacing;
import app.settings.ui.Constants;
import app.settings.ui.EditablePresetPrompt;
import app.settings.ui.SettingsActions;
import app.settings.ui.PersonaSelectionHandler;
import app.settings.ui.PresetCardContent;
import app.ralbelix.core.model.Attachment;
import app.ralbelix.core.model.CharacterSummary;
import app.ralbelix.core.model.Persona;
import app.ralbelix.core.model.PresetPrompt;
import app.ralbelix.core.storage.GeneratedImage;
import app.ralbelix.chat2.messages.ChatMessagesKt;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * variant fixes what items, fileMap and state hold. 0: character summaries, a Map from id to
 * avatar File, and an I2.c_2. 1: generated images, the images directory File, and an N.a0_2. 2:
 * personas, with a PersonaSelectionHandler and the SettingsActions handler (editing). Any other value: editable
 * preset prompts with two N.a0_2 values. A mismatched set throws ClassCastException at the casts.
 */
public final class ComposeItemContent extends J2.l_2 implements I2.g_2 {
   public final int variant;
   public final List items;
   public final Object fileMap;
   public final Object state;

   public ComposeItemContent(List items, Object fileMap, Object state, int variant) {
      super(4);
      this.variant = variant;
      this.items = items;
      this.fileMap = fileMap;
      this.state = state;
   }

   /**
    * scopeArg is cast to v.j_2 for variant 0 and to u.a otherwise, and indexArg and changedArg
    * must be Numbers. In every branch each composer.U is later closed by composer.p(false) and
    * each composer.Y by composer.p(true), nested like brackets, including the U/p pair inside each
    * attachment pass, so edits must keep that nesting.
    */
   public Object e(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      Z.n_2 modifierCompanion = Z.n_2.a;
      N.U_2 empty = N.l_2.a;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      Object state = this.state;
      List items = this.items;
      Object fileMap = this.fileMap;
      switch(this.variant) {
      case 0: {
         v.j_2 scope = (v.j_2)scopeArg;
         int index = ((Number)indexArg).intValue();
         N.p_2 composer = (N.p_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         int dirty = changed;
         // Bits 2 and 4 are filled from composer.f(scope) only when the caller left both clear,
         // and bits 16 and 32 likewise from composer.d(index); a true answer sets 4 or 32, a false
         // one 2 or 16.
         if ((changed & 6) == 0) {
            dirty = changed | (composer.f(scope) ? 4 : 2);
         }

         if ((dirty & 48) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
         }

         // Skipping needs bits 2, 16 and 128 set and bit 1 clear. Example: changed 0 with both
         // checks false gives 2, then 18; 18 & 147 is 18, so the card is drawn. changed 128 gives
         // 146, and composer.B() decides. changed 129 ends at 147 and always draws, as does any
         // case where f or d returned true.
         if ((dirty & 147) == 146 && composer.B()) {
            composer.O();
         } else {
            CharacterSummary summary = (CharacterSummary)items.get(index);
            composer.U(-574036884);
            String name = summary.name;
            // Map.get yields null for an id with no entry, so such a character gets a null avatar
            // instead of an error.
            File avatar = (File)((Map)fileMap).get(summary.id);
            composer.U(-1633490746);
            I2.c_2 onSelect = (I2.c_2)state;
            // The non-short-circuit | calls both composer.f and composer.h on every pass, whatever
            // the first returns.
            boolean invalid = composer.f(onSelect) | composer.h(summary);
            Object remembered = composer.K();
            if (invalid || remembered == empty) {
               remembered = new CharacterSelectAction(onSelect, summary, 3);
               composer.e0(remembered);
            }

            I2.a onClick = (I2.a)remembered;
            composer.p(false);
            ComposeSpacing.CharacterCard(name, summary.tags, avatar, onClick, null, null, null, composer, 0, 112);
            composer.p(false);
         }

         return unit;
      }
      case 1: {
         u.a scope = (u.a)scopeArg;
         int index = ((Number)indexArg).intValue();
         N.p_2 composer = (N.p_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         int dirty = changed;
         if ((changed & 6) == 0) {
            dirty = changed | (composer.f(scope) ? 4 : 2);
         }

         if ((dirty & 48) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
         }

         // Same dirty-mask rule as variant 0.
         if ((dirty & 147) == 146 && composer.B()) {
            composer.O();
         } else {
            // Here items must be an R2.j_2, not just any List, or the cast throws
            // ClassCastException.
            GeneratedImage image = (GeneratedImage)((R2.j_2)items).get(index);
            composer.U(-1862209126);
            t.w_2 columnPolicy = t.v_2.a(t.k_2.c, Z.b_2.p, composer, 0);
            int columnHash = composer.P;
            N.l0_2 columnLocals = composer.m();
            Z.q_2 columnModifier = Z.a.c(composer, modifierCompanion);
            x0.k_2.c.getClass();
            x0.i_2 columnFactory = x0.j_2.b;
            composer.Y();
            if (composer.O_3) {
               composer.l(columnFactory);
            } else {
               composer.h0();
            }

            N.d.W(x0.j_2.f, composer, columnPolicy);
            N.d.W(x0.j_2.e, composer, columnLocals);
            x0.h_2 columnHashSetter = x0.j_2.g;
            // X0.a.q runs only when composer.O_3 is true or composer.K differs from the composer.P
            // value read above; the row below repeats this pattern with its own hash.
            if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), columnHash)) {
               X0.a.q(columnHash, composer, columnHash, columnHashSetter);
            }

            N.d.W(x0.j_2.d, composer, columnModifier);
            composer.U(837386384);
            // Attachments are handled in list order, each inside its own U/p pair, even when
            // nothing is drawn for it.
            for (Attachment attachment : (List<Attachment>)image.attachments) {
               File imagesDir = (File)fileMap;
               // fileMap is passed to kotlin.jvm.internal.Intrinsics.checkNotNull before each attachment path is resolved against it.
               kotlin.jvm.internal.Intrinsics.checkNotNull(imagesDir);
               File attachmentFile = E2.k_2.T(imagesDir, attachment.relativePath);
               composer.U(837390969);
               // isFile is false for a missing path or a directory, so such attachments are
               // skipped without error.
               if (attachmentFile.isFile()) {
                  ChatMessagesKt.FileImage(attachmentFile, composer, 0);
               }

               composer.p(false);
            }

            composer.p(false);
            composer.U(5004770);
            boolean idChanged = composer.f(image.id);
            Object rememberedState = composer.K();
            // dialogVisible is rebuilt from Boolean.FALSE whenever composer.f(image.id) returns
            // true, so a different image id starts with false.
            if (idChanged || rememberedState == empty) {
               rememberedState = N.d.N(Boolean.FALSE, N.U_2.i);
               composer.e0(rememberedState);
            }

            N.a0_2 dialogVisible = (N.a0_2)rememberedState;
            composer.p(false);
            t.k0_2 rowPolicy = t.j0_2.b(t.k_2.a, Z.b_2.m, composer, 0);
            int rowHash = composer.P;
            N.l0_2 rowLocals = composer.m();
            Z.q_2 rowModifier = Z.a.c(composer, modifierCompanion);
            x0.k_2.c.getClass();
            x0.i_2 rowFactory = x0.j_2.b;
            composer.Y();
            if (composer.O_3) {
               composer.l(rowFactory);
            } else {
               composer.h0();
            }

            N.d.W(x0.j_2.f, composer, rowPolicy);
            N.d.W(x0.j_2.e, composer, rowLocals);
            x0.h_2 rowHashSetter = x0.j_2.g;
            if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), rowHash)) {
               X0.a.q(rowHash, composer, rowHash, rowHashSetter);
            }

            N.d.W(x0.j_2.d, composer, rowModifier);
            composer.U(5004770);
            boolean visibleChanged = composer.f(dialogVisible);
            Object rememberedClick = composer.K();
            if (visibleChanged || rememberedClick == empty) {
               rememberedClick = new StateClickAction(dialogVisible, 0);
               composer.e0(rememberedClick);
            }

            I2.a onFirstClick = (I2.a)rememberedClick;
            composer.p(false);
            K.K1_2.m(onFirstClick, null, false, null, null, null, V.b_2.b(-510330638, new ToggleLabelContent(dialogVisible, 2), composer), composer, 805306368, 510);
            composer.U(-1633490746);
            // Only composer.h(image) is checked, so the ActionRunner2 is rebuilt when that check
            // returns true; a different state object by itself does not rebuild it.
            boolean imageChanged = composer.h(image);
            Object rememberedAction = composer.K();
            if (imageChanged || rememberedAction == empty) {
               rememberedAction = new ActionRunner2(0, image, (N.a0_2)state);
               composer.e0(rememberedAction);
            }

            I2.a onSecondClick = I2.a.of(rememberedAction);
            composer.p(false);
            K.K1_2.m(onSecondClick, null, false, null, null, null, ChatComposableLambdas.imageButtonLabel, composer, 805306368, 510);
            composer.p(true);
            composer.U(837416988);
            // The F.f0_2.c content built from ScreenContentLambda(2, image) is added only while
            // dialogVisible holds true.
            if ((Boolean)dialogVisible.getValue()) {
               F.f0_2.c(null, V.b_2.b(-2140427275, new ScreenContentLambda(2, image), composer), composer, 48);
            }

            composer.p(false);
            composer.p(true);
            composer.p(false);
         }

         return unit;
      }
      case 2: {
         u.a scope = (u.a)scopeArg;
         int index = ((Number)indexArg).intValue();
         N.p_2 composer = (N.p_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         int dirty = changed;
         if ((changed & 6) == 0) {
            dirty = changed | (composer.f(scope) ? 4 : 2);
         }

         if ((dirty & 48) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
         }

         if ((dirty & 147) == 146 && composer.B()) {
            composer.O();
         } else {
            Persona persona = (Persona)items.get(index);
            composer.U(-755289981);
            composer.U(-1633490746);
            PersonaSelectionHandler selectionHandler = (PersonaSelectionHandler)fileMap;
            // As in variant 0, | runs both checks; the select and edit actions are each rebuilt
            // from their own handler and the persona.
            boolean selectInvalid = composer.f(selectionHandler) | composer.h(persona);
            Object rememberedSelect = composer.K();
            if (selectInvalid || rememberedSelect == empty) {
               rememberedSelect = new ActionRunner2(5, selectionHandler, persona);
               composer.e0(rememberedSelect);
            }

            I2.a onSelect = (I2.a)rememberedSelect;
            composer.p(false);
            composer.U(-1633490746);
            SettingsActions editHandler = (SettingsActions)state;
            boolean editInvalid = composer.f(editHandler) | composer.h(persona);
            Object rememberedEdit = composer.K();
            if (editInvalid || rememberedEdit == empty) {
               rememberedEdit = new ActionRunner2(6, editHandler, persona);
               composer.e0(rememberedEdit);
            }

            I2.a onEdit = (I2.a)rememberedEdit;
            composer.p(false);
            ComposeHelpers.PersonaItem(persona, onSelect, onEdit, composer, 8);
            composer.p(false);
         }

         return unit;
      }
      default: {
         u.a scope = (u.a)scopeArg;
         int index = ((Number)indexArg).intValue();
         N.p_2 composer = (N.p_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         int dirty = changed;
         if ((changed & 6) == 0) {
            dirty = changed | (composer.f(scope) ? 4 : 2);
         }

         if ((dirty & 48) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
         }

         if ((dirty & 147) == 146 && composer.B()) {
            composer.O();
         } else {
            EditablePresetPrompt entry = (EditablePresetPrompt)items.get(index);
            composer.U(209681798);
            PresetPrompt prompt = entry.prompt;
            Set identifiers = Constants.keys;
            // fileMap is an N.a0_2 holding a Set in this variant; selected is true when that Set
            // contains prompt.identifier, e.g. false for an identifier absent from it.
            boolean selected = ((Set)((N.a0_2)fileMap).getValue()).contains(prompt.identifier);
            boolean active;
            // active needs both conditions: isUnused false and enabled true gives active, while
            // isUnused true or enabled false gives inactive.
            if (!entry.isUnused && prompt.enabled) {
               active = true;
            } else {
               active = false;
            }

            Z.q_2 cardModifier = androidx.compose.animation.b_2.a(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F));
            long containerColor;
            // Both branches read the r field of the K.r0_2 from composer.k(K.t0_2.a); the inactive
            // branch passes it with 0.45F to g0.s_2.c instead of using it directly.
            if (active) {
               composer.U(209820615);
               containerColor = ((K.r0_2)composer.k(K.t0_2.a)).r;
               composer.p(false);
            } else {
               composer.U(209938291);
               containerColor = g0.s_2.c(0.45F, ((K.r0_2)composer.k(K.t0_2.a)).r);
               composer.p(false);
            }

            // PresetCardContent gets both N.a0_2 values, the prompt, index, entry and the same
            // selected and active flags used above, so the card body and container color agree.
            K.K1_2.d(cardModifier, null, K.K1_2.n(containerColor, composer), null, V.b_2.b(1077262013, new PresetCardContent((N.a0_2)fileMap, selected, prompt, index, (N.a0_2)state, active, entry), composer), composer, 196608, 26);
            composer.p(false);
         }

         return unit;
      }
      }
   }
}
