/*
 * Composes the guide screen: a full-size column holding a top bar and then a box that takes the
 * remaining height and shows whatever uiState currently holds. IdleState fills the box with the
 * shared progress slot, LoadingState with a lambda built around the content callback, and
 * ReadyState with a paged section of the parsed document. Reading uiState during composition means
 * a new state value recomposes this body. content is shared by the top bar, the loading view and
 * the paged section.
 */
package app.guide;

import guide.ComposeHelpers;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.NodeUpdater;

import app.character.ButtonCallback;
import app.character.IndexedItem;

import app.flow.Alignment;
import app.flow.MaterialFactory;
import app.flow.Modifier;
import app.flow.ModifierCompanion;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeComponents;

import layout.Arrangement;
import layout.BoxKt;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.SpacingFactory;

import kotlin.Unit;

import measure.MeasurePolicy;

import node.ComposeNodeConstructor;
import node.ComposeNodeSetter;
import node.ComposeUi;

import runtime.ComposeRuntime;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import material.ScaffoldComponents;

import lambdas.ComposableLambdas;

import content.GuideKind;

import kotlin.NoWhenBranchMatchedException;

public final class MainScreenContent implements Function2 {
   public final int index;
   public final Function0 content;
   public final GuideKind strings;
   public final MutableState uiState;

   public MainScreenContent(int index, Function0 content, GuideKind strings, MutableState uiState) {
      this.index = index;
      this.content = content;
      this.strings = strings;
      this.uiState = uiState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Skips only when the low two bits of changed equal 2 and the composer can skip: changed 2
      // skips, while 0 or 3 always composes.
      if ((((Number)changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         FillElement fillElement = SizeComponents.fillElement;
         // Column node holding the top bar and the content box
         ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0);
         int columnKeyHash = composer.compoundKeyHash;
         CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
         Modifier columnModifier = MaterialFactory.materializerOf(composer, fillElement);
         ComposeNodeConstructor constructor = ComposeUi.constructor;
         // Each node starts as reusable: a new node is created while inserting, otherwise the
         // existing one is reused. Its setters must run after this and before its children.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposeNodeSetter setMeasurePolicy = ComposeUi.setMeasurePolicy;
         NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
         ComposeNodeSetter setCompositionLocals = ComposeUi.setCompositionLocals;
         NodeUpdater.set(setCompositionLocals, composer, columnLocals);
         ComposeNodeSetter setCompositeKeyHash = ComposeUi.setCompositeKeyHash;
         // The composite key hash is rewritten only on first insertion or when the remembered
         // value differs, so unchanged recompositions skip the update.
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
            ComposeRuntime.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
         }

         ComposeNodeSetter setModifier = ComposeUi.setModifier;
         NodeUpdater.set(setModifier, composer, columnModifier);
         Function0 content = this.content;
         MutableState uiState = this.uiState;
         // The top bar takes two composable lambdas with fixed keys, one built from index and one
         // from content, and it is emitted first inside the column, before the box.
         ScaffoldComponents.topBar(ComposableLambdas.composableLambda(-221645908, new IndexedItem(this.index, 2), composer), null, ComposableLambdas.composableLambda(2105516462, new ButtonCallback(content, 7), composer), null, 0.0F, null, null, composer, 390, 250);
         // Box node taking the remaining space, showing the current state
         Modifier boxModifierSource = SizeComponents.fillWeight(SpacingFactory.create(modifier), 1.0F);
         MeasurePolicy boxPolicy = BoxKt.measurePolicy(Alignment.topStart, false);
         int boxKeyHash = composer.compoundKeyHash;
         CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
         Modifier boxModifier = MaterialFactory.materializerOf(composer, boxModifierSource);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
         NodeUpdater.set(setCompositionLocals, composer, boxLocals);
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
            ComposeRuntime.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
         }

         NodeUpdater.set(setModifier, composer, boxModifier);
         UiState state = (UiState)uiState.getValue();
         if (Intrinsics.areEqual(state, IdleState.INSTANCE)) {
            // Each state branch opens a group with its own key, so switching between states
            // replaces the box content instead of reusing the previous branch's slots.
            composer.startGroup(1331891434);
            // The idle slot is SlotContent variant 1, a circular progress indicator.
            ComposeHelpers.FillScreen(ComposableCache.slotAlt, (runtime.UiComposer) composer, 6);
            composer.endGroup(false);
         } else if (Intrinsics.areEqual(state, LoadingState.INSTANCE)) {
            composer.startGroup(1331894708);
            ComposeHelpers.FillScreen(ComposableLambdas.composableLambda(-449161920, new ButtonCallback(content, 8), composer), (runtime.UiComposer) composer, 6);
            composer.endGroup(false);
         } else {
            // Any other UiState closes an empty group first, keeping groups balanced, and then
            // throws NoWhenBranchMatchedException.
            if (!(state instanceof ReadyState)) {
               composer.startGroup(1331890196);
               composer.endGroup(false);
               throw new NoWhenBranchMatchedException();
            }

            composer.startGroup(1331917675);
            // Hands the guide config, the parsed document and content to the paged section.
            ComposeHelpers.PagedSection(this.strings, ((ReadyState)state).document, content, (runtime.UiComposer) composer, 64);
            composer.endGroup(false);
         }

         // These close the box node and then the column node, in reverse of their start order.
         composer.endGroup(true);
         composer.endGroup(true);
      }

      return Unit.INSTANCE;
   }
}
