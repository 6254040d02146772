/*
 * Holds a shared file as the file lists show it, built from the file service's record by
 * fromZoomFile. It keeps each session's share time so a list can sort by when the file was shared
 * into one chat, or into any. The nested types hold the search matches and their highlighted
 * ranges.
 */
package app.chat.buddygrid;

import com.zipow.videobox.ptapp.mm.MMFileContentMgr;
import com.zipow.videobox.ptapp.mm.ZoomFile;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A shared file as the file lists show it: its ids, name, where and when it was shared, and the
 * search matches in it.
 */
public class FileItem {
    public String webId;
    public String fileName;
    public int fileType;
    public String parentId;
    public String localPath;
    public long timestamp;
    public int shareStatus;
    public boolean selected;
    // session id -> time the file was shared there
    public Map<String, Long> shareTimes = new LinkedHashMap<>();
    public List<MatchInfo> matchInfos = new ArrayList<>();

    public static class MatchInfo {
        public int type;
        public List<HighlightRange> highlights = new ArrayList<>();
    }

    public static class HighlightRange {
        public int start;
        public int end;
    }

    /**
     * Copies the share times into this item's own map, so later changes to the file's map do not
     * reach an item already built.
     */
    public static FileItem fromZoomFile(ZoomFile file, MMFileContentMgr contentMgr) {
        FileItem item = new FileItem();
        item.webId = file.webFileID;
        item.fileName = file.fileName;
        item.fileType = file.fileType;
        item.parentId = file.parentId;
        item.localPath = file.localPath;
        item.timestamp = file.timeStamp;
        item.shareTimes.putAll(file.shareTimes);
        return item;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * When the file was last shared into the session, or into any session for null; the file's
     * own time when it was never shared there.
     */
    public long getSortTime(String sessionId) {
        // Starts at 0, so a share recorded at time 0 counts as no share.
        long time = 0;
        for (Map.Entry<String, Long> share : shareTimes.entrySet()) {
            if (sessionId == null || sessionId.equals(share.getKey())) {
                time = Math.max(time, share.getValue());
            }
        }
        // Example: shares {A:100, B:200} give 100 for "A" and 200 for null; for "C" the loop
        // leaves 0, so the file's own timestamp is returned.
        return time != 0 ? time : timestamp;
    }
}
