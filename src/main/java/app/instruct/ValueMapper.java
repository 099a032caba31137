/*
 * One-argument mappers chosen by kind in i: they read names, identifiers or content from presets,
 * activated entries and prompt messages, stringify template values, expand a cached template for a
 * regex match, set c on a Json builder, and turn a response into its body or an exception. Others
 * pull translatedText out of JSON or prefix message content by role. Cases keep no state beyond
 * kind, so one instance per kind can be reused.
 */
package app.instruct;

import app.ralbelix.creation.CreationKt;
import runtime.ComposeRuntime;
import text.StringConcat;
import app.ralbelix.core.model.PresetPrompt;
import app.ralbelix.ollama.ProviderRequestException;
import app.ralbelix.core.model.WorldBook;
import app.ralbelix.core.prompt.PromptMessage;
import I2.c_2;
import kotlin.jvm.internal.Intrinsics;
import R2.j_2;
import R2.l_2;
import R2.p_2;
import json.JsonElementKt;
import kotlin.Unit;
import u2.m_2;

import java.util.Map;

public final class ValueMapper implements c_2 {
    /**
     * Values 0 to 28 have their own case; any other value formats a PromptMessage with ###
     * headers.
     */
    public final int kind;

    public ValueMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object i(Object obj) {
        // Everything thrown inside, including ProviderRequestException, is rethrown unchanged without
        // wrapping.
        try {
            String text;
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0:
                    // Cases 0 and 1 return the preset's name and identifier directly, after
                    // rejecting null.
                    PresetPrompt presetPrompt = (PresetPrompt) obj;
                    Intrinsics.checkNotNullParameter(presetPrompt, "it");
                    return presetPrompt.name;
                case 1:
                    PresetPrompt presetPrompt2 = (PresetPrompt) obj;
                    Intrinsics.checkNotNullParameter(presetPrompt2, "it");
                    return presetPrompt2.identifier;
                case 2:
                    // Cases 2 and 3 pass the content through p_2.n1 and return its string form;
                    // cases 4 to 7 return the content as stored.
                    ActivatedEntry content2 = (ActivatedEntry) obj;
                    Intrinsics.checkNotNullParameter(content2, "it");
                    return p_2.n1(content2.content).toString();
                case 3:
                    ActivatedEntry content3 = (ActivatedEntry) obj;
                    Intrinsics.checkNotNullParameter(content3, "it");
                    return p_2.n1(content3.content).toString();
                case 4:
                    ActivatedEntry content4 = (ActivatedEntry) obj;
                    Intrinsics.checkNotNullParameter(content4, "it");
                    return content4.content;
                case 5:
                    ActivatedEntry content5 = (ActivatedEntry) obj;
                    Intrinsics.checkNotNullParameter(content5, "it");
                    return content5.content;
                case 6:
                    ActivatedEntry content6 = (ActivatedEntry) obj;
                    Intrinsics.checkNotNullParameter(content6, "it");
                    return content6.content;
                case 7:
                    ActivatedEntry content7 = (ActivatedEntry) obj;
                    Intrinsics.checkNotNullParameter(content7, "it");
                    return content7.content;
                case 8:
                    // For a key "mood" the result is "mood:" followed by stringify of the value;
                    // the key goes through string concatenation, so a null key prints as "null".
                    Map.Entry entry = (Map.Entry) obj;
                    Intrinsics.checkNotNullParameter(entry, "it");
                    Object key = entry.getKey();
                    TemplateValues values = TemplateValues.INSTANCE;
                    return key + ":" + TemplateValues.stringify(entry.getValue());
                case 9:
                    // Cases 9 and 10 behave identically.
                    TemplateValues values2 = TemplateValues.INSTANCE;
                    return TemplateValues.stringify(obj);
                case 10:
                    TemplateValues values3 = TemplateValues.INSTANCE;
                    return TemplateValues.stringify(obj);
                case 11:
                    l_2 match = (l_2) obj;
                    Intrinsics.checkNotNullParameter(match, "match");
                    // Group 1 of the match is the cache key, and the empty postprocess list means
                    // the cached text comes back with no replacements, or empty for an unknown
                    // key.
                    return PromptAssembler.INSTANCE.render((String) ((j_2) match.a()).get(1), kotlin.collections.EmptyList.INSTANCE);
                case 12:
                    WorldBook book = (WorldBook) obj;
                    Intrinsics.checkNotNullParameter(book, "it");
                    return m_2.i0(book.entries);
                case 13:
                    i3.g_2 builder = (i3.g_2) obj;
                    Intrinsics.checkNotNullParameter(builder, "$this$Json");
                    // Cases 13, 14, 15, 18, 20, 23, 25, 27 and 28 all do only this: set c on the
                    // Json builder and return Unit.
                    builder.c = true;
                    return unit;
                case 14:
                    i3.g_2 builder2 = (i3.g_2) obj;
                    Intrinsics.checkNotNullParameter(builder2, "$this$Json");
                    builder2.c = true;
                    return unit;
                case 15:
                    i3.g_2 builder3 = (i3.g_2) obj;
                    Intrinsics.checkNotNullParameter(builder3, "$this$Json");
                    builder3.c = true;
                    return unit;
                case 16:
                    l3.v_2 response = l3.v_2.of(obj);
                    Intrinsics.checkNotNullParameter(response, "response");
                    // When d() is false, status g builds the code "comfy_http_<g>" and the boolean
                    // argument is true only for 429 through 599: 404 gives false, 503 gives true.
                    if (!response.d()) {
                        int code = response.g;
                        String errorCode = "comfy_http_" + code;
                        String localizedString = CreationKt.getLocalizedString("comfy_error_download_http", code);
                        throw new ProviderRequestException(errorCode, 429 <= code && code < 600, localizedString);
                    }
                    l3.x_2 body = response.j;
                    // A null body is reported as "comfy_no_image_data" with the boolean true
                    // instead of returning null.
                    if (body != null) {
                        return body.a();
                    }
                    String localizedString2 = CreationKt.getLocalizedString("comfy_error_empty_image_response");
                    throw new ProviderRequestException("comfy_no_image_data", true, localizedString2);
                case 17:
                    // Cases 17, 19 and 21 read content without a null check, so a null argument
                    // throws NullPointerException.
                    return ((PromptMessage) obj).content;
                case 18:
                    i3.g_2 builder4 = (i3.g_2) obj;
                    Intrinsics.checkNotNullParameter(builder4, "$this$Json");
                    builder4.c = true;
                    return unit;
                case 19:
                    return ((PromptMessage) obj).content;
                case 20:
                    i3.g_2 builder5 = (i3.g_2) obj;
                    Intrinsics.checkNotNullParameter(builder5, "$this$Json");
                    builder5.c = true;
                    return unit;
                case 21:
                    return ((PromptMessage) obj).content;
                case 22:
                    // A missing translatedText field, or a null from g, gives an empty string
                    // rather than null.
                    kotlinx.serialization.json.JsonElement translated = (kotlinx.serialization.json.JsonElement) JsonElementKt.k((kotlinx.serialization.json.JsonElement) obj).get("translatedText");
                    return (translated == null || (text = JsonElementKt.g(JsonElementKt.l(translated))) == null) ? "" : text;
                case 23:
                    i3.g_2 builder6 = (i3.g_2) obj;
                    Intrinsics.checkNotNullParameter(builder6, "$this$Json");
                    builder6.c = true;
                    return unit;
                case 24:
                    PromptMessage message = (PromptMessage) obj;
                    Intrinsics.checkNotNullParameter(message, "msg");
                    // Ordinal 0 and ordinals 2 and 3 keep the content as is; 1 gets "User: ", 4
                    // gets "System: ", and any other ordinal throws C0.e_2.
                    int ordinal = message.role.ordinal();
                    String messageContent = message.content;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2 && ordinal != 3) {
                                if (ordinal != 4) {
                                    throw new C0.e_2();
                                }
                                messageContent = ComposeRuntime.concat("System: ", messageContent);
                            }
                        } else {
                            messageContent = ComposeRuntime.concat("User: ", messageContent);
                        }
                    }
                    return messageContent;
                case 25:
                    i3.g_2 builder7 = (i3.g_2) obj;
                    Intrinsics.checkNotNullParameter(builder7, "$this$Json");
                    builder7.c = true;
                    return unit;
                case 26:
                    PromptMessage message2 = (PromptMessage) obj;
                    // This variant has no null check; ordinal 0 keeps the content, 1 gets "User:
                    // ", 2 and 3 "Assistant: ", 4 "Tool: ", and any other ordinal throws.
                    int ordinal2 = message2.role.ordinal();
                    String messageContent2 = message2.content;
                    if (ordinal2 != 0) {
                        if (ordinal2 != 1) {
                            String prefix;
                            if (ordinal2 != 2 && ordinal2 != 3) {
                                if (ordinal2 != 4) {
                                    throw new C0.e_2();
                                }
                                prefix = "Tool: ";
                            } else {
                                prefix = "Assistant: ";
                            }
                            messageContent2 = ComposeRuntime.concat(prefix, messageContent2);
                        } else {
                            messageContent2 = ComposeRuntime.concat("User: ", messageContent2);
                        }
                    }
                    return messageContent2;
                case 27:
                    i3.g_2 builder8 = (i3.g_2) obj;
                    Intrinsics.checkNotNullParameter(builder8, "$this$Json");
                    builder8.c = true;
                    return unit;
                case 28:
                    i3.g_2 builder9 = (i3.g_2) obj;
                    Intrinsics.checkNotNullParameter(builder9, "$this$Json");
                    builder9.c = true;
                    return unit;
                default:
                    PromptMessage message3 = (PromptMessage) obj;
                    Intrinsics.checkNotNullParameter(message3, "msg");
                    // Ordinal 0 returns the content plus a newline with no header; 1 gets "###
                    // User: ", 2 and 3 "### Assistant: ", 4 "### System: ", and any other ordinal
                    // throws.
                    int ordinal3 = message3.role.ordinal();
                    String messageContent3 = message3.content;
                    String result;
                    if (ordinal3 != 0) {
                        String header;
                        if (ordinal3 != 1) {
                            if (ordinal3 != 2 && ordinal3 != 3) {
                                if (ordinal3 != 4) {
                                    throw new C0.e_2();
                                }
                                header = "### System: ";
                            } else {
                                header = "### Assistant: ";
                            }
                        } else {
                            header = "### User: ";
                        }
                        result = ComposeRuntime.concat(header, messageContent3);
                    } else {
                        result = StringConcat.concat(messageContent3, "\n");
                    }
                    return result;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them on the interface method.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
