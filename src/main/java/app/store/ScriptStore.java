package app.store;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Scripts and other files the app serves to its WebView pages (message panels, extension pages), by
 * URL: what is put here is answered from memory instead of the network (see app.script.ScriptAssets).
 */
public final class ScriptStore {
    /** One served file: its MIME type, text encoding (null for binary) and bytes. */
    public static final class Entry {
        public final String mimeType;
        public final String encoding;
        public final byte[] data;

        public Entry(String mimeType, String encoding, byte[] data) {
            this.mimeType = mimeType;
            this.encoding = encoding;
            this.data = data;
        }
    }

    private final Map<String, Entry> entries = new ConcurrentHashMap<>();

    /** Serves text (e.g. a script) under url. */
    public void putText(String url, String mimeType, String text) {
        entries.put(url, new Entry(mimeType, "UTF-8", text.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
    }

    public void put(String url, Entry entry) {
        entries.put(url, entry);
    }

    /** The entry served under url (the query and fragment are ignored), or null. */
    public Entry get(String url) {
        Entry entry = entries.get(url);
        if (entry != null) return entry;
        int cut = url.length();
        int q = url.indexOf('?');
        int h = url.indexOf('#');
        if (q >= 0) cut = q;
        if (h >= 0 && h < cut) cut = h;
        return entries.get(url.substring(0, cut));
    }

    public void remove(String url) {
        entries.remove(url);
    }
}
