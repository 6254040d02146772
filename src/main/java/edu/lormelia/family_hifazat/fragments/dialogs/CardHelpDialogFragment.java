/*
 * Shows a titled help image in a dialog, picking a lab receipt picture or a membership ID card
 * picture by the showLabReceipt flag, which must be set before the view is created. The dialog
 * window is stretched to full width when it starts, and onViewClicked dismisses the dialog for
 * btnClose.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class CardHelpDialogFragment extends DialogFragment {
    /**
     * Read only in onViewCreated, so changing it later does not update a dialog already shown.
     */
    public boolean showLabReceipt;
    public Button btnClose;
    public AnyTextView txtTitle;
    public ImageView imgHelp;
    public Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help_card, container);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // true shows the lab receipt image; false, the default, shows the membership card image.
        if (showLabReceipt) {
            txtTitle.setText("Lab Receipt");
            imgHelp.setImageDrawable(getResources().getDrawable(R.drawable.labosr));
        } else {
            txtTitle.setText("Family Hifazat Membership ID");
            imgHelp.setImageDrawable(getResources().getDrawable(R.drawable.img_card_help));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views once the view is destroyed.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog window exists by then; it takes full width and wraps
        // its height to the content.
        getDialog().getWindow()
                .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only btnClose is handled; any other ID has no effect.
            case R.id.btnClose:
                dismiss();
                break;
        }
    }
}
