// Stand-in for an R8 outline holder (one class that the code imports under many package names): generated
// hashCode/toString steps, string joins, and the composer's node-update steps of the Compose stand-in.
package runtime;

import java.util.List;
import java.util.Map;

public final class ComposeRuntime {
    private ComposeRuntime() {}

    // hashCode steps: (base + hash of value) * multiplier
    public static int combineListHash(List value, int base, int multiplier) { return (value.hashCode() + base) * multiplier; }
    public static int hashObject(Object value, int base, int multiplier) { return (value.hashCode() + base) * multiplier; }
    public static int combineMap(Map value, int base, int multiplier) { return (value.hashCode() + base) * multiplier; }
    public static int combineMap(java.util.List value, int base, int multiplier) { return (value.hashCode() + base) * multiplier; }
    public static int hashLong(long value, int base, int multiplier) { return (Long.hashCode(value) + base) * multiplier; }
    public static int combineLongHash(long value, int base, int multiplier) { return (Long.hashCode(value) + base) * multiplier; }
    public static int addLongHash(long value, int base, int multiplier) { return (Long.hashCode(value) + base) * multiplier; }
    public static int hashCombine(long value, int base, int multiplier) { return (Long.hashCode(value) + base) * multiplier; }
    public static int hashCombine(int value, int base, int multiplier) { return (Integer.hashCode(value) + base) * multiplier; }
    public static int combineBooleanHash(int base, int multiplier, boolean value) { return (Boolean.hashCode(value) + base) * multiplier; }
    public static int hashBoolean(int base, int multiplier, boolean value) { return (Boolean.hashCode(value) + base) * multiplier; }
    public static int mixHash(int base, int multiplier, boolean value) { return (Boolean.hashCode(value) + base) * multiplier; }
    public static int combineBoolean(int base, int multiplier, boolean value) { return (Boolean.hashCode(value) + base) * multiplier; }
    public static int combineHash(int base, int multiplier, Object value) { return (value.hashCode() + base) * multiplier; }

    // string steps
    public static String concat(String first, String second) { return first + second; }
    public static String join(String first, String second, String third) { return first + second + third; }
    public static String prefixed(int value, String prefix) { return prefix + value; }
    public static String concatInt(int value, String prefix) { return prefix + value; }
    public static StringBuilder formatLong(String prefix, long value) { return new StringBuilder(prefix).append(value); }
    public static StringBuilder builderOf(String first, String second, String third) { return new StringBuilder(first).append(second).append(third); }

    // toString endings: append the last value and the closing text
    public static String appendWithSuffix(StringBuilder sb, Object value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String appendAndBuild(StringBuilder sb, Object value, char suffix) { return sb.append(value).append(suffix).toString(); }
    public static String finishToString(StringBuilder sb, Object value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String appendTail(StringBuilder sb, Object value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String appendAndFinish(StringBuilder sb, Object value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String finishWithString(StringBuilder sb, Object value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String appendToString(StringBuilder sb, Object value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String appendAndClose(StringBuilder sb, Object value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String appendAll(StringBuilder sb, Object value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String appendJoin(StringBuilder sb, Object value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String finishWithInt(StringBuilder sb, int value, char suffix) { return sb.append(value).append(suffix).toString(); }

    // composer steps of the Compose stand-in (standin.compose): the node's key hash is written into the slot the
    // caller just read (rememberedValue) and set on the node; then the node's content
    private static void keyHash(int hash, standin.compose.ComposerBase composer, int value, Object setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }
    public static void setKeyHash(int hash, standin.compose.ComposerBase composer, int value, Object setter) { keyHash(hash, composer, value, setter); }
    public static void applyKeyHash(int hash, standin.compose.ComposerBase composer, int value, Object setter) { keyHash(hash, composer, value, setter); }
    public static void updateNode(int hash, standin.compose.ComposerBase composer, int value, Object setter) { keyHash(hash, composer, value, setter); }
    public static void updateKeyHash(int hash, standin.compose.ComposerBase composer, int value, Object setter) { keyHash(hash, composer, value, setter); }
    public static void reconcile(int hash, standin.compose.ComposerBase composer, int value, Object setter) { keyHash(hash, composer, value, setter); }
    public static void updateCompositeKeyHash(int hash, standin.compose.ComposerBase composer, int value, Object setter) { keyHash(hash, composer, value, setter); }
    public static void reconcileNode(int hash, standin.compose.ComposerBase composer, int value, Object setter) { keyHash(hash, composer, value, setter); }
    public static void setCompositeKey(int hash, standin.compose.ComposerBase composer, int value, Object setter) { keyHash(hash, composer, value, setter); }
    public static void setCompositeKeyHash(int hash, standin.compose.ComposerBase composer, int value, Object setter) { keyHash(hash, composer, value, setter); }

    /** rememberCoroutineScope's step: keeps the composition-bound scope in the slot just read; returns the holder. */
    public static runtime.RememberHolder rememberScopeHolder(kotlinx.coroutines.CoroutineScope scope, standin.compose.ComposerBase composer) {
        runtime.RememberHolder holder = new runtime.RememberHolder(scope);
        composer.updateRememberedValue(holder);
        return holder;
    }

    /** Box's last step: the content with the box scope, then the node is closed. */
    public static void finishBoxContent(int changed, Object content, standin.compose.ComposerBase composer, boolean isNode) {
        standin.compose.Fn.content(content, standin.compose.Scope.INSTANCE, composer, changed);
        composer.end(isNode);
    }

    /** Drawing step (restore the canvas state after a mirrored layer): drawing is not run by the stand-in, except on a drawing.StateHolder canvas. */
    public static void restore(Object stateHolder, long timestamp) {
        // layers are never drawn here (no renderer), so there is no canvas state to put back
        if (stateHolder instanceof drawing.StateHolder) ((drawing.StateHolder) stateHolder).restore(timestamp);
    }
}
