/*
 * Value type for one chat message fed to prompt templates: an id, user and system flags, an
 * optional name and required content, with equals, hashCode and toString covering all five fields.
 */
package app.instruct;

import kotlin.jvm.internal.Intrinsics;
import runtime.ComposeRuntime;

public final class PromptTemplateChatMessage {
    public final int messageId;
    public final String content;
    public final boolean isUser;
    public final String name;
    public final boolean isSystem;

    /**
     * Parameter order differs from field order, with name just before content at the end; only
     * content is rejected when null.
     */
    public PromptTemplateChatMessage(int messageId, boolean isUser, boolean isSystem, String name, String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.messageId = messageId;
        this.isUser = isUser;
        this.isSystem = isSystem;
        this.name = name;
        this.content = content;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PromptTemplateChatMessage)) return false;
        PromptTemplateChatMessage other = (PromptTemplateChatMessage) o;
        // Two messages are equal only when id, both flags, name and content all match; two null
        // names count as equal.
        if (this.messageId != other.messageId) return false;
        if (this.isUser != other.isUser) return false;
        if (this.isSystem != other.isSystem) return false;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        if (!Intrinsics.areEqual(this.content, other.content)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int t = ComposeRuntime.mixHash(ComposeRuntime.mixHash(Integer.hashCode(this.messageId) * 31, 31, this.isUser), 31, this.isSystem);
        String str = this.name;
        // A null name contributes 0, and content needs no null check because the constructor
        // refuses null.
        return this.content.hashCode() + ((t + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // The id prints under the label id, not messageId.
        StringBuilder sb = new StringBuilder("PromptTemplateChatMessage(id=");
        sb.append(this.messageId);
        sb.append(", isUser=");
        sb.append(this.isUser);
        sb.append(", isSystem=");
        sb.append(this.isSystem);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", content=");
        return ComposeRuntime.appendTail(sb, this.content, ")");
    }
}
