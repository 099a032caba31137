/*
 * Calls ComposeHelpers.ChatDrawer again with the eleven stored values and the composer passed to
 * h, then returns Unit.INSTANCE. The kind field picks a switch branch, and each branch makes the
 * same call with changed | 1 passed through N.d.a0.
 */
package app.theme;

import K.M0_2;

import N.p_2;

import app.ralbelix.chat2.ChatUiState;

import guide.ComposeHelpers;

import java.util.List;

import kotlin.Unit;

public final class ComposableUpdateLambda implements I2.e_2 {
    public final int kind;
    public final boolean visible;
    public final List sessions;
    public final String selectedSessionId;
    public final I2.a onNewChat;
    public final I2.c_2 onSelectSession;
    public final I2.c_2 onSessionAction;
    public final I2.a onSettingsClick;
    public final I2.a onDismiss;
    public final M0_2 drawerState;
    public final ChatUiState uiState;
    public final V.a content;
    /**
     * changed is ORed with 1 before use: 6 becomes 7, while 7 stays 7.
     */
    public final int changed;

    /**
     * i becomes changed and the final i2 becomes kind, the reverse of the field order.
     */
    public ComposableUpdateLambda(boolean z, List list, String str, I2.a callback, I2.c_2 transform, I2.c_2 transform2, I2.a callback2, I2.a callback3, M0_2 drawerState, ChatUiState chatUiState, V.a content, int i, int i2) {
        this.kind = i2;
        this.visible = z;
        this.sessions = list;
        this.selectedSessionId = str;
        this.onNewChat = callback;
        this.onSelectSession = transform;
        this.onSessionAction = transform2;
        this.onSettingsClick = callback2;
        this.onDismiss = callback3;
        this.drawerState = drawerState;
        this.uiState = chatUiState;
        this.content = content;
        this.changed = i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        switch (this.kind) {
            case 0:
                int a0 = N.d.a0(this.changed | 1);
                V.a drawerContent = this.content;
                // content and composer are cast to composable.ComposableContent and
                // runtime.UiComposer. Objects of any other type throw ClassCastException here.
                ComposeHelpers.ChatDrawer(this.visible, this.sessions, this.selectedSessionId, this.onNewChat, this.onSelectSession, this.onSessionAction, this.onSettingsClick, this.onDismiss, this.drawerState, this.uiState, (composable.ComposableContent) drawerContent, (runtime.UiComposer) composer, a0);
                return Unit.INSTANCE;
            default:
                int a02 = N.d.a0(this.changed | 1);
                V.a drawerContent2 = this.content;
                ComposeHelpers.ChatDrawer(this.visible, this.sessions, this.selectedSessionId, this.onNewChat, this.onSelectSession, this.onSessionAction, this.onSettingsClick, this.onDismiss, this.drawerState, this.uiState, (composable.ComposableContent) drawerContent2, (runtime.UiComposer) composer, a02);
                return Unit.INSTANCE;
        }
    }
}
