package app.instruct;

/**
 * One piece of a tokenized EJS-style template: plain text (TextToken), a code block (CodeToken) or
 * an output expression (OutputToken).
 */
public interface TemplateToken {
}
