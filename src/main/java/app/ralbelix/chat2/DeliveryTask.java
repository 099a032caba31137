/*
 * Runnable that sends renderedText for sessionId through rowState.request. It attaches a
 * DispatchAction built from the bridge and cardId, and does nothing once the bridge has been
 * retired.
 */
package app.ralbelix.chat2;

import app.instruct.DispatchAction;

public final class DeliveryTask implements Runnable {
    public final PageBridge handle;
    public final TavernMessageRuntime rowState;
    public final String sessionId;
    public final String renderedText;
    public final String cardId;

    public DeliveryTask(PageBridge draft, TavernMessageRuntime text, String sessionId, String renderedText, String cardId) {
        this.handle = draft;
        this.rowState = text;
        this.sessionId = sessionId;
        this.renderedText = renderedText;
        this.cardId = cardId;
    }

    @Override
    public final void run() {
        // Retirement is checked when the task runs, not when it is created. A bridge retired after
        // posting but before running therefore drops the send.
        if (this.handle.retired) {
            return;
        }
        this.rowState.request.f(this.sessionId, this.renderedText, new DispatchAction(3, this.handle, this.cardId));
    }
}
