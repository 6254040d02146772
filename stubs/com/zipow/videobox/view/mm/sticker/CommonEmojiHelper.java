// Stand-in for the meeting SDK host class com.zipow.videobox.view.mm.sticker.CommonEmojiHelper.
package com.zipow.videobox.view.mm.sticker;

public class CommonEmojiHelper {
}
