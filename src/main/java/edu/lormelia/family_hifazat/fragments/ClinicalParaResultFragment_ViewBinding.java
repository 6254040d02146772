/*
 * Binds four views of the para result fragment: the description text, the result text, the table
 * container and the table view. The field mTableView is looked up under the id table_view, so here
 * the field name and the id differ. Each lookup throws if its view is absent or of another class.
 * unbind clears the four fields and throws if the bindings were already cleared.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.libraries.table.view.TableView;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class ClinicalParaResultFragment_ViewBinding implements Unbinder {
  public ClinicalParaResultFragment target;

  @UiThread
  public ClinicalParaResultFragment_ViewBinding(ClinicalParaResultFragment target, View source) {
    this.target = target;

    target.txtProcedureDesc = Utils.findRequiredViewAsType(source, R.id.txtProcedureDesc, "field 'txtProcedureDesc'", AnyTextView.class);
    target.txtParaResult = Utils.findRequiredViewAsType(source, R.id.txtParaResult, "field 'txtParaResult'", AnyTextView.class);
    target.contTable = Utils.findRequiredViewAsType(source, R.id.contTable, "field 'contTable'", LinearLayout.class);
    target.mTableView = Utils.findRequiredViewAsType(source, R.id.table_view, "field 'mTableView'", TableView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClinicalParaResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtProcedureDesc = null;
    target.txtParaResult = null;
    target.contTable = null;
    target.mTableView = null;
  }
}
