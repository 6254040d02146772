/*
 * Records a chat file as shared into more chats, by adding share times to the file the content
 * manager finds by its web id.
 */
package app.chat.buddygrid.share;

import android.content.Context;

import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.ptapp.mm.MMFileContentMgr;
import com.zipow.videobox.ptapp.mm.ZoomFile;

import java.util.ArrayList;

/**
 * Shares a chat file into more chats.
 */
public class FileActions {

    /** Each target id becomes a chat the file is shared to, from now on. */
    public static void shareFile(Context context, String fileId, ArrayList<String> targetIds, ArrayList<String> targetSessions) {
        // With no content manager, or no file for that id, nothing is recorded.
        MMFileContentMgr contentMgr = PTApp.getInstance().getZoomFileContentMgr();
        ZoomFile file = contentMgr != null ? contentMgr.getFileWithWebFileID(fileId) : null;
        if (file == null) {
            return;
        }
        for (String targetId : targetIds) {
            // Each target gets the current time; a chat that already had the file is moved to the
            // new time, since the map keeps one time per session. FileItems built before this keep
            // their own copy and do not see it.
            file.shareTimes.put(targetId, System.currentTimeMillis());
        }
    }
}
