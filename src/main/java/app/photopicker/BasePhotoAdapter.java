/*
 * An adapter base that holds the photo directories, the selected paths and which directory is
 * shown. getPhotos reads the current directory and getCurrentPhotoPaths lists its paths. Selection
 * is kept by path, so a photo stays selected in every directory that lists it.
 */
package app.photopicker;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.photopicker.model.MediaItem;
import app.photopicker.model.PhotoItem;

/**
 * Photo directories and the selected photo paths shared by the picker's grid.
 */
public abstract class BasePhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public List<MediaItem> items = new ArrayList<>();
  public List<String> selectedPaths = new ArrayList<>();
  public int currentDirectoryIndex = 0;

  public List<PhotoItem> getPhotos() {
    // Throws IndexOutOfBoundsException when items is empty or the index is out of range;
    // getCurrentPhotoPaths checks the size first.
    return items.get(currentDirectoryIndex).getPhotos();
  }

  public List<String> getCurrentPhotoPaths() {
    List<String> paths = new ArrayList<>();
    if (items.size() > 0) {
      for (PhotoItem photo : getPhotos()) {
        paths.add(photo.path);
      }
    }
    return paths;
  }

  public boolean isSelected(PhotoItem photo) {
    return selectedPaths.contains(photo.path);
  }

  public void toggleSelection(PhotoItem photo) {
    // remove returns false when the path is absent, so one call either removes a selected path or
    // adds a new one; no limit is checked here.
    if (!selectedPaths.remove(photo.path)) {
      selectedPaths.add(photo.path);
    }
  }

  public int getSelectedCount() {
    return selectedPaths.size();
  }

  public void setCurrentDirectoryIndex(int currentDirectoryIndex) {
    this.currentDirectoryIndex = currentDirectoryIndex;
  }
}
