/*
 * Holds a template button's action name and value, both plain strings.
 */
package app.chat.blocks;

/**
 * A template button's action: the name and value sent back when it is pressed.
 */
public class TemplateActionInfo {
    public String name;
    public String value;
}
