/*
 * Exercises the chat and image providers against local HTTP servers: a ModelServer and an
 * ImageServer are started before each test and stopped after it. Each provider's generate flow is
 * collected into a list of chunks. The text tests inspect Delta, Completed and Failed chunks. The
 * image tests decode the base64 PNG inside the markdown image of the Completed text and compare
 * its first pixel with ImageServer.colourOf of the prompt, which ties each image to its prompt.
 * chatImage instead goes through the app's own image path, with a registry holding only ComfyUI
 * and settings read from PreferenceStore.
 */
package app.ralbelix.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.charactercard.ChatLayout;
import app.charactercard.GalleryStore;
import app.charactercard.StorageFacade;
import app.prefs.PreferenceStore;
import app.ralbelix.chat2.GenerateChatImageKt;
import app.ralbelix.chat2.SessionSummarizer;
import app.ralbelix.core.model.GenerationPreset;
import app.ralbelix.core.prompt.PromptBuildResult;
import app.ralbelix.core.prompt.PromptDiagnostics;
import app.ralbelix.core.prompt.PromptMessage;
import app.ralbelix.core.provider.GenerateChunk$Completed;
import app.ralbelix.core.provider.GenerateChunk$Delta;
import app.ralbelix.core.provider.GenerateChunk$Failed;
import app.ralbelix.core.provider.GenerateRequest;
import app.ralbelix.core.provider.NovelAiImageProvider;
import app.ralbelix.core.provider.ProviderConfig;
import app.ralbelix.core.provider.ProviderRegistry;
import app.ralbelix.ollama.ComfyUiProvider;
import app.ralbelix.ollama.ProviderRequestException;
import app.ralbelix.ollama.EvaluateTask;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.zip.Inflater;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import servers.ImageServer;
import servers.ModelServer;

/** The provider runtime against the stand-ins: the OpenAI-compatible stream and its errors, NovelAI and ComfyUI images. */
@RunWith(RobolectricTestRunner.class)
public class ProviderRuntimeTest {
    private ModelServer modelServer;
    private ImageServer images;
    /**
     * One OkHttpClient is shared by every provider built in these tests.
     */
    private final OkHttpClient client = new OkHttpClient();

    @Before
    public void startServers() throws Exception {
        modelServer = ModelServer.start(0);
        images = ImageServer.start(0);
    }

    @After
    public void stopServers() {
        modelServer.stop();
        images.stop();
    }

    private static GenerateRequest request(String userText, boolean stream) {
        PromptMessage message = new PromptMessage(model.MessageRole.User, null, userText, null, null, null, 58);
        PromptBuildResult prompt = new PromptBuildResult(Collections.singletonList(message), null, "", new PromptDiagnostics(2, null));
        // Only id is given, so every other preset field takes its default from the serializer.
        GenerationPreset preset = Json.Default.decodeFromString(GenerationPreset.Companion.serializer(), "{\"id\":\"test\"}");
        // stream is passed through, so the same helper serves the streaming chat test and the
        // non-streaming image requests.
        return new GenerateRequest(prompt, preset, null, stream, null, 20);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> collect(Flow<?> flow) throws InterruptedException {
        // FlowKt.toList is a suspend function, so Java calls it with the continuation that
        // runBlocking hands in. The call blocks until the flow completes and returns every chunk
        // in the order it was emitted.
        return (List<Object>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.toList((Flow<Object>) flow, new ArrayList<>(), (kotlin.coroutines.Continuation) continuation));
    }

    private static JsonObject options(String key, JsonElement value) {
        return new JsonObject(Collections.singletonMap(key, value));
    }

    @Test
    public void openAiStreamRepeatsTheLastUserMessageInPiecesAndAFailedRouteIsNotRetryable() throws Exception {
        EvaluateTask provider = new EvaluateTask(client, null, null, null, 2046);
        ProviderConfig config = new ProviderConfig("openai-compatible", modelServer.baseUrl(), null, ModelServer.MODEL, Collections.emptyMap(),
                new JsonObject(Collections.emptyMap()));
        StringBuilder text = new StringBuilder();
        int deltas = 0;
        // A Failed chunk anywhere in the stream ends the test with its own error message rather
        // than a later text assertion.
        for (Object chunk : collect(provider.generate(config, request("a quiet morning by the sea", true)))) {
            if (chunk instanceof GenerateChunk$Delta && ((GenerateChunk$Delta) chunk).text != null) {
                text.append(((GenerateChunk$Delta) chunk).text);
                deltas++;
            }
            if (chunk instanceof GenerateChunk$Failed) throw new AssertionError(((GenerateChunk$Failed) chunk).error.message);
        }
        assertTrue(text.toString(), text.toString().contains("a quiet morning by the sea"));
        // More than one Delta shows the reply arrived in several pieces, not as one block.
        assertTrue("pieces: " + deltas, deltas > 1);

        ProviderConfig wrongPath = new ProviderConfig("openai-compatible", modelServer.baseUrl(), null, ModelServer.MODEL, Collections.emptyMap(),
                options("chatCompletionsPath", JsonElementKt.JsonPrimitive("/no/such/path")));
        List<Object> failed = collect(provider.generate(wrongPath, request("hello", true)));
        // The failure is the last chunk of the flow; a 404 is given the code provider_http_404 and
        // is marked not retryable.
        GenerateChunk$Failed failure = (GenerateChunk$Failed) failed.get(failed.size() - 1);
        assertEquals("provider_http_404", failure.error.code);
        assertFalse(failure.error.retryable);
    }

    @Test
    public void aBlankAuthSchemeSendsTheKeyAsItIs() {
        EvaluateTask provider = new EvaluateTask(client, null, null, null, 2046);
        ProviderConfig config = new ProviderConfig("openai-compatible", modelServer.baseUrl(), "sk-test", ModelServer.MODEL, Collections.emptyMap(),
                options("authScheme", JsonElementKt.JsonPrimitive("")));
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(modelServer.baseUrl());
        // applyHeaders fills the builder in place. With authScheme set to an empty string, the
        // Authorization value is the bare key with no scheme word before it.
        provider.applyHeaders(builder, config);
        assertEquals("sk-test", builder.build().header("Authorization"));
    }

    @Test
    public void novelAiRelayImageIsThePngOfThePrompt() throws Exception {
        NovelAiImageProvider provider = new NovelAiImageProvider(client);
        // useRelay and relayBaseUrl send the NovelAI request to the ImageServer; both sit nested
        // under novelai_settings in the options.
        JsonElement settings = Json.Default.parseToJsonElement("{\"useRelay\":true,\"relayBaseUrl\":\"" + images.baseUrl() + "\"}");
        ProviderConfig config = new ProviderConfig("novelai-image", images.baseUrl(), "tok-1", null, Collections.emptyMap(),
                options("novelai_settings", settings));
        List<Object> chunks = collect(provider.generate(config, request("a red fox", false)));
        String text = ((GenerateChunk$Completed) chunks.get(chunks.size() - 1)).text;
        String prefix = "![image](data:image/png;base64,";
        assertTrue(text, text.startsWith(prefix));
        // The substring drops the data URL prefix and the closing parenthesis of the markdown
        // image, leaving only the base64 text.
        byte[] png = Base64.getDecoder().decode(text.substring(prefix.length(), text.length() - 1));
        assertEquals(ImageServer.colourOf("a red fox"), firstPixel(png));
    }

    /** The PNG of the markdown image a provider answers the image request for [prompt] with (as the chat reads it). */
    private static byte[] image(app.ralbelix.ollama.ChatProvider provider, ProviderConfig config, String prompt) throws Exception {
        List<Object> chunks = collect(provider.generate(config, request(prompt, false)));
        String text = ((GenerateChunk$Completed) chunks.get(chunks.size() - 1)).text;
        String prefix = "![image](data:image/png;base64,";
        assertTrue(text, text.startsWith(prefix));
        return Base64.getDecoder().decode(text.substring(prefix.length(), text.length() - 1));
    }

    private ProviderConfig comfyConfig(String settings) {
        // The model is the first checkpoint of the ImageServer, and the settings text is parsed
        // into JSON before it goes under comfyui_settings.
        return new ProviderConfig("comfyui", images.baseUrl(), null, ImageServer.CHECKPOINTS[0], Collections.emptyMap(),
                options("comfyui_settings", Json.Default.parseToJsonElement(settings)));
    }

    /** The chat's image request (GenerateChatImage's generateImage) with the dialog's negative prompt [negative]. */
    private byte[] chatImage(String prompt, String negative) throws Exception {
        PreferenceStore prefs = new PreferenceStore(RuntimeEnvironment.getApplication());
        prefs.put("provider-comfyui-baseurl", images.baseUrl());
        prefs.put("provider-comfyui-model", ImageServer.CHECKPOINTS[0]);
        // The saved negative prompt is blurry; the test below checks how the dialog's negative is
        // joined to it.
        prefs.put("provider-comfyui-settings", "{\"negativePrompt\":\"blurry\",\"seed\":-1}");
        ChatLayout layout = ChatLayout.under(RuntimeEnvironment.getApplication().getFilesDir().toPath());
        // The registry holds only the ComfyUI provider, so generateImage with the id comfyui
        // cannot reach any other provider.
        SessionSummarizer chat = new SessionSummarizer(new StorageFacade(layout),
                new ProviderRegistry(Collections.singletonList(new ComfyUiProvider(client))), prefs, new GalleryStore(layout));
        // generateImage is suspending, so it is called through runBlocking with the continuation,
        // as in collect.
        return (byte[]) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> GenerateChatImageKt.generateImage(chat, "comfyui", prompt, negative, continuation));
    }

    @Test
    public void comfyUiDefaultWorkflowImageIsThePngOfThePromptWithTheSavedAndTheDialogsNegativePrompt() throws Exception {
        assertEquals(ImageServer.colourOf("a blue lake"), firstPixel(chatImage("a blue lake", "fog")));
        // Node 7 of the last workflow the ImageServer received carries the negative text: the
        // saved one first, then the dialog's, joined by a comma and a space.
        assertEquals("blurry, fog", images.lastWorkflow.getJSONObject("7").getJSONObject("inputs").getString("text"));
        // A dialog negative of only a space adds nothing, so the text is just the saved one.
        chatImage("a blue lake", " ");
        assertEquals("blurry", images.lastWorkflow.getJSONObject("7").getJSONObject("inputs").getString("text"));
    }

    @Test
    public void comfyUiSavedWorkflowTakesThePromptInItsSamplersPositiveNodeAndFailsOnNodeErrors() throws Exception {
        String nodes = "\"1\":{\"class_type\":\"CLIPTextEncode\",\"inputs\":{\"text\":\"n\"}},"
                + "\"2\":{\"class_type\":\"CLIPTextEncode\",\"inputs\":{\"text\":\"p\"}},"
                + "\"3\":{\"class_type\":\"KSampler\",\"inputs\":{\"positive\":[\"2\",0],\"negative\":[\"1\",0]}}";
        // workflowJson is a string that holds JSON, not an object: JsonPrimitive quotes and
        // escapes the node map.
        String saved = "{\"workflowJson\":" + JsonElementKt.JsonPrimitive("{" + nodes + "}") + "}";
        // Node 3 is the KSampler; its positive input points at node 2, so the prompt is expected
        // there, while node 1 stays the negative.
        assertEquals(ImageServer.colourOf("a green hill"), firstPixel(image(new ComfyUiProvider(client), comfyConfig(saved), "a green hill")));

        String unknown = "{\"workflowJson\":" + JsonElementKt.JsonPrimitive("{" + nodes + ",\"4\":{\"class_type\":\"NoSuchNode\",\"inputs\":{}}}") + "}";
        // The AssertionError is thrown inside try but is not a ProviderRequestException, so it
        // escapes and fails the test if an image comes back.
        try {
            image(new ComfyUiProvider(client), comfyConfig(unknown), "a green hill");
            throw new AssertionError("node errors gave an image");
        } catch (ProviderRequestException e) {
            assertEquals("comfy_node_errors", e.getCode());
            assertFalse(e.getRetryable());
            assertTrue(e.getMessage(), e.getMessage().contains("NoSuchNode"));
        }
    }

    /** The RGB of the first pixel of an 8-bit RGB PNG without filters. */
    private static int firstPixel(byte[] png) throws Exception {
        // Skips the 8-byte PNG signature. Each chunk is then a big-endian 4-byte length, a 4-byte
        // type, the data and a 4-byte CRC that is read and ignored.
        ByteBuffer in = ByteBuffer.wrap(png, 8, png.length - 8);
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        // A chunk takes at least 12 bytes, so more than 8 remaining means another chunk is
        // present; IEND is read too and leaves nothing, which ends the loop.
        while (in.remaining() > 8) {
            int length = in.getInt();
            byte[] type = new byte[4];
            in.get(type);
            byte[] chunk = new byte[length];
            in.get(chunk);
            in.getInt();
            // Image data may be split over several IDAT chunks, which are joined and inflated as
            // one zlib stream.
            if (new String(type, "US-ASCII").equals("IDAT")) data.write(chunk);
        }
        Inflater inflater = new Inflater();
        inflater.setInput(data.toByteArray());
        byte[] raw = new byte[4];
        // Only the first four inflated bytes are needed: the first scanline's filter byte, then
        // its red, green and blue.
        inflater.inflate(raw);
        // With no filter the bytes are the colour itself, so for example 00 12 34 56 gives
        // 0x123456.
        return (raw[1] & 0xFF) << 16 | (raw[2] & 0xFF) << 8 | (raw[3] & 0xFF);
    }
}
