/*
 * Models one row of either the panelist list or the webinar attendee list, chosen by listType. The
 * CmmUser constructor makes a panelist item. The ZoomQABuddy constructor makes an attendee item
 * and, when the buddy supports the temporary feature, pulls talk and audio state through
 * AttendeeItemBase. bindView picks or inflates the matching layout by view tag and fills it for
 * that type. SortByNameComparator orders items by raise-hand time, then by sort key.
 */
package app.conf.interpretation;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zipow.videobox.confapp.CmmUser;
import com.zipow.videobox.confapp.qa.ZoomQABuddy;
import com.zipow.videobox.util.ConfLocalHelper;
import com.zipow.videobox.util.ZMConfUtil;
import com.zipow.videobox.view.AvatarView;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

import app.resources.ColorRes;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import lib.common.res.StringRes;
import app.resources.ViewIds;
import us.zoom.androidlib.util.CompatUtils;
import us.zoom.androidlib.util.SortUtil;

public class AttendeeListItem extends AttendeeItemBase {
   /**
    * True only for guest participants when isGuestForMyself is false; it selects the guest
    * background in bindView.
    */
   public boolean isGuest;
   public String screenName;
   public String sortKey;
   public long nodeId;
   // 1: panelist built from a CmmUser, 2: attendee built from a ZoomQABuddy
   public int listType;
   /**
    * Raise-hand timestamp taken from the user or buddy, and the comparator's first key.
    */
   public long raiseHandTime;

   public AttendeeListItem(@Nullable CmmUser user) {
      if (user != null) {
         boolean guest = ConfLocalHelper.isGuest(user) && !ConfLocalHelper.isGuestForMyself();
         this.isGuest = guest;
         this.raiseHandTime = user.getRaiseHandTimestamp();
         String screenName = user.getScreenName();
         long nodeId = user.getNodeId();
         this.screenName = screenName;
         this.nodeId = nodeId;
         this.listType = 1;
         // The sort key is derived from screenName with the default locale once, at construction,
         // and is not recomputed later.
         this.sortKey = SortUtil.getSortKey(this.screenName, CompatUtils.getDefaultLocale());
      }

   }

   public AttendeeListItem(@Nullable ZoomQABuddy buddy) {
      if (buddy != null) {
         String name = buddy.getName();
         buddy.getJID();
         long nodeId = buddy.getNodeID();
         this.screenName = name;
         this.nodeId = nodeId;
         this.listType = 2;
         this.sortKey = SortUtil.getSortKey(this.screenName, CompatUtils.getDefaultLocale());
         this.raiseHandTime = buddy.getRaiseHandTimestamp();
         boolean guest = ConfLocalHelper.isGuest(buddy) && !ConfLocalHelper.isGuestForMyself();
         this.isGuest = guest;
         // Audio state is loaded only for buddies with the temporary feature; otherwise the audio
         // fields stay as AttendeeItemBase leaves them and bindView hides the icon.
         this.supportTemporarilyFeature = buddy.isAttendeeSupportTemporarilyFeature();
         if (this.supportTemporarilyFeature) {
            this.canTalk = buddy.isAttendeeCanTalk();
            this.updateAudioStatus(this.nodeId);
         }
      }

   }

   @Nullable
   public View bindView(@NonNull Context context, @Nullable View convertView) {
      // Decides reuse by tag. Type 1 reuses only a "panelist" view, type 2 only an "attendeeList"
      // view, and any other listType reuses whatever non-null view it is given. For example,
      // listType 1 given an "attendeeList" view inflates a new zm_plist_item.
      boolean needCreateView = true;
      if (convertView != null) {
         int type = this.listType;
         if (type == 1) {
            if ("panelist".equals(convertView.getTag())) {
               needCreateView = false;
            }
         } else if (type != 2 || "attendeeList".equals(convertView.getTag())) {
            needCreateView = false;
         }
      }

      if (needCreateView) {
         int type = this.listType;
         if (type == 1) {
            convertView = View.inflate(context, LayoutIds.zm_plist_item, null);
            convertView.setTag("panelist");
         } else if (type == 2) {
            convertView = View.inflate(context, LayoutIds.zm_qa_webinar_attendee_item, null);
            convertView.setTag("attendeeList");
         } else {
            // With an unknown listType and no convertView, nothing is inflated and bindView
            // returns null.
            convertView = null;
         }
      }

      if (convertView != null) {
         int resId;
         if (this.isGuest) {
            resId = DrawableIds.zm_list_selector_guest;
         } else {
            resId = ColorRes.zm_transparent;
         }

         // The background follows isGuest for every list type; an item with an unknown type gets
         // only this.
         convertView.setBackgroundResource(resId);
         int listType = this.listType;
         if (listType == 1) {
            AvatarView avatarView = convertView.findViewById(ViewIds.avatarView);
            TextView txtScreenName = convertView.findViewById(ViewIds.txtScreenName);
            TextView txtRole = convertView.findViewById(ViewIds.txtRole);
            View child = convertView.findViewById(ViewIds.imgArrow);
            // The panelist row shares its layout with the full participant list,
            // so every status icon is hidden. imgAttention may be absent from the layout, which is
            // why it alone is null-checked.
            child.setVisibility(View.GONE);
            child = convertView.findViewById(ViewIds.txtUnreadMessageCount);
            child.setVisibility(View.GONE);
            child = convertView.findViewById(ViewIds.imgAudio);
            child.setVisibility(View.GONE);
            child = convertView.findViewById(ViewIds.imgVideo);
            child.setVisibility(View.GONE);
            child = convertView.findViewById(ViewIds.imgRecording);
            child.setVisibility(View.GONE);
            child = convertView.findViewById(ViewIds.imgCMRRecording);
            child.setVisibility(View.GONE);
            child = convertView.findViewById(ViewIds.imgAttention);
            if (child != null) {
               child.setVisibility(View.GONE);
            }

            txtScreenName.setText(this.screenName);
            // The avatar is built from the name alone, with the name also used as its label.
            AvatarView.AvatarInfo avatarInfo = new AvatarView.AvatarInfo();
            avatarInfo.name = this.screenName;
            avatarInfo.label = avatarInfo.name;
            avatarView.setAvatar(avatarInfo);
            txtRole.setVisibility(View.GONE);
         } else if (listType == 2) {
            ImageView imgAudio = convertView.findViewById(ViewIds.imgAudio);
            TextView txtName = convertView.findViewById(ViewIds.txtName);
            TextView txtRole = convertView.findViewById(ViewIds.txtRole);
            txtName.setText(this.screenName);
            txtRole.setVisibility(View.GONE);
            // Same audio icon rules as in AttendeeEmailItem. The icon shows only with the
            // temporary feature and an audioStatus other than 2, the accessibility text comes from
            // audioOn, and animated images are started.
            if (this.supportTemporarilyFeature && this.audioStatus != 2L) {
               imgAudio.setVisibility(View.VISIBLE);
               resId = StringRes.zm_description_plist_status_audio_on;
               if (!this.audioOn) {
                  resId = StringRes.zm_description_plist_status_audio_off;
               }

               imgAudio.setContentDescription(context.getString(resId));
               resId = ZMConfUtil.getAudioImageResId(convertView.isInEditMode(), this.audioOn, this.audioStatus, this.nodeId);
               imgAudio.setImageResource(resId);
               Drawable drawable = imgAudio.getDrawable();
               if (drawable instanceof AnimationDrawable) {
                  AnimationDrawable animation = (AnimationDrawable)drawable;
                  animation.start();
               }
            } else {
               imgAudio.setVisibility(View.GONE);
            }
         }
      }

      return convertView;
   }

   public String getSortKey() {
      return this.sortKey;
   }

   public long getRaiseHandTime() {
      return this.raiseHandTime;
   }

   // Orders by raise-hand time first, then by sort key.
   public static class SortByNameComparator implements Comparator {
      public Collator collator;

      @Override
      public int compare(@NonNull Object lhs, @NonNull Object rhs) {
         AttendeeListItem ap = (AttendeeListItem)lhs;
         AttendeeListItem bp = (AttendeeListItem)rhs;
         if (ap == bp) {
            return 0;
         }

         // Taking only the sign of the long difference avoids narrowing it to int. For example,
         // 100 against 250 gives -150, so the smaller timestamp sorts first.
         long diff = ap.getRaiseHandTime() - bp.getRaiseHandTime();
         if (diff > 0L) {
            return 1;
         } else if (diff < 0L) {
            return -1;
         }

         // Equal raise-hand times fall back to the collated sort key, so two items with the same
         // timestamp sort by name.
         return this.collator.compare(ap.getSortKey(), bp.getSortKey());
      }

      public SortByNameComparator(Locale sortLocale) {
         this.collator = Collator.getInstance(sortLocale);
         // Strength 0 is Collator.PRIMARY, so case and accent differences are ignored in the name
         // tie-break.
         this.collator.setStrength(0);
      }
   }
}
