/*
 * Static markdown settings shared by the chat: a pattern that tells whether a message holds
 * markdown worth rendering, a list of one render extension, and a block renderer and sanitize
 * config each built from that list.
 */
package app.ralbelix.chat2;

import app.debug.ComposeHelpers;
import app.markup.SanitizeConfig;
import app.render.IndexHolder;
import app.render.RenderExtension;
import blocks.SettingsGroupD;
import collections.ExtensionUiState;
import rendering.RendererRegistry;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public abstract class MarkdownRules {
    // Regex to detect if message contains markdown syntax worth rendering
    public static final Regex markdownPattern = new Regex(
        "(^|\\n)\\s{0,3}#{1,6}\\s|"                   // headers
        + "(^|\\n)\\s{0,3}[-*+]\\s+|"                  // unordered lists
        + "(^|\\n)\\s{0,3}\\d+\\.\\s+|"                // ordered lists
        + "(^|\\n)\\s{0,3}>\\s|"                       // blockquotes
        + "(^|\\n)\\s{0,3}(-{3,}|\\*{3,})\\s*$|"       // horizontal rules
        + "```|`[^`]+`|"                                // code blocks/inline code
        + "\\*\\*[^*]+\\*\\*|__[^_]+__|"               // bold
        + "\\[[^\\]]+\\]\\([^)]+\\)|"                   // links
        + "(^\\s*\\|.*\\|\\s*$)",                       // tables
        ExtensionUiState.setOf(new RegexOption[]{RegexOption.IGNORE_CASE, RegexOption.MULTILINE})
    );

    /**
     * Declared before blockRenderer and sanitizeConfig because static fields are set in source
     * order; below them, it would still be null when both builders run.
     */
    public static final List extensions = ComposeHelpers.singletonList2(new RenderExtension());
    public static final RendererRegistry blockRenderer = createBlockRenderer(extensions);
    public static final SanitizeConfig sanitizeConfig = createSafeConfig(extensions);

    private static RendererRegistry createBlockRenderer(List list) {
        RendererRegistry builder = new RendererRegistry(0);
        // Adds one SettingsGroupD part for each RenderExtension in the list, then builds the
        // registry from the builder; with the one shared extension it holds one part.
        for (RenderExtension extension : (List<RenderExtension>) list) {
            if (extension instanceof RenderExtension) {
                builder.parts.add(new SettingsGroupD(0));
            }
        }
        return new RendererRegistry(builder);
    }

    private static SanitizeConfig createSafeConfig(Iterable iterable) {
        SanitizeConfig config = new SanitizeConfig();
        List allowedUrlSchemes = List.of(
            "http", "https", "mailto", "data"
        );
        new HashSet(allowedUrlSchemes);
        config.rules = new ArrayList();
        config.indexHolders = new ArrayList();

        // A null list fails here with a NullPointerException carrying this message.
        Objects.requireNonNull(iterable, "extensions must not be null");
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            if (obj instanceof RenderExtension) {
                config.indexHolders.add(new IndexHolder(0));
            }
        }

        // Returns a fresh config: the rules are copied, and the holders from the loop are followed
        // by one IndexHolder(1). For example, one extension gives IndexHolder(0) then
        // IndexHolder(1).
        SanitizeConfig config2 = new SanitizeConfig();
        config2.rules = new ArrayList(config.rules);
        ArrayList merged = new ArrayList(config.indexHolders.size() + 1);
        merged.addAll(config.indexHolders);
        merged.add(new IndexHolder(1));
        config2.indexHolders = merged;
        return config2;
    }
}
