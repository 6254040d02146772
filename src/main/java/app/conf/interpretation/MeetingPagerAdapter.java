/*
 * Supplies the home pager's tab fragments from a list built once in the constructor.
 * getFragmentForType maps a numeric tab type to a fragment class, and findFragmentByClass returns
 * the first listed fragment of exactly that class. getItemPosition tells the pager to rebuild the
 * type 2 fragment and any fragment no longer listed. instantiateItem puts the instance the state
 * adapter actually returns back into the list, so later lookups see the live fragment.
 */
package app.conf.interpretation;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.conf.AppContext2;
import app.sip.diagnostics.DialogHost;
import app.conf.core.diagnostics.FeatureTabFragment;
import app.conf.core.diagnostics.MeetingTabFragment;
import app.conf.core.diagnostics.MessengerTabFragment;
import app.conf.core.diagnostics.PhoneTabFragment;
import app.conf.core.diagnostics.PiesMeetingTabFragment;
import app.conf.core.diagnostics.SettingsFragment;
import app.conf.core.interpretation.buddygrid.BuddyGridFragment;
import app.sip.incall.SipPbxFragment;
import app.conf.core.interpretation.incall.SipTabFragment;
import app.sip.line.SipCallManager;
import lib.common.res.BoolRes;

import com.zipow.videobox.ptapp.PTApp;

import java.util.ArrayList;
import java.util.Iterator;

import us.zoom.androidlib.util.ResourcesUtil;

public class MeetingPagerAdapter extends FragmentStatePagerAdapter {
@NonNull 
public ArrayList<Fragment> fragments;

@Nullable 
  public Fragment getFragmentForType(int type) {
  Class<?> theClass;

    // Type 1 and any type above 9 map to no class and return null; a class with no listed fragment
    // also yields null.
    switch(type) {
      case 0:
        theClass = DialogHost.class;
        break;

      case 2:
        theClass = PiesMeetingTabFragment.class;
        break;

      case 3:
        theClass = MessengerTabFragment.class;
        break;

      case 4:
        theClass = SettingsFragment.class;
        break;

      case 5:
        theClass = PhoneTabFragment.class;
        break;

      case 6:
        theClass = MeetingTabFragment.class;
        break;

      case 7:
        theClass = BuddyGridFragment.class;
        break;

      case 8:
        theClass = SipTabFragment.class;
        break;

      case 9:
        theClass = SipPbxFragment.class;
        break;

      default:
        return null;
    }
    
  return this.findFragmentByClass(theClass);

  }

/**
 * Matches by exact class, so subclasses are not found, and the first match wins.
 */
public final Fragment findFragmentByClass(Class<?> cls) {
    Iterator<Fragment> iterator = this.fragments.iterator();

    Fragment fragment;
    do {
      if (!iterator.hasNext()) {
        return null;
      }

      fragment = iterator.next();
    } while(fragment.getClass() != cls);

    return fragment;
  }

  public MeetingPagerAdapter(FragmentManager fragmentManager) {
    super(fragmentManager);
    ArrayList<Fragment> fragments = new ArrayList<>();
    this.fragments = fragments;
    // A boolean config resource, defaulting to false, picks which meeting tab comes first.
    boolean show4PiesMeeting = ResourcesUtil.getBoolean(AppContext2.getGlobalContext(), BoolRes.zm_config_use_4_pies_meeting_tab, false);
    this.fragments.add(show4PiesMeeting ? (Fragment)(new PiesMeetingTabFragment()) : (Fragment)(new MeetingTabFragment()));
    SipCallManager.getInstance().initialize();
    SipCallManager.getInstance().refreshState();

    // Without a product helper the adapter stops with the single meeting tab. Otherwise it ends
    // with three or four tabs: meeting, feature, an optional messenger or dialog-host tab, and
    // settings.
    if (PTApp.getInstance().getZoomProductHelper() == null) {
      return;
    }
    this.fragments.add(new FeatureTabFragment());

    if (PTApp.getInstance().hasZoomMessenger()) {
      this.fragments.add(new DialogHost());
    } else if (PTApp.getInstance().isCurrentLoginTypeSupportIM()) {
      this.fragments.add(new MessengerTabFragment());
    }

    SettingsFragment settingsFragment = new SettingsFragment();
    Bundle args = new Bundle();
    args.putBoolean("noTitleBar", true);
    args.putBoolean("dismissOnSignout", false);
    settingsFragment.setArguments(args);
    this.fragments.add(settingsFragment);
  }

@Override
public int getCount() {
    return this.fragments.size();
  }

@Override
@Nullable
public Fragment getItem(int pos) {
  // Positions past the end yield null.
  return pos >= this.fragments.size() ? (Fragment)null : (Fragment)this.fragments.get(pos);
  }

@Override
public int getItemPosition(@NonNull Object object) {
  // -2 is PagerAdapter.POSITION_NONE, so on each data-set change the pager drops and recreates the
  // type 2 fragment.
  if (object == this.getFragmentForType(2)) {
    return -2;
  } else {
    Iterator<Fragment> iterator = this.fragments.iterator();

    Object found;
    do {
      if (!iterator.hasNext()) {
        found = null;
        break;
      }

      found = iterator.next();
      Fragment fragment = (Fragment)found;
      if (fragment == object) {
          break;
      }
    } while(true);

    // A fragment still in the list keeps the base result; one no longer listed also gets
    // POSITION_NONE.
    return found == null ? -2 : super.getItemPosition(object);
  }
}

@Override
@NonNull
public Object instantiateItem(@NonNull ViewGroup container, int position) {
    Object item = super.instantiateItem(container, position);
    // When the state adapter returns a fragment other than the listed one, such as one it already
    // holds for that position, the list entry is replaced so later lookups find it.
    if (item != this.getItem(position)) {
      this.fragments.set(position, (Fragment)item);
    }

    return item;
  }
}
