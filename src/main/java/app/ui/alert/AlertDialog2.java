/*
 * Shows a modal alert built from an AlertParams object that is filled in beforehand, usually
 * through the nested Builder. The params set the title, message, icon, up to three buttons, a list
 * or a custom view. Nothing is laid out until onCreate, which inflates one fixed layout and shows
 * or hides each panel according to params, so params must be complete before the dialog is first
 * shown. Button clicks become Messages for AlertHandler, which calls the listener and, when
 * dismissOnClick is set, dismisses the dialog in a second message. Taps on list rows go through
 * ItemClickListener instead.
 */
package app.ui.alert;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import app.ui.R;
import us.zoom.androidlib.util.UIUtil;

public class AlertDialog2 extends Dialog implements android.content.DialogInterface {
   /**
    * Receives both button-click messages, whose what is the button id, and the dismiss message,
    * whose what is 1; each constructor creates one per dialog.
    */
   public Handler handler;
   /**
    * Shared with the Builder that created this dialog; onCreate reads it and also rewrites its
    * title and message when only a title is set.
    */
   public AlertParams params;
   public TextView titleView;
   public TextView messageView;
   public ScrollView scrollView;
   public ImageView iconView;
   public LinearLayout contentPanel;
   public Button positiveButton;
   public Button negativeButton;
   public Button neutralButton;
   /**
    * Templates built by setButtonMessage during onCreate; each click sends a copy, so the template
    * stays usable for the next click. Null when the button has no listener.
    */
   public Message positiveMessage;
   public Message negativeMessage;
   public Message neutralMessage;
   public LinearLayout buttonPanel;
   public FrameLayout customPanel;
   public LinearLayout topPanel;
   public Context context;
   public View bottomGap;
   public LayoutInflater inflater;
   /**
    * Shared by all three buttons; it compares the clicked view with each button field to choose
    * which template to copy.
    */
   public View.OnClickListener buttonClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
         Message m = null;
         if (v == AlertDialog2.this.positiveButton && AlertDialog2.this.positiveMessage != null) {
            m = Message.obtain(AlertDialog2.this.positiveMessage);
         } else if (v == AlertDialog2.this.negativeButton && AlertDialog2.this.negativeMessage != null) {
            m = Message.obtain(AlertDialog2.this.negativeMessage);
         } else if (v == AlertDialog2.this.neutralButton && AlertDialog2.this.neutralMessage != null) {
            m = Message.obtain(AlertDialog2.this.neutralMessage);
         }

         // The copy goes to its target handler, so the listener runs later from the handler's
         // queue rather than inside this click callback.
         if (m != null) {
            m.sendToTarget();
         }

         // The dismissal is queued behind the listener message on the same handler, so the
         // listener runs before the dialog closes; with dismissOnClick false the dialog stays
         // open.
         if (AlertDialog2.this.params.dismissOnClick) {
            AlertDialog2.this.handler.obtainMessage(1, AlertDialog2.this).sendToTarget();
         } else {
            return;
         }
      }
   };

   /**
    * Used by Builder.create; the dialog keeps the Builder's params object itself rather than a
    * copy.
    */
   public AlertDialog2(AlertParams params, int theme) {
      super(params.context, theme);
      this.params = params;
      this.context = this.params.context;
      this.handler = new AlertDialog2.AlertHandler(this);
   }

   /**
    * Starts from fresh default params, so buttons and content must be set through setButton,
    * setTitle or setCustomView before the dialog is shown.
    */
   public AlertDialog2(Context context) {
      super(context, R.style.ZMDialog_Material);
      this.params = new AlertParams(context);
      this.context = context;
      this.handler = new AlertDialog2.AlertHandler(this);
   }

   /**
    * Only stores text and listener in params, which onCreate reads once, so a call after creation
    * does not change the buttons on screen. whichButton is -3, -2 or -1, the platform's neutral,
    * negative and positive ids; any other value throws, and a null text throws from toString.
    */
   public void setButton(int whichButton, CharSequence text, OnClickListener listener) {
      switch(whichButton) {
      case -3:
         this.params.neutralText = text.toString();
         this.params.neutralListener = listener;
         break;
      case -2:
         this.params.negativeButtonText = text.toString();
         this.params.negativeButtonListener = listener;
         break;
      case -1:
         this.params.positiveButtonText = text.toString();
         this.params.positiveButtonListener = listener;
         break;
      default:
         throw new IllegalArgumentException("Button does not exist");
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Must come before setContentView, since window features cannot be requested once content is
      // set.
      this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
      // Let the soft keyboard show only when the custom view contains a text editor
      if (this.params.customView == null || !this.containsTextEditor(this.params.customView)) {
         // For a focusable window this flag means it does not need the input method and may be
         // placed above it.
         this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
      }

      this.setContentView(R.layout.zm_alert_layout);
      this.customPanel = (FrameLayout)this.findViewById(R.id.customPanel);
      // Kept for inflating the list layout in the list content types.
      this.inflater = (LayoutInflater)this.params.context.getSystemService("layout_inflater");
      this.contentPanel = (LinearLayout)this.findViewById(R.id.contentPanel);
      this.scrollView = (ScrollView)this.findViewById(R.id.scrollView);
      this.buttonPanel = (LinearLayout)this.findViewById(R.id.buttonPanel);
      this.topPanel = (LinearLayout)this.findViewById(R.id.topPanel);
      int version = Build.VERSION.SDK_INT;
      // A title without a message is shown as the message
      if (this.params.contentType == 0 && !TextUtils.isEmpty(this.params.title) && TextUtils.isEmpty(this.params.message)) {
         String msg = this.params.title;
         // For example a title "Saved" with no message ends with title null and message "Saved";
         // setMessage switches contentType to 1, so the message branch below shows it.
         this.params.title = null;
         this.params.setMessage(msg);
      }

      // With no title the whole top panel is hidden; a custom title view takes its place, and the
      // content panel loses its left, top and right padding so it sits directly below it.
      if (this.params.title == null) {
         this.topPanel.setVisibility(View.GONE);
         if (this.params.customTitleView != null) {
            LinearLayout customPanel = (LinearLayout)this.findViewById(R.id.customTopPanel);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, natural height.
            customPanel.addView(this.params.customTitleView, new LinearLayout.LayoutParams(-1, -2));
            customPanel.setVisibility(View.VISIBLE);
            this.contentPanel.setPadding(0, 0, 0, this.contentPanel.getPaddingBottom());
         }
      } else {
         this.titleView = (TextView)this.findViewById(R.id.alertTitle);
         this.titleView.setText(this.params.title);
      }

      AlertParams.ViewSpacing vs;
      // Explicit spacing replaces all four paddings of the content panel, including the change
      // made for a custom title.
      if (this.params.viewSpacing != null) {
         vs = this.params.viewSpacing;
         this.contentPanel.setPadding(vs.left, vs.top, vs.right, vs.bottom);
      }

      this.messageView = (TextView)this.findViewById(R.id.alertdialogmsg);
      this.bottomGap = this.findViewById(R.id.customPanelBottomGap);
      this.iconView = (ImageView)this.findViewById(R.id.alertIcon);
      // Devices whose manufacturer name matches this check get a bundled icon in place of the
      // platform one.
      if (Build.MANUFACTURER != null && Build.MANUFACTURER.toLowerCase().contains("blu")) {
         this.iconView.setImageResource(R.drawable.ic_dialog_alert);
      } else {
         this.iconView.setImageResource(android.R.drawable.ic_dialog_alert);
      }

      // Both branches assign all three button fields, because the code below uses them without
      // null checks.
      if (this.params.stackButtons) {
         this.findViewById(R.id.buttonPanelHorizontal).setVisibility(View.GONE);
         this.findViewById(R.id.buttonPanelVertical).setVisibility(View.VISIBLE);
         this.positiveButton = (Button)this.findViewById(R.id.buttonV1);
         this.neutralButton = (Button)this.findViewById(R.id.buttonV2);
         this.negativeButton = (Button)this.findViewById(R.id.buttonV3);
      } else {
         this.positiveButton = (Button)this.findViewById(R.id.button1);
         this.negativeButton = (Button)this.findViewById(R.id.button2);
         this.neutralButton = (Button)this.findViewById(R.id.button3);
      }

      // Bit mask of visible buttons: 1 positive, 2 negative, 4 neutral. For example text for only
      // positive and neutral gives 5; a mask of 0 hides the whole button panel.
      int whichButtons = 0;
      this.positiveButton.setOnClickListener(this.buttonClickListener);
      if (TextUtils.isEmpty(this.params.positiveButtonText)) {
         this.positiveButton.setVisibility(View.GONE);
      } else {
         this.positiveButton.setText(this.params.positiveButtonText);
         this.positiveButton.setVisibility(View.VISIBLE);
         whichButtons |= 1;
      }

      this.negativeButton.setOnClickListener(this.buttonClickListener);
      if (TextUtils.isEmpty(this.params.negativeButtonText)) {
         this.negativeButton.setVisibility(View.GONE);
      } else {
         this.negativeButton.setText(this.params.negativeButtonText);
         this.negativeButton.setVisibility(View.VISIBLE);
         whichButtons |= 2;
      }

      this.neutralButton.setOnClickListener(this.buttonClickListener);
      if (TextUtils.isEmpty(this.params.neutralText)) {
         this.neutralButton.setVisibility(View.GONE);
      } else {
         this.neutralButton.setText(this.params.neutralText);
         this.neutralButton.setVisibility(View.VISIBLE);
         whichButtons |= 4;
      }

      // Templates are created here, once per onCreate; a button whose text is null keeps a null
      // template, so its clicks only lead to dismissal.
      if (whichButtons != 0) {
         if (this.params.positiveButtonText != null) {
            this.setButtonMessage(-1, this.params.positiveButtonListener, null);
         }

         if (this.params.negativeButtonText != null) {
            this.setButtonMessage(-2, this.params.negativeButtonListener, null);
         }

         if (this.params.neutralText != null) {
            this.setButtonMessage(-3, this.params.neutralListener, null);
         }

         if (!this.params.stackButtons) {
            // The last visible button gets no right margin
            for(int i = this.buttonPanel.getChildCount() - 1; i >= 0; --i) {
               View button = this.buttonPanel.getChildAt(i);
               // Scanning from the end makes the first visible child found the rightmost one.
               if (button.getVisibility() == View.VISIBLE) {
                  LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)button.getLayoutParams();
                  lp.rightMargin = 0;
                  break;
               }
            }
         }
      } else {
         this.buttonPanel.setVisibility(View.GONE);
      }

      // Keeps the scroll view from taking focus; keys still reach it through onKeyDown and
      // onKeyUp.
      this.scrollView.setFocusable(false);
      // contentType picks the body: 0 none, 1 message and icon, 2 plain list, 3 single-choice
      // list, 5 custom view; any other value leaves the panels as inflated.
      switch(this.params.contentType) {
      case 0:
         this.hideContentPanels();
         break;
      case 1:
         String message = this.params.message;
         Drawable icon = this.params.icon;
         // A message type with neither text nor icon shows no body; a null message with an icon is
         // shown as empty text beside the icon.
         if (message == null && icon == null) {
            this.hideContentPanels();
         } else {
            if (message == null) {
               message = "";
            }

            this.messageView.setText(message);
            // Without a title the message gets 20 dp of top padding, converted to pixels for this
            // device, and a different text style.
            if (this.params.title == null) {
               this.messageView.setPadding(0, UIUtil.dip2px(this.context, 20.0F), 0, 0);
               this.messageView.setTextAppearance(this.context, R.style.ZMTextView_Medium_DialogMsg);
            }

            if (icon == null) {
               this.iconView.setVisibility(View.GONE);
            } else {
               this.iconView.setVisibility(View.VISIBLE);
               this.iconView.setImageDrawable(icon);
            }
         }
         break;
      case 2:
      case 3:
         // Lists replace the scroll view entirely; it is removed and nulled, so onKeyDown and
         // onKeyUp stop forwarding keys to it.
         this.messageView.setVisibility(View.GONE);
         this.scrollView.setVisibility(View.GONE);
         this.contentPanel.removeView(this.scrollView);
         this.scrollView = null;
         ListView listView = (ListView)this.inflater.inflate(R.layout.zm_select_dialog, null);
         // Type 3 without a caller adapter builds a single-choice adapter over params.items with
         // checkedItem preselected; a caller-supplied adapter takes precedence for either list
         // type.
         if (this.params.adapter == null && this.params.contentType == 3) {
            SingleChoiceAdapter adapter = new SingleChoiceAdapter(this.params.items, this.params.context);
            adapter.checkedItem = this.params.checkedItem;
            listView.setAdapter(adapter);
         } else if (this.params.adapter != null) {
            listView.setAdapter(this.params.adapter);
         } else if (this.params.contentType == 1) {
            listView = null;
         }

         if (listView != null) {
            listView.setOnItemClickListener(new ItemClickListener(this, listView));
            // dividerHeight defaults to 0, so lists have no divider unless it is changed; a
            // negative value keeps the list's own divider.
            if (this.params.dividerHeight >= 0) {
               listView.setDividerHeight(this.params.dividerHeight);
            }
         }

         this.contentPanel.addView(listView, new LinearLayout.LayoutParams(-1, -1));
         // Height 0 with weight 1 lets the list fill the space left over after the title and
         // buttons.
         this.contentPanel.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1.0F));
         this.bottomGap.setVisibility(View.GONE);
         // With a title, lists show it in a separate option title view; titleColor and
         // titleTextSize apply only when non-zero, and the title is single-line unless
         // multiLineTitle is set.
         if (this.params.title != null) {
            this.titleView.setVisibility(View.GONE);
            TextView txtTitle = (TextView)this.findViewById(R.id.alertOptionTitle);
            txtTitle.setText(this.params.title);
            txtTitle.setVisibility(View.VISIBLE);
            if (this.params.titleColor != 0) {
               txtTitle.setTextColor(this.params.titleColor);
            }

            if (this.params.titleTextSize != 0.0F) {
               txtTitle.setTextSize(this.params.titleTextSize);
            }

            txtTitle.setSingleLine(!this.params.multiLineTitle);
            this.topPanel.setPadding(0, 0, 0, 0);
         }
         break;
      // A custom view hides the message panels and is added to fill its frame; bottomGapHidden
      // decides whether the gap below it shows.
      case 5:
         this.hideContentPanels();
         this.customPanel.setVisibility(View.VISIBLE);
         FrameLayout custom = (FrameLayout)this.findViewById(R.id.customView);
         boolean hasSpecifiedSpacing = this.params.viewSpacingSpecified;
         this.bottomGap.setVisibility(this.params.bottomGapHidden ? View.GONE : View.VISIBLE);
         custom.addView(this.params.customView, new ViewGroup.LayoutParams(-1, -1));
      }

      // Applied last, from params, so a value set through setCancelable before creation takes
      // effect.
      super.setCancelable(this.params.cancelable);
   }

   /**
    * Writes params as well as the dialog, so the final call in onCreate does not undo this value.
    */
   @Override
   public void setCancelable(boolean cancelable) {
      this.params.cancelable = cancelable;
      super.setCancelable(cancelable);
   }

   /**
    * Updates the view only after onCreate has found it; before that, onCreate picks up the stored
    * title. A null title throws.
    */
   @Override
   public void setTitle(CharSequence title) {
      this.params.title = title.toString();
      if (this.titleView != null) {
         this.titleView.setText(title);
      }

   }

   /**
    * Has effect only before onCreate; switching contentType to 5 replaces any message or list
    * chosen earlier.
    */
   public void setCustomView(View view) {
      this.params.customView = view;
      this.params.contentType = 5;
   }

   /**
    * Depth-first search that checks children from last to first and returns true at the first view
    * reporting itself as a text editor; a non-editor view without children yields false.
    */
   public static boolean containsTextEditor(View view) {
      if (view.onCheckIsTextEditor()) {
         return true;
      } else if (view instanceof ViewGroup) {
         ViewGroup ll = (ViewGroup)view;
         int i = ll.getChildCount();

         while(i > 0) {
            --i;
            if (containsTextEditor(ll.getChildAt(i))) {
               return true;
            }
         }

         return false;
      } else {
         return false;
      }
   }

   /**
    * Returns null for an unknown id and also before onCreate, when the button fields are still
    * unassigned. In stacked mode these are the vertical panel's buttons.
    */
   @Nullable
   public Button getButton(int whichButton) {
      switch(whichButton) {
      case -3:
         return this.neutralButton;
      case -2:
         return this.negativeButton;
      case -1:
         return this.positiveButton;
      default:
         return null;
      }
   }

   /**
    * Requires onCreate to have assigned messageView, scrollView and contentPanel.
    */
   public final void hideContentPanels() {
      this.messageView.setVisibility(View.GONE);
      this.scrollView.setVisibility(View.GONE);
      this.contentPanel.removeView(this.scrollView);
      this.contentPanel.setVisibility(View.GONE);
   }

   /**
    * Without an explicit message, wraps the listener in a handler message whose what is the button
    * id, which AlertHandler uses to call it. With both the message and the listener null, the
    * template stays null and that button sends nothing.
    */
   public final void setButtonMessage(int whichButton, OnClickListener listener, Message msg) {
      if (msg == null && listener != null) {
         msg = this.handler.obtainMessage(whichButton, listener);
      }

      switch(whichButton) {
      case -3:
         this.neutralMessage = msg;
         break;
      case -2:
         this.negativeMessage = msg;
         break;
      case -1:
         this.positiveMessage = msg;
         break;
      default:
         throw new IllegalArgumentException("Button does not exist");
      }

   }

   /**
    * Gives the scroll view the first chance at each key, so keys it consumes scroll the message;
    * other keys fall through to the dialog's own handling.
    */
   @Override
   public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
      if (this.scrollView != null && this.scrollView.executeKeyEvent(event)) {
         return true;
      } else {
         return super.onKeyDown(keyCode, event);
      }
   }

   @Override
   public boolean onKeyUp(int keyCode, @NonNull KeyEvent event) {
      if (this.scrollView != null && this.scrollView.executeKeyEvent(event)) {
         return true;
      } else {
         return super.onKeyUp(keyCode, event);
      }
   }

   /**
    * Static, and holds the dialog only weakly, so queued messages do not keep it alive; if the
    * reference has been cleared when a click message runs, the listener receives null as its
    * dialog.
    */
   public static final class AlertHandler extends Handler {
      public WeakReference<DialogInterface> dialogRef;

      public AlertHandler(DialogInterface dialog) {
         this.dialogRef = new WeakReference<>(dialog);
      }

      @Override
      public void handleMessage(Message msg) {
         // what -1 to -3 carry a listener in obj, which is called with that button id; what 1
         // carries the dialog to dismiss.
         switch(msg.what) {
         case -3:
         case -2:
         case -1:
            ((android.content.DialogInterface.OnClickListener)msg.obj).onClick(this.dialogRef.get(), msg.what);
            break;
         case 1:
            ((android.content.DialogInterface)msg.obj).dismiss();
         }

      }
   }

   /**
    * Collects settings in one AlertParams and hands that same object to the dialog, so setters
    * called after create still change what the dialog reads in its first onCreate.
    */
   public static class Builder {
      public AlertParams params;

      public Builder(Context context) {
         this.params = new AlertParams(context);
      }

      /**
       * Stores the dialog in params so show can reuse it; each call builds a new dialog and
       * replaces the stored one.
       */
      public AlertDialog2 create() {
         AlertDialog2 dialog = new AlertDialog2(this.params, this.params.theme);
         this.params.dialog = dialog;
         dialog.setCancelable(this.params.cancelable);
         if (this.params.onDismissListener != null) {
            dialog.setOnDismissListener(this.params.onDismissListener);
         }

         return dialog;
      }

      /**
       * The string resource is resolved immediately from the params context.
       */
      public AlertDialog2.Builder setNeutralButton(int textId, OnClickListener listener) {
         this.params.neutralText = this.params.context.getString(textId);
         this.params.neutralListener = listener;
         return this;
      }

      public AlertDialog2.Builder setPositiveButton(int textId, OnClickListener listener) {
         this.params.positiveButtonListener = listener;
         this.params.positiveButtonText = this.params.context.getString(textId);
         return this;
      }

      /**
       * Ids of 0 or less clear the title instead of looking up a string.
       */
      public AlertDialog2.Builder setTitle2(int textRessourceId) {
         if (textRessourceId > 0) {
            this.params.title = this.params.context.getString(textRessourceId);
         } else {
            this.params.title = null;
         }

         return this;
      }

      /**
       * A positive id sets a message and type 1; otherwise the message is cleared, a params of
       * type 1 falls back to 0, and other types are kept.
       */
      public AlertDialog2.Builder setMessage(int message) {
         if (message > 0) {
            this.params.contentType = 1;
            this.params.setMessage(this.params.context.getString(message));
         } else {
            this.params.setMessage(null);
         }

         return this;
      }

      public AlertDialog2.Builder setNegativeButton(int textId, OnClickListener listener) {
         this.params.negativeButtonText = this.params.context.getString(textId);
         this.params.negativeButtonListener = listener;
         return this;
      }

      /**
       * Creates the dialog only on first use, so repeated calls show the same dialog.
       */
      public void show() {
         if (this.params.dialog == null) {
            this.create();
         }

         this.params.dialog.show();
      }

      public AlertDialog2.Builder setOnDismissListener(OnDismissListener onDismissListener) {
         this.params.onDismissListener = onDismissListener;
         return this;
      }

      /**
       * Turns off specified spacing; any content type chosen earlier is replaced by the custom
       * view.
       */
      public AlertDialog2.Builder setView(@NonNull View listView) {
         this.params.customView = listView;
         this.params.contentType = 5;
         this.params.viewSpacingSpecified = false;
         return this;
      }
   }
}
