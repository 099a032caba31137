/*
 * Holds one injection as seven public final fields: the text value, position, depth, message role,
 * order, an optional key and an order group. Instances are compared by value. equals checks all
 * seven fields, hashCode folds the same fields, and toString lists them in declaration order, so
 * two injections built from the same arguments behave as one key in hash maps and sets.
 */
package app.instruct;

import hashing.HashUtil3;
import kotlin.jvm.internal.Intrinsics;
import model.MessageRole;

public final class ExtensionInjection {
    public final String value;
    public final int position;
    public final int depth;
    public final MessageRole role;
    public final int order;
    public final String key;
    public final int orderGroup;

    public ExtensionInjection(String value, int position, int depth, MessageRole role, int order, String key, int orderGroup) {
        this.value = value;
        this.position = position;
        this.depth = depth;
        this.role = role;
        this.order = order;
        this.key = key;
        this.orderGroup = orderGroup;
    }

    /**
     * In this constructor the key becomes null when bit 32 of mask is set and is kept otherwise,
     * and orderGroup is always 100 whatever the other arguments. For example, mask 32 with key "a"
     * gives key null and orderGroup 100, while mask 0 keeps "a".
     */
    public ExtensionInjection(String value, int position, int depth, MessageRole role, int order, String key, int mask, int marker) {
        this(value, position, depth, role, order, (mask & 32) != 0 ? null : key, 100);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof ExtensionInjection))
            return false;
        // Value and key go through Intrinsics.areEqual, which treats two nulls as equal; the ints
        // and the enum role are compared directly.
        if (!Intrinsics.areEqual(this.value, ((ExtensionInjection) obj).value))
            return false;
        if (this.position != ((ExtensionInjection) obj).position)
            return false;
        if (this.depth != ((ExtensionInjection) obj).depth)
            return false;
        if (this.role != ((ExtensionInjection) obj).role)
            return false;
        if (this.order != ((ExtensionInjection) obj).order)
            return false;
        if (!Intrinsics.areEqual(this.key, ((ExtensionInjection) obj).key))
            return false;
        return this.orderGroup == ((ExtensionInjection) obj).orderGroup;
    }

    @Override
    public final int hashCode() {
        // Folds value, position, depth, role and order in that order through HashUtil3.combine
        // with multiplier 31, matching the fields equals compares.
        int hash = HashUtil3.combine(this.order, (this.role.hashCode() + HashUtil3.combine(this.depth, HashUtil3.combine(this.position, this.value.hashCode() * 31, 31), 31)) * 31, 31);
        String key = this.key;
        // A null key adds 0, and orderGroup is added last after a final multiply by 31.
        return Integer.hashCode(this.orderGroup) + ((hash + (key == null ? 0 : key.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        String value = this.value;
        int position = this.position;
        int depth = this.depth;
        MessageRole role = this.role;
        int order = this.order;
        String key = this.key;
        int orderGroup = this.orderGroup;
        StringBuilder sb = new StringBuilder("ExtensionInjection(value=");
        sb.append(value);
        sb.append(", position=");
        sb.append(position);
        sb.append(", depth=");
        sb.append(depth);
        sb.append(", role=");
        sb.append(role);
        sb.append(", order=");
        sb.append(order);
        sb.append(", key=");
        sb.append(key);
        sb.append(", orderGroup=");
        sb.append(orderGroup);
        sb.append(")");
        return sb.toString();
    }
}
