/*
 * Shows a list of doctor clinic schedules in a RecyclerView, one row per model with clinic name,
 * time range, week day, a location icon chosen by a telemedicine flag, and a highlight for the
 * selected entry. The constructor keeps the caller's list by reference, so later changes to that
 * list appear through getItemCount and onBindViewHolder. Row clicks go to a
 * DoctorScheduleClickListener that gets this adapter, the holder and the model. The highlight is
 * driven by the row background, which must be a TransitionDrawable.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.app.Activity;
import android.graphics.drawable.TransitionDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util2.StringUtils;
import app.callback.IntObjectCallback;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import feedback.listeners.DoctorScheduleClickListener;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.activities.BaseActivity;
import edu.lormelia.family_hifazat.models.ApptDoctorScheduleModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import java.util.ArrayList;

public class DoctorClinicSheduleAdapter extends RecyclerView.Adapter {
    public final IntObjectCallback listener;
    public Activity activity;
    public ArrayList<ApptDoctorScheduleModel> clinicSchedules;

    @Override
    public int getItemCount() {
        // The list is read on every call, so a null list passed to the constructor fails here.
        return clinicSchedules.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        // The model is looked up by the holder's current adapter position, not by the position
        // argument.
        ApptDoctorScheduleModel model = clinicSchedules.get(mHolder.getAdapterPosition());
        mHolder.txtLocation.setText(model.getClinicName());
        // A start of "9:00" and an end of "13:00" give the text "From 9:00 To 13:00".
        mHolder.txtDate.setText(new StringBuilder().append("From ").append(model.getClinicStart()).append(" To ").append(model.getClinicEnd()).toString());
        mHolder.txtWeekDays.setText(model.getDay());

        // Only one of the two location icons is shown, chosen by the telemedicine flag
        if (StringUtils.isNullOrEmpty(model.getIsTeleMedicineClinic()) || !model.getIsTeleMedicineClinic().equalsIgnoreCase("Y")) {
            // Both icons are hidden before one is shown, so a recycled row never keeps the other
            // branch's icon. A null or empty flag, or any value other than "Y" in either case,
            // shows imgLocation1, and "Y" or "y" shows imgLocation.
            mHolder.imgLocation.setVisibility(View.GONE);
            mHolder.imgLocation1.setVisibility(View.GONE);
            mHolder.imgLocation1.setVisibility(View.VISIBLE);
        } else {
            mHolder.imgLocation.setVisibility(View.GONE);
            mHolder.imgLocation1.setVisibility(View.GONE);
            mHolder.imgLocation.setVisibility(View.VISIBLE);
        }
        // Each bind sets a new listener, replacing the one left on a recycled row.
        mHolder.contLastLab.setOnClickListener(new DoctorScheduleClickListener(this, mHolder, model));
        // The cast requires the row background to be a TransitionDrawable, or binding throws
        // ClassCastException.
        TransitionDrawable transition = (TransitionDrawable) mHolder.contLastLab.getBackground();

        // A selected row fades to the second layer over 400 ms, and any other row snaps back to
        // the first layer so a recycled row drops an old highlight.
        if (model.isSelected())
            transition.startTransition(400);
        else transition.resetTransition();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the parent's layout params but not attached, since RecyclerView
        // adds the view itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_doctor_appointment_shedule, parent, false);
        return new ViewHolder(view);
    }

    public DoctorClinicSheduleAdapter(BaseActivity activity, ArrayList<ApptDoctorScheduleModel> clinicSchedules, IntObjectCallback listener) {
        this.listener = listener;
        this.activity = activity;
        this.clinicSchedules = clinicSchedules;
    }

    /**
     * Fields are filled by ButterKnife when the holder is built and are read directly by
     * onBindViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_location)
        public ImageView imgLocation;
        @BindView(R.id.img_location1)
        public ImageView imgLocation1;
        @BindView(R.id.txtLocation)
        public AnyTextView txtLocation;
        @BindView(R.id.imgStatus)
        public ImageView imgStatus;
        @BindView(R.id.txtStatusType)
        public AnyTextView txtStatusType;
        @BindView(R.id.contStatus)
        public LinearLayout contStatus;
        @BindView(R.id.txtWeekDays)
        public AnyTextView txtWeekDays;
        @BindView(R.id.txtAppVersion)
        public AnyTextView txtAppVersion;
        @BindView(R.id.txtDate)
        public AnyTextView txtDate;
        @BindView(R.id.imgNext)
        public ImageView imgNext;
        @BindView(R.id.txtDoctorName)
        public AnyTextView txtDoctorName;
        @BindView(R.id.txtLoginCode)
        public AnyTextView txtLoginCode;
        @BindView(R.id.contLastLab)
        public RoundKornerLinearLayout contLastLab;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
