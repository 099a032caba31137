/*
 * Runs one embedding request inside a coroutine scope and returns the first embedding vector as a
 * list of Float, or null. The URL joins the config's base URL with the path held in input, the
 * JSON body carries the model and the string held in text, and headers come from the config plus
 * an optional auth header. The call goes through the service's httpClient while a
 * CancelOnCompletion handler ties it to the scope's job, and the response is searched for data,
 * one element of it and that element's embedding array. h makes a fresh copy through j, which
 * stores the scope in L$0, and runs l on it.
 */
package app.ralbelix.memory;

import app.ralbelix.core.memory.MemoryService;
import app.ralbelix.core.provider.ProviderConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import kotlin.Unit;

public final class EmbeddingRequest extends z2.i_2 implements I2.e_2 {
    public Object L$0;
    public final ProviderConfig config;
    /**
     * Despite its name this is the endpoint path; text is what gets embedded and is sent under the
     * input key.
     */
    public final String input;
    public final String text;
    public final MemoryService service;

    public EmbeddingRequest(ProviderConfig providerConfig, String str, String str2, MemoryService service, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.config = providerConfig;
        this.input = str;
        this.text = str2;
        this.service = service;
    }

    /**
     * Always starts from a new instance, so each invocation has its own L$0 scope.
     */
    @Override
    public final Object h(Object obj, Object obj2) {
        return ((EmbeddingRequest) j((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).l(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation j(Object obj, kotlin.coroutines.Continuation continuation) {
        EmbeddingRequest embeddingRequest = new EmbeddingRequest(this.config, this.input, this.text, this.service, continuation);
        embeddingRequest.L$0 = obj;
        return embeddingRequest;
    }

    @Override
    public final Object l(Object obj) {
        Object obj2;
        t2.a.e(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.L$0;
        ProviderConfig providerConfig = this.config;
        String str = this.input;
        String str2 = this.text;
        MemoryService memoryService = this.service;
        try {
            String baseUrl = providerConfig.baseUrl;
            JsonObject options = providerConfig.options;
            String trimmedBase = R2.p_2.q1(baseUrl, '/');
            // When R2.p_2.L0 holds for the path, /v1/embeddings is used; a path for which b1
            // reports false against '/' then gets a leading slash.
            String path = R2.p_2.n1(str).toString();
            if (R2.p_2.L0(path)) {
                path = "/v1/embeddings";
            }
            if (!R2.p_2.b1(path, '/')) {
                path = "/".concat(path);
            }
            // Avoids a doubled "/v1" segment when the base URL already ends with it.
            String url = R2.w_2.j0(trimmedBase, false, "/v1") && R2.w_2.s0(path, false, "/v1/")
                    ? trimmedBase.concat(R2.p_2.S0(path, "/v1")) : trimmedBase + path;
            String model = providerConfig.model;
            // A missing model is sent as an empty string rather than left out, so the body always
            // has both model and input keys.
            if (model == null) {
                model = "";
            }
            Map mapOf = u2.z_2.Q(new t2.i_2[] {
                    new t2.i_2("model", i3.k_2.c(model)),
                    new t2.i_2("input", i3.k_2.c(str2))
            });
            JsonObject requestJson = new JsonObject(mapOf);
            D1.d builder = new D1.d();
            builder.y(url);
            for (Map.Entry entry : (Set<Map.Entry>) providerConfig.headers.entrySet()) {
                builder.q((String) entry.getKey(), (String) entry.getValue());
            }
            JsonElement headerElement = (JsonElement) options.get("authHeader");
            // The authHeader and authScheme options replace the default header name Authorization
            // and scheme Bearer; scheme Token with key k gives a value built from "Token k".
            String authHeader = headerElement != null ? i3.k_2.g(i3.k_2.l(headerElement)) : null;
            if (authHeader == null) {
                authHeader = "Authorization";
            }
            JsonElement schemeElement = (JsonElement) options.get("authScheme");
            String authScheme = schemeElement != null ? i3.k_2.g(i3.k_2.l(schemeElement)) : null;
            if (authScheme == null) {
                authScheme = "Bearer";
            }
            String apiKey = providerConfig.apiKey;
            // No auth header is sent when the key is null or R2.p_2.L0 holds for it.
            if (apiKey != null) {
                if (R2.p_2.L0(apiKey)) {
                    apiKey = null;
                }
                if (apiKey != null) {
                    builder.q(authHeader, R2.p_2.n1(authScheme + " " + apiKey).toString());
                }
            }
            String body = requestJson.toString();
            Pattern mediaTypePattern = l3.q_2.c;
            builder.t("POST", W.a.t(body, U1.c0_2.x("application/json")));
            A0.b_2 request = builder.h();
            p3.i_2 call = memoryService.httpClient.a(request);
            kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) coroutineScope.getCoroutineContext().get(kotlinx.coroutines.Job.Key);
            // Cancels the HTTP call once the surrounding job completes.
            kotlinx.coroutines.DisposableHandle handle = job != null ? job.invokeOnCompletion((kotlin.jvm.functions.Function1) new CancelOnCompletion(call, 0)) : null;
            // Both the normal path and the throw path dispose the handle, so the job stops
            // referring to the call once this request finishes.
            try {
                l3.v_2 response = call.g();
                try {
                    obj2 = null;
                    // When response.d() is false the body is not read and the result stays null
                    // without an exception.
                    if (response.d()) {
                        l3.x_2 responseBody = response.j;
                        String responseText = responseBody != null ? responseBody.h() : null;
                        // A missing body is parsed as an empty string; a missing data key, no
                        // element from r0 or no embedding key each leave the result null.
                        JsonElement data = (JsonElement) i3.k_2.k(memoryService.json.parseToJsonElement(responseText != null ? responseText : "")).get("data");
                        JsonArray dataArray = data != null ? i3.k_2.j(data) : null;
                        if (dataArray != null) {
                            JsonElement first = (JsonElement) u2.m_2.r0(dataArray);
                            if (first != null) {
                                JsonElement embedding = (JsonElement) i3.k_2.k(first).get("embedding");
                                if (embedding != null) {
                                    JsonArray values = i3.k_2.j(embedding);
                                    ArrayList arrayList = new ArrayList<>();
                                    // Each element is turned into a string and kept only if
                                    // R2.v_2.g0 accepts it and Float.parseFloat succeeds; rejected
                                    // elements are dropped rather than zeroed, so the list can be
                                    // shorter than the array.
                                    for (JsonElement element : (List<JsonElement>) values) {
                                        String content = i3.k_2.g(i3.k_2.l(element));
                                        Float value = null;
                                        if (content != null) {
                                            try {
                                                if (R2.v_2.g0(content)) {
                                                    value = Float.parseFloat(content);
                                                }
                                            } catch (NumberFormatException unused) {
                                                value = null;
                                            }
                                        }
                                        if (value != null) {
                                            arrayList.add(value);
                                        }
                                    }
                                    // An empty array, or one whose elements were all rejected,
                                    // yields null rather than an empty list.
                                    if (!arrayList.isEmpty()) {
                                        obj2 = arrayList;
                                    }
                                }
                            }
                        }
                    }
                } catch (Throwable th) {
                    // F2.h_2.Q receives the response and the failure before the rethrow; close
                    // below runs only on the normal path.
                    F2.h_2.Q(response, th);
                    throw th;
                }
                response.close();
            } catch (Throwable th) {
                if (handle != null) {
                    handle.dispose();
                }
                throw th;
            }
            if (handle != null) {
                handle.dispose();
            }
        } catch (Throwable th) {
            // Any Throwable from building, sending or parsing is captured by t2.a.b rather than
            // thrown out of l.
            obj2 = t2.a.b(th);
        }
        Object result = null;
        // When t2.l_2.a gives null for obj2, the list or null is returned; otherwise U2.y_2.i is
        // called on the scope's context and null is returned.
        if (t2.l_2.a(obj2) == null) {
            result = obj2;
        } else {
            U2.y_2.i(coroutineScope.getCoroutineContext());
        }
        return result;
    }
}
