/*
 * Turns a model's reply text into an AgentReply by stripping code fences, cutting out the
 * outermost brace-delimited span and reading assistant_message, world_name and lore from it. All
 * parsing goes through the shared jsonParser, built once in the static initializer. Any failure,
 * whether from the checks here or from JSON decoding, reaches the caller as one CreationException
 * with a localized message.
 */
package app.creation.flow;

import app.ralbelix.feature.creation.LoreDraft;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonObject;
import app.ralbelix.creation.CreationKt;

import java.util.List;

// 创作代理 (供应商回复解析器)
public abstract class AgentReplyParser {

    /**
     * Assigned once when the class loads and shared by every parseReply call.
     */
    public static final Json jsonParser;

    // Json - JSON 转换器
    static {
        Function1<i3.g_2, kotlin.Unit> builder = json -> { json.c = true; return kotlin.Unit.INSTANCE; }; // ignoreUnknownKeys
        jsonParser = app.debug.JsonFactory.create(Json.Default, builder);
    }

    /**
     * 从 LLM 响应中提取 assistant_message、world_name 和 lore 草稿
     * @throws CreationException 解析失败时抛出，message 为本地化的提示文本
     */
    public static AgentReply parseReply(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        try {
            // Trims, drops a leading "```json", then a leading "```", then a trailing "```", and
            // trims again; "```json\n{\"a\":1}\n```" becomes {"a":1}.
            String trim = StringsKt.trim(StringsKt.removeSuffix(StringsKt.removePrefix(StringsKt.removePrefix(StringsKt.trim(text).toString(), "```json"), "```"), "```")).toString();
            int index = StringsKt.indexOf(trim, '{', 0, false);
            int lastIndexOf = StringsKt.lastIndexOf(trim, '}', StringsKt.getLastIndex(trim), false);
            // Only the span from the first '{' to the last '}' is kept, so "Sure: {...} done"
            // still parses; no '{' at all, or no '}' after it (including empty input), aborts
            // here.
            if (index < 0 || lastIndexOf <= index) {
                throw new IllegalArgumentException("AI 未返回结构化草稿");
            }
            Json json = jsonParser;
            String substring = trim.substring(index, lastIndexOf + 1);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            JsonElement jsonElement = json.parseToJsonElement(substring);
            JsonObject jsonObject = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
            if (jsonObject == null) {
                throw new IllegalStateException("AI 返回的草稿不是 JSON 对象");
            }
            JsonElement loreElement = (JsonElement) jsonObject.get("lore");
            // A missing lore key gives a null list; a lore value that is not an array of drafts
            // throws and ends up as the CreationException below.
            List list = loreElement != null ? (List) json.decodeFromJsonElement(new ArrayListSerializer(LoreDraft.Companion.serializer()), loreElement) : null;
            JsonElement messageElement = (JsonElement) jsonObject.get("assistant_message");
            // An absent key or JSON null gives null, which becomes an empty message; an object or
            // array value throws in getJsonPrimitive.
            String content = messageElement != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(messageElement)) : null;
            if (content == null) {
                content = "";
            }
            JsonElement worldNameElement = (JsonElement) jsonObject.get("world_name");
            // world_name stays null when absent or JSON null, unlike assistant_message.
            return new AgentReply(content, worldNameElement != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(worldNameElement)) : null, list);
        } catch (Exception e) {
            // Every exception, including the two thrown above, is rewrapped with the localized
            // text; the original message survives only as the cause.
            throw new CreationException(CreationKt.getLocalizedString("creng_agent_reply_format_invalid", new Object[0]), e);
        }
    }
}
