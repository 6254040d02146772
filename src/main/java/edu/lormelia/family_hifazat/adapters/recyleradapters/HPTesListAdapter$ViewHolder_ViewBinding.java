/*
 * Binding for HPTesListAdapter$ViewHolder. Its constructor looks up the required ContParent view
 * as a RoundKornerLinearLayout and keeps no reference to the holder.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import edu.lormelia.family_hifazat.R;

public class HPTesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public HPTesListAdapter$ViewHolder_ViewBinding(HPTesListAdapter$ViewHolder target, View source) {
    RoundKornerLinearLayout contParent =
            Utils.findRequiredViewAsType(source, R.id.ContParent, "field 'ContParent'", RoundKornerLinearLayout.class);
    throw null;
  }

  @Override
  @CallSuper
    public void unbind() {
      // No target is stored, so every call to unbind throws.
      throw new IllegalStateException("Bindings already cleared.");
  }
}
