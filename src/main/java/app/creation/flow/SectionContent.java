/*
 * Forwards a session, the view model and an expanded flag to one of two CreationComposables
 * functions, chosen by kind. Kind 0 calls showExtensionSummary with flags from N.d.a0(73). Kind 1
 * calls creationContent with N.d.a0(521).
 */
package app.creation.flow;

import app.ralbelix.feature.creation.CreationSession;

import app.creation.flow.CreationComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
   public final int kind;
   public final CreationSession session;
   public final CharacterCreationViewModel viewModel;
   public final boolean expanded;

   /**
    * The two constructors differ only in parameter order. Session, view model, flag gives kind 0;
    * session, flag, view model gives kind 1. The int argument is not kept.
    */
   public SectionContent(CreationSession session, CharacterCreationViewModel viewModel, boolean expanded, int marker) {
      this.kind = 0;
      this.session = session;
      this.viewModel = viewModel;
      this.expanded = expanded;
   }

   public SectionContent(CreationSession session, boolean expanded, CharacterCreationViewModel viewModel, int marker) {
      this.kind = 1;
      this.session = session;
      this.expanded = expanded;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The changed argument is never read and there is no skip check, so each call invokes the
      // target again.
      int kind = this.kind;
      N.p_2 composerImpl = (N.p_2) composer;
      switch (kind) {
         case 0: {
            int changedFlags = N.d.a0(73);
            CharacterCreationViewModel viewModel = this.viewModel;
            boolean expanded = this.expanded;
            CreationComposables.showExtensionSummary(changedFlags, composerImpl, viewModel, session, expanded);
            return Unit.INSTANCE;
         }
         default: {
            int changedFlags = N.d.a0(521);
            boolean expanded = this.expanded;
            CreationComposables.creationContent(changedFlags, composerImpl, this.viewModel, session, expanded);
            return Unit.INSTANCE;
         }
      }
   }
}
