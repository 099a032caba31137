/*
 * Builds the app's navigation host and the helpers that register its destinations. When invoked
 * with the inner padding and a Composer, the host pads its layout by that padding. It remembers an
 * AppNavGraph built from all fourteen captured fields plus the padding. It then hands that
 * builder, the chat route and the modifier to ModalSheetHost.show. The remembered builder is
 * rebuilt only when the padding or one of the captured values reports a change, so ordinary
 * recompositions reuse the same graph builder. The static helpers wrap each destination's content
 * in NavEntryContent, which wires a back action before the content itself runs.
 */
package app.navigation;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavArgument;
import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder;

import app.character.CharacterListViewModel;
import app.creation.flow.CharacterCreationViewModel;
import app.debug.ExtensionViewModel;
import app.debug.ModalSheetHost;
import app.ralbelix.chat2.ChatViewModel;
import app.ralbelix.viewmodel.WorldBookViewModel;

import composable.ComposableContent;

import app.update.UpdateChecker;

import app.settings.ui.SettingsViewModel;

import insets.InsetsModifierLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import layout.InsetsDefaults;

import platform.InspectorLambda;

import main.AppPreferences;

import runtime.MutableValue;
import runtime.ObservedValue;
import runtime.StateCell;

import ui.ComposedModifiers;

/**
 * Receives the padding, the Composer and a change-flag word through invoke. The fields are fixed
 * at construction and are read on every composition.
 */
public final class AppNavHost implements Function3 {
   public final NavController navController;
   public final boolean bottomBarState;
   public final MutableValue topBarState;
   public final ChatViewModel chatViewModel;
   public final MutableValue settings;
   public final AppPreferences preferences;
   public final CharacterListViewModel characterListViewModel;
   public final WorldBookViewModel worldBookViewModel;
   public final CharacterCreationViewModel creationState;
   public final ExtensionViewModel viewModel;
   public final StateCell themeState;
   public final SettingsViewModel homeViewModel;
   public final UpdateChecker guideViewModel;
   public final MutableValue dialogState;

   public AppNavHost(NavController navController, boolean bottomBarState, MutableValue topBarState, ChatViewModel chatViewModel, MutableValue settings, AppPreferences preferences, CharacterListViewModel characterListViewModel, WorldBookViewModel worldBookViewModel, CharacterCreationViewModel creationState, ExtensionViewModel viewModel, StateCell themeState, SettingsViewModel homeViewModel, UpdateChecker guideViewModel, MutableValue dialogState) {
      this.navController = navController;
      this.bottomBarState = bottomBarState;
      this.topBarState = topBarState;
      this.chatViewModel = chatViewModel;
      this.settings = settings;
      this.preferences = preferences;
      this.characterListViewModel = characterListViewModel;
      this.worldBookViewModel = worldBookViewModel;
      this.creationState = creationState;
      this.viewModel = viewModel;
      this.themeState = themeState;
      this.homeViewModel = homeViewModel;
      this.guideViewModel = guideViewModel;
      this.dialogState = dialogState;
   }

  /**
   * Registers one destination at route. The content is wrapped first in NavEntryContent, which
   * remembers a back action from animated, navOptions, entryState, navController and
   * transitionState. That is then wrapped in a ComposableContent, which the ComposeNavigator
   * destination renders. Each named argument is copied onto the destination before it is added to
   * builder, so arguments must hold only NamedNavArgument values or the cast in the loop fails.
   */
  public static final void addAppDestination(NavGraphBuilder builder, boolean animated, ObservedValue navOptions, ChatViewModel entryState, NavController navController, MutableValue transitionState, String route, List arguments, ComposableContent content) {
      NavEntryContent entryContent = new NavEntryContent(animated, navOptions, entryState, navController, transitionState, content);
      ComposableContent destinationContent = new ComposableContent(entryContent, true, 561069137);
      NavigatorProvider provider = builder.getProvider();
      // Takes the ComposeNavigator from the graph's own provider, because Compose destinations are
      // created through that navigator.
      ComposeNavigator navigator = (ComposeNavigator) provider.getNavigator(ComposeNavigator.class);
      ComposeNavigatorDestinationBuilder destinationBuilder = new ComposeNavigatorDestinationBuilder(navigator, route, destinationContent);
      for (NamedNavArgument argument : (List<NamedNavArgument>) arguments) {
         String name = argument.getName();
         NavArgument navArgument = argument.getArgument();
         destinationBuilder.argument(name, navArgument);
      }
      builder.addDestination(destinationBuilder.build());
   }

   /**
    * Same as addAppDestination with an empty argument list, so the loop copies nothing and the
    * route declares no arguments.
    */
   public static void addAppDestinationDefault(NavGraphBuilder builder, boolean animated, ObservedValue navOptions, ChatViewModel entryState, NavController navController, MutableValue transitionState, String route, ComposableContent content) {
      addAppDestination(builder, animated, navOptions, entryState, navController, transitionState, route, CollectionsKt.emptyList(), content);
   }

   /**
    * Draws the host inside innerPadding; the third argument is the change-flag word whose low bits
    * describe that padding.
    */
   @Override
   public final Object invoke(Object var1, Object var2, Object var3) {
      PaddingValues var4 = (PaddingValues)var1;
      Composer var5 = (Composer)var2;
      int var6 = ((Number)var3).intValue();
      Intrinsics.checkNotNullParameter(var4, "innerPadding");
      // If the caller left the padding bits unset, this asks the composer directly: 4 records the
      // padding as changed since the last composition, and 2 records it as unchanged.
      if ((var6 & 6) == 0) {
         var6 |= var5.changed(var4) ? 4 : 2;
      }
      // Skips the whole body only when the flags show unchanged padding and the composer allows
      // skipping. For example, flags 0x12 give 0x12 & 0x13 = 18, so the body is skipped.
      if ((var6 & 0x13) == 18 && var5.getSkipping()) {
         var5.skipToGroupEnd();
      } else {
         String route = AppRoute.Chat.route;
         // Applies the inner padding first, then layers on the insets modifier, which is built
         // from the same padding.
         Modifier padded = PaddingKt.padding(Modifier.Companion, var4);
         InspectorLambda inspectorInfo = InsetsDefaults.inspectorInfo;
         Modifier modifier = ComposedModifiers.composed(padded, new InsetsModifierLambda(8, var4));
         // The replace group gives the cached graph builder its own slot, so rememberedValue reads
         // back only the value stored here.
         var5.startReplaceGroup(-1224400529);
         boolean var9 = var5.changed(bottomBarState) | var5.changed(topBarState);
         ChatViewModel var10 = chatViewModel;
         boolean var11 = var9 | var5.changedInstance(var10) | var5.changedInstance(navController) | var5.changed(settings);
         AppPreferences var12 = preferences;
         // (var6 & 0xe) == 4 is true when the padding was flagged as changed. A new padding
         // therefore also forces a new graph builder, since the padding is passed into it.
         boolean var13 = (var6 & 0xe) == 4 | (var11 | var5.changedInstance(var12));
         CharacterListViewModel var14 = characterListViewModel;
         boolean var15 = var13 | var5.changedInstance(var14);
         WorldBookViewModel var16 = worldBookViewModel;
         boolean var17 = var15 | var5.changedInstance(var16);
         CharacterCreationViewModel var18 = creationState;
         boolean var19 = var17 | var5.changedInstance(var18);
         ExtensionViewModel var20 = viewModel;
         boolean var21 = var19 | var5.changedInstance(var20) | var5.changed(themeState);
         SettingsViewModel var22 = homeViewModel;
         boolean var23 = var21 | var5.changedInstance(var22);
         UpdateChecker var24 = guideViewModel;
         boolean var25 = var23 | var5.changedInstance(var24) | var5.changed(dialogState);
         Object var26 = var5.rememberedValue();
         // Builds a new AppNavGraph when any key changed, or when this slot still holds the Empty
         // sentinel on first composition; otherwise the cached instance is reused.
         if (var25 || var26 == Composer.Companion.getEmpty()) {
            AppNavGraph navGraph;
            navGraph = new AppNavGraph(var12, var10, (t.c0_2) var4, navController, bottomBarState, topBarState, settings, var14, var16, var18, var20, var22, var24, dialogState, (N.e0_2) themeState);
            var5.updateRememberedValue(navGraph);
            var26 = navGraph;
         }

         Function1 builder = (Function1)var26;
         var5.endReplaceGroup();
         // Passes the remembered builder as the graph content together with the chat route and the
         // padded modifier; the nulls leave the remaining options unset.
         ModalSheetHost.show(navController, route, modifier, null, null, null, null, null, builder, var5, 48);
      }
      return Unit.INSTANCE;
   }
}
