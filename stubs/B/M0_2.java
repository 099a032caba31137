// Stand-in for an R8-merged lambda class (minified name); kind 3 = rememberLauncherForActivityResult's DisposableEffect
package B;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * new M0_2(holder, registry, key, contract, currentOnResult, 3): the DisposableEffect that registers
 * the contract with the activity's real ActivityResultRegistry under key, keeps the real launcher in
 * the holder (c.a.a), hands each result to the latest onResult (a State of the callback) and
 * unregisters when the effect leaves.
 */
public final class M0_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Object holder;
    public final Object registry;
    public final Object key;
    public final Object contract;
    public final Object onResult;
    public final int kind;

    public M0_2(Object holder, Object registry, Object key, Object contract, Object onResult, int kind) {
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.onResult = onResult;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object disposableEffectScope) {
        if (kind != 3) throw new UnsupportedOperationException("B.M0_2 kind " + kind + " is not stood in for");
        final c.a h = (c.a) holder;
        ActivityResultCallback<Object> callback = result -> {
            Object f = onResult instanceof N.T0_2 ? ((N.T0_2) onResult).getValue() : onResult;
            standin.compose.Fn.call1(f, result);
        };
        ActivityResultLauncher<Object> launcher = ((ActivityResultRegistry) registry)
                .register((String) key, (ActivityResultContract<Object, Object>) contract, callback);
        h.a = launcher;
        return (standin.compose.Effects.DisposableResult) launcher::unregister;
    }
}
