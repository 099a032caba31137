/*
 * Holds a character draft, avatar bytes, the view model, an editing flag and three callbacks, so
 * they can travel as a Function2 and be forwarded unchanged to CreationKt.AvatarPicker.
 */
package app.creation.flow;

import app.ralbelix.feature.creation.CharacterDraft;

import app.creation.flow.CreationComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CharacterDraftContent implements Function2 {
   public final CharacterDraft draft;
   public final byte[] avatar;
   public final CharacterCreationViewModel viewModel;
   public final boolean isEditing;
   public final Function0 onConfirm;
   public final Function0 onDismiss;
   public final Function0 onReset;

   public CharacterDraftContent(CharacterDraft draft, byte[] avatar, CharacterCreationViewModel viewModel, boolean isEditing, Function0 onConfirm, Function0 onDismiss, Function0 onReset, int marker) {
      this.draft = draft;
      this.avatar = avatar;
      this.viewModel = viewModel;
      this.isEditing = isEditing;
      this.onConfirm = onConfirm;
      this.onDismiss = onDismiss;
      this.onReset = onReset;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      N.p_2 composerImpl = (N.p_2) composer;
      // The changed argument is ignored, and the flags always come from N.d.a0(521). There is no
      // skip check, so each invocation calls AvatarPicker again.
      int changedFlags = N.d.a0(521);
      Function0 onDismiss = this.onDismiss;
      Function0 onReset = this.onReset;
      app.ralbelix.creation.CreationKt.AvatarPicker(draft, avatar, viewModel, isEditing, onConfirm, onDismiss, onReset, composerImpl, changedFlags);
      return Unit.INSTANCE;
   }
}
