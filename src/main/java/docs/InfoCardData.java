package docs;

import java.util.Objects;

/** One page of a guide: its title and its text. */
public final class InfoCardData {
    public final String title;
    public final String body;

    public InfoCardData(String title, String body) {
        this.title = title;
        this.body = body;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InfoCardData && title.equals(((InfoCardData) other).title) && body.equals(((InfoCardData) other).body);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, body);
    }

    @Override
    public String toString() {
        return "InfoCardData(title=" + title + ", body=" + body + ')';
    }
}
