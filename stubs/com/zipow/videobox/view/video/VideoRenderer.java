// Stand-in for the meeting SDK's com.zipow.videobox.view.video.VideoRenderer: the surface renderer that
// draws the meeting's video. The layouts only keep a reference to it; no member is called.
package com.zipow.videobox.view.video;

public class VideoRenderer {
}
