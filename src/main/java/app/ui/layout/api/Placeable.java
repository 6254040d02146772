/*
 * Interface with no members.
 */
package app.ui.layout.api;

public interface Placeable {

}
