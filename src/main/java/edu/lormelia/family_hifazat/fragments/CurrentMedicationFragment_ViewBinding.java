package edu.lormelia.family_hifazat.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import b.c.c_2;

import butterknife.Unbinder;

import com.github.clans.fab.FloatingActionButton;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class CurrentMedicationFragment_ViewBinding implements Unbinder {
  public CurrentMedicationFragment target;

  @UiThread
  public CurrentMedicationFragment_ViewBinding(CurrentMedicationFragment target, View source) {
    this.target = target;

    target.recyclerView = c_2.b(source, R.id.recylerView, "field 'recyclerView'", RecyclerView.class);
    target.mFab = c_2.b(source, R.id.fab, "field 'mFab'", FloatingActionButton.class);
    target.emptyView = c_2.b(source, R.id.empty_view, "field 'emptyView'", AnyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentMedicationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mFab = null;
    target.emptyView = null;
  }
}
