/*
 * Binds a ChatViewModel and a runtime token into a one-argument function. With kind 0 the argument
 * is a variable name, and the result comes from readVariable under the fixed "streaming" string.
 * Any other kind takes a Set and returns exportVariables for it.
 */
package app.ralbelix.chat2;

import app.ralbelix.core.extension.RuntimeToken;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.Set;

/**
 * Reads one variable or exports a set of variables for a runtime token.
 */
public final class ResponseHandler implements Function1 {
    public final int kind;
    public final ChatViewModel repository;
    public final RuntimeToken token;

    public ResponseHandler(ChatViewModel repository, RuntimeToken token, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.token = token;
    }

    @Override
    public final Object invoke(Object topLevel) {
        switch (kind) {
            case 0:
                String var = (String) topLevel;
                // A null argument throws here, before the view model is called.
                Intrinsics.checkNotNullParameter(var, "it");
                return repository.readVariable(token, "streaming", var);
            default:
                Set scope = (Set) topLevel;
                Intrinsics.checkNotNullParameter(scope, "it");
                return repository.exportVariables(token, scope);
        }
    }
}
