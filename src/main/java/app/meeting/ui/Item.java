/*
 * Marker interface with no members that bounds ItemHolder's element type.
 */
package app.meeting.ui;

public interface Item {
}
