// Stand-in for the meeting SDK's com.zipow.videobox.ptapp.mm.ZoomFile: a file shared in chat, with
// the sessions it is shared to and when.
package com.zipow.videobox.ptapp.mm;

import java.util.LinkedHashMap;
import java.util.Map;

public class ZoomFile {
  public String webFileID;
  public String fileName;
  public int fileType;
  public String localPath;
  public String parentId;
  public long timeStamp;
  // session id -> time the file was shared there
  public final Map<String, Long> shareTimes = new LinkedHashMap<>();

  public ZoomFile(String webFileID, String fileName, long timeStamp) {
    this.webFileID = webFileID;
    this.fileName = fileName;
    this.timeStamp = timeStamp;
  }
}
