// Stand-in for the meeting SDK's com.zipow.videobox.view.mm.MMContentFilesListView: the list of a
// chat's shared files; a file's action sheet entry (delete) is carried out on the content manager.
package com.zipow.videobox.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.ptapp.mm.MMFileContentMgr;

import app.ui.alert.MenuItem2;

public class MMContentFilesListView extends ListView {
  public static final int ACTION_DELETE = 1;

  public static class ActionItem extends MenuItem2 {
    public String fileId;

    public ActionItem(int action, String label, String fileId) {
      super(action, label);
      this.fileId = fileId;
    }
  }

  public MMContentFilesListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public static void onActionItemSelected(MMContentFilesListView view, ActionItem item) {
    MMFileContentMgr contentMgr = PTApp.getInstance().getZoomFileContentMgr();
    if (item.getAction() == ACTION_DELETE && contentMgr != null) {
      contentMgr.deleteFile(item.fileId);
    }
  }
}
