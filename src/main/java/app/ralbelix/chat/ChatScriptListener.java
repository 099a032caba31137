package app.ralbelix.chat;

import app.ralbelix.chat2.ChatBridgesKt;
import app.ralbelix.chat2.ChatUiState;
import app.ralbelix.chat2.ChatViewModel;
import app.script.EventDispatcher;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * The script event dispatcher while a chat is open (ForwardingEventDispatcher.dispatcher): an event
 * a script raises goes to the extension pages with the chat's state; a mutable event (one whose
 * listeners may change the chat) makes the chat re-read its session afterwards.
 */
public final class ChatScriptListener implements EventDispatcher {
    public final ChatViewModel viewModel;

    public ChatScriptListener(ChatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object dispatch(String event, ContinuationImpl continuation) {
        Map<String, JsonElement> payload = new LinkedHashMap<>();
        payload.put("event", JsonElementKt.JsonPrimitive(event));
        payload.put("chat", ChatBridgesKt.chatStateJson((ChatUiState) viewModel.stateFlow.getValue()));
        viewModel.extensionHost.emitEvent(event, null, new JsonObject(payload));
        return Unit.INSTANCE;
    }

    @Override
    public Object dispatchMutable(String event, ContinuationImpl continuation) {
        dispatch(event, continuation);
        viewModel.refreshSession(null);
        return Unit.INSTANCE;
    }
}
