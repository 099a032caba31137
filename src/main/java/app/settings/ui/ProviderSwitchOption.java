/*
 * Value type pairing a non-null id and label, with equality, hashing and text built from both.
 */
package app.settings.ui;

public final class ProviderSwitchOption {
    public final String id;
    public final String label;

    public ProviderSwitchOption(String id, String label) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        this.id = id;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ProviderSwitchOption)) return false;
        ProviderSwitchOption other = (ProviderSwitchOption) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, other.id) && kotlin.jvm.internal.Intrinsics.areEqual(this.label, other.label);
    }

    @Override
    public final int hashCode() {
        // Hash is 31 * id hash + label hash; an id hashing to 2 and a label hashing to 5 give 62 +
        // 5 = 67, consistent with equals, which compares the same two fields.
        return this.label.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return X0.a.m(new StringBuilder("ProviderSwitchOption(id=").append(this.id).append(", label="), this.label, ")");
    }
}
