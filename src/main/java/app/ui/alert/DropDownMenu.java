/*
 * Wraps a PopupWindow around an inflated layout whose ListView shows the rows of an
 * ActionSheetBuilder. The constructor wires everything up: the content view, the list and its
 * click handler, and the popup. The optional setters therefore act on parts that already exist. A
 * tap calls the listener first and then dismisses the popup. applyDimBehind works on the popup's
 * own window and so needs it on screen.
 */
package app.ui.alert;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import app.ui.R;

/**
 * A popup list shown under an anchor view; a tap on an item reports it and closes the popup.
 */
public class DropDownMenu {
   public Context context;
   public Activity activity;
   public ActionSheetBuilder adapter;
   public View anchorView;
   public View contentView;
   public ListView listView;
   public PopupWindow popupWindow;
   public boolean dimBehind;
   public float dimAmount = 0.3F;
   public OnMenuItemClickListener menuItemClickListener;

   public DropDownMenu(Context context, Activity activity, int layoutId, ActionSheetBuilder adapter, View anchorView, int width, int height) {
      this.context = context;
      this.activity = activity;
      this.adapter = adapter;
      this.anchorView = anchorView;
      this.contentView = LayoutInflater.from(context).inflate(layoutId, null);
      // The layout passed in must contain a ListView with this id, or setAdapter fails on a null
      // view.
      this.listView = (ListView)this.contentView.findViewById(R.id.listView);
      this.listView.setAdapter(adapter);
      this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
         @Override
         public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // With no listener set, a tap only closes the popup.
            if (DropDownMenu.this.menuItemClickListener != null) {
               DropDownMenu.this.menuItemClickListener.onMenuItemClick((MenuItem2)DropDownMenu.this.adapter.getItem(position));
            }

            DropDownMenu.this.popupWindow.dismiss();
         }
      });
      // The last argument makes the popup focusable, so it takes key input away from the activity
      // while shown.
      this.popupWindow = new PopupWindow(this.contentView, width, height, true);
   }

   public void setBackgroundResource(int resId) {
      this.contentView.setBackgroundResource(resId);
   }

   public void setOutsideTouchable(boolean touchable) {
      this.popupWindow.setOutsideTouchable(touchable);
   }

   public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
      this.menuItemClickListener = listener;
   }

   /**
    * Dims the window behind the shown popup; the popup must be showing.
    */
   public void applyDimBehind(View contentView, float dimAmount) {
      View root = contentView.getRootView();
      // The cast holds for the root of a window attached through the window manager, which is why
      // the popup must already be showing.
      WindowManager.LayoutParams params = (WindowManager.LayoutParams)root.getLayoutParams();
      // The flag is OR-ed in so the window's other flags stay set.
      params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
      params.dimAmount = dimAmount;
      ((WindowManager)this.context.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(root, params);
   }

   public interface OnMenuItemClickListener {
      void onMenuItemClick(MenuItem2 item);
   }
}
