/*
 * Runs one of four callbacks, picked by the kind each constructor sets: importing a character card
 * from a Uri (kind 0), filling a LazyColumn for a creation session (kind 1), or registering the
 * character routes (kind 2) or the world book routes (kind 3) on a navigation builder. Each
 * constructor stores its arguments in the shared generic fields in its own order, and invoke casts
 * them back in that same order, so a field's meaning depends on kind. Both route branches pass the
 * same flag, chat view model, controller and two states to every destination they add.
 */
package app.character;

import app.common.KeySelectors;
import app.creation.flow.CharacterCreationViewModel;
import app.creation.flow.CreationActionLambda;
import app.creation.flow.ItemRowContent;
import app.creation.flow.LorePanelContent;
import app.navigation.AppNavHost;
import app.navigation.AppPageContent;
import app.navigation.CharacterPageContent;
import app.ralbelix.chat2.ChatViewModel;
import app.ralbelix.chat2.ItemKeyLambda;
import app.ralbelix.feature.creation.CreationSession;
import app.ralbelix.viewmodel.WorldBookViewModel;
import android.content.Context;
import android.net.Uri;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import N.a0_2;
import kotlin.Unit;

import java.util.List;

public final class AppNavGraph implements Function1 {
    /**
     * Set only by the four constructors, to 0, 1, 2 or 3; any other value would fall to the world
     * book branch.
     */
    public final int kind;
    /**
     * These slots change type with kind: for example, primary is the navigation controller for
     * kind 2 but the world book view model for kind 3. A cast in invoke must therefore match the
     * constructor that set the kind.
     */
    public final Object primary;
    public final boolean enabled;
    public final Object secondary;
    public final Object tertiary;
    /**
     * Every constructor takes an a0_2 here; the branches cast it to N.MutableState or
     * runtime.MutableState before handing it on.
     */
    public final a0_2 state;
    public final Object extra;

    /**
     * Kind 2 puts the controller in primary and the view model in tertiary, the reverse of the
     * kind 3 constructor below.
     */
    public AppNavGraph(CharacterListViewModel characterListViewModel, r1.C_2 navController, boolean z, a0_2 mutableState, ChatViewModel chatViewModel, a0_2 mutableState2) {
        this.kind = 2;
        this.tertiary = characterListViewModel;
        this.primary = navController;
        this.enabled = z;
        this.state = mutableState;
        this.secondary = chatViewModel;
        this.extra = mutableState2;
    }

    /**
     * Kind 3 keeps the controller in secondary and the chat view model in tertiary.
     */
    public AppNavGraph(WorldBookViewModel worldBookViewModel, r1.C_2 navController, boolean z, a0_2 mutableState, ChatViewModel chatViewModel, a0_2 mutableState2) {
        this.kind = 3;
        this.primary = worldBookViewModel;
        this.secondary = navController;
        this.enabled = z;
        this.state = mutableState;
        this.tertiary = chatViewModel;
        this.extra = mutableState2;
    }

    /**
     * Kind 0 keeps the host state in extra, and the import task receives it unchanged.
     */
    public AppNavGraph(kotlinx.coroutines.CoroutineScope scope, boolean z, Context context, CharacterListViewModel characterListViewModel, K.f4_2 hostState, a0_2 mutableState) {
        this.kind = 0;
        this.primary = scope;
        this.enabled = z;
        this.secondary = context;
        this.tertiary = characterListViewModel;
        this.extra = hostState;
        this.state = mutableState;
    }

    /**
     * Kind 1 keeps the callback in tertiary and the launcher in extra; both go to the header
     * content.
     */
    public AppNavGraph(CreationSession session, boolean z, CharacterCreationViewModel characterCreationViewModel, Function0 callback, a0_2 mutableState, c.h_2 launcher) {
        this.kind = 1;
        this.primary = session;
        this.enabled = z;
        this.secondary = characterCreationViewModel;
        this.tertiary = callback;
        this.state = mutableState;
        this.extra = launcher;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) obj;
                // A null Uri starts no task, and the branch still returns Unit. Otherwise the task
                // gets the flag, context, view model, host state, Uri and state, and is handed to
                // U2.y_2.s with the scope stored in primary.
                if (uri != null) {
                    ImportCardFromUriCoroutine importTask = new ImportCardFromUriCoroutine(this.enabled, (Context) this.secondary, (CharacterListViewModel) this.tertiary, (K.f4_2) this.extra, uri, (N.MutableState) this.state, null);
                    U2.y_2.s((kotlinx.coroutines.CoroutineScope) this.primary, null, null, importTask, 3);
                }
                return Unit.INSTANCE;
            case 1:
                u.f_2 lazyColumn = (u.f_2) obj;
                Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
                a0_2 mutableState = this.state;
                c.h_2 launcher = (c.h_2) this.extra;
                CreationSession session = (CreationSession) this.primary;
                boolean active = this.enabled;
                CharacterCreationViewModel creationViewModel = (CharacterCreationViewModel) this.secondary;
                Function0 callback = (Function0) this.tertiary;
                // The header content gets every stored value, including the state and launcher,
                // while the row content needs only the entries, the flag and the view model.
                LorePanelContent lorePanelContent = new LorePanelContent(session, active, creationViewModel, callback, (runtime.MutableState) mutableState, launcher, 1);
                // The call order sets the list order: the header first, then one row per session
                // entry, then the add-entry footer.
                u.f_2.P0(lazyColumn, "header", new V.a(lorePanelContent, true, -210011235), 2);
                List entries = session.entries;
                KeySelectors keySelector = new KeySelectors(4);
                // The row count is read here from session.entries; with 3 entries, indexes 0 to 2
                // go to the key, content type and row lambdas.
                int length = entries.size();
                ItemKeyLambda itemKey = new ItemKeyLambda(2, keySelector, entries);
                // Kind 7 of ListItemAccessor reads the entry and returns null, so every row gets
                // null as its content type.
                ListItemAccessor contentType = new ListItemAccessor(7, entries);
                ItemRowContent itemRowContent = new ItemRowContent(entries, active, creationViewModel);
                lazyColumn.Q0(length, itemKey, contentType, new V.a(itemRowContent, true, -1091073711));
                CreationActionLambda creationActionLambda = new CreationActionLambda(creationViewModel, session, active);
                u.f_2.P0(lazyColumn, "add-entry", new V.a(creationActionLambda, true, -1186740858), 2);
                return Unit.INSTANCE;
            case 2:
                r1.A_2 navigation = (r1.A_2) obj;
                Intrinsics.checkNotNullParameter(navigation, "$this$navigation");
                CharacterListViewModel viewModel = (CharacterListViewModel) this.tertiary;
                androidx.navigation.NavController navController = (androidx.navigation.NavController) this.primary;
                // The three page contents carry the same view model and controller and differ only
                // in their index: 0 for characters/list, 1 for characters/create, 2 for the detail
                // route.
                var listPage = new composable.ComposableContent(new CharacterPageContent(viewModel, navController, 0), true, -643185496);
                ChatViewModel chatViewModel = (ChatViewModel) this.secondary;
                boolean immersiveChromeDrawing = this.enabled;
                runtime.MutableState showSettingsOverlay = (runtime.MutableState) this.state;
                runtime.MutableState overlayState = (runtime.MutableState) this.extra;
                // Routes without arguments go through addAppDestinationDefault; the detail route
                // needs addAppDestination with its argument list.
                AppNavHost.addAppDestinationDefault(navigation, immersiveChromeDrawing, showSettingsOverlay, chatViewModel, navController, overlayState, "characters/list", listPage);
                var homePage = new composable.ComposableContent(new CharacterPageContent(viewModel, navController, 1), true, 1870601425);
                AppNavHost.addAppDestinationDefault(navigation, immersiveChromeDrawing, showSettingsOverlay, chatViewModel, navController, overlayState, "characters/create", homePage);
                // The argument type comes from a fresh builder: after v() its nested e field is
                // read, and r1.K_2.d is used when that field is null.
                n.u_2 argumentBuilder = new n.u_2(12);
                argumentBuilder.v();
                r1.I builtType = (r1.I) ((n.u_2) argumentBuilder.e).e;
                r1.I argumentType = builtType == null ? r1.K_2.d : builtType;
                // The name characterId must match the {characterId} placeholder in the detail
                // route pattern.
                List arguments = U1.c0_2.E(new r1.e_2("characterId", new r1.f_2(argumentType)));
                var listPage2 = new composable.ComposableContent(new CharacterPageContent(viewModel, navController, 2), true, 821229424);
                AppNavHost.addAppDestination(navigation, immersiveChromeDrawing, showSettingsOverlay, chatViewModel, navController, overlayState, "characters/detail/{characterId}", arguments, listPage2);
                return Unit.INSTANCE;
            default:
                r1.A_2 navigation2 = (r1.A_2) obj;
                Intrinsics.checkNotNullParameter(navigation2, "$this$navigation");
                // Mirrors the character graph but reads the view model from primary and the
                // controller from secondary, as the kind 3 constructor stored them.
                WorldBookViewModel viewModel2 = (WorldBookViewModel) this.primary;
                androidx.navigation.NavController navController2 = (androidx.navigation.NavController) this.secondary;
                var listPage3 = new composable.ComposableContent(new AppPageContent(viewModel2, navController2, 0), true, -64281775);
                ChatViewModel chatViewModel2 = (ChatViewModel) this.tertiary;
                boolean immersiveChromeDrawing2 = this.enabled;
                runtime.MutableState showSettingsOverlay2 = (runtime.MutableState) this.state;
                runtime.MutableState overlayState2 = (runtime.MutableState) this.extra;
                AppNavHost.addAppDestinationDefault(navigation2, immersiveChromeDrawing2, showSettingsOverlay2, chatViewModel2, navController2, overlayState2, "world/list", listPage3);
                // Each argument gets its own builder and falls back to the shared defaultType. The
                // bookId on the book route and the bookId on the entry route are therefore
                // separate argument objects.
                n.u_2 bookArgumentBuilder = new n.u_2(12);
                bookArgumentBuilder.v();
                r1.I bookType = (r1.I) ((n.u_2) bookArgumentBuilder.e).e;
                r1.I defaultType = r1.K_2.d;
                r1.I bookArgumentType = bookType == null ? defaultType : bookType;
                List arguments2 = U1.c0_2.E(new r1.e_2("bookId", new r1.f_2(bookArgumentType)));
                var listPage4 = new composable.ComposableContent(new AppPageContent(viewModel2, navController2, 1), true, 1913328954);
                AppNavHost.addAppDestination(navigation2, immersiveChromeDrawing2, showSettingsOverlay2, chatViewModel2, navController2, overlayState2, "world/book/{bookId}", arguments2, listPage4);
                n.u_2 entryBookBuilder = new n.u_2(12);
                entryBookBuilder.v();
                r1.I entryBookType = (r1.I) ((n.u_2) entryBookBuilder.e).e;
                r1.I entryBookArgumentType = entryBookType == null ? defaultType : entryBookType;
                r1.e_2 bookArgument = new r1.e_2("bookId", new r1.f_2(entryBookArgumentType));
                n.u_2 entryArgumentBuilder = new n.u_2(12);
                entryArgumentBuilder.v();
                r1.I entryType = (r1.I) ((n.u_2) entryArgumentBuilder.e).e;
                r1.I entryArgumentType = entryType != null ? entryType : defaultType;
                // bookId comes before entryId, the same order as the placeholders in the entry
                // route pattern.
                r1.e_2[] entryArguments = new r1.e_2[2];
                entryArguments[0] = bookArgument;
                entryArguments[1] = new r1.e_2("entryId", new r1.f_2(entryArgumentType));
                List arguments3 = u2.n_2.P(entryArguments);
                var listPage5 = new composable.ComposableContent(new AppPageContent(viewModel2, navController2, 2), true, -1510816743);
                // Registered last, after world/list and the book route; each route here has its
                // own page index from 0 to 2.
                AppNavHost.addAppDestination(navigation2, immersiveChromeDrawing2, showSettingsOverlay2, chatViewModel2, navController2, overlayState2, "world/book/{bookId}/entry/{entryId}", arguments3, listPage5);
                return Unit.INSTANCE;
        }
    }
}
