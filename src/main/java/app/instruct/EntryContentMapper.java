/*
 * Wraps macro expansion as a one-argument Kotlin function: each call casts its argument to a
 * String and expands it with the owner's engine against the captured MacroContext.
 */
package app.instruct;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EntryContentMapper implements Function1 {
    public final int index;
    public final ExtensionStorage owner;
    public final MacroContext cache;

    public EntryContentMapper(ExtensionStorage owner, MacroContext cache, int index) {
        this.index = index;
        this.owner = owner;
        this.cache = cache;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every index value, 0 to 3 and any other, takes the same path, so index does not change
        // the result; a non-String argument fails the cast and a null one fails the parameter
        // check before expand runs.
        switch (this.index) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                return this.owner.engine.expand(str, this.cache);
            case 1:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                return this.owner.engine.expand(str2, this.cache);
            case 2:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                return this.owner.engine.expand(str3, this.cache);
            case 3:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "it");
                return this.owner.engine.expand(str4, this.cache);
            default:
                String str5 = (String) obj;
                Intrinsics.checkNotNullParameter(str5, "it");
                return this.owner.engine.expand(str5, this.cache);
        }
    }
}
