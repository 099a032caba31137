package app.ralbelix.chat2;

import java.util.Set;

/** HTML elements whose content is treated as raw text. */
public abstract class RawTextElements {
    /**
     * Names are lowercase, so a tag name must be lowercased before a membership check.
     */
    public static final Set elements = u2.D_2.P(new String[]{"script", "style", "textarea", "title", "xmp", "iframe"});
}
