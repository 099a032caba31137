package preset;

import app.ralbelix.core.model.ChatSession;

/** Result of ChatSessionLoader.loadChat: the loaded session, and whether no write or image move is still pending. */
public final class JsonWriter {
    public final ChatSession session;
    public final boolean imagesResolved;

    public JsonWriter(ChatSession session, boolean imagesResolved) {
        this.session = session;
        this.imagesResolved = imagesResolved;
    }

    public ChatSession getSession() { return session; }

    public boolean getImagesResolved() { return imagesResolved; }
}
