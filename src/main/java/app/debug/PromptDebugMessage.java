/*
 * Holds one prompt message for debugging, made of a role, an optional name and the content, and
 * compares and hashes it by value.
 */
package app.debug;

public final class PromptDebugMessage {
    public final String role;
    public final String name;
    public final String content;

    public PromptDebugMessage(String role, String name, String content) {
        this.role = role;
        this.name = name;
        this.content = content;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromptDebugMessage)) {
            return false;
        }
        PromptDebugMessage promptDebugMessage = (PromptDebugMessage) obj;
        // All three fields use the null-safe areEqual, so a null name equals only another null
        // name.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.role, promptDebugMessage.role) && kotlin.jvm.internal.Intrinsics.areEqual(this.name, promptDebugMessage.name) && kotlin.jvm.internal.Intrinsics.areEqual(this.content, promptDebugMessage.content);
    }

    /**
     * name may be null and then adds 0. For example, with role hash r, a null name and content
     * hash c, the result is c + 961r.
     */
    public final int hashCode() {
        int hashCode = this.role.hashCode() * 31;
        String name = this.name;
        return this.content.hashCode() + ((hashCode + (name == null ? 0 : name.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PromptDebugMessage(role=");
        sb.append(this.role);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", content=");
        return X0.a.m(sb, this.content, ")");
    }
}
