/*
 * Lets the user pick one of five diagnostic types and then opens the diagnostics screen with that
 * choice. onCreateView binds each option row with its check-mark image and label, and sends every
 * click to onClick. Clicking an option calls updateSelection, which stores a type code in
 * selectedType, shows only that option's check mark and enables the diagnostic button.
 * announceSelection then reads the option's label aloud. The diagnostic button passes selectedType
 * to SipDiagnosticsFragment.start and closes this screen, while the back button closes it without
 * starting diagnostics.
 */
package app.sip.diagnostics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.helpers.AccessibilityTextBuilder;
import app.resources.CallHistoryStringRes;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.zipow.videobox.SimpleActivity;

import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.util.AccessibilityUtil;
import us.zoom.androidlib.util.UIUtil;

public class SipDiagnosticsTypeFragment extends ZMDialogFragment implements View.OnClickListener, SimpleActivity.FragmentScrollCallback
{
  public Button backButton;
  public ScrollView contentScroll;
  public View meetingOption;
  public View phoneOption;
  public View chatOption;
  public View webinarOption;
  public View othersOption;
  public ImageView meetingImage;
  public ImageView phoneImage;
  public ImageView chatImage;
  public ImageView webinarImage;
  public ImageView othersImage;
  public TextView meetingText;
  public TextView phoneText;
  public TextView chatText;
  public TextView webinarText;
  public TextView othersText;
  public Button diagnosticButton;
  /**
   * Stays -1 until an option is clicked; updateSelection enables the diagnostic button only when
   * this is zero or more.
   */
  public int selectedType = -1;
  
  // Announces the chosen option to accessibility services, if they are on.
  public final void announceSelection(View view, String text)
  {
    Context context = getContext();
    if (!AccessibilityUtil.isAccessibilityEnabled(context)) {
      return;
    }
    // The spoken text is the label, then a space, then the localized item-selected string.
    StringBuilder description = AccessibilityTextBuilder.newStringBuilder(text).append(" ");
    description.append(getString(CallHistoryStringRes.zm_accessibility_icon_item_selected_19247));
    AccessibilityUtil.announceForAccessibility(view, description.toString(), true);
  }
  
  // Shows the check mark of the clicked option only and enables the button once a type is chosen.
  public final void updateSelection(@IdRes int optionId, int type)
  {
    // This variable holds the meeting option's id only for the comparison, then is reused for the
    // visibility value, so only the clicked option keeps its check mark.
    int visibility = ViewIds.optMeeting;
    ImageView image = meetingImage;
    if (optionId == visibility) {
      visibility = View.VISIBLE;
    } else {
      visibility = View.GONE;
    }
    image.setVisibility(visibility);
    image = phoneImage;
    if (optionId == ViewIds.optPhone) {
      visibility = View.VISIBLE;
    } else {
      visibility = View.GONE;
    }
    image.setVisibility(visibility);
    image = chatImage;
    if (optionId == ViewIds.optChat) {
      visibility = View.VISIBLE;
    } else {
      visibility = View.GONE;
    }
    image.setVisibility(visibility);
    image = webinarImage;
    if (optionId == ViewIds.optWebinar) {
      visibility = View.VISIBLE;
    } else {
      visibility = View.GONE;
    }
    image.setVisibility(visibility);
    image = othersImage;
    if (optionId == ViewIds.optOthers) {
      visibility = View.VISIBLE;
    } else {
      visibility = View.GONE;
    }
    image.setVisibility(visibility);
    // Stored before the enable check so the button reflects the new type; onClick only passes
    // codes 0 to 4, so the button is enabled after any option click.
    selectedType = type;
    Button button = diagnosticButton;
    boolean enabled;
    if (selectedType >= 0) {
      enabled = true;
    } else {
      enabled = false;
    }
    button.setEnabled(enabled);
  }
  
  @Override
  public boolean consumeBack()
  {
    return false;
  }
  
  @Override
  public boolean isDismissible()
  {
    return false;
  }
  
  @Override
  public void onClick(@NonNull View view)
  {
    int id = view.getId();
    if (id == ViewIds.btnBack)
    {
      // The keyboard is closed before finishing so it does not stay open after this screen goes
      // away.
      UIUtil.closeSoftKeyboard(getActivity(), getView());
      finishFragment(true);
    }
    else
    {
      TextView selectedText;
      // Type codes do not follow screen order: meeting is 0, chat 1, phone 2, webinar 3 and others
      // 4. SipDiagnosticsFragment receives these numbers.
      if (id == ViewIds.optMeeting)
      {
        updateSelection(id, 0);
        selectedText = meetingText;
      }
      else if (id == ViewIds.optPhone)
      {
        updateSelection(id, 2);
        selectedText = phoneText;
      }
      else if (id == ViewIds.optChat)
      {
        updateSelection(id, 1);
        selectedText = chatText;
      }
      else if (id == ViewIds.optWebinar)
      {
        updateSelection(id, 3);
        selectedText = webinarText;
      }
      else if (id == ViewIds.optOthers)
      {
        updateSelection(id, 4);
        selectedText = othersText;
      }
      else
      {
        // Any id that is not an option ends here; only the diagnostic button acts, and the return
        // skips the announcement because no label was chosen.
        if (id == ViewIds.btnDiagnoistic)
        {
          // selectedType is still -1 here if no option has been clicked yet.
          SipDiagnosticsFragment.start(this, selectedType);
          UIUtil.closeSoftKeyboard(getActivity(), getView());
          finishFragment(true);
        }
        return;
      }
      // selectedText is set in every branch that reaches this line, because every other branch
      // returns early.
      announceSelection(view, selectedText.getText().toString());
    }
  }
  
  @Override
  public void onDestroy()
  {
    super.onDestroy();
  }
  
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
  }
  
  @Override
  @Nullable
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
  {
    // Inflated with a null parent, so the root's XML layout parameters are not resolved against
    // any container.
    View view = inflater.inflate(LayoutIds.zm_sip_diagnostics_type, null);
    backButton = ((Button)view.findViewById(ViewIds.btnBack));
    contentScroll = ((ScrollView)view.findViewById(ViewIds.sv_content));
    meetingOption = view.findViewById(ViewIds.optMeeting);
    meetingText = ((TextView)view.findViewById(ViewIds.tvMeeting));
    meetingImage = ((ImageView)view.findViewById(ViewIds.imgMeeting));
    phoneOption = view.findViewById(ViewIds.optPhone);
    phoneText = ((TextView)view.findViewById(ViewIds.tvPhone));
    phoneImage = ((ImageView)view.findViewById(ViewIds.imgPhone));
    chatOption = view.findViewById(ViewIds.optChat);
    chatText = ((TextView)view.findViewById(ViewIds.tvChat));
    chatImage = ((ImageView)view.findViewById(ViewIds.imgChat));
    webinarOption = view.findViewById(ViewIds.optWebinar);
    webinarText = ((TextView)view.findViewById(ViewIds.tvWebinar));
    webinarImage = ((ImageView)view.findViewById(ViewIds.imgWebinar));
    othersOption = view.findViewById(ViewIds.optOthers);
    othersText = ((TextView)view.findViewById(ViewIds.tvOthers));
    othersImage = ((ImageView)view.findViewById(ViewIds.imgOthers));
    diagnosticButton = ((Button)view.findViewById(ViewIds.btnDiagnoistic));
    // All seven clickable views share this fragment as their listener, and onClick tells them
    // apart by id.
    backButton.setOnClickListener(this);
    meetingOption.setOnClickListener(this);
    phoneOption.setOnClickListener(this);
    chatOption.setOnClickListener(this);
    webinarOption.setOnClickListener(this);
    othersOption.setOnClickListener(this);
    diagnosticButton.setOnClickListener(this);
    return view;
  }
  
  @Override
  public void onReset() {}
  
  @Override
  public boolean onSearchRequested()
  {
    return false;
  }
  
  @Override
  public void scrollToBottom()
  {
    // Posted so the scroll runs after pending layout, when the content height is known; 130 is
    // View.FOCUS_DOWN, which scrolls to the end.
    contentScroll.post(new Runnable()
    {
      @Override
      public void run()
      {
        contentScroll.fullScroll(130);
      }
    });
  }
  
  public static void open(@Nullable Fragment fragment)
  {
    // Does nothing for a null fragment; otherwise shows this screen through SimpleActivity with an
    // empty argument bundle.
    if (fragment == null) {
      return;
    }
    Bundle args = new Bundle();
    SimpleActivity.show(fragment, SipDiagnosticsTypeFragment.class.getName(), args, 0, true);
  }
}
