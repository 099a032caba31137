/*
 * An immutable value holding a script's id, name and content. Equality compares all three fields
 * and the hash matches it, so two scripts with the same text but different ids are not equal.
 */
package app.script;

import kotlin.jvm.internal.Intrinsics;
import runtime.ComposeRuntime;

public final class Script {
    public final String content;
    public final String id;
    public final String name;

    /**
     * Only content is null-checked; hashCode treats a null id or name as hash 0.
     */
    public Script(String id, String name, String content) {
        super();
        Intrinsics.checkNotNullParameter(content, "content");
        this.id = id;
        this.name = name;
        this.content = content;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Script)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.id, ((Script)other).id)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.name, ((Script)other).name)) {
            return false;
        }
        return Intrinsics.areEqual(this.content, ((Script)other).content);
    }

    @Override
    public final int hashCode() {
        // Trace: the id's hash times 31 is the base, the name's hash is added, and the sum is
        // multiplied by 31; then content's hash is added. With id and name null this gives (0 + 0)
        // * 31 = 0, leaving only content.hashCode(). Int overflow wraps around.
        int hash = ScriptHelpers.combineStringHash((this.id == null ? 0 : this.id.hashCode()) * 0x1F, 0x1F, this.name == null ? "" : this.name);
        return this.content.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Script(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", content=");
        return ComposeRuntime.appendAndBuild(builder, this.content, ")");
    }
}
