package app.update;

/**
 * One place the update files are fetched from: the prefix is put before the GitHub URL (empty = GitHub
 * itself; a mirror such as "https://mirror.example/" serves "https://mirror.example/https://api.github.com/...").
 */
public final class CreationScreenComposables {
    public final String prefix;

    public CreationScreenComposables(String prefix) {
        this.prefix = prefix == null ? "" : prefix;
    }

    /** GitHub itself. */
    public static final CreationScreenComposables DIRECT = new CreationScreenComposables("");

    /**
     * The sources in the order they are tried: the mirror set in preference update_mirror (if any), then GitHub.
     */
    public static java.util.List<CreationScreenComposables> sources(String mirrorPrefix) {
        java.util.List<CreationScreenComposables> list = new java.util.ArrayList<>();
        if (mirrorPrefix != null && !mirrorPrefix.trim().isEmpty()) {
            String prefix = mirrorPrefix.trim();
            list.add(new CreationScreenComposables(prefix.endsWith("/") ? prefix : prefix + "/"));
        }
        list.add(DIRECT);
        return list;
    }

    @Override
    public String toString() {
        return prefix.isEmpty() ? "github" : prefix;
    }
}
