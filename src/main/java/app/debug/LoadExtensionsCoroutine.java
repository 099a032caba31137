/*
 * Suspend lambda that, given a coroutine scope, returns ExtensionViewModel.listCharacterAssets for
 * the bound view model. Each invoke first builds a fresh instance through create and runs that
 * one, so the same lambda can be started more than once.
 */
package app.debug;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadExtensionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ExtensionViewModel owner;


    public LoadExtensionsCoroutine(ExtensionViewModel extensionViewModel, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.owner = extensionViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadExtensionsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadExtensionsCoroutine(owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure; the body has no suspension point,
        // so it finishes in this single step.
        ResultKt.throwOnFailure(obj);
        return ExtensionViewModel.listCharacterAssets(owner);
    }
}
