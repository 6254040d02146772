// Stand-in for the meeting SDK's com.zipow.videobox.ptapp.mm.MMFileContentMgr: the shared files by
// web file id; unshare and delete change them.
package com.zipow.videobox.ptapp.mm;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MMFileContentMgr {
  public final Map<String, ZoomFile> files = new LinkedHashMap<>();

  public ZoomFile getFileWithWebFileID(String webFileID) {
    return files.get(webFileID);
  }

  /** Takes the file out of the sessions; the request id, or "" when the file is unknown. */
  public String unshareFile(String webFileID, List<String> sessionIds) {
    ZoomFile file = files.get(webFileID);
    if (file == null) {
      return "";
    }
    file.shareTimes.keySet().removeAll(sessionIds);
    return UUID.randomUUID().toString();
  }

  public boolean deleteFile(String webFileID) {
    return files.remove(webFileID) != null;
  }
}
