/*
 * Writes a list of items into the i3.d passed to invoke, with kind choosing the layout: provider
 * models, chat providers with capability names, indexed strings, or string identifiers marked
 * enabled. Each case builds one i3.v_2 per item, passes its a() result to the i3.d's a method and
 * returns Unit. Kind 3 instead adds one entry whose order is filled by a nested writer of kind 4
 * over the same list.
 */
package api;

import app.ralbelix.core.provider.ProviderModel;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonArray;

import preset.PresetEditLambda;

import app.ralbelix.ollama.ChatProvider;
import app.ralbelix.core.provider.ProviderCapability;

public final class JsonArrayWriter implements Function1 {
    /**
     * Cases 0 to 3 are explicit; every other value, including the 4 that case 3 uses, takes the
     * default branch.
     */
    public final int kind;
    /**
     * Elements must match kind (ProviderModel, ChatProvider or String) or the casts in invoke
     * throw ClassCastException; an empty list adds nothing, except under kind 3.
     */
    public final List items;

    public JsonArrayWriter(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object m) {
        Object item;
        int i = this.kind;
        i3.d jsonArrayBuilder = (i3.d)m;
        switch (i) {
            case 0: {
                Iterator iterator = this.items.iterator();
                while (iterator.hasNext()) {
                    Object model = iterator.next();
                    i3.v_2 jsonObjectBuilder = new i3.v_2();
                    W.c_2.M(jsonObjectBuilder, "id", ((ProviderModel)model).id);
                    W.c_2.M(jsonObjectBuilder, "name", ((ProviderModel)model).displayName);
                    jsonArrayBuilder.a(jsonObjectBuilder.a());
                }
                return Unit.INSTANCE;
            }
            case 1: {
                for(Object provider: this.items) {
                    i3.v_2 jsonObjectBuilder = new i3.v_2();
                    W.c_2.M(jsonObjectBuilder, "id", ((ChatProvider)provider).getId());
                    W.c_2.M(jsonObjectBuilder, "displayName", ((ChatProvider)provider).getDisplayName());
                    // A separate i3.d gathers each capability's name(), and its a list then backs
                    // the JsonArray stored under capabilities.
                    i3.d capabilities = new i3.d();
                    for(Object capability: ((ChatProvider)provider).getCapabilities()) {
                        capabilities.a(i3.k_2.c(((ProviderCapability)capability).name()));
                    }
                    jsonObjectBuilder.b("capabilities", new JsonArray(capabilities.a));
                    jsonArrayBuilder.a(jsonObjectBuilder.a());
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Iterator iterator = this.items.iterator();
                int index = 0;
                while(iterator.hasNext()) {
                    item = iterator.next();
                    int nextIndex = index + 1;
                    // index wraps negative after Integer.MAX_VALUE elements; this check stops
                    // there through throwIndexOverflow rather than pass a negative position on.
                    if(index < 0) {
                        // Index overflowed
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // The position is 0-based, so the third string gets PresetEditLambda(2, 0,
                    // string), which then fills the new i3.v_2.
                    Function1 entryWriter = new PresetEditLambda(index, 0, ((String)item));
                    i3.v_2 jsonObjectBuilder = new i3.v_2();
                    entryWriter.invoke(jsonObjectBuilder);
                    jsonArrayBuilder.a(jsonObjectBuilder.a());
                    index = nextIndex;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                List list = this.items;
                i3.v_2 jsonObjectBuilder = new i3.v_2();
                W.c_2.L(jsonObjectBuilder, "character_id", 100001);
                // Kind 4 reuses items through the default branch, which gives order one identifier
                // entry per string.
                W.c_2.N(jsonObjectBuilder, "order", new JsonArrayWriter(4, list));
                jsonArrayBuilder.a(jsonObjectBuilder.a());
                return Unit.INSTANCE;
            }
            default: {
                Iterator iterator = this.items.iterator();
                while(iterator.hasNext()) {
                    item = iterator.next();
                    i3.v_2 jsonObjectBuilder = new i3.v_2();
                    W.c_2.M(jsonObjectBuilder, "identifier", ((String)item));
                    W.c_2.K(jsonObjectBuilder, "enabled", Boolean.TRUE);
                    jsonArrayBuilder.a(jsonObjectBuilder.a());
                }
                return Unit.INSTANCE;
            }
        }
    }

}
