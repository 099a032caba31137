/*
 * Keeps the state of StatusLambda.runWithToken, its RuntimeToken and last resumed value, across
 * suspension. When resumed, it sets the sign bit of state and calls runWithToken again, passing
 * itself and null.
 */
package app.script;

import app.ralbelix.core.extension.RuntimeToken;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenContinuation extends ContinuationImpl {
    public RuntimeToken token;
    public Object value;
    public int state;
        public final StatusLambda this$0;

        public TokenContinuation(StatusLambda statusLambda, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = statusLambda;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.value = obj;
            // The sign bit marks this call as a resume rather than a new call.
            this.state |= Integer.MIN_VALUE;
            return this.this$0.runWithToken(null, this);
        }
    }
