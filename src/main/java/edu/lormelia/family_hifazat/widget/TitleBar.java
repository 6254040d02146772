/*
 * Inflates one bar layout into itself, keeps references to its title, buttons, user block and two
 * banners, and starts with everything hidden. Screens first call resetViews and then the show
 * methods they need. The back, home and side menu buttons act on a single stored activity, so the
 * last show call decides which activity all of them use. The home and side menu buttons need that
 * activity to be a BaseActivity.
 */
package edu.lormelia.family_hifazat.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;

import app.util.AppHelper;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.activities.BaseActivity;
import edu.lormelia.family_hifazat.models.receiving_model.UserDetailModel;
import edu.lormelia.family_hifazat.models.receiving_model.VisitDetail;

/**
 * The shared title bar of the app's screens. Each screen resets it (resetViews) and then shows
 * its title and the buttons, user info and visit banners it wants.
 */
public class TitleBar extends LinearLayout {

    public Activity activity;
    public AnyTextView txtTitle;
    public AnyTextView btnBack;
    public AnyTextView btnSideMenu;
    public AnyTextView btnHome;
    public AnyTextView btnRight;
    public View userInfoView;
    public ImageView imgUser;
    public AnyTextView txtUserName;
    public AnyTextView txtUserDetail;
    public AnyTextView txtVisitDetail;
    public AnyTextView txtDischargeDecision;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(ContextCompat.getColor(context, R.color.titlebar_background));
        // Attaching the inflated layout to this bar is what lets the findViewById calls that
        // follow find its views.
        LayoutInflater.from(context).inflate(R.layout.layout_titlebar, this, true);
        txtTitle = findViewById(R.id.titlebarTitle);
        btnBack = findViewById(R.id.titlebarBack);
        btnSideMenu = findViewById(R.id.titlebarSideMenu);
        btnHome = findViewById(R.id.titlebarHome);
        btnRight = findViewById(R.id.titlebarRight);
        userInfoView = findViewById(R.id.titlebarUserInfo);
        imgUser = findViewById(R.id.titlebarUserImage);
        txtUserName = findViewById(R.id.titlebarUserName);
        txtUserDetail = findViewById(R.id.titlebarUserDetail);
        txtVisitDetail = findViewById(R.id.titlebarVisitDetail);
        txtDischargeDecision = findViewById(R.id.titlebarDischargeDecision);
        // Starting hidden means each screen shows only what it asks for.
        resetViews();
    }

    /**
     * Clears the title and hides every button, the user info and the visit banners.
     */
    public void resetViews() {
        txtTitle.setText("");
        btnBack.setVisibility(GONE);
        btnSideMenu.setVisibility(GONE);
        btnHome.setVisibility(GONE);
        btnRight.setVisibility(GONE);
        // The right button's listener is cleared so that a handler left by a previous screen
        // cannot fire. The other buttons keep their listeners but are hidden.
        btnRight.setOnClickListener(null);
        userInfoView.setVisibility(GONE);
        txtVisitDetail.setVisibility(GONE);
        txtDischargeDecision.setVisibility(GONE);
    }

    public void setTitle(String title) {
        txtTitle.setText(title);
    }

    /**
     * The activity whose back, home and side menu buttons this bar drives.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void showBackButton(Activity activity) {
        setActivity(activity);
        btnBack.setVisibility(VISIBLE);
        // The lambda reads the field on each click rather than the argument, so a later
        // setActivity call changes which activity goes back.
        btnBack.setOnClickListener(v -> this.activity.onBackPressed());
    }

    /**
     * Home goes back to the first screen of the activity's back stack.
     */
    public void showHomeButton(Activity activity) {
        setActivity(activity);
        btnHome.setVisibility(VISIBLE);
        // The cast happens on click, so the activity must be a BaseActivity or the click throws
        // ClassCastException.
        btnHome.setOnClickListener(v -> ((BaseActivity) this.activity).resetToHome());
    }

    public void showSideMenu(BaseActivity activity) {
        setActivity(activity);
        btnSideMenu.setVisibility(VISIBLE);
        // Opens the drawer from the start edge, which is the left in left-to-right layouts.
        btnSideMenu.setOnClickListener(v -> ((BaseActivity) this.activity).getDrawerLayout().openDrawer(GravityCompat.START));
    }

    /**
     * Shows the patient's picture, name and MR number.
     */
    public void showUserInfo(UserDetailModel user, Context context) {
        // A null user hides the block instead of leaving stale values on show.
        if (user == null) {
            hideUserInfo();
            return;
        }
        userInfoView.setVisibility(VISIBLE);
        txtUserName.setText(user.getName());
        txtUserDetail.setText(user.getMRNumber());
        // The placeholder is set first so that a user without a picture never keeps the previous
        // user's image. A non-empty image reference is then loaded over it.
        imgUser.setImageResource(R.drawable.titlebar_user_placeholder);
        if (!TextUtils.isEmpty(user.getProfileImage())) {
            AppHelper.loadProfileImage(context, imgUser, user.getProfileImage());
        }
    }

    public void hideUserInfo() {
        userInfoView.setVisibility(GONE);
    }

    /**
     * Shows the current visit (type, room/bed, since when) on the visit type's colour; a null visit
     * hides the banner.
     */
    public void showVisitDetail(Context context, VisitDetail visitDetail, int color) {
        // color is a colour resource id, and 0 is never a valid id, so a 0 hides the banner just
        // like a null visit.
        if (visitDetail == null || color == 0) {
            txtVisitDetail.setVisibility(GONE);
            return;
        }
        // Joins the type id, room and bed, and time with two spaces between each. A null room or
        // time becomes empty; for example, type "IP" with no room gives "IP" followed by four
        // spaces and then the time.
        txtVisitDetail.setText(visitDetail.getVisittypeid() + "  " + nonNull(visitDetail.getRoombed()) + "  " + nonNull(visitDetail.getVisitdttm()));
        txtVisitDetail.setBackgroundColor(ContextCompat.getColor(context, color));
        txtVisitDetail.setVisibility(VISIBLE);
    }

    /**
     * Shows the discharge decision message, when the visit has one, on the given colour.
     */
    public void showDischargeDecision(Context context, VisitDetail visitDetail, int color) {
        if (visitDetail == null || TextUtils.isEmpty(visitDetail.getDischargedecisionmessage())) {
            txtDischargeDecision.setVisibility(GONE);
            return;
        }
        txtDischargeDecision.setText(visitDetail.getDischargedecisionmessage());
        // color must be a colour resource id here too. Only a missing or empty message hides this
        // banner.
        txtDischargeDecision.setBackgroundColor(ContextCompat.getColor(context, color));
        txtDischargeDecision.setVisibility(VISIBLE);
    }

    public void setRightButton(Context context, String text, int color, OnClickListener listener) {
        btnRight.setText(text);
        // The text size is 13 scaled pixels, whatever size the layout set.
        btnRight.setTextSize(13);
        btnRight.setTextColor(ContextCompat.getColor(context, color));
        btnRight.setOnClickListener(listener);
        btnRight.setVisibility(VISIBLE);
    }

    /**
     * Turns null into an empty string so the banner never shows the word null.
     */
    public String nonNull(String text) {
        return text == null ? "" : text;
    }
}
