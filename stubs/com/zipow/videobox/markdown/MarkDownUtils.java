// Stand-in for the meeting SDK's com.zipow.videobox.markdown.MarkDownUtils: orders a text's marked ranges
// by their start so they apply front to back.
package com.zipow.videobox.markdown;

import java.util.List;

import app.chat.blocks.ExtractedMessage;

public class MarkDownUtils {
  public static void processExtractedMessages(List<ExtractedMessage> messages) {
    messages.sort((first, second) -> Integer.compare(first.start, second.start));
  }
}
