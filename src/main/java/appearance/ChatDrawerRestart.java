package appearance;

import app.ralbelix.chat2.ChatUiState;
import composable.ComposableContent;
import functions.Callback;
import functions.Callback2;
import functions.Transform;
import guide.ComposeHelpers;
import java.util.List;
import kotlin.Unit;
import material.DrawerOpenState;
import runtime.BitMask;
import runtime.UiComposer;

/** Restart lambda of ComposeHelpers.ChatDrawer (variant 0: drawer shown, 1: content alone): recomposes it with the same arguments. */
public final class ChatDrawerRestart implements Callback2 {
    public final boolean enabled;
    public final List sessions;
    public final String currentSessionId;
    public final Callback onNewSession;
    public final Transform onOpenSession;
    public final Transform onDeleteSession;
    public final Callback onOpenPlugins;
    public final Callback onOpenSettings;
    public final DrawerOpenState drawerState;
    public final ChatUiState chatState;
    public final ComposableContent content;
    public final int changed;
    public final int variant;

    public ChatDrawerRestart(boolean enabled, List sessions, String currentSessionId, Callback onNewSession, Transform onOpenSession, Transform onDeleteSession, Callback onOpenPlugins,
            Callback onOpenSettings, DrawerOpenState drawerState, ChatUiState chatState, ComposableContent content, int changed, int variant) {
        this.enabled = enabled;
        this.sessions = sessions;
        this.currentSessionId = currentSessionId;
        this.onNewSession = onNewSession;
        this.onOpenSession = onOpenSession;
        this.onDeleteSession = onDeleteSession;
        this.onOpenPlugins = onOpenPlugins;
        this.onOpenSettings = onOpenSettings;
        this.drawerState = drawerState;
        this.chatState = chatState;
        this.content = content;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        ComposeHelpers.ChatDrawer(enabled, sessions, currentSessionId, onNewSession, onOpenSession, onDeleteSession, onOpenPlugins, onOpenSettings, drawerState, chatState, content,
                (UiComposer) composer, BitMask.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
