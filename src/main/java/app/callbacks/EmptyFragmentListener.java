/*
 * A BaseFragment with every abstract hook stubbed out. Layout id and drawer lock mode both return
 * 0, and refresh, title-bar setup and both click handlers do nothing.
 */
package app.callbacks;

import android.view.View;
import android.widget.AdapterView;

import app.ui.base.BaseFragment;

import edu.lormelia.family_hifazat.widget.TitleBar;

public class EmptyFragmentListener extends BaseFragment{

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {

    }

    @Override
    public void refresh() {

    }

    @Override
    public int getDrawerLockMode() {
        return 0;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }
}
