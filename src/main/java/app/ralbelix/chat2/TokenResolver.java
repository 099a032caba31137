/*
 * Binds a ChatViewModel and a runtime token into a no-argument function. Mode 0 returns
 * renderPrompt for the token; any other mode returns exportVariables with a null set.
 */
package app.ralbelix.chat2;

import app.ralbelix.core.extension.RuntimeToken;
import kotlin.jvm.functions.Function0;

/**
 * Calls the view model for one runtime token; {@link #mode} picks the call.
 */
public final class TokenResolver implements Function0 {
    public final int mode;
    public final ChatViewModel repository;
    public final RuntimeToken token;

    public TokenResolver(ChatViewModel repository, RuntimeToken token, int mode) {
        this.mode = mode;
        this.repository = repository;
        this.token = token;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return repository.renderPrompt(token);
            default:
                // Unlike ResponseHandler, which passes a non-null Set, this passes null for the
                // set.
                return repository.exportVariables(token, null);
        }
    }
}
