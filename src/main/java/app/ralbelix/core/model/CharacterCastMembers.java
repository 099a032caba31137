/*
 * Reads and writes the list of cast member cards that a character card stores in its raw JSON
 * under extensions.ralbelix_cast. Both methods find the extensions object the same way: they look
 * inside a "data" object when raw has one and at the top level otherwise. Both drop any member
 * whose id equals the owning card's id, and they keep only the first member with a repeated id.
 * Member cards are decoded and encoded through the shared json instance, which is built once in
 * the static initializer. extractMembers returns the member cards, and withMembers returns a copy
 * of the card built from the rebuilt JSON.
 */
package app.ralbelix.core.model;

import app.script.ResultMapper;

import kotlin.jvm.internal.Intrinsics;

import helpers.ComposableHelpers;

import creation.CharacterCreation;

import debug.JsonFactory;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObjectBuilder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.ResultKt;

import collectionsupport.Collections2;
import kotlin.collections.EmptyList;
import collections.EmptyMap;
import collectionsupport.MapCapacity;

/**
 * 群聊成员 payload 工具。
 */
public abstract class CharacterCastMembers {
    /**
     * Shared Json configuration used by both methods to decode and encode member cards. It is
     * created once, when the class is initialized.
     */
    public static final Json json;

    static {
        ResultMapper builderAction = new ResultMapper(25);
        // Starts from Json.Default and applies the builder action through JsonFactory.create.
        json = JsonFactory.create(Json.Default, builderAction);
    }

    /**
     * Members are read from extensions.ralbelix_cast.members, found under "data" when raw has a
     * "data" object and at the top level otherwise. Any missing or wrongly typed step returns an
     * empty list. Members that fail to decode are dropped, the card's own id is excluded, and
     * repeated ids keep their first occurrence in input order.
     */
    public static List extractMembers(CharacterCard characterCard) {
        Intrinsics.checkNotNullParameter(characterCard, "card");
        JsonObject raw = characterCard.raw;
        Object data = raw.get("data");
        JsonObject dataObject;
        if (data instanceof JsonObject) {
            dataObject = (JsonObject) data;
        } else {
            dataObject = null;
        }
        // With raw {"data": {"extensions": {...}}} the lookup happens inside data. If data is
        // missing or is not an object, for example a string, the top-level raw object is searched
        // instead.
        Object extensionsValue = (dataObject != null ? dataObject : raw).get("extensions");
        JsonObject extensions;
        if (extensionsValue instanceof JsonObject) {
            extensions = (JsonObject) extensionsValue;
        } else {
            extensions = null;
        }
        JsonElement castElement;
        if (extensions != null) {
            castElement = (JsonElement) extensions.get("ralbelix_cast");
        } else {
            castElement = null;
        }
        JsonObject cast;
        if (castElement instanceof JsonObject) {
            cast = (JsonObject) castElement;
        } else {
            cast = null;
        }
        // One shared empty list is returned for every missing or wrongly typed step, so callers
        // never receive null.
        List empty = EmptyList.INSTANCE;
        if (cast == null) {
            return empty;
        }
        Object membersValue = cast.get("members");
        JsonArray memberArray;
        if (membersValue instanceof JsonArray) {
            memberArray = (JsonArray) membersValue;
        } else {
            memberArray = null;
        }
        // A members value that is not a JSON array is treated like an empty array, so the result
        // is empty.
        List members = memberArray != null ? memberArray : empty;
        ArrayList parsed = new ArrayList<>();
        for (JsonElement element : (List<JsonElement>) members) {
            Object result;
            // Each element is decoded on its own. Any throwable from decoding is wrapped as a
            // Result failure, so one bad element does not stop the rest of the list.
            try {
                result = (CharacterCard) json.decodeFromJsonElement((KSerializer) CharacterCard.Companion.serializer(), element);
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            // Members that fail to parse are skipped.
            if (result instanceof Failure) {
                result = null;
            }
            CharacterCard member = (CharacterCard) result;
            if (member != null) {
                parsed.add(member);
            }
        }
        // Self-exclusion runs before deduplication, so a card that lists itself is removed even
        // when its entry comes first for that id.
        ArrayList others = new ArrayList<>();
        int size = parsed.size();
        int uniqueIndex = 0;
        int otherIndex = 0;
        while (otherIndex < size) {
            Object member = parsed.get(otherIndex);
            otherIndex++;
            if (!Intrinsics.areEqual(((CharacterCard) member).id, characterCard.id)) {
                others.add(member);
            }
        }
        HashSet seenIds = new HashSet<>();
        ArrayList unique = new ArrayList<>();
        int othersSize = others.size();
        while (uniqueIndex < othersSize) {
            Object member = others.get(uniqueIndex);
            uniqueIndex++;
            // HashSet.add returns false for an id already seen. For members with ids a, b, a the
            // result is a, b, in input order.
            if (seenIds.add(((CharacterCard) member).id)) {
                unique.add(member);
            }
        }
        return unique;
    }

    /**
     * This writes the members back to the location extractMembers reads from. It uses the same
     * self-exclusion and first-wins deduplication. The whole ralbelix_cast object is rebuilt, so any
     * other keys it held are lost.
     */
    public static CharacterCard withMembers(CharacterCard characterCard, List list) {
        Intrinsics.checkNotNullParameter(list, "members");
        JsonObject raw = characterCard.raw;
        Object data = raw.get("data");
        // The same data-object test is repeated in the final return, so the result is written back
        // to the same container the extensions were read from.
        boolean hasDataObject = data instanceof JsonObject;
        JsonObject extensions = null;
        JsonObject dataObject;
        if (hasDataObject) {
            dataObject = (JsonObject) data;
        } else {
            dataObject = null;
        }
        // From here on, dataObject is the container being rebuilt: either the nested data object
        // or raw itself.
        if (dataObject == null) {
            dataObject = raw;
        }
        Object extensionsValue = dataObject.get("extensions");
        if (extensionsValue instanceof JsonObject) {
            extensions = (JsonObject) extensionsValue;
        }
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        // A card with no extensions object gets a new one holding only ralbelix_cast.
        if (extensions == null) {
            extensions = new JsonObject(emptyMap);
        }
        // The same filtering as in extractMembers is applied to the caller's list, so the stored
        // array never holds the owner's id or a repeated id.
        ArrayList others = new ArrayList<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object member = iterator.next();
            if (!Intrinsics.areEqual(((CharacterCard) member).id, characterCard.id)) {
                others.add(member);
            }
        }
        HashSet hashSet = new HashSet<>();
        ArrayList unique = new ArrayList<>();
        int size = others.size();
        int encodeIndex = 0;
        int uniqueIndex = 0;
        while (uniqueIndex < size) {
            Object member = others.get(uniqueIndex);
            uniqueIndex++;
            if (hashSet.add(((CharacterCard) member).id)) {
                unique.add(member);
            }
        }
        JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
        // Each write stamps version 1 on the rebuilt cast object.
        ComposableHelpers.putNumber(jsonObjectBuilder, "version", 1);
        // Presizes the output list to the number of unique members, because unique is a collection
        // with a known size.
        ArrayList arrayList = new ArrayList<>(Collections2.collectionSizeOrDefault(unique, 10));
        int uniqueSize = unique.size();
        while (encodeIndex < uniqueSize) {
            Object member = unique.get(encodeIndex);
            encodeIndex++;
            CharacterCard memberCard = (CharacterCard) member;
            // Each member goes through copy$default with a new empty JsonObject passed in, and
            // only that copy is encoded.
            CharacterCard stripped = CharacterCard.copy$default(memberCard, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, new JsonObject(emptyMap), 57343);
            String primary = CharacterCreation.primaryText(memberCard);
            Iterable variants = CharacterCreation.textVariants(memberCard);
            // Variants equal to the primary text are dropped, so withTexts receives the primary
            // text once. For example, primary A with variants A, B, C yields A plus B and C.
            ArrayList otherVariants = new ArrayList<>();
            for (Object variant : variants) {
                if (!Intrinsics.areEqual((String) variant, CharacterCreation.primaryText(memberCard))) {
                    otherVariants.add(variant);
                }
            }
            CharacterCard prepared = CharacterCreation.withTexts(stripped, primary, otherVariants);
            KSerializer serializer = (KSerializer) CharacterCard.Companion.serializer();
            arrayList.add(json.encodeToJsonElement(serializer, prepared));
        }
        jsonObjectBuilder.put("members", new JsonArray(arrayList));
        JsonObject castExtension = jsonObjectBuilder.build();
        // Only the ralbelix_cast key is added or replaced. Other extension keys are carried over.
        Map extensionsMap = MapCapacity.plus(extensions, new Pair("ralbelix_cast", castExtension));
        JsonObject newExtensions = new JsonObject(extensionsMap);
        // The container, either data or raw, gets its extensions key replaced by the new object,
        // and its other keys stay as they were.
        JsonObject newData = new JsonObject(MapCapacity.plus(dataObject, new Pair("extensions", newExtensions)));
        // Cards that keep their fields under "data" get the new data object nested back in place.
        return CharacterCard.copy$default(characterCard, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null,
                raw.get("data") instanceof JsonObject
                ? new JsonObject(MapCapacity.plus(raw, new Pair("data", newData))) : newData, 65535);
    }
}
