// Stand-in for kotlinx.serialization.json.JsonBuilder (minified name)
package i3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

/**
 * The receiver of a {@code Json { ... }} block. The minified fields are JsonBuilder's in declaration
 * order: a encodeDefaults, b explicitNulls, c ignoreUnknownKeys, d isLenient, e prettyPrint,
 * g coerceInputValues. It extends the readable builder stand-ins, so a block that casts its
 * receiver to json.JsonConfig or json.JsonSettings works with the same object.
 */
public final class g_2 extends json.JsonSettings {
    public boolean a;
    public boolean b;
    public boolean c;
    public boolean d;
    public boolean e;
    public boolean g;

    public g_2(JsonBuilder from) {
        super(from);
        a = encodeDefaults;
        b = explicitNulls;
        c = ignoreUnknownKeys;
        d = isLenient;
        e = prettyPrint;
        g = coerceInputValues;
    }

    @Override
    public void applyTo(JsonBuilder to) {
        // A minified field that the block changed wins over its readable twin.
        if (a != to.getEncodeDefaults()) encodeDefaults = a;
        if (b != to.getExplicitNulls()) explicitNulls = b;
        if (c != to.getIgnoreUnknownKeys()) ignoreUnknownKeys = c;
        if (d != to.isLenient()) isLenient = d;
        if (e != to.getPrettyPrint()) prettyPrint = e;
        if (g != to.getCoerceInputValues()) coerceInputValues = g;
        super.applyTo(to);
    }

    /**
     * Json(from) { block }: builds a real Json whose settings start from {@code from} (a real Json;
     * null means Json.Default) and are changed by {@code block}, which receives a g_2.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Json build(Json from, Function1 block) {
        return JsonKt.Json(from != null ? from : Json.Default, builder -> {
            g_2 receiver = new g_2(builder);
            block.invoke(receiver);
            receiver.applyTo(builder);
            return Unit.INSTANCE;
        });
    }
}
