/*
 * Produces, without suspending, the JavaScript text that delivers one VirtualApiResponse to the
 * page. The request id and body are escaped and single-quoted, while the status goes in as a bare
 * number.
 */
package app.script;

import app.ralbelix.core.extension.VirtualApiResponse;

import app.extension.StringEscaper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds, without running, a script that hands the response to window.Ralbelix.onApiResponse when
 * the page defines it.
 */
public final class BuildApiResponseScript extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String requestId;
    public final VirtualApiResponse response;

    public BuildApiResponseScript(String requestId, VirtualApiResponse virtualApiResponse, Continuation continuation) {
        super(2, continuation);
        this.requestId = requestId;
        this.response = virtualApiResponse;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh instance bound to the given continuation and runs it with Unit,
        // so the returned value is the finished String.
        return ((BuildApiResponseScript) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BuildApiResponseScript(this.requestId, this.response, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        VirtualApiResponse virtualApiResponse = this.response;
        int status = virtualApiResponse.status;
        String requestId = this.requestId;
        // Both strings are checked for null before escaping, so a missing id or body fails here
        // instead of reaching the builder.
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        String body = virtualApiResponse.body;
        Intrinsics.checkNotNullParameter(body, "body");
        // For status 200 the separator is ',200,', so the call reads
        // onApiResponse('<id>',200,'<body>') with the status unquoted.
        String separator = "'," + status + ",'";
        // Room for the escaped values plus the fixed script text around them.
        int capacity = StringEscaper.escapedLength(body) + separator.length() + StringEscaper.escapedLength(requestId) + 76 + 4;
        StringBuilder sb = new StringBuilder(capacity);
        sb.append("if(window.Ralbelix&&window.Ralbelix.onApiResponse){window.Ralbelix.onApiResponse('");
        StringEscaper.appendEscaped(sb, requestId);
        sb.append(separator);
        StringEscaper.appendEscaped(sb, body);
        sb.append("');");
        sb.append("}");
        return sb.toString();
    }
}
