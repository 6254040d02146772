/*
 * Frameless dialog fragment that only shows a waiting layout, with no arguments, buttons or logic
 * beyond binding views. The binder created in onCreateView is released in onDestroyView, so bound
 * views must not be used after that.
 */
package app.ui.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import edu.lormelia.family_hifazat.R;

public class EasypaisaWaitingDialog extends DialogFragment {
    public Unbinder unbinder;

    public static EasypaisaWaitingDialog newInstance() {
        EasypaisaWaitingDialog fragment = new EasypaisaWaitingDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it is called here in
        // onCreate and not later.
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_easypaisa_waiting_dialog, container);
        unbinder = ButterKnife.bind(this, root);


        return root;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView, so the view can be destroyed without
        // this fragment still holding references to it.
        unbinder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

}
