// Stand-in for the meeting SDK's us.zoom.androidlib.util.IUIElement: a screen or fragment that queued
// EventActions run against.
package us.zoom.androidlib.util;

public interface IUIElement {
}
