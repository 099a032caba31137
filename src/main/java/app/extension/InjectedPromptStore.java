/*
 * Keeps injected prompts in a two-level concurrent map from extension id to a map of prompt key to
 * InjectedPrompt. addPrompt normalizes the role and depth, creates an extension's inner map on
 * first use through computeIfAbsent, and replaces any prompt already stored under the same key.
 * get reads the two levels back and returns null when either level has no entry.
 */
package app.extension;

import app.script.ResultMapper;

import j3.p_2;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class InjectedPromptStore {
    public final ConcurrentHashMap promptsByExtension;

    /**
     * Kind 1 passes an initial capacity of 16, and every other kind uses the default constructor;
     * either way the map starts empty.
     */
    public InjectedPromptStore(int kind) {
        switch (kind) {
            case 1:
                ConcurrentHashMap newPrompts = new ConcurrentHashMap(16);
                this.promptsByExtension = newPrompts;
                return;
            default:
                ConcurrentHashMap ext2Prompts = new ConcurrentHashMap();
                promptsByExtension = ext2Prompts;
        }
    }

    public Object get(SerialDescriptor descriptor, p_2 key) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // The outer lookup uses the descriptor object as its key, and key then selects the inner
        // entry.
        Map pby_descriptor = (Map) promptsByExtension.get(descriptor);
        Object obj = null;
        if (pby_descriptor != null) {
            obj = pby_descriptor.get(key);
        }
        if (obj == null) {
            return null;
        }
        return obj;
    }

    // Stores the prompt under the extension's id and key; blank keys are ignored,
    // a blank role becomes "system" and a negative depth becomes 0.
    public void addPrompt(String extensionId, String key, String value, int position, int depth, String role, boolean shouldScan) {
        Intrinsics.checkNotNullParameter(extensionId, "extensionId");
        if (R2.p_2.L0(key)) {
            return;
        }
        String roleStrip = R2.p_2.n1(role).toString();
        if (R2.p_2.L0(roleStrip)) {
            roleStrip = "system";
        }
        // Locale.ROOT keeps the lowering independent of the device locale, so a role such as USER
        // becomes user even under Turkish casing rules.
        String roleLC = roleStrip.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(roleLC, "toLowerCase(...)");
        ConcurrentHashMap prompts = promptsByExtension;
        ResultMapper rm = new ResultMapper(12);
        // computeIfAbsent runs the mapping function at most once for an absent extension id, so
        // concurrent first calls share one inner map. MappingFunction kind 0 casts the
        // ResultMapper result to ConcurrentHashMap.
        Object cham_value = prompts.computeIfAbsent(
                extensionId, new MappingFunction(rm, 0));
        Intrinsics.checkNotNullExpressionValue(cham_value, "computeIfAbsent(...)");

        // Example: depth -2 is stored as 0 and depth 3 stays 3, while position is stored
        // unchanged. A later call with the same key overwrites this entry.
        InjectedPrompt stripped = new InjectedPrompt(
                position,
                depth < 0 ? 0 : depth,
                value,
                roleLC,
                shouldScan
        );
        ((ConcurrentHashMap) cham_value).put(key, stripped);
    }
}
