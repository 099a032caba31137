package app.creation.flow;

import app.debug.ComposeHelpers;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Coroutine body that returns processImageBytes applied to the captured bytes; the scope argument is
 * unused. create copies only the bytes, so each run starts fresh.
 */
public final class ReadBytesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte[] bytes;

    public ReadBytesCoroutine(byte[] bytes, Continuation continuation) {
        super(2, continuation);
        this.bytes = bytes;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReadBytesCoroutine(this.bytes, continuation);
    }

    @Override
    public final Object invoke(Object o, Object obj) {
        return ((ReadBytesCoroutine) create((CoroutineScope) o, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown before any work is done.
        ResultKt.throwOnFailure(obj);
        return CreationJoinsKt.processImageBytes(this.bytes);
    }
}
