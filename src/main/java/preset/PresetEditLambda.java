/*
 * Function object with two behaviours chosen by variant. Variant 0 fills a JsonObjectBuilder with
 * a default prompt entry for the captured identifier, with order set to index. Any other variant
 * replaces element index of the list held in a captured MutableState with the given text. Both
 * return Unit.
 */
package preset;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import collections.CollectionUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonObjectBuilder;
import W.ComposableHelpers;
import runtime.MutableState;

public final class PresetEditLambda implements Function1<Object, Object> {
    public final int variant;
    public final Object captured;
    public final int index;

    /**
     * The constructor takes (index, variant, captured), which is not the order of the fields.
     */
    public PresetEditLambda(int index, int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {
        switch (variant) {
            case 0:
                {
                    // Builds one prompt entry; only "chatHistory" is relative.
                    JsonObjectBuilder builder = (JsonObjectBuilder) value;
                    String identifier = (String) this.captured;
                    ComposableHelpers.putString(builder, "identifier", identifier);
                    ComposableHelpers.putString(builder, "name", identifier);
                    ComposableHelpers.putString(builder, "role", "system");
                    ComposableHelpers.putString(builder, "content", "");
                    ComposableHelpers.putBoolean(builder, "enabled", Boolean.TRUE);
                    // For example, identifier "chatHistory" gets relative true and any other
                    // identifier gets false.
                    ComposableHelpers.putBoolean(builder, "relative", "chatHistory".equals(identifier));
                    ComposableHelpers.putNumber(builder, "order", index);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String text = (String) value;
                    MutableState valuesState = (MutableState) this.captured;
                    // Copies the list and stores the new one instead of changing it in place, so
                    // observers of the state see a new value; index must be within the list or set
                    // throws IndexOutOfBoundsException.
                    ArrayList list = CollectionUtilsKt.toMutableList((List) valuesState.getValue());
                    list.set(index, text);
                    valuesState.setValue(list);
                    return Unit.INSTANCE;
                }
        }
    }
}
