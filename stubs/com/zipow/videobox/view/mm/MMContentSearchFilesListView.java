// Stand-in for the meeting SDK's com.zipow.videobox.view.mm.MMContentSearchFilesListView: the list
// of file search results; a file row's tap is the list's item click.
package com.zipow.videobox.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class MMContentSearchFilesListView extends ListView implements MMZoomFileView.OnClickOperatorListener {
  public MMContentSearchFilesListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void onZoomFileClick(View fileView) {
    int position = getPositionForView(fileView);
    performItemClick(fileView, position, getItemIdAtPosition(position));
  }
}
