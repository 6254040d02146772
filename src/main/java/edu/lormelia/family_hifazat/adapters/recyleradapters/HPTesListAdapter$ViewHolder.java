/*
 * A RecyclerView view holder with no fields, which only subclasses or code in the same package can
 * construct.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import androidx.recyclerview.widget.RecyclerView;

public class HPTesListAdapter$ViewHolder extends RecyclerView.ViewHolder {

  protected HPTesListAdapter$ViewHolder() {
      super(null);
  }


}
