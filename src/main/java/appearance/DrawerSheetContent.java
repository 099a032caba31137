package appearance;

import guide.ComposeHelpers;
import guide.ShellUi;
import java.util.List;
import model.ChatSessionSummary;
import standin.compose.ComposerBase;

/**
 * The chat drawer's sheet (guide.ComposeHelpers.ChatDrawer): a new-chat button, the sessions (SessionItem, the current
 * one selected; a tap opens it), a session's "more" menu with Delete, a confirmation before onDeleteSession, then the
 * plugins and settings buttons. The drawer's remembered states: menuState (first flag) shows the menu of the session
 * whose id is in targetState (text), confirmState (second flag) shows the delete confirmation for it.
 */
public final class DrawerSheetContent implements kotlin.jvm.functions.Function2<Object, Object, Object>,
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0<?> onNewSession;
    public final kotlin.jvm.functions.Function0<?> onOpenPlugins;
    public final List sessions;
    public final String currentSessionId;
    public final kotlin.jvm.functions.Function1 onOpenSession;
    public final kotlin.jvm.functions.Function1 onDeleteSession;
    public final kotlin.jvm.functions.Function0<?> onOpenSettings;
    public final runtime.MutableState menuState;
    public final runtime.MutableState targetState;
    public final runtime.MutableState confirmState;

    public DrawerSheetContent(boolean enabled, kotlin.jvm.functions.Function0<?> onNewSession, kotlin.jvm.functions.Function0<?> onOpenPlugins,
            List sessions, String currentSessionId, kotlin.jvm.functions.Function1 onOpenSession, kotlin.jvm.functions.Function1 onDeleteSession,
            kotlin.jvm.functions.Function0<?> onOpenSettings, runtime.MutableState menuState, runtime.MutableState targetState,
            runtime.MutableState confirmState) {
        this.enabled = enabled;
        this.onNewSession = onNewSession;
        this.onOpenPlugins = onOpenPlugins;
        this.sessions = sessions;
        this.currentSessionId = currentSessionId;
        this.onOpenSession = onOpenSession;
        this.onDeleteSession = onDeleteSession;
        this.onOpenSettings = onOpenSettings;
        this.menuState = menuState;
        this.targetState = targetState;
        this.confirmState = confirmState;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        if (!ShellUi.mustRun(composer, changed)) return kotlin.Unit.INSTANCE;
        ComposerBase c = (ComposerBase) composer;
        ShellUi.button(onNewSession, ShellUi.string("shell_new_chat"), composer);
        for (Object item : sessions) {
            ChatSessionSummary session = (ChatSessionSummary) item;
            c.startGroupInternal(session.id.hashCode(), session.id, false);
            try {
                functions.Callback open = () -> onOpenSession.invoke(session.id);
                functions.Callback more = () -> {
                    targetState.setValue(session.id);
                    menuState.setValue(Boolean.TRUE);
                    return kotlin.Unit.INSTANCE;
                };
                ComposeHelpers.SessionItem(session, session.id.equals(currentSessionId), open, more, (runtime.UiComposer) composer, 0);
            } finally {
                c.endGroupInternal();
            }
        }
        String target = (String) targetState.getValue();
        kotlin.jvm.functions.Function0<Object> closeMenu = () -> {
            menuState.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Object> askDelete = () -> {
            menuState.setValue(Boolean.FALSE);
            confirmState.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        };
        K.o_2.a((Boolean) menuState.getValue(), closeMenu, null, 0L, null, null, null, 0L, 0f, 0f,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (menuScope, composer2, changed2) -> {
                    K.o_2.b(ShellUi.Label.ofKey("shell_delete"), askDelete, null, null, null, true, null, null, (ComposerBase) composer2, 0, 0);
                    return kotlin.Unit.INSTANCE;
                }, c, 0);
        if ((Boolean) confirmState.getValue()) {
            functions.Callback dismiss = () -> {
                confirmState.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            };
            functions.Callback confirm = () -> {
                confirmState.setValue(Boolean.FALSE);
                onDeleteSession.invoke(target);
                return kotlin.Unit.INSTANCE;
            };
            ComposeHelpers.DestructiveConfirmDialog(dismiss, confirm, (runtime.UiComposer) composer, 0);
        }
        ShellUi.button(onOpenPlugins, ShellUi.string("shell_plugins"), composer);
        ShellUi.button(onOpenSettings, ShellUi.string("shell_settings"), composer);
        return kotlin.Unit.INSTANCE;
    }
}
