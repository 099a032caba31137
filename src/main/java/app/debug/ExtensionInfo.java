/*
 * Immutable value describing one extension: its id, name, description, permission list and the
 * loaded, locked and installed flags. withLoaded derives a copy with only loaded changed. equals,
 * hashCode and toString each cover all seven fields, so instances with equal fields compare and
 * hash alike.
 */
package app.debug;

import java.util.List;
import java.util.Objects;

public final class ExtensionInfo {
    public final java.lang.String id;
    public final java.lang.String name;
    public final java.lang.String description;
    public final boolean loaded;
    public final java.util.List<java.lang.String> permissions;
    public final boolean locked;
    public final boolean installed;
    
    public ExtensionInfo(java.lang.String id, java.lang.String name, java.lang.String description, boolean loaded,
    java.util.List<java.lang.String> permissions, boolean locked, boolean installed) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.loaded = loaded;
        this.permissions = permissions;
        this.locked = locked;
        this.installed = installed;
    }
    
    /**
     * Every field except loaded is carried over by reference, so the copy shares info's
     * permissions list. Passing the current loaded value still yields a new instance that is equal
     * to info.
     */
    public static ExtensionInfo withLoaded(ExtensionInfo info, boolean loaded) {
        String id = info.id;
        String name = info.name;
        String description = info.description;
        List<String> permissions = info.permissions;
        boolean locked = info.locked;
        boolean installed = info.installed;
        return new ExtensionInfo(id, name, description, loaded, permissions, locked, installed);
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        // The same reference returns true at once. Otherwise the other object must be an
        // ExtensionInfo and all seven fields must agree, with reference fields compared
        // null-safely through Objects.equals.
        if (this != other) {
            if (other instanceof ExtensionInfo) {
                ExtensionInfo info = (ExtensionInfo) other;
                if (Objects.equals(id, info.id) && Objects.equals(name, info.name)
                        && Objects.equals(description, info.description) && loaded == info.loaded
                        && Objects.equals(permissions, info.permissions) && locked == info.locked
                        && installed == info.installed) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and the booleans add
        // Boolean.hashCode: 1231 for true, 1237 for false. id, name, description and permissions
        // are dereferenced without a null check, so a null in any of them throws
        // NullPointerException here, while equals accepts it.
        int result = (id.hashCode() * 31 + name.hashCode()) * 31;
        result = (result + description.hashCode()) * 31;
        result = (result + Boolean.hashCode(loaded)) * 31;
        result = (result + permissions.hashCode()) * 31;
        result = (result + Boolean.hashCode(locked)) * 31;
        return Boolean.hashCode(installed) + result;
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        return "ExtensionInfo(id=" + id + ", name=" + name + ", description=" + description + ", loaded=" + loaded
                + ", permissions=" + permissions + ", locked=" + locked + ", installed=" + installed + ")";
    }
}
