/*
 * Defers a ChatViewModel call on a fixed token until a() runs: index 0 returns
 * renderPrompt(token), and any other index returns exportVariables(token, null).
 */
package app.ralbelix.chat2;

import app.ralbelix.core.extension.RuntimeToken;

public final class RuntimeTokenThunk implements I2.a {
    public final int index;
    public final ChatViewModel service;
    public final RuntimeToken token;

    public RuntimeTokenThunk(ChatViewModel chatViewModel, RuntimeToken runtimeToken, int i) {
        this.index = i;
        this.service = chatViewModel;
        this.token = runtimeToken;
    }

    @Override
    public final Object a() {
        switch (this.index) {
            case 0:
                return this.service.renderPrompt(this.token);
            default:
                return this.service.exportVariables(this.token, null);
        }
    }
}
