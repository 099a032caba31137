/*
 * A semantics block that marks its receiver as a selectable group. It does this by setting
 * SemanticsKeys.selectableGroup to Unit. A single shared instance of arity 1 serves every caller.
 */
package selection2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.reflect.KProperty;

import semantics.SemanticsDelegates;
import semantics.SemanticsKey;
import semantics.SemanticsKeys;
import semantics.SemanticsReceiver;

public final class DefaultSettingLambda extends Lambda<Object> implements Function1<Object, Object> {
    public static final DefaultSettingLambda INSTANCE = new DefaultSettingLambda(1);

    public DefaultSettingLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsReceiver receiver = (SemanticsReceiver) obj;
        KProperty[] properties = SemanticsDelegates.properties;
        SemanticsKey key = SemanticsKeys.selectableGroup;
        Unit unit = Unit.INSTANCE;
        // The key carries no information of its own, so storing Unit makes its presence on the
        // receiver the marker.
        receiver.set(key, unit);
        return unit;
    }
}
