/*
 * Feeds file search hits to a list view, building each row from the app's file content manager by
 * web file id, which is also what makes two rows the same. appendSearchResults adds results and
 * re-sorts everything, while mergeSearchResults keeps the existing order and adds only files not
 * yet listed. refreshByFileId, refreshByParentId, replaceItem and updateFileInfo push later
 * changes into rows they find with indexOfFileId. getView binds each row, marks it selected from
 * selectedIds and records the parent ids it shows in recentIds.
 */
package app.chat.buddygrid;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.ptapp.PTAppProtos;
import com.zipow.videobox.ptapp.mm.MMFileContentMgr;
import com.zipow.videobox.ptapp.mm.ZoomFile;
import com.zipow.videobox.view.mm.MMContentSearchFilesListView;
import com.zipow.videobox.view.mm.MMZoomFileView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.chat.buddygrid.share.FileActions;
import us.zoom.androidlib.util.CollectionsUtil;
import us.zoom.androidlib.util.StringUtil;

/**
 * Adapter which can merge the search result into the old dataset.
 */
public class FileSearchAdapter extends BaseAdapter implements MMZoomFileView.OnMoreShareActionListener {
    public Context context;

    public MMContentSearchFilesListView listView;
    @NonNull
    public List<SearchResultItem> items = new ArrayList<>();
    public boolean sortByTime = false;
    @NonNull
    public Set<String> selectedIds = new HashSet<>();
    @NonNull
    public List<String> recentIds = new ArrayList<>();



    public FileSearchAdapter(Context context, boolean sortByTime) {
        super();
        this.context = context;
        this.sortByTime = sortByTime;
    }

    public void clear() {
        items.clear();
        selectedIds.clear();
    }

    public void appendSearchResults(@Nullable PTAppProtos.FileFilterSearchResults searchResults) {
        if (searchResults == null || searchResults.getTotalSize() == 0) {
            return;
        }
        for (PTAppProtos.FileFilterSearchResult searchResult : searchResults.getSearchResultList()) {
            SearchResultItem newItem = SearchResultItem.fromSearchResult(searchResult);
            // files of type 6 are left out of the results
            if (newItem == null || newItem.file.fileType == 6) {
                continue;
            }
            items.add(newItem);
        }
        //sort again
        Collections.sort(items, new SearchResultComparator(sortByTime));
    }

    public void mergeSearchResults(@Nullable PTAppProtos.FileFilterSearchResults searchResults) {
        if (searchResults == null || searchResults.getTotalSize() == 0) {
            return;
        }
        List<SearchResultItem> newItems = new ArrayList<>();
        for (PTAppProtos.FileFilterSearchResult searchResult : searchResults.getSearchResultList()) {
            SearchResultItem newItem = SearchResultItem.fromSearchResult(searchResult);
            // files of type 6 are left out of the results
            if (newItem == null || newItem.file.fileType == 6) {
                continue;
            }
            newItems.add(newItem);
        }
        //sort the new results
        Collections.sort(newItems, new SearchResultComparator(sortByTime));
        if (newItems.size() == 0) {
            return;
        }
        // The LinkedHashSet keeps insertion order and uses SearchResultItem.equals, so a file
        // already listed keeps its old entry and place. Example: items [A, B] and new [B2, C],
        // where B2 shares B's web id, give [A, B, C].
        Set<SearchResultItem> itemSet = new LinkedHashSet<>();
        itemSet.addAll(items);
        itemSet.addAll(newItems);
        items = new ArrayList<>(itemSet);
    }

    public void refreshByFileId(String fileId) {
        if (TextUtils.isEmpty(fileId)) {
            return;
        }
        List<SearchResultItem> appendedItems = new ArrayList<>();
        // The loop runs over a copy of the list while replaceItem swaps entries in the live list.
        appendedItems.addAll(items);

        for (SearchResultItem item : appendedItems) {
            if (item == null) {
                continue;
            }
            if (TextUtils.equals(item.file.webId, fileId)) {
                replaceItem(item.file.webId);
            }
        }
    }

    public void replaceItem(@Nullable String fileID) {
        if (StringUtil.isEmptyOrNull(fileID)) {
            return;
        }
        MMFileContentMgr fs = PTApp.getInstance().getZoomFileContentMgr();
        if (fs == null) {
            return;
        }
        ZoomFile file = fs.getFileWithWebFileID(fileID);
        if (file == null) {
            return;
        }
        FileItem info = FileItem.fromZoomFile(file, fs);
        int index = indexOfFileId(fileID);
        SearchResultItem newItem = new SearchResultItem(info);
        // Nothing is inserted when the file is not listed, and only the first row with this id is
        // replaced. The old match infos are carried over so the search highlights survive the
        // refresh.
        if (index != -1) {
            SearchResultItem oldItem = items.get(index);
            if (oldItem != null) {
                newItem.file.matchInfos = oldItem.file.matchInfos;
            }
            items.set(index, newItem);
            notifyDataSetChanged();
        }
    }

    /**
     * Linear scan by web id; returns -1 for an empty or null id, or when no row matches.
     */
    public final int indexOfFileId(@Nullable String fileId) {
        if (StringUtil.isEmptyOrNull(fileId)) {
            return -1;
        }
        for (int i = 0; i < items.size(); i++) {
            String item = items.get(i).file.webId;
            if (fileId.equals(item)) {
                return i;
            }
        }
        return -1;
    }

    public void updateFileInfo(@NonNull FileItem fileInfo) {
        int index = indexOfFileId(fileInfo.webId);
        if (index != -1) {
            FileItem info = items.get(index).file;
            // Only the share status is copied into the listed item; other fields of fileInfo are
            // ignored, and the list is redrawn even when the id is not found.
            info.shareStatus = fileInfo.shareStatus;
        }
        notifyDataSetChanged();
    }

    @Nullable
    public FileItem getFileInfo(int pos) {
        if (pos < 0 || pos >= items.size()) {
            return null;
        }
        return items.get(pos).file;
    }

    @Override
    public void onShareFile(String fileId, ArrayList<String> imTargetIds, ArrayList<String> imTargetSessions) {
        if (StringUtil.isEmptyOrNull(fileId)) {
            return;
        }
        // Sharing goes ahead only when there is a file id and at least one target id.
        if (CollectionsUtil.isCollectionEmpty(imTargetIds) == true) {
            return;
        }
        FileActions.shareFile(context, fileId, imTargetIds, imTargetSessions);
    }

    public void refreshByParentId(String parentFileId) {
        if (TextUtils.isEmpty(parentFileId)) {
            return;
        }
        List<SearchResultItem> appendedItems = new ArrayList<>();
        appendedItems.addAll(items);

        for (SearchResultItem item : appendedItems) {
            if (item == null) {
                continue;
            }
            // Every row whose parent matches is rebuilt, so one parent change can refresh several
            // files.
            if (TextUtils.equals(item.file.parentId, parentFileId)) {
                replaceItem(item.file.webId);
            }
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public SearchResultItem getSearchResultItem(int position) {
        return items.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getSearchResultItem(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    @Nullable
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchResultItem item = getSearchResultItem(position);
       MMZoomFileView fileView = null;
        if (item == null) {
            return null;
        }
        // Listeners are attached only to newly built views; a recycled MMZoomFileView keeps the
        // ones it was given when it was created.
        if (convertView instanceof MMZoomFileView) {
            fileView = (MMZoomFileView) convertView;
        } else {
            fileView = new MMZoomFileView(context);
            fileView.setOnClickOperatorListener(listView);
            fileView.setOnMoreShareActionListener(this);
        }
        // move the id to the end of the list
        if (item.file.parentId != null && TextUtils.isEmpty(item.file.localPath)) {
            recentIds.remove(item.file.parentId);
            recentIds.add(item.file.parentId);
        }
        // Selection is set again on every bind so a recycled view never shows another row's check
        // state.
        item.file.setSelected(selectedIds.contains(item.file.webId));
        fileView.setFileItem(item.file, false);
        return fileView;
    }

    public static class SearchResultItem {
        @NonNull
        public FileItem file;

        @Nullable
        public static SearchResultItem fromSearchResult(@Nullable PTAppProtos.
                FileFilterSearchResult searchResult) {
            // Returns null when the result has no file id, the content manager is unavailable or
            // the file is unknown to it; the adapter skips such results.
            if (searchResult == null || StringUtil.isEmptyOrNull(searchResult.getFileId())) {
                return null;
            }
            MMFileContentMgr contentMgr = PTApp.getInstance().getZoomFileContentMgr();
            if (contentMgr == null) {
                return null;
            }
            ZoomFile mmZoomFile = contentMgr.getFileWithWebFileID(searchResult.getFileId());
            if (mmZoomFile == null) {
                return null;
            }
            SearchResultItem file = new SearchResultItem(
                    FileItem.fromZoomFile(mmZoomFile, contentMgr));

            List<FileItem.MatchInfo> matchInfos = new ArrayList<>();
            FileItem.MatchInfo matchInfo = null;
            for (PTAppProtos.FileMatchInfo rawInfo : searchResult.getMatchInfosList()) {
                matchInfo = new FileItem.MatchInfo();
                rawInfo.getContent();
                matchInfo.type = rawInfo.getType();
                for (PTAppProtos.HighlightPositionItem item : rawInfo.getMatchInfosList()) {
                    FileItem.HighlightRange range = new FileItem.HighlightRange();
                    // highlight type 1: positions are mapped onto the file name
                    if (rawInfo.getHighlightType() == 1) {
                        // Byte offsets are converted to character offsets within the file name,
                        // and a negative converted value is clamped to 0.
                        range.start = Math.max(StringUtil.byteIndexToCharIndex(file.file.fileName, item.getStart()), 0);
                        range.end = Math.max(StringUtil.byteIndexToCharIndex(file.file.fileName, item.getEnd()), 0);
                    } else {
                        // Other highlight types keep the offsets exactly as the search result
                        // gives them.
                        range.end = item.getEnd();
                        range.start = item.getStart();
                    }
                    matchInfo.highlights.add(range);
                }
                matchInfos.add(matchInfo);
            }
            file.file.matchInfos = matchInfos;
            return file;
        }

        public SearchResultItem(@NonNull FileItem file) {
            super();
            this.file = file;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (!(obj instanceof SearchResultItem)) {
                return false;
            }
            SearchResultItem that = (SearchResultItem) obj;
            // Two items are equal when their web ids match, which is what lets mergeSearchResults
            // drop repeats.
            return StringUtil.isSameString(file.webId, that.file.webId);
        }

        @Override
        public int hashCode() {
            String fileId = file.webId;
            if (!StringUtil.isEmptyOrNull(fileId)) {
                return fileId.hashCode();
            } else {
                // Without a web id the item falls back to identity hashing.
                return super.hashCode();
            }
        }
    }

    public static class SearchResultComparator implements Comparator {
        public boolean newestFirst;

        @Override
        public int compare(@NonNull Object o1, @NonNull Object o2) {
            SearchResultItem item1 = (SearchResultItem) o1;
            SearchResultItem item2 = (SearchResultItem) o2;
            long cmp;
            if (newestFirst) {
                cmp = (item1.file.timestamp - item2.file.timestamp);
            } else {
                // With newestFirst false the key is getSortTime(null) instead of the raw
                // timestamp.
                cmp = (item1.file.getSortTime(null) - item2.file.getSortTime(null));
            }
            // Larger keys sort first, giving descending order: keys 200 and 100 give cmp 100, so
            // the result is -1 and 200 comes first. Mapping the long difference to -1, 0 or 1
            // keeps it from being cut down to an int.
            return cmp > 0 ? -1 : (cmp == 0 ? 0 : 1);
        }

        public SearchResultComparator(boolean newestFirst) {
            super();
            this.newestFirst = newestFirst;
        }
    }
}
