/*
 * Passes one session to a stored callback when a() runs. kind 0 sends session.id, and any other
 * kind sends the ChatSessionSummary itself, both through callback.i.
 */
package app.theme;

import model.ChatSessionSummary;

import kotlin.Unit;

/**
 * Click action bound to one session. It returns Unit.INSTANCE after calling the callback.
 */
public final class ValueCallbackAction implements I2.a, kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final I2.c_2 callback;
    public final ChatSessionSummary session;

    /**
     * The int comes last but is stored as kind, and it selects what a() sends.
     */
    public ValueCallbackAction(I2.c_2 transform, ChatSessionSummary chatSessionSummary, int i) {
        this.kind = i;
        this.callback = transform;
        this.session = chatSessionSummary;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // kind 0 reads session.id, so a null session throws NullPointerException here.
                // Other kinds hand the session to the callback unchanged.
                String str = this.session.id;
                this.callback.i(str);
                return Unit.INSTANCE;
            default:
                ChatSessionSummary session = this.session;
                this.callback.i(session);
                return Unit.INSTANCE;
        }
    }
}
