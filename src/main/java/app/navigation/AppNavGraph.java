/*
 * Builds the app's navigation graph. The constructor only stores the view models, state holders
 * and controller it is given, and nothing is registered until i runs. When i is called with the
 * NavHost builder, it adds twelve destinations in a fixed order. Most of them get the same login
 * flag, back and settings state, chat view model and controller. The three editing routes also
 * declare one named argument, whose type is read from a fresh builder or falls back to a shared
 * default. Several screens share a content class and are told apart by a small integer selector.
 */
package app.navigation;

import app.character.CharacterListViewModel;
// ListGraphBuilder is app.character.AppNavGraph (kinds 2 and 3)
import app.creation.flow.CharacterCreationViewModel;
import app.debug.ExtensionViewModel;
import app.settings.ui.SettingsViewModel;
import app.ralbelix.chat2.ChatViewModel;
import app.ralbelix.viewmodel.WorldBookViewModel;

import app.guide.PagerPageContent;

import app.update.UpdateChecker;

import java.util.List;

import main.AppPreferences;

/**
 * NavHost 的路由图：依次注册各个页面目的地。
 */
public final class AppNavGraph implements I2.c_2 {
    /**
     * Holds the app preferences; used only by the chat destination's content.
     */
    public final AppPreferences repository;
    /**
     * Chat view model; passed to every addAppDestination call, to both list-graph builders and to
     * the chat screen content.
     */
    public final ChatViewModel scope;
    /**
     * Column scope handed only to the chat screen content.
     */
    public final t.c0_2 settings;
    /**
     * Navigation controller for all destinations; i casts it to androidx NavController, so at
     * runtime it must be one or the cast throws ClassCastException.
     */
    public final r1.C_2 navState;
    public final boolean isLoggedIn;
    /**
     * Like onSettings, i casts this to runtime.MutableState before passing it to every
     * registration.
     */
    public final N.a0_2 onBack;
    public final N.a0_2 onSettings;
    /**
     * Character list view model; feeds the characters list graph and all three FileStore editor
     * screens.
     */
    public final CharacterListViewModel bookSource;
    /**
     * World book view model; feeds the world list graph, the three FileStore editor screens and
     * the from-character world screen.
     */
    public final WorldBookViewModel worldSource;
    /**
     * Shared by every creation route: home, editor, both edit routes and the from-character route.
     */
    public final CharacterCreationViewModel creationState;
    /**
     * Used only by the extensions page.
     */
    public final ExtensionViewModel cardSource;
    /**
     * Together with imageGen, shared by the settings root and both settings sub-pages.
     */
    public final SettingsViewModel providerState;
    public final UpdateChecker imageGen;
    /**
     * This field and navHostState reach only the settings root content.
     */
    public final N.a0_2 onNavigate;
    public final N.e0_2 navHostState;

    /**
     * Stores references without checks; null values only surface when i casts or uses them.
     */
    public AppNavGraph(AppPreferences appPreferences, ChatViewModel chatViewModel, t.c0_2 columnScope, r1.C_2 answerState, boolean isLoggedIn, N.a0_2 mutableState, N.a0_2 mutableState2, CharacterListViewModel characterListViewModel, WorldBookViewModel worldBookViewModel, CharacterCreationViewModel creationViewModel, ExtensionViewModel extensionViewModel, SettingsViewModel settingsViewModel, UpdateChecker updateChecker, N.a0_2 mutableState3, N.e0_2 pagerState) {
        this.repository = appPreferences;
        this.scope = chatViewModel;
        this.settings = columnScope;
        this.navState = answerState;
        this.isLoggedIn = isLoggedIn;
        this.onBack = mutableState;
        this.onSettings = mutableState2;
        this.bookSource = characterListViewModel;
        this.worldSource = worldBookViewModel;
        this.creationState = creationViewModel;
        this.cardSource = extensionViewModel;
        this.providerState = settingsViewModel;
        this.imageGen = updateChecker;
        this.onNavigate = mutableState3;
        this.navHostState = pagerState;
    }

    /**
     * The cast of obj happens before the null check, so a null builder passes the cast and is then
     * rejected by checkNotNullParameter. A non-null obj that is not an r1.A_2 throws
     * ClassCastException.
     */
    @Override
    public final Object i(Object obj) {
        r1.A_2 navGraphBuilder = (r1.A_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
        ChatViewModel scope = this.scope;
        androidx.navigation.NavController navState = (androidx.navigation.NavController) this.navState;
        boolean isLoggedIn = this.isLoggedIn;
        runtime.MutableState onBack = (runtime.MutableState) this.onBack;
        runtime.MutableState onSettings = (runtime.MutableState) this.onSettings;

        // Chat route registered without arguments; its content is a FileStore built from
        // preferences, the chat model, column scope and controller.
        AppNavHost.addAppDestinationDefault(navGraphBuilder, isLoggedIn, onBack, scope, navState, onSettings, AppRoute.Chat.route,
                new composable.ComposableContent(new FileStore(this.repository, scope, this.settings, navState), true, 560865620));

        // Both list routes pass W.a.z a second route string and an app.character.AppNavGraph
        // builder; the two calls differ only in the view model given to the builder.
        W.a.z(navGraphBuilder, "characters/list", AppRoute.Characters.route,
                new app.character.AppNavGraph(bookSource, navState, isLoggedIn, onBack, scope, onSettings));
        W.a.z(navGraphBuilder, "world/list", AppRoute.World.route,
                new app.character.AppNavGraph(worldSource, navState, isLoggedIn, onBack, scope, onSettings));

        // Creation home uses ImageContent with selector 1.
        AppNavHost.addAppDestinationDefault(navGraphBuilder, isLoggedIn, onBack, scope, navState, onSettings, "creation/home",
                new composable.ComposableContent(new ImageContent(1, creationState, navState), true, 1682638077));

        // 参数未指定类型时退回默认类型
        n.u_2 characterArgBuilder = new n.u_2(12);
        // Each argument list gets its own n.u_2(12), with v() called before the nested field is
        // read, so the three routes share no builder state.
        characterArgBuilder.v();
        r1.I characterArgType = (r1.I) ((n.u_2) characterArgBuilder.e).e;
        // Read once and reused as the fallback for all three argument lists.
        r1.I defaultType = r1.K_2.d;
        // The argument name must match the {cardId} placeholder in the route string below.
        List characterArgs = U1.c0_2.E(new r1.e_2("cardId",
                new r1.f_2(characterArgType == null ? defaultType : characterArgType)));
        // FileStore selector 1 is the character editor. The other two are 2 for the world editor
        // and 0 for the plain editor route.
        AppNavHost.addAppDestination(navGraphBuilder, isLoggedIn, onBack, scope, navState, onSettings,
                "creation/edit/character/{cardId}", characterArgs,
                new composable.ComposableContent(new FileStore(creationState, navState, bookSource, worldSource, 1), true, -2018840548));

        n.u_2 worldArgBuilder = new n.u_2(12);
        worldArgBuilder.v();
        r1.I worldArgType = (r1.I) ((n.u_2) worldArgBuilder.e).e;
        List worldArgs = U1.c0_2.E(new r1.e_2("bookId",
                new r1.f_2(worldArgType == null ? defaultType : worldArgType)));
        AppNavHost.addAppDestination(navGraphBuilder, isLoggedIn, onBack, scope, navState, onSettings,
                "creation/edit/world/{bookId}", worldArgs,
                new composable.ComposableContent(new FileStore(creationState, navState, bookSource, worldSource, 2), true, -1425351877));

        n.u_2 sourceCardArgBuilder = new n.u_2(12);
        sourceCardArgBuilder.v();
        r1.I sourceCardArgType = (r1.I) ((n.u_2) sourceCardArgBuilder.e).e;
        // The condition is written the other way round from the two lists above, but it picks the
        // same value: the builder's type when present, otherwise defaultType.
        List sourceCardArgs = U1.c0_2.E(new r1.e_2("cardId",
                new r1.f_2(sourceCardArgType != null ? sourceCardArgType : defaultType)));
        // Although it leads to a world screen, this route names its argument cardId, and its
        // content gets the creation and world models but not the character list.
        AppNavHost.addAppDestination(navGraphBuilder, isLoggedIn, onBack, scope, navState, onSettings,
                "creation/from-character/world/{cardId}", sourceCardArgs,
                new composable.ComposableContent(new DetailContent(creationState, navState, worldSource), true, -831863206));

        AppNavHost.addAppDestinationDefault(navGraphBuilder, isLoggedIn, onBack, scope, navState, onSettings, "creation/editor",
                new composable.ComposableContent(new FileStore(creationState, navState, bookSource, worldSource, 0), true, -238374535));

        // Extensions page content is PagerPageContent with selector 1.
        AppNavHost.addAppDestinationDefault(navGraphBuilder, isLoggedIn, onBack, scope, navState, onSettings, AppRoute.Extensions.route,
                new composable.ComposableContent(new PagerPageContent(1, cardSource), true, 355114136));

        // Cached locally because all three settings routes below use the same pair.
        SettingsViewModel providerState = this.providerState;
        UpdateChecker imageGen = this.imageGen;
        // The only destination whose content also gets onNavigate and navHostState.
        AppNavHost.addAppDestinationDefault(navGraphBuilder, isLoggedIn, onBack, scope, navState, onSettings, AppRoute.Settings.route,
                new composable.ComposableContent(new SettingsContent(providerState, imageGen, navState, this.onNavigate, this.navHostState), true, 948602807));
        // DetailContent selector 0 is image generation and 1 is providers; the from-character
        // route above uses a different DetailContent constructor.
        AppNavHost.addAppDestinationDefault(navGraphBuilder, isLoggedIn, onBack, scope, navState, onSettings, "settings/imagegen",
                new composable.ComposableContent(new DetailContent(providerState, imageGen, navState, 0), true, 1542091478));
        AppNavHost.addAppDestinationDefault(navGraphBuilder, isLoggedIn, onBack, scope, navState, onSettings, "settings/providers",
                new composable.ComposableContent(new DetailContent(providerState, imageGen, navState, 1), true, 2135580149));
        // Unit is the lambda's result; all destinations are added by this point.
        return kotlin.Unit.INSTANCE;
    }
}
