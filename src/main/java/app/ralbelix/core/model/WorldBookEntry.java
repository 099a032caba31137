/*
 * Holds one immutable world-book entry: an id, primary and secondary key lists, content text, and
 * many matching, placement, recursion, grouping and probability settings, plus a JSON object kept
 * as-is. The nested $serializer reads and writes entries through kotlinx.serialization, under the
 * 29 property names listed in its descriptor. On read, deserialize sets one bit per property it
 * decodes, and the mask-taking constructor uses those bits to choose between each decoded value
 * and its default. On write, serialize skips each optional property that equals that same default,
 * unless the encoder asks for defaults. The defaults constructor and copy$default use the same bit
 * positions, one per property in declaration order.
 */
package app.ralbelix.core.model;

import hashing.HashCombiner;

import hashing.HashUtil3;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

import model.SerializerProvider;

import texthash.StringHashCombiner;

/**
 * Equality, hashing and the string form all cover the same 29 properties, in the order they are
 * declared.
 */
public final class WorldBookEntry {
    /**
     * Its serializer() is how callers reach the $serializer singleton without naming the nested
     * class.
     */
    public static final Companion Companion = new Companion();
    // Lazily created serializers for the list-typed properties (keys, secondaryKeys)
    public static final Lazy[] lazySerializers;
    /**
     * Written and read under the property name "id", not "entryId"; on read it is one of the three
     * properties that must be present.
     */
    public final String entryId;
    /**
     * Must be present on read. Its serializer comes from slot 1 of lazySerializers rather than
     * from a fixed instance.
     */
    public final List<String> keys;
    /**
     * Defaults to an empty list when absent. Any empty list is treated as the default, so it is
     * left out on write.
     */
    public final List<String> secondaryKeys;
    public final String content;
    public final boolean enabled;
    public final boolean selective;
    public final boolean constant;
    public final int priority;
    public final int insertionOrder;
    public final int depth;
    public final int position;
    public final int probability;
    public final boolean useProbability;
    public final int selectiveLogic;
    public final int role;
    public final boolean matchWholeWords;
    public final boolean useRegex;
    public final boolean caseSensitive;
    public final String comment;
    public final boolean excludeRecursion;
    public final boolean preventRecursion;
    public final int delayUntilRecursion;
    public final boolean ignoreBudget;
    public final String group;
    public final boolean groupOverride;
    public final int groupWeight;
    public final boolean useGroupScoring;
    /**
     * The only nullable property: null both when the input omits it and when the input gives an
     * explicit null.
     */
    public final Integer scanDepth;
    /**
     * Defaults to a new empty JsonObject when absent. An empty object is left out on write.
     */
    public final JsonObject raw;

    /** The entry's id (entryId), under the name Kotlin callers read (entry.id). */
    public String getId() {
        return entryId;
    }

    static {
        // With PUBLICATION, concurrent first reads may each run the initializer, but every reader
        // ends up with the single value that was published first.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // One slot per descriptor index, 29 in all. Only slots 1 and 2, for keys and
        // secondaryKeys, hold a Lazy, and they are the only slots childSerializers, deserialize
        // and serialize ever read.
        lazySerializers = new Lazy[]{null, LazyKt.lazy(mode, new SerializerProvider(11)),
                LazyKt.lazy(mode, new SerializerProvider(12)), null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null};
    }

    /**
     * Stores every argument as given, with no defaults and no copying, so the lists are kept by
     * reference. A null id, secondaryKeys, content, comment or raw is rejected before any field is
     * set.
     */
    public WorldBookEntry(String id, List<String> keys, List<String> secondaryKeys, String content, boolean enabled, boolean selective, boolean constant, int priority, int insertionOrder, int depth, int position, int probability, boolean useProbability, int selectiveLogic, int role, boolean matchWholeWords, boolean useRegex, boolean caseSensitive, String comment, boolean excludeRecursion, boolean preventRecursion, int delayUntilRecursion, boolean ignoreBudget, String group, boolean groupOverride, int groupWeight, boolean useGroupScoring, Integer scanDepth, JsonObject raw) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(secondaryKeys, "secondaryKeys");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(raw, "raw");
        this.entryId = id;
        this.keys = keys;
        this.secondaryKeys = secondaryKeys;
        this.content = content;
        this.enabled = enabled;
        this.selective = selective;
        this.constant = constant;
        this.priority = priority;
        this.insertionOrder = insertionOrder;
        this.depth = depth;
        this.position = position;
        this.probability = probability;
        this.useProbability = useProbability;
        this.selectiveLogic = selectiveLogic;
        this.role = role;
        this.matchWholeWords = matchWholeWords;
        this.useRegex = useRegex;
        this.caseSensitive = caseSensitive;
        this.comment = comment;
        this.excludeRecursion = excludeRecursion;
        this.preventRecursion = preventRecursion;
        this.delayUntilRecursion = delayUntilRecursion;
        this.ignoreBudget = ignoreBudget;
        this.group = group;
        this.groupOverride = groupOverride;
        this.groupWeight = groupWeight;
        this.useGroupScoring = useGroupScoring;
        this.scanDepth = scanDepth;
        this.raw = raw;
    }

    /**
     * Each set bit in defaultsMask swaps that argument for its default; bit values are powers of
     * two in parameter order. For example, mask 260 (4 + 256) gives an empty secondaryKeys and
     * insertionOrder 100, and passes everything else through. Bits 1, 2 and 8 (id, keys, content)
     * are never tested, so those arguments are always used. With no parameters for them, group,
     * groupOverride, groupWeight, useGroupScoring and scanDepth always start as "", false, 100,
     * false and null.
     */
    public WorldBookEntry(String id, List keys, List secondaryKeys, String content, boolean enabled, boolean selective, boolean constant, int priority, int insertionOrder, int depth, int position, int probability, boolean useProbability, int selectiveLogic, int role, boolean matchWholeWords, boolean useRegex, boolean caseSensitive, String comment, boolean excludeRecursion, boolean preventRecursion, int delayUntilRecursion, boolean ignoreBudget, JsonObject raw, int defaultsMask) {
        this(id, keys, (defaultsMask & 4) != 0 ? EmptyList.INSTANCE : secondaryKeys, content, (defaultsMask & 16) != 0 ? true : enabled, (defaultsMask & 32) != 0 ? true : selective, (defaultsMask & 64) != 0 ? false : constant, (defaultsMask & 128) != 0 ? 0 : priority, (defaultsMask & 256) != 0 ? 100 : insertionOrder, (defaultsMask & 512) != 0 ? 4 : depth, (defaultsMask & 1024) != 0 ? 0 : position, (defaultsMask & 2048) != 0 ? 100 : probability, (defaultsMask & 4096) != 0 ? true : useProbability, (defaultsMask & 8192) != 0 ? 0 : selectiveLogic, (defaultsMask & 16384) != 0 ? 0 : role, (defaultsMask & 32768) != 0 ? false : matchWholeWords, (defaultsMask & 65536) != 0 ? false : useRegex, (defaultsMask & 131072) != 0 ? false : caseSensitive, (defaultsMask & 262144) != 0 ? "" : comment, (defaultsMask & 524288) != 0 ? false : excludeRecursion, (defaultsMask & 1048576) != 0 ? false : preventRecursion, (defaultsMask & 2097152) != 0 ? 0 : delayUntilRecursion, (defaultsMask & 4194304) != 0 ? false : ignoreBudget, "", false, 100, false, (Integer) null, (defaultsMask & 268435456) != 0 ? new JsonObject(new LinkedHashMap()) : raw);
    }

    /**
     * Builds a modified copy. The mask works opposite to the constructor's: a set bit keeps the
     * source entry's value, and a clear bit takes the argument. For example, mask 268435455 (every
     * bit below raw) keeps all settings and uses only the given raw.
     */
    public static WorldBookEntry copy$default(WorldBookEntry worldBookEntry, String id, List keys, List secondaryKeys, String content, boolean enabled, boolean selective, boolean constant, int priority, int insertionOrder, int depth, int position, int probability, boolean useProbability, int selectiveLogic, int role, boolean matchWholeWords, boolean useRegex, boolean caseSensitive, String comment, boolean excludeRecursion, boolean preventRecursion, int delayUntilRecursion, JsonObject raw, int mask) {
        id = (mask & 1) != 0 ? worldBookEntry.entryId : id;
        keys = (mask & 2) != 0 ? worldBookEntry.keys : keys;
        secondaryKeys = (mask & 4) != 0 ? worldBookEntry.secondaryKeys : secondaryKeys;
        content = (mask & 8) != 0 ? worldBookEntry.content : content;
        enabled = (mask & 16) != 0 ? worldBookEntry.enabled : enabled;
        selective = (mask & 32) != 0 ? worldBookEntry.selective : selective;
        constant = (mask & 64) != 0 ? worldBookEntry.constant : constant;
        priority = (mask & 128) != 0 ? worldBookEntry.priority : priority;
        insertionOrder = (mask & 256) != 0 ? worldBookEntry.insertionOrder : insertionOrder;
        depth = (mask & 512) != 0 ? worldBookEntry.depth : depth;
        position = (mask & 1024) != 0 ? worldBookEntry.position : position;
        probability = (mask & 2048) != 0 ? worldBookEntry.probability : probability;
        useProbability = (mask & 4096) != 0 ? worldBookEntry.useProbability : useProbability;
        selectiveLogic = (mask & 8192) != 0 ? worldBookEntry.selectiveLogic : selectiveLogic;
        role = (mask & 16384) != 0 ? worldBookEntry.role : role;
        matchWholeWords = (mask & 32768) != 0 ? worldBookEntry.matchWholeWords : matchWholeWords;
        useRegex = (mask & 65536) != 0 ? worldBookEntry.useRegex : useRegex;
        caseSensitive = (mask & 131072) != 0 ? worldBookEntry.caseSensitive : caseSensitive;
        comment = (mask & 262144) != 0 ? worldBookEntry.comment : comment;
        excludeRecursion = (mask & 524288) != 0 ? worldBookEntry.excludeRecursion : excludeRecursion;
        preventRecursion = (mask & 1048576) != 0 ? worldBookEntry.preventRecursion : preventRecursion;
        delayUntilRecursion = (mask & 2097152) != 0 ? worldBookEntry.delayUntilRecursion : delayUntilRecursion;
        // The remaining group and scan settings are always carried over unchanged
        boolean ignoreBudget = worldBookEntry.ignoreBudget;
        String group = worldBookEntry.group;
        boolean groupOverride = worldBookEntry.groupOverride;
        int groupWeight = worldBookEntry.groupWeight;
        boolean useGroupScoring = worldBookEntry.useGroupScoring;
        Integer scanDepth = worldBookEntry.scanDepth;
        // Raw follows the same rule as the earlier properties, taking its bit (268435456) out of
        // sequence after the fixed group and scan settings.
        raw = (mask & 268435456) != 0 ? worldBookEntry.raw : raw;
        // These checks run on the merged values, so a null argument is only rejected when its bit
        // is clear and the null would actually reach the new entry.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(keys, "keys");
        Intrinsics.checkNotNullParameter(secondaryKeys, "secondaryKeys");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(group, "group");
        Intrinsics.checkNotNullParameter(raw, "raw");
        // Passes the carried-over group and scan settings straight through, so a copy keeps them
        // exactly as in the source.
        return new WorldBookEntry(id, keys, secondaryKeys, content, enabled, selective, constant, priority, insertionOrder, depth, position, probability, useProbability, selectiveLogic, role, matchWholeWords, useRegex, caseSensitive, comment, excludeRecursion, preventRecursion, delayUntilRecursion, ignoreBudget, group, groupOverride, groupWeight, useGroupScoring, scanDepth, raw);
    }

    /**
     * Compares all 29 properties in declaration order and returns false at the first difference.
     * Reference fields use a null-safe comparison, and lists compare element by element in order.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorldBookEntry)) {
            return false;
        }
        WorldBookEntry entry = (WorldBookEntry) other;
        if (!Intrinsics.areEqual(this.entryId, entry.entryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keys, entry.keys)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondaryKeys, entry.secondaryKeys)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, entry.content)) {
            return false;
        }
        if (this.enabled != entry.enabled) {
            return false;
        }
        if (this.selective != entry.selective) {
            return false;
        }
        if (this.constant != entry.constant) {
            return false;
        }
        if (this.priority != entry.priority) {
            return false;
        }
        if (this.insertionOrder != entry.insertionOrder) {
            return false;
        }
        if (this.depth != entry.depth) {
            return false;
        }
        if (this.position != entry.position) {
            return false;
        }
        if (this.probability != entry.probability) {
            return false;
        }
        if (this.useProbability != entry.useProbability) {
            return false;
        }
        if (this.selectiveLogic != entry.selectiveLogic) {
            return false;
        }
        if (this.role != entry.role) {
            return false;
        }
        if (this.matchWholeWords != entry.matchWholeWords) {
            return false;
        }
        if (this.useRegex != entry.useRegex) {
            return false;
        }
        if (this.caseSensitive != entry.caseSensitive) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, entry.comment)) {
            return false;
        }
        if (this.excludeRecursion != entry.excludeRecursion) {
            return false;
        }
        if (this.preventRecursion != entry.preventRecursion) {
            return false;
        }
        if (this.delayUntilRecursion != entry.delayUntilRecursion) {
            return false;
        }
        if (this.ignoreBudget != entry.ignoreBudget) {
            return false;
        }
        if (!Intrinsics.areEqual(this.group, entry.group)) {
            return false;
        }
        if (this.groupOverride != entry.groupOverride) {
            return false;
        }
        if (this.groupWeight != entry.groupWeight) {
            return false;
        }
        if (this.useGroupScoring != entry.useGroupScoring) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scanDepth, entry.scanDepth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.raw, entry.raw)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from entryId's hash times 31, then folds each later property into the running result
     * with multiplier 31 through the helper calls, in the same order equals compares them. Equal
     * entries therefore get equal hashes.
     */
    @Override
    public final int hashCode() {
        int result = this.entryId.hashCode() * 31;
        result = HashCombiner.mixList(this.keys, result, 31);
        // The nested calls read inside-out: secondaryKeys is folded in first, then content, then
        // enabled, selective and constant.
        result = HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashCombiner.mixBoolean(StringHashCombiner.mixString(HashCombiner.mixList(this.secondaryKeys, result, 31), 31, this.content), 31, this.enabled), 31, this.selective), 31, this.constant);
        result = HashUtil3.mixInt(this.priority, result, 31);
        result = HashUtil3.mixInt(this.insertionOrder, result, 31);
        result = HashUtil3.mixInt(this.depth, result, 31);
        result = HashUtil3.mixInt(this.position, result, 31);
        result = HashCombiner.mixBoolean(HashUtil3.mixInt(this.probability, result, 31), 31, this.useProbability);
        result = HashUtil3.mixInt(this.selectiveLogic, result, 31);
        // Inside-out again: role, matchWholeWords, useRegex, caseSensitive, comment,
        // excludeRecursion, then preventRecursion outermost.
        result = HashCombiner.mixBoolean(HashCombiner.mixBoolean(StringHashCombiner.mixString(HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashUtil3.mixInt(this.role, result, 31), 31, this.matchWholeWords), 31, this.useRegex), 31, this.caseSensitive), 31, this.comment), 31, this.excludeRecursion), 31, this.preventRecursion);
        result = HashCombiner.mixBoolean(StringHashCombiner.mixString(HashCombiner.mixBoolean(HashUtil3.mixInt(this.delayUntilRecursion, result, 31), 31, this.ignoreBudget), 31, this.group), 31, this.groupOverride);
        result = HashCombiner.mixBoolean(HashUtil3.mixInt(this.groupWeight, result, 31), 31, this.useGroupScoring);
        Integer depthLimit = this.scanDepth;
        // A null scanDepth contributes 0. For example, with scanDepth 5 the result becomes (result
        // + 5) * 31, since an Integer's hash is its value.
        result = (result + (depthLimit == null ? 0 : depthLimit.hashCode())) * 31;
        // The raw object's hash is added last, with no further multiply.
        return this.raw.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Labels entryId as "id" to match the serialized name, and prints content and raw in full,
        // so the text grows with the entry.
        return "WorldBookEntry(id=" + this.entryId + ", keys=" + this.keys + ", secondaryKeys=" + this.secondaryKeys + ", content=" + this.content + ", enabled=" + this.enabled + ", selective=" + this.selective + ", constant=" + this.constant + ", priority=" + this.priority + ", insertionOrder=" + this.insertionOrder + ", depth=" + this.depth + ", position=" + this.position + ", probability=" + this.probability + ", useProbability=" + this.useProbability + ", selectiveLogic=" + this.selectiveLogic + ", role=" + this.role + ", matchWholeWords=" + this.matchWholeWords + ", useRegex=" + this.useRegex + ", caseSensitive=" + this.caseSensitive + ", comment=" + this.comment + ", excludeRecursion=" + this.excludeRecursion + ", preventRecursion=" + this.preventRecursion + ", delayUntilRecursion=" + this.delayUntilRecursion + ", ignoreBudget=" + this.ignoreBudget + ", group=" + this.group + ", groupOverride=" + this.groupOverride + ", groupWeight=" + this.groupWeight + ", useGroupScoring=" + this.useGroupScoring + ", scanDepth=" + this.scanDepth + ", raw=" + this.raw + ')';
    }

    // Deserialization constructor: seenMask has one bit per property present in the input
    public WorldBookEntry(int seenMask, String id, List keys, List secondaryKeys, String content, boolean enabled, boolean selective, boolean constant, int priority, int insertionOrder, int depth, int position, int probability, boolean useProbability, int selectiveLogic, int role, boolean matchWholeWords, boolean useRegex, boolean caseSensitive, String comment, boolean excludeRecursion, boolean preventRecursion, int delayUntilRecursion, boolean ignoreBudget, String group, boolean groupOverride, int groupWeight, boolean useGroupScoring, Integer scanDepth, JsonObject raw) {
        // 11 is 1 + 2 + 8, the bits for id, keys and content. For example, seenMask 9 (id and
        // content only) gives 9 & 11 = 9, not 11, so construction fails with a missing-field error
        // naming keys. The library call itself throws, so the throw after it is never reached.
        if (11 != (seenMask & 11)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 11, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.entryId = id;
        this.keys = keys;
        // When a property is present, its decoded value is used even if it equals the default.
        // Only absent properties are filled in here.
        if ((seenMask & 4) == 0) {
            this.secondaryKeys = EmptyList.INSTANCE;
        } else {
            this.secondaryKeys = secondaryKeys;
        }
        this.content = content;
        if ((seenMask & 16) == 0) {
            this.enabled = true;
        } else {
            this.enabled = enabled;
        }
        if ((seenMask & 32) == 0) {
            this.selective = true;
        } else {
            this.selective = selective;
        }
        if ((seenMask & 64) == 0) {
            this.constant = false;
        } else {
            this.constant = constant;
        }
        if ((seenMask & 128) == 0) {
            this.priority = 0;
        } else {
            this.priority = priority;
        }
        if ((seenMask & 256) == 0) {
            this.insertionOrder = 100;
        } else {
            this.insertionOrder = insertionOrder;
        }
        // Depth is one of the settings whose default is not zero or false, along with
        // insertionOrder 100, probability 100, groupWeight 100 and the true defaults for enabled,
        // selective and useProbability.
        if ((seenMask & 512) == 0) {
            this.depth = 4;
        } else {
            this.depth = depth;
        }
        if ((seenMask & 1024) == 0) {
            this.position = 0;
        } else {
            this.position = position;
        }
        if ((seenMask & 2048) == 0) {
            this.probability = 100;
        } else {
            this.probability = probability;
        }
        if ((seenMask & 4096) == 0) {
            this.useProbability = true;
        } else {
            this.useProbability = useProbability;
        }
        if ((seenMask & 8192) == 0) {
            this.selectiveLogic = 0;
        } else {
            this.selectiveLogic = selectiveLogic;
        }
        if ((seenMask & 16384) == 0) {
            this.role = 0;
        } else {
            this.role = role;
        }
        if ((seenMask & 32768) == 0) {
            this.matchWholeWords = false;
        } else {
            this.matchWholeWords = matchWholeWords;
        }
        if ((seenMask & 65536) == 0) {
            this.useRegex = false;
        } else {
            this.useRegex = useRegex;
        }
        if ((seenMask & 131072) == 0) {
            this.caseSensitive = false;
        } else {
            this.caseSensitive = caseSensitive;
        }
        if ((seenMask & 262144) == 0) {
            this.comment = "";
        } else {
            this.comment = comment;
        }
        if ((seenMask & 524288) == 0) {
            this.excludeRecursion = false;
        } else {
            this.excludeRecursion = excludeRecursion;
        }
        if ((seenMask & 1048576) == 0) {
            this.preventRecursion = false;
        } else {
            this.preventRecursion = preventRecursion;
        }
        if ((seenMask & 2097152) == 0) {
            this.delayUntilRecursion = 0;
        } else {
            this.delayUntilRecursion = delayUntilRecursion;
        }
        if ((seenMask & 4194304) == 0) {
            this.ignoreBudget = false;
        } else {
            this.ignoreBudget = ignoreBudget;
        }
        if ((seenMask & 8388608) == 0) {
            this.group = "";
        } else {
            this.group = group;
        }
        if ((seenMask & 16777216) == 0) {
            this.groupOverride = false;
        } else {
            this.groupOverride = groupOverride;
        }
        if ((seenMask & 33554432) == 0) {
            this.groupWeight = 100;
        } else {
            this.groupWeight = groupWeight;
        }
        if ((seenMask & 67108864) == 0) {
            this.useGroupScoring = false;
        } else {
            this.useGroupScoring = useGroupScoring;
        }
        // An absent scanDepth and an explicit null both end as null. They differ only in whether
        // bit 134217728 was set.
        if ((seenMask & 134217728) == 0) {
            this.scanDepth = null;
        } else {
            this.scanDepth = scanDepth;
        }
        // Each entry missing raw gets its own new empty object rather than a shared instance.
        if ((seenMask & 268435456) == 0) {
            this.raw = new JsonObject(new LinkedHashMap());
        } else {
            this.raw = raw;
        }
    }

    /**
     * A stateless singleton. INSTANCE is assigned before the descriptor is built, because the
     * descriptor is handed this instance when it is created.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The order of the addElement calls fixes each property's index, from 0 to 28. Those
            // indices are used by childSerializers, by the deserialize switch, by serialize and by
            // the mask bits (bit value 1 << index), so inserting or reordering an element shifts
            // all of them.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.core.model.WorldBookEntry", serializer, 29);
            // The boolean marks whether the element may be absent. Only id, keys and content pass
            // false, matching the required mask 11 in the deserialization constructor.
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("keys", false);
            pluginDescriptor.addElement("secondaryKeys", true);
            pluginDescriptor.addElement("content", false);
            pluginDescriptor.addElement("enabled", true);
            pluginDescriptor.addElement("selective", true);
            pluginDescriptor.addElement("constant", true);
            pluginDescriptor.addElement("priority", true);
            pluginDescriptor.addElement("insertionOrder", true);
            pluginDescriptor.addElement("depth", true);
            pluginDescriptor.addElement("position", true);
            pluginDescriptor.addElement("probability", true);
            pluginDescriptor.addElement("useProbability", true);
            pluginDescriptor.addElement("selectiveLogic", true);
            pluginDescriptor.addElement("role", true);
            pluginDescriptor.addElement("matchWholeWords", true);
            pluginDescriptor.addElement("useRegex", true);
            pluginDescriptor.addElement("caseSensitive", true);
            pluginDescriptor.addElement("comment", true);
            pluginDescriptor.addElement("excludeRecursion", true);
            pluginDescriptor.addElement("preventRecursion", true);
            pluginDescriptor.addElement("delayUntilRecursion", true);
            pluginDescriptor.addElement("ignoreBudget", true);
            pluginDescriptor.addElement("group", true);
            pluginDescriptor.addElement("groupOverride", true);
            pluginDescriptor.addElement("groupWeight", true);
            pluginDescriptor.addElement("useGroupScoring", true);
            pluginDescriptor.addElement("scanDepth", true);
            pluginDescriptor.addElement("raw", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Returns one serializer per descriptor index, in the same order. Each slot must match how
         * deserialize and serialize handle that index.
         */
        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazies = WorldBookEntry.lazySerializers;
            Object[] elementSerializers = new KSerializer[29];
            elementSerializers[0] = StringSerializer.INSTANCE;
            // Reading the Lazy value here creates the list serializer on first use, if no earlier
            // call already did.
            elementSerializers[1] = lazies[1].getValue();
            elementSerializers[2] = lazies[2].getValue();
            elementSerializers[3] = StringSerializer.INSTANCE;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            elementSerializers[4] = booleanSerializer;
            elementSerializers[5] = booleanSerializer;
            elementSerializers[6] = booleanSerializer;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            elementSerializers[7] = intSerializer;
            elementSerializers[8] = intSerializer;
            elementSerializers[9] = intSerializer;
            elementSerializers[10] = intSerializer;
            elementSerializers[11] = intSerializer;
            elementSerializers[12] = booleanSerializer;
            elementSerializers[13] = intSerializer;
            elementSerializers[14] = intSerializer;
            elementSerializers[15] = booleanSerializer;
            elementSerializers[16] = booleanSerializer;
            elementSerializers[17] = booleanSerializer;
            elementSerializers[18] = StringSerializer.INSTANCE;
            elementSerializers[19] = booleanSerializer;
            elementSerializers[20] = booleanSerializer;
            elementSerializers[21] = intSerializer;
            elementSerializers[22] = booleanSerializer;
            elementSerializers[23] = StringSerializer.INSTANCE;
            elementSerializers[24] = booleanSerializer;
            elementSerializers[25] = intSerializer;
            elementSerializers[26] = booleanSerializer;
            // scanDepth's serializer is wrapped to accept null, because it is the only nullable
            // property.
            elementSerializers[27] = BuiltinSerializersKt.getNullable(intSerializer);
            elementSerializers[28] = JsonObjectSerializer.INSTANCE;
            return (KSerializer[]) elementSerializers;
        }

        @Override
        public final WorldBookEntry deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            // Every element is read inside this structure, which is closed again by endStructure.
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Lazy[] lazies = WorldBookEntry.lazySerializers;
            // These locals start at placeholder values. An absent optional property never uses its
            // placeholder, because its bit stays clear and the constructor substitutes the
            // default. An absent required property fails the constructor's check instead.
            Integer scanDepth = null;
            JsonObject raw = null;
            String id = null;
            List keys = null;
            List secondaryKeys = null;
            String content = null;
            String comment = null;
            String group = null;
            // Cleared only when the decoder reports the end of the structure, which ends the loop.
            int readMore = 1;
            // Gathers one bit per decoded index. It is passed to the constructor to decide between
            // defaults and decoded values.
            int seenMask = 0;
            boolean enabled = false;
            boolean selective = false;
            boolean constant = false;
            int priority = 0;
            int insertionOrder = 0;
            int depth = 0;
            int position = 0;
            int probability = 0;
            boolean useProbability = false;
            int selectiveLogic = 0;
            int role = 0;
            boolean matchWholeWords = false;
            boolean useRegex = false;
            boolean caseSensitive = false;
            boolean excludeRecursion = false;
            boolean preventRecursion = false;
            int delayUntilRecursion = 0;
            boolean ignoreBudget = false;
            boolean groupOverride = false;
            int groupWeight = 0;
            boolean useGroupScoring = false;
            while (readMore != 0) {
                // The decoder returns each element's descriptor index as it finds it, in any order
                // the input uses. If a property appears twice, the later primitive value
                // overwrites the earlier one.
                int index = input.decodeElementIndex(serialDescriptor);
                int seenBit;
                switch (index) {
                    // -1 marks the end of the structure. Continuing here goes back to the loop
                    // test, which now stops.
                    case -1:
                        readMore = 0;
                        continue;
                    case 0:
                        id = input.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                        continue;
                    case 1:
                        // The value decoded so far is passed in as the previous value, so a
                        // repeated keys element reaches the list serializer together with the
                        // earlier list.
                        keys = (List) input.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazies[1].getValue(), keys);
                        seenMask |= 2;
                        continue;
                    case 2:
                        secondaryKeys = (List) input.decodeSerializableElement(serialDescriptor, 2, (KSerializer) lazies[2].getValue(), secondaryKeys);
                        seenMask |= 4;
                        continue;
                    case 3:
                        content = input.decodeStringElement(serialDescriptor, 3);
                        seenMask |= 8;
                        continue;
                    case 4:
                        enabled = input.decodeBooleanElement(serialDescriptor, 4);
                        seenMask |= 16;
                        continue;
                    case 5:
                        selective = input.decodeBooleanElement(serialDescriptor, 5);
                        seenMask |= 32;
                        continue;
                    case 6:
                        constant = input.decodeBooleanElement(serialDescriptor, 6);
                        seenMask |= 64;
                        continue;
                    case 7:
                        priority = input.decodeIntElement(serialDescriptor, 7);
                        seenMask |= 128;
                        continue;
                    case 8:
                        insertionOrder = input.decodeIntElement(serialDescriptor, 8);
                        seenMask |= 256;
                        continue;
                    case 9:
                        depth = input.decodeIntElement(serialDescriptor, 9);
                        seenMask |= 512;
                        continue;
                    case 10:
                        position = input.decodeIntElement(serialDescriptor, 10);
                        seenMask |= 1024;
                        continue;
                    case 11:
                        probability = input.decodeIntElement(serialDescriptor, 11);
                        seenMask |= 2048;
                        continue;
                    case 12:
                        useProbability = input.decodeBooleanElement(serialDescriptor, 12);
                        seenMask |= 4096;
                        continue;
                    case 13:
                        selectiveLogic = input.decodeIntElement(serialDescriptor, 13);
                        seenMask |= 8192;
                        continue;
                    case 14:
                        role = input.decodeIntElement(serialDescriptor, 14);
                        seenMask |= 16384;
                        continue;
                    case 15:
                        matchWholeWords = input.decodeBooleanElement(serialDescriptor, 15);
                        // From index 15 on, each case stores its bit in seenBit and breaks to the
                        // shared OR below the switch. The effect matches the direct ORs used for
                        // indices 0 to 14.
                        seenBit = 32768;
                        break;
                    case 16:
                        useRegex = input.decodeBooleanElement(serialDescriptor, 16);
                        seenBit = 65536;
                        break;
                    case 17:
                        caseSensitive = input.decodeBooleanElement(serialDescriptor, 17);
                        seenBit = 131072;
                        break;
                    case 18:
                        comment = input.decodeStringElement(serialDescriptor, 18);
                        seenBit = 262144;
                        break;
                    case 19:
                        excludeRecursion = input.decodeBooleanElement(serialDescriptor, 19);
                        seenBit = 524288;
                        break;
                    case 20:
                        preventRecursion = input.decodeBooleanElement(serialDescriptor, 20);
                        seenBit = 1048576;
                        break;
                    case 21:
                        delayUntilRecursion = input.decodeIntElement(serialDescriptor, 21);
                        seenBit = 2097152;
                        break;
                    case 22:
                        ignoreBudget = input.decodeBooleanElement(serialDescriptor, 22);
                        seenBit = 4194304;
                        break;
                    case 23:
                        group = input.decodeStringElement(serialDescriptor, 23);
                        seenBit = 8388608;
                        break;
                    case 24:
                        groupOverride = input.decodeBooleanElement(serialDescriptor, 24);
                        seenBit = 16777216;
                        break;
                    case 25:
                        groupWeight = input.decodeIntElement(serialDescriptor, 25);
                        seenBit = 33554432;
                        break;
                    case 26:
                        useGroupScoring = input.decodeBooleanElement(serialDescriptor, 26);
                        seenBit = 67108864;
                        break;
                    case 27:
                        // An explicit null in the input still sets the presence bit, so the
                        // constructor keeps the null rather than applying a default, which is null
                        // as well.
                        scanDepth = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 27, IntSerializer.INSTANCE, scanDepth);
                        seenBit = 134217728;
                        break;
                    case 28:
                        raw = (JsonObject) input.decodeSerializableElement(serialDescriptor, 28, JsonObjectSerializer.INSTANCE, raw);
                        seenBit = 268435456;
                        break;
                    default:
                        // Any index outside 0 to 28 stops decoding with an UnknownFieldException
                        // carrying that index.
                        throw new UnknownFieldException(index);
                }
                seenMask |= seenBit;
            }
            // The structure is closed before the entry is built, so the decoder finishes its part
            // of the input first. A missing required property is only detected afterwards, in the
            // constructor.
            input.endStructure(serialDescriptor);
            return new WorldBookEntry(seenMask, id, keys, secondaryKeys, content, enabled, selective, constant, priority, insertionOrder, depth, position, probability, useProbability, selectiveLogic, role, matchWholeWords, useRegex, caseSensitive, comment, excludeRecursion, preventRecursion, delayUntilRecursion, ignoreBudget, group, groupOverride, groupWeight, useGroupScoring, scanDepth, raw);
        }

        /**
         * Always writes id, keys and content. Each optional property is written only when the
         * encoder asks for defaults or the value differs from its default. For example, with
         * priority 0 and defaults not requested, priority is left out, and reading it back sets
         * priority to 0 again through the cleared bit.
         */
        public final void serialize(Encoder encoder, WorldBookEntry value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeStringElement(serialDescriptor, 0, value.entryId);
            Lazy[] lazies = WorldBookEntry.lazySerializers;
            output.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazies[1].getValue(), value.keys);
            // The check compares by list equality, so any empty list, not just the shared empty
            // instance, counts as the default and is left out.
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(value.secondaryKeys, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 2, (KSerializer) lazies[2].getValue(), value.secondaryKeys);
            }
            output.encodeStringElement(serialDescriptor, 3, value.content);
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || !value.enabled) {
                output.encodeBooleanElement(serialDescriptor, 4, value.enabled);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || !value.selective) {
                output.encodeBooleanElement(serialDescriptor, 5, value.selective);
            }
            // For properties whose default is false, only a true value forces the write. For those
            // whose default is true, such as enabled, the test is inverted, and only false forces
            // it.
            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || value.constant) {
                output.encodeBooleanElement(serialDescriptor, 6, value.constant);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 7) || value.priority != 0) {
                output.encodeIntElement(serialDescriptor, 7, value.priority);
            }
            // 100 is this property's default. This value must stay in step with the default the
            // deserialization constructor applies when bit 256 is clear.
            if (output.shouldEncodeElementDefault(serialDescriptor, 8) || value.insertionOrder != 100) {
                output.encodeIntElement(serialDescriptor, 8, value.insertionOrder);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 9) || value.depth != 4) {
                output.encodeIntElement(serialDescriptor, 9, value.depth);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 10) || value.position != 0) {
                output.encodeIntElement(serialDescriptor, 10, value.position);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 11) || value.probability != 100) {
                output.encodeIntElement(serialDescriptor, 11, value.probability);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 12) || !value.useProbability) {
                output.encodeBooleanElement(serialDescriptor, 12, value.useProbability);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 13) || value.selectiveLogic != 0) {
                output.encodeIntElement(serialDescriptor, 13, value.selectiveLogic);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 14) || value.role != 0) {
                output.encodeIntElement(serialDescriptor, 14, value.role);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 15) || value.matchWholeWords) {
                output.encodeBooleanElement(serialDescriptor, 15, value.matchWholeWords);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 16) || value.useRegex) {
                output.encodeBooleanElement(serialDescriptor, 16, value.useRegex);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 17) || value.caseSensitive) {
                output.encodeBooleanElement(serialDescriptor, 17, value.caseSensitive);
            }
            // Compared by string content, so any empty comment is left out, and reading it back
            // also gives "".
            if (output.shouldEncodeElementDefault(serialDescriptor, 18) || !Intrinsics.areEqual(value.comment, "")) {
                output.encodeStringElement(serialDescriptor, 18, value.comment);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 19) || value.excludeRecursion) {
                output.encodeBooleanElement(serialDescriptor, 19, value.excludeRecursion);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 20) || value.preventRecursion) {
                output.encodeBooleanElement(serialDescriptor, 20, value.preventRecursion);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 21) || value.delayUntilRecursion != 0) {
                output.encodeIntElement(serialDescriptor, 21, value.delayUntilRecursion);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 22) || value.ignoreBudget) {
                output.encodeBooleanElement(serialDescriptor, 22, value.ignoreBudget);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 23) || !Intrinsics.areEqual(value.group, "")) {
                output.encodeStringElement(serialDescriptor, 23, value.group);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 24) || value.groupOverride) {
                output.encodeBooleanElement(serialDescriptor, 24, value.groupOverride);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 25) || value.groupWeight != 100) {
                output.encodeIntElement(serialDescriptor, 25, value.groupWeight);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 26) || value.useGroupScoring) {
                output.encodeBooleanElement(serialDescriptor, 26, value.useGroupScoring);
            }
            // A null scanDepth is left out unless defaults are requested, in which case an
            // explicit null is written.
            if (output.shouldEncodeElementDefault(serialDescriptor, 27) || value.scanDepth != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 27, IntSerializer.INSTANCE, value.scanDepth);
            }
            // The value is compared with a new empty JsonObject, so raw is left out exactly when
            // it has no members.
            if (output.shouldEncodeElementDefault(serialDescriptor, 28) || !Intrinsics.areEqual(value.raw, new JsonObject(new LinkedHashMap()))) {
                output.encodeSerializableElement(serialDescriptor, 28, JsonObjectSerializer.INSTANCE, value.raw);
            }
            // Closes the structure opened above. Every write for this entry has to happen before
            // this call.
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (WorldBookEntry) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the same singleton each time. It is created once, when $serializer is first
         * loaded.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
