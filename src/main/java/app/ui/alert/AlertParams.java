/*
 * Holds every setting an alert needs before it is built: texts, listeners, content type, list data
 * and styling. Builder and AlertDialog2 share one instance, and the dialog reads it once when it
 * is first created, so later writes reach the screen only through dialog methods that also update
 * a view, such as setTitle.
 */
package app.ui.alert;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ListAdapter;

import app.ui.R;

public class AlertParams {

   public CharSequence[] items;
   public DialogInterface.OnClickListener itemClickListener;
   public String positiveButtonText;
   public String negativeButtonText;
   public String neutralText;
   public DialogInterface.OnClickListener negativeButtonListener;
   public DialogInterface.OnDismissListener onDismissListener;
   public DialogInterface.OnClickListener positiveButtonListener;
   public DialogInterface.OnClickListener neutralListener;
   public boolean cancelable;
   public View customView;
   public String message;
   public AlertDialog2 dialog;
   public Context context;
   public String title;
   /**
    * Keeps contentType in step with the message: any non-null message selects type 1, and clearing
    * it drops type 1 back to 0 while leaving list or custom types unchanged.
    */
   public void setMessage(String message) {
      this.message = message;
      if (message != null) {
         this.contentType = 1;
      } else if (this.contentType == 1) {
         this.contentType = 0;
      }

   }

   public AlertParams.ViewSpacing viewSpacing;
   public boolean viewSpacingSpecified;
   public boolean bottomGapHidden;
   /**
    * 0 none, 1 message, 2 list, 3 single choice, 5 custom view, as AlertDialog2.onCreate reads
    * them.
    */
   public int contentType;
   public View customTitleView;
   public Drawable icon;
   public boolean stackButtons = false;
   public boolean multiLineTitle = false;
   public float titleTextSize = 0.0F;
   public int titleColor = 0;
   public ListAdapter adapter;
   /**
    * Index handed to the single-choice adapter when the dialog builds one itself.
    */
   public int checkedItem = -1;
   /**
    * Applied only when 0 or more.
    */
   public int dividerHeight = 0;
   public int theme;
   public boolean dismissOnClick;

   /**
    * Defaults: the standard dialog theme, cancelable, dismissed after any button click, and no
    * content.
    */
   public AlertParams(Context context) {
      this.theme = R.style.ZMDialog_Material;
      this.dismissOnClick = true;
      this.context = context;
      this.cancelable = true;
      this.contentType = 0;
   }

   public DialogInterface.OnDismissListener getOnDismissListener() {
      return this.onDismissListener;
   }

   public void setOnItemClickListener(DialogInterface.OnClickListener listener) {
      this.itemClickListener = listener;
   }

   public void setCancelable(boolean cancelable) {
      this.cancelable = cancelable;
   }

   public void setViewSpacingSpecified(boolean viewSpacingSpecified) {
      this.viewSpacingSpecified = viewSpacingSpecified;
   }

   public boolean isCancelable() {
      return this.cancelable;
   }

   /**
    * Inner class, so each instance needs an enclosing AlertParams; the values go straight to
    * setPadding as pixels.
    */
   public class ViewSpacing {
      public int bottom;
      public int right;
      public int left;
      public int top;
   }
}
