/*
 * Models one webinar attendee row showing name, email, raise-hand, attention and audio state.
 * Constructors fill the fields from a CmmUser, a ZoomQABuddy or raw values, mostly through
 * setAttendee, which also derives the locale sort key. bindView then renders those fields into a
 * reused or freshly inflated row, looking up a missing email on the way. SortByEmailComparator
 * orders items by that sort key. The canTalk and audio fields come from AttendeeItemBase and are
 * refreshed through updateAudioStatus only when the buddy supports the temporary feature.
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

import com.zipow.videobox.confapp.CmmAttentionTrackMgr;
import com.zipow.videobox.confapp.CmmUser;
import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.confapp.ShareSessionMgr;
import com.zipow.videobox.confapp.qa.ZoomQABuddy;
import com.zipow.videobox.util.ConfLocalHelper;
import com.zipow.videobox.util.ZMConfUtil;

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
import us.zoom.androidlib.util.StringUtil;

public class AttendeeEmailItem extends AttendeeItemBase {
   @Nullable
   public String name;
   @Nullable
   public String jid;
   @Nullable
   public String email;
   /**
    * -1 when built from a CmmUser, which passes no role; otherwise the buddy's role or the
    * caller's.
    */
   public int role;
   public long nodeId;
   public boolean isInAttention = false;
   public boolean isGuest;
   /**
    * Collation key that setAttendee derives from name, or that the sortKey constructor takes as
    * given; SortByEmailComparator compares it.
    */
   public String sortKey;
   /**
    * Set only by the two buddy constructors; false for items built from a CmmUser or from raw
    * values.
    */
   public boolean isTelephone = false;
   public int rank;
   public boolean isFlagged = false;

   public AttendeeEmailItem(@Nullable CmmUser user) {
      if (user != null) {
         // Marked guest only when the user is a guest and isGuestForMyself is false; this flag
         // alone picks the guest background in bindView.
         boolean guest = ConfLocalHelper.isGuest(user) && !ConfLocalHelper.isGuestForMyself();
         this.isGuest = guest;
         String screenName = user.getScreenName();
         String email = user.getEmail();
         long nodeId = user.getNodeId();
         boolean inAttention = user.isInAttentionMode();
         // No JID and role -1 are passed, and setAttendee computes sortKey from the screen name.
         this.setAttendee(screenName, (String)null, email, nodeId, -1, inAttention);
      }

   }

   public AttendeeEmailItem(@Nullable ZoomQABuddy buddy) {
      if (buddy != null) {
         boolean guest = ConfLocalHelper.isGuest(buddy) && !ConfLocalHelper.isGuestForMyself();
         this.isGuest = guest;
         String name = buddy.getName();
         String jid = buddy.getJID();
         String email = buddy.getEmail();
         long nodeId = buddy.getNodeID();
         int role = buddy.getRole();
         boolean inAttention = buddy.isInAttentionMode();
         boolean telephone = buddy.isTelephone();
         // setAttendee runs before the audio update so that nodeId is already set when
         // updateAudioStatus reads it.
         this.setAttendee(name, jid, email, nodeId, role, inAttention);
         this.isTelephone = telephone;
         this.supportTemporarilyFeature = buddy.isAttendeeSupportTemporarilyFeature();
         if (this.supportTemporarilyFeature) {
            this.canTalk = buddy.isAttendeeCanTalk();
            this.updateAudioStatus(this.nodeId);
         }
      }

   }

   /**
    * Sets fields directly instead of through setAttendee, so the given sortKey is kept rather than
    * recomputed from the name; a null buddy leaves every field at its default.
    */
   public AttendeeEmailItem(@Nullable ZoomQABuddy buddy, String sortKey) {
      if (buddy != null) {
         this.name = buddy.getName();
         this.jid = buddy.getJID();
         this.email = buddy.getEmail();
         this.nodeId = buddy.getNodeID();
         this.role = buddy.getRole();
         boolean guest = ConfLocalHelper.isGuest(buddy) && !ConfLocalHelper.isGuestForMyself();
         this.isGuest = guest;
         boolean inAttention = buddy.isInAttentionMode();
         this.isInAttention = inAttention;
         this.supportTemporarilyFeature = buddy.isAttendeeSupportTemporarilyFeature();
         this.isTelephone = buddy.isTelephone();
         this.sortKey = sortKey;
         if (this.supportTemporarilyFeature) {
            this.canTalk = buddy.isAttendeeCanTalk();
            this.updateAudioStatus(this.nodeId);
         }
      }

   }

   /**
    * Reuses convertView only if it carries the "webinar" tag set below; a null view or one with
    * any other tag is replaced by a newly inflated row. Returns the bound row.
    */
   @Nullable
   public View bindView(@NonNull Context context, @Nullable View convertView) {
      if (convertView == null || !"webinar".equals(convertView.getTag())) {
         convertView = View.inflate(context, LayoutIds.zm_qa_webinar_attendee_email_item, null);
         convertView.setTag("webinar");
      }

      TextView txtName = convertView.findViewById(ViewIds.txtName);
      TextView txtRole = convertView.findViewById(ViewIds.txtRole);
      TextView txtEmail = convertView.findViewById(ViewIds.txtEmail);
      ImageView imgAudio = convertView.findViewById(ViewIds.imgAudio);
      ImageView imgRaiseHand = convertView.findViewById(ViewIds.imgRaiseHand);
      ImageView imgAttention = convertView.findViewById(ViewIds.imgAttention);
      txtName.setText(this.name);
      // Fill in a missing email from the Q&A buddy with the same node id.
      if (StringUtil.isEmptyOrNull(this.email)) {
         ZoomQABuddy buddy = ZMConfUtil.getZoomQABuddyByNodeId(this.nodeId);
         if (buddy != null) {
            // The found email is stored on the item, so later binds skip the lookup.
            this.email = buddy.getEmail();
         }
      }

      txtEmail.setText(this.email);
      int emailVisible;
      if (StringUtil.isEmptyOrNull(this.email)) {
         // 8 and 0 are View.GONE and View.VISIBLE, so an empty or null email collapses the email
         // line.
         emailVisible = 8;
      } else {
         emailVisible = 0;
      }

      txtEmail.setVisibility(emailVisible);
      int resId;
      if (this.isGuest) {
         resId = DrawableIds.zm_list_selector_guest;
      } else {
         resId = ColorRes.zm_transparent;
      }

      convertView.setBackgroundResource(resId);
      txtRole.setVisibility(View.GONE);
      // The raise-hand icon is looked up by JID; items built from a CmmUser have a null JID.
      imgRaiseHand.setVisibility(ConfLocalHelper.isHaisedHand(this.jid) ? 0 : 8);
      CmmAttentionTrackMgr attentionTrackAPI = ConfMgr.getInstance().getAttentionTrackAPI();
      ShareSessionMgr shareObj = ConfMgr.getInstance().getShareObj();
      // Only share status 2 or 3 counts as sharing here, and a null share object means not
      // sharing.
      boolean isSharing = shareObj != null && (shareObj.getShareStatus() == 3 || shareObj.getShareStatus() == 2);

      if (isSharing && attentionTrackAPI != null && attentionTrackAPI.isConfAttentionTrackEnabled()) {
         // When in attention, INVISIBLE keeps the icon's space so the row layout does not
         // shift. The icon appears only while sharing with attention tracking enabled.
         imgAttention.setVisibility(this.isInAttention ? View.INVISIBLE : View.VISIBLE);
      } else {
         imgAttention.setVisibility(View.GONE);
      }

      if (this.supportTemporarilyFeature && this.audioStatus != 2L) {
         imgAudio.setVisibility(View.VISIBLE);
         // The description is chosen from audioOn alone, while the image below also depends on
         // audioStatus and nodeId.
         resId = StringRes.zm_description_plist_status_audio_on;
         if (!this.audioOn) {
            resId = StringRes.zm_description_plist_status_audio_off;
         }

         imgAudio.setContentDescription((CharSequence)context.getString(resId));
         resId = ZMConfUtil.getAudioImageResId(convertView.isInEditMode(), this.audioOn, this.audioStatus, this.nodeId);
         imgAudio.setImageResource(resId);
         Drawable drawable = imgAudio.getDrawable();
         // Some audio images are animations, and they are started here because setting the
         // resource does not run them.
         if (drawable instanceof AnimationDrawable) {
            AnimationDrawable animation = (AnimationDrawable)drawable;
            animation.start();
         }
      } else {
         imgAudio.setVisibility(View.GONE);
      }

      return convertView;
   }

   public AttendeeEmailItem(String name, String jid, long nodeID, int role) {
      this.setAttendee(name, jid, (String)null, nodeID, role, false);
   }

   /**
    * Shared by the constructors. sortKey is recomputed from name with the default locale on every
    * call, so a name changed directly keeps its old key.
    */
   public final void setAttendee(String name, String jid, String email, long nodeID, int role, boolean isInAttention) {
      this.name = name;
      this.jid = jid;
      this.email = email;
      this.nodeId = nodeID;
      this.role = role;
      this.isInAttention = isInAttention;
      this.sortKey = SortUtil.getSortKey(this.name, CompatUtils.getDefaultLocale());
   }

   /**
    * Orders attendees by sortKey using a primary-strength collator, so keys differing only in case
    * or accents compare equal; for example, "ana" and "Ana" give 0.
    */
   public static class SortByEmailComparator implements Comparator {
      public Collator collator;

      @Override
      public int compare(@NonNull Object lhs, @NonNull Object rhs) {
         AttendeeEmailItem ap = (AttendeeEmailItem)lhs;
         AttendeeEmailItem bp = (AttendeeEmailItem)rhs;
         int result;
         if (ap == bp) {
            result = 0;
         } else {
            result = this.collator.compare(ap.sortKey, bp.sortKey);
         }

         return result;
      }

      public SortByEmailComparator(Locale sortLocale) {
         this.collator = Collator.getInstance(sortLocale);
         this.collator.setStrength(0);
      }
   }
}
