/*
 * Builds the items of the creation screen's lazy list from one session snapshot. Items are added
 * through u.f_2.P0 and Q0, and the call order is their order in the list. A fixed intro comes
 * first, then the workflow header, an optional brief and one row per turn. Resume, progress and
 * question items follow, depending on the last turn's role, the read-only flag, the model phase
 * and any pending question.
 */
package app.creation.flow;

import app.character.ListItemAccessor;
import app.character.ScreenContentLambda2;
import selection.ItemIdProvider;
import creation.CreationScreenComposables;
import app.ralbelix.feature.creation.CreationSession;
import app.ralbelix.feature.creation.CreationTurn;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CreationLazyListContent implements Function1 {
   public final CreationSession session;
   public final boolean isReadOnly;
   public final CreationUiState uiState;
   public final CharacterCreationViewModel viewModel;
   public final N.a0_2 progressState;
   public final e0.o_2 scrollState;
   public final y0.E0_2 inputController;

   public CreationLazyListContent(CreationSession session, boolean isReadOnly, CreationUiState uiState, CharacterCreationViewModel viewModel, N.a0_2 progressState, e0.o_2 scrollState, y0.E0_2 inputController) {
      this.session = session;
      this.isReadOnly = isReadOnly;
      this.uiState = uiState;
      this.viewModel = viewModel;
      this.progressState = progressState;
      this.scrollState = scrollState;
      this.inputController = inputController;
   }

   @Override
   public final Object invoke(Object scope) {
      u.f_2 listScope = (u.f_2) scope;
      V.a introItem = CreationScreenComposables.introItem;
      u.f_2.P0(listScope, null, introItem, 3);
      CreationSession session = this.session;
      boolean isReadOnly = this.isReadOnly;
      CharacterCreationViewModel viewModel = this.viewModel;
      CreationActionLambda workflowHeader = new CreationActionLambda(session, isReadOnly, viewModel, 0);
      u.f_2.P0(listScope, "creation-workflow", new V.a(workflowHeader, true, 1639240160), 2);
      // The brief header is added only while there are no turns. Once any turn exists, it drops
      // out of the list.
      if (session.turns.isEmpty()) {
         CreationActionLambda briefHeader = new CreationActionLambda(session, isReadOnly, viewModel, 1);
         u.f_2.P0(listScope, "creation-brief", new V.a(briefHeader, true, -1630726596), 2);
      }
      List turns = session.turns;
      int size = turns.size();
      ListItemAccessor keyAccessor = new ListItemAccessor(3, turns);
      ItemIdProvider itemContent = new ItemIdProvider(2, turns);
      // Adds size rows in one call. ListItemAccessor(3, turns) and ItemIdProvider(2, turns) both
      // read the same turns list.
      listScope.Q0(size, null, keyAccessor, new V.a(itemContent, true, -632812321));
      CreationTurn last = (CreationTurn) CollectionsKt.lastOrNull(turns);
      // Offer to resume when the last turn is still waiting for an answer.
      if (Intrinsics.areEqual(last != null ? last.role : null, "user") && !isReadOnly) {
         ScreenContentLambda2 resumeContent = new ScreenContentLambda2(2, session, viewModel);
         u.f_2.P0(listScope, "creation-resume", new V.a(resumeContent, true, -236787163), 2);
      }
      CreationUiState uiState = this.uiState;
      // Exactly one branch runs. An editable session with a blank phase (for example "  ") shows
      // source-progress only when sourceCount > 0. A read-only session, or one with a non-blank
      // phase, always gets creation-progress.
      if (!isReadOnly && StringsKt.isBlank(uiState.modelPhase)) {
         if (session.sourceCount > 0) {
            SessionLambda sourceProgress = new SessionLambda(session, 0);
            u.f_2.P0(listScope, "source-progress", new V.a(sourceProgress, true, -667879173), 2);
         }
      } else {
         CreationProgressContent content = new CreationProgressContent(isReadOnly, uiState, session, viewModel, progressState, 0);
         u.f_2.P0(listScope, "creation-progress", new V.a(content, true, -1204748092), 2);
      }
      // The question item is added after progress, so it is the final entry.
      CreationQuestion question = uiState.pendingQuestion;
      if (question != null) {
         CardLambda questionContent = new CardLambda(question, scrollState, inputController, viewModel, 1);
         u.f_2.P0(listScope, "creation-question", new V.a(questionContent, true, -495776304), 2);
      }
      return Unit.INSTANCE;
   }
}
