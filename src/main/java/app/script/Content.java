/*
 * An argument value of a Command; render gives the text that Command.renderArgs collects.
 */
package app.script;

public interface Content {
    String render();
}
