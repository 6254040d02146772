// Stand-in for the meeting SDK's com.zipow.videobox.MMSelectContactsActivity: the contact picker. It
// lists the messenger's contacts (the preselected ones checked) and returns the ones checked, as
// address-book items under "selectedItems", when OK is pressed.
package com.zipow.videobox;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.ptapp.mm.ZoomBuddy;
import com.zipow.videobox.ptapp.mm.ZoomMessenger;
import com.zipow.videobox.view.IMAddrBookItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import us.zoom.androidlib.app.ZMActivity;

public class MMSelectContactsActivity extends ZMActivity {
  public ListView listView;
  public final List<ZoomBuddy> buddies = new ArrayList<>();

  public static class SelectContactsParams implements Serializable {
    public String title;
    public boolean isMultiSelect;
    public boolean includeRobot;
    public boolean includeMe;
    public boolean onlySameOrg;
    public boolean mustHaveNewSelection;
    public int maxSelectCount;
    public ArrayList<String> preSelectedItems;
  }

  public static void show(Fragment fragment, SelectContactsParams params, int requestCode, Bundle resultData) {
    Intent intent = new Intent(fragment.getActivity(), MMSelectContactsActivity.class);
    intent.putExtra("params", params);
    intent.putExtra("resultData", resultData);
    fragment.startActivityForResult(intent, requestCode);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SelectContactsParams params = (SelectContactsParams) getIntent().getSerializableExtra("params");
    setTitle(params.title);
    ZoomMessenger messenger = PTApp.getInstance().getZoomMessenger();
    List<String> names = new ArrayList<>();
    for (ZoomBuddy buddy : messenger.buddies) {
      if (params.includeMe || buddy != messenger.getMyself()) {
        buddies.add(buddy);
        names.add(buddy.getScreenName());
      }
    }
    listView = new ListView(this);
    listView.setChoiceMode(params.isMultiSelect ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE);
    listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
    for (int i = 0; i < buddies.size(); i++) {
      listView.setItemChecked(i, params.preSelectedItems != null && params.preSelectedItems.contains(buddies.get(i).getJid()));
    }
    Button okButton = new Button(this);
    okButton.setText(android.R.string.ok);
    okButton.setOnClickListener(v -> {
      ArrayList<IMAddrBookItem> selectedItems = new ArrayList<>();
      for (int i = 0; i < buddies.size(); i++) {
        boolean preSelected = params.preSelectedItems != null && params.preSelectedItems.contains(buddies.get(i).getJid());
        if (listView.isItemChecked(i) && !preSelected) {
          selectedItems.add(IMAddrBookItem.fromZoomBuddy(buddies.get(i)));
        }
      }
      setResult(RESULT_OK, new Intent().putExtra("selectedItems", selectedItems));
      finish();
    });
    LinearLayout layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.addView(okButton);
    layout.addView(listView, new LinearLayout.LayoutParams(-1, 0, 1));
    setContentView(layout);
  }
}
