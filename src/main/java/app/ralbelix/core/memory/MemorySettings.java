package app.ralbelix.core.memory;

import java.util.Objects;

/**
 * Memory settings (the memory settings screen and the debug memory actions). Callers read the
 * fields by their short names b..l; the getters give them readable names.
 * Extraction model: b provider id (blank = the custom endpoint d/e/f), c model for that provider,
 * d custom base URL, e custom API key, f custom model. Vectors: g on/off, h embedding provider id
 * (blank = the endpoint i/j), i embedding base URL, j embedding API key, k embedding model,
 * l embeddings path. limit = how many records go into a prompt.
 * copy/copyWith/copy$default take all 13 values and a mask: a set bit keeps the current value.
 */
public final class MemorySettings {
    public final boolean enabled;
    public final String b;
    public final String c;
    public final String d;
    public final String e;
    public final String f;
    public final boolean g;
    public final String h;
    public final String i;
    public final String j;
    public final String k;
    public final String l;
    public final int limit;

    public MemorySettings(boolean enabled, String b, String c, String d, String e, String f, boolean g,
                          String h, String i, String j, String k, String l, int limit) {
        this.enabled = enabled;
        this.b = b == null ? "" : b;
        this.c = c == null ? "" : c;
        this.d = d == null ? "" : d;
        this.e = e == null ? "" : e;
        this.f = f == null ? "" : f;
        this.g = g;
        this.h = h == null ? "" : h;
        this.i = i == null ? "" : i;
        this.j = j == null ? "" : j;
        this.k = k == null ? "" : k;
        this.l = l == null ? "" : l;
        this.limit = limit;
    }

    /** Defaults: off, no provider chosen, vectors off, "/v1/embeddings", 8 records. */
    public MemorySettings() {
        this(false, "", "", "", "", "", false, "", "", "", "", "/v1/embeddings", 8);
    }

    public static MemorySettings copy(MemorySettings s, boolean enabled, String b, String c, String d, String e, String f,
                                      boolean g, String h, String i, String j, String k, String l, int limit, int mask) {
        return new MemorySettings(
                (mask & 1) != 0 ? s.enabled : enabled,
                (mask & 2) != 0 ? s.b : b,
                (mask & 4) != 0 ? s.c : c,
                (mask & 8) != 0 ? s.d : d,
                (mask & 16) != 0 ? s.e : e,
                (mask & 32) != 0 ? s.f : f,
                (mask & 64) != 0 ? s.g : g,
                (mask & 128) != 0 ? s.h : h,
                (mask & 256) != 0 ? s.i : i,
                (mask & 512) != 0 ? s.j : j,
                (mask & 1024) != 0 ? s.k : k,
                (mask & 2048) != 0 ? s.l : l,
                (mask & 4096) != 0 ? s.limit : limit);
    }

    public static MemorySettings copyWith(MemorySettings s, boolean enabled, String b, String c, String d, String e, String f,
                                          boolean g, String h, String i, String j, String k, String l, int limit, int mask) {
        return copy(s, enabled, b, c, d, e, f, g, h, i, j, k, l, limit, mask);
    }

    public static MemorySettings copy$default(MemorySettings s, boolean enabled, String b, String c, String d, String e, String f,
                                              boolean g, String h, String i, String j, String k, String l, int limit, int mask) {
        return copy(s, enabled, b, c, d, e, f, g, h, i, j, k, l, limit, mask);
    }

    public boolean getEnabled() { return enabled; }
    public String getProviderId() { return b; }
    public String getProviderModel() { return c; }
    public String getBaseUrl() { return d; }
    public String getApiKey() { return e; }
    public String getModel() { return f; }
    public boolean getVectorsEnabled() { return g; }
    public String getEmbeddingProviderId() { return h; }
    public String getEmbeddingBaseUrl() { return i; }
    public String getEmbeddingApiKey() { return j; }
    public String getEmbeddingModel() { return k; }
    public String getEmbeddingPath() { return l; }
    public int getLimit() { return limit; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MemorySettings)) return false;
        MemorySettings s = (MemorySettings) o;
        return enabled == s.enabled && g == s.g && limit == s.limit && b.equals(s.b) && c.equals(s.c) && d.equals(s.d)
                && e.equals(s.e) && f.equals(s.f) && h.equals(s.h) && i.equals(s.i) && j.equals(s.j) && k.equals(s.k) && l.equals(s.l);
    }

    @Override
    public int hashCode() {
        return Objects.hash(enabled, b, c, d, e, f, g, h, i, j, k, l, limit);
    }

    @Override
    public String toString() {
        return "MemorySettings(enabled=" + enabled + ", providerId=" + b + ", vectorsEnabled=" + g + ", limit=" + limit + ")";
    }
}
