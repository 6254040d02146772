/*
 * Resolves a phone number to an address book contact and a messenger buddy, and derives a display
 * name from them. resolveNumber strips any text from "@" on, then calls findContactByNumber and
 * matchBuddyNumber in an order that depends on whether the number is E.164, and packs the results
 * into a LookupResult. LookupResult.getDisplayName prefers the buddy's screen name over the
 * contact's name. findBuddyByNumber and getAddrBookItem reuse the same lookups for callers that
 * need a ZoomBuddy or an IMAddrBookItem. Callers reach it through the shared INSTANCE, and the
 * resolver keeps no state of its own.
 */
package app.sip.contact;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.sip.line.SipCallManager;

import com.zipow.videobox.ptapp.ABContactsCache;
import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.ptapp.PTAppProtos;
import com.zipow.videobox.ptapp.mm.ZoomBuddy;
import com.zipow.videobox.ptapp.mm.ZoomMessenger;
import com.zipow.videobox.util.ZMPhoneUtils;
import com.zipow.videobox.view.IMAddrBookItem;

import us.zoom.androidlib.util.StringUtil;

/**
 * 电话号码对应联系人 / 成员（buddy）信息的解析器。
 */
public class PhoneNumberResolver {

    /**
     * Shared instance; the resolver has no fields, so one object serves all callers.
     */
    public static final PhoneNumberResolver INSTANCE = new PhoneNumberResolver();

    public static class LookupResult {
        public ABContactsCache.Contact contact;
        public PTAppProtos.NumberMatchedBuddyItem buddyItem;

        public LookupResult(String number) {
        }

        /**
         * True when a buddy matched, or when a contact is set and is not the cache's invalid
         * placeholder; the check compares references, so only that exact object counts as no
         * match.
         */
        public boolean hasMatch() {
            return (buddyItem != null)
                    || (contact != null && ABContactsCache.Contact.invalidInstance() != contact);
        }

        /**
         * 返回优先的展示昵称。优先返回 BuddyItem 匹配的 Buddy 的名称，其次是联系人的名称。
         *
         * @return 展示昵称。返回空说明没有可用的名称。
         */
        @Nullable
        public String getDisplayName() {
            // 优先尝试 BuddyItem。
            if (buddyItem != null) {
                // The buddy name is read live from the messenger by JID; an empty JID, a missing
                // messenger or no buddy with that JID falls through to the contact.
                String jid = buddyItem.getJid();
                if (!TextUtils.isEmpty(jid)) {
                    PTApp ptApp = PTApp.getInstance();
                    ZoomMessenger zoomMessenger = ptApp.getZoomMessenger();
                    if (zoomMessenger != null) {
                        ZoomBuddy zBuddy = zoomMessenger.getBuddyWithJID(jid);
                        if (zBuddy != null) {
                            String buddyName = zBuddy.getScreenName();
                            if (!TextUtils.isEmpty(buddyName)) {
                                // A name of only spaces passes the isEmpty check and comes back as
                                // an empty string after trim.
                                return buddyName.trim();
                            }
                        }
                    }
                }
            }
            // 再查看联系人。
            if (contact != null && !StringUtil.isEmptyOrNull(contact.displayName)) {
                return contact.displayName.trim();
            }
            // 没有匹配，返回空。
            return null;
        }

        /**
         * The result is 1 only for a buddy matched with type 2 or 4; any other type, and no buddy
         * at all, give 2.
         */
        public int getMatchType() {
            if (buddyItem != null) {
                int matchType = buddyItem.getMatchedType();
                // 匹配类型为 2 或 4 时返回 1，其余返回 2。
                if (matchType == 2 || matchType == 4) {
                    return 1;
                }
                return 2;
            }
            return 2;
        }
    }

    /**
     * 解析电话。
     *
     * @return 结果。null 表示传递了空值。
     */
    @Nullable
    public LookupResult resolveNumber(@Nullable String number) {
        if (TextUtils.isEmpty(number)) {
            return null;
        }

        // 规范 number。
        int atPos = number.indexOf("@");
        if (atPos > -1) {
            // 如果携带了服务器的域名，则只取前面的部分。
            number = number.substring(0, atPos);
        }

        LookupResult result = new LookupResult(number);

        // For a non-E.164 number both lookups run and both fields may be set. For an E.164 number
        // a found contact returns at once with buddyItem left null, and the buddy is looked up
        // only when no contact is found.
        if (!ZMPhoneUtils.isE164Format(number)) {
            result.buddyItem = matchBuddyNumber(number);
            result.contact = findContactByNumber(number);
            return result;
        } else {
            result.contact = findContactByNumber(number);
            if (result.contact != null) {
                return result;
            }
            result.buddyItem = matchBuddyNumber(number);
            result.contact = null;
        }

        return result;
    }

    public final ABContactsCache.Contact findContactByNumber(String number) {
        // E.164 numbers are reformatted to canonical E.164 before the cache lookup; other numbers
        // are searched exactly as given.
        String mathNum = ZMPhoneUtils.isE164Format(number) ?
                ZMPhoneUtils.formatPhoneNumberAsE164(number) : number;
        ABContactsCache.Contact contact = ABContactsCache.getInstance().getFirstContactByPhoneNumber(mathNum);
        if (contact != null) {
            StringUtil.isEmptyOrNull(contact.displayName);
        }
        return contact;
    }

    /**
     * @description 根据手机号获取展示名称
     */
    public String getDisplayNameForNumber(String number) {
        // Never returns null: an empty input, no result or no name all yield an empty string.
        if (TextUtils.isEmpty(number)) {
            return "";
        }
        LookupResult result = resolveNumber(number);
        String displayName = result == null ? null : result.getDisplayName();
        return displayName == null ? "" : displayName;
    }

    /**
     * 尝试查找指定号码的联系人信息。
     *
     * @return 查找结果。
     */
    @Nullable
    public IMAddrBookItem getAddrBookItem(String phoneNumber) {
        // Looks up the raw number, without stripping "@" or E.164 formatting; the buddy path is
        // used only when the cache finds no contact.
        ABContactsCache.Contact contact = ABContactsCache.getInstance()
                .getFirstContactByPhoneNumber(phoneNumber);
        if (contact == null) {
            ZoomBuddy buddy = findBuddyByNumber(phoneNumber);
            return IMAddrBookItem.fromZoomBuddy(buddy);
        } else {
            return IMAddrBookItem.fromContact(contact);
        }
    }

    /**
     * 通过号码查找一个联系人。
     */
    @Nullable
    public ZoomBuddy findBuddyByNumber(final String number) {
        if (!StringUtil.isEmptyOrNull(number)) {
            // The buddy is chosen by matchBuddyNumber's priority and then fetched by its JID; a
            // missing item, an empty JID or an absent messenger gives null.
            PTAppProtos.NumberMatchedBuddyItem item = matchBuddyNumber(number);
            ZoomMessenger zoomMessenger = PTApp.getInstance().getZoomMessenger();
            if (item != null && !TextUtils.isEmpty(item.getJid()) && zoomMessenger != null) {
                return zoomMessenger.getBuddyWithJID(item.getJid());
            }
        }
        return null;
    }

    @Nullable
    public PTAppProtos.NumberMatchedBuddyItem matchBuddyNumber(final String number) {
        if (!StringUtil.isEmptyOrNull(number)) {
            // Strips the "@" suffix itself, so callers may pass the raw number.
            int atPos = number.indexOf("@");
            String pureNumber = number;
            if (atPos > -1) {
                // 如果携带了服务器的域名，则只取前面的部分。
                pureNumber = number.substring(0, atPos);
            }

            SipCallManager callManager = SipCallManager.getInstance();
            PTApp ptApp = PTApp.getInstance();
            ZoomMessenger zoomMessenger = ptApp.getZoomMessenger();
            if (zoomMessenger != null) {
                callManager.checkSipAvailable();
                PTAppProtos.NumberMatchedBuddyItemList itemList
                        = zoomMessenger.getBuddyWithNumber(pureNumber);
                // A null or empty list falls through to return null.
                if (itemList != null && itemList.getItemListCount() > 0) {
                    int count = itemList.getItemListCount();
                    // 记录每种匹配类型的第一项。
                    PTAppProtos.NumberMatchedBuddyItem firstItemOfType4 = null;
                    PTAppProtos.NumberMatchedBuddyItem firstItemOfType2 = null;
                    PTAppProtos.NumberMatchedBuddyItem firstItemOfType3 = null;
                    PTAppProtos.NumberMatchedBuddyItem firstItemOfType1Or5 = null;
                    // Keeps only the first item seen for each type, so list order decides ties
                    // within a type; null items and types outside 1 to 5 are skipped.
                    for (int i = 0; i < count; i++) {
                        PTAppProtos.NumberMatchedBuddyItem item = itemList.getItemList(i);
                        if (item == null) {
                            continue;
                        }
                        switch (item.getMatchedType()) {
                            case 1:
                            case 5:
                                if (firstItemOfType1Or5 == null) {
                                    firstItemOfType1Or5 = item;
                                }
                                break;
                            case 2:
                                if (firstItemOfType2 == null) {
                                    firstItemOfType2 = item;
                                }
                                break;
                            case 3:
                                if (firstItemOfType3 == null) {
                                    firstItemOfType3 = item;
                                }
                                break;
                            case 4:
                                if (firstItemOfType4 == null) {
                                    firstItemOfType4 = item;
                                }
                                break;
                        }
                    }
                    // Priority is type 4, then 2, then 3, then 1 or 5. Example: types [1, 2, 4, 2]
                    // return the item at index 2; a list holding only type 6 items returns null.
                    if (firstItemOfType4 != null) {
                        return firstItemOfType4;
                    }
                    if (firstItemOfType2 != null) {
                        return firstItemOfType2;
                    }
                    if (firstItemOfType3 != null) {
                        return firstItemOfType3;
                    }
                    return firstItemOfType1Or5;
                }
            }
        }
        return null;
    }
}
