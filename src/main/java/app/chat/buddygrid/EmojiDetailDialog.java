/*
 * Shows a sheet dialog with one pager page and one tab per emoji of a chat item that has
 * reactions. Callers get a Builder from newBuilder, set fields on it and call build, which copies
 * the settings onto a new dialog and shows it through showDialog. onCreateDialog sizes the sheet
 * from maxCount and the display height. onCreateView then fills the pager adapter from the chat
 * item's stats, opens the page of selectedKey, links the tabs to the pager and gives each tab a
 * spoken description. Tab selection moves the pager, and onDestroyView removes that tab listener.
 */
package app.chat.buddygrid;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zipow.videobox.view.mm.sticker.CommonEmojiHelper;

import java.util.Collections;
import java.util.List;

import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.StyleIds;
import app.resources.ViewIds;
import app.ui.base.BaseDialogFragment;
import app.ui.base.SheetDialog;
import us.zoom.androidlib.util.StringUtil;
import us.zoom.androidlib.util.UIUtil;
import us.zoom.androidlib.widget.ZMViewPager;

/**
 * Sheet dialog showing the emoji reactions of a chat item, one tab per emoji.
 */
public class EmojiDetailDialog extends BaseDialogFragment implements TabLayout.BaseOnTabSelectedListener {

    /**
     * Fragment tag used when showing the dialog.
     */
    public static final String tag = EmojiDetailDialog.class.getSimpleName();
    /**
     * Fixed height of the sheet; 0 means derived from the display height.
     */
    public int heightOverride = 0;
    /**
     * Fixed width of the sheet; 0 means derived from the display height.
     */
    public int widthOverride = 0;
    /**
     * Adapter for the pager view.
     */
    public EmojiReactionPagerAdapter adapter;
    /**
     * Chat item whose reaction stats fill the pages and set the sheet size; it is set by the
     * Builder before the dialog is shown.
     */
    public ChatItem reactionData;
    /**
     * Offscreen page limit of the pager.
     */
    public int pageLimit = 5;
    /**
     * Tab selection component.
     */
    public TabLayout tabLayout;
    /**
     * Pager view for the fragments.
     */
    public ZMViewPager viewPager;
    /**
     * Emoji whose page is selected first.
     */
    public String selectedKey;
    /**
     * Context given to the Builder, used for the sheet dialog and the pager adapter; display
     * measurements use getContext() instead.
     */
    public Context context;

    @Override public @NonNull Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        SheetDialog sheet = new SheetDialog(this.context, StyleIds.SheetDialog);
        float heightRatio;
        float widthRatio;
        // Size tier by the highest single-emoji count: e.g. counts 2 and 4 give a maximum of 4, so
        // the height is 45% and the width 60% of the display height.
        if (this.maxCount() >= 5) {
            heightRatio = 0.6f;
            widthRatio = 0.7f;
        } else if (this.maxCount() >= 3) {
            heightRatio = 0.45f;
            widthRatio = 0.6f;
        } else {
            heightRatio = 0.33f;
            widthRatio = 0.5f;
        }
        // Without an attached context the sheet is returned at its default size, and the ratios
        // above are not used.
        if (this.getContext() == null) {
            return sheet;
        }
        int curHeight = (int) ((float) UIUtil.getDisplayHeight(this.getContext()) * heightRatio);
        // Width is also scaled from the display height, not the display width; e.g. a 2000 px tall
        // display with the 0.6 ratio gives 1200 px.
        int curWidth = (int) ((float) UIUtil.getDisplayHeight(this.getContext()) * widthRatio);
        sheet.height = this.heightOverride != 0 ? this.heightOverride : curHeight;
        // Only a sheet that is already created has the new size pushed to it; otherwise only the
        // field is set.
        if (sheet.isCreated) {
            sheet.applyHeight();
        }
        sheet.width = this.widthOverride != 0 ? this.widthOverride : curWidth;
        if (sheet.isCreated) {
            sheet.applyWidth();
        }
        return sheet;
    }

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                                 @Nullable Bundle savedInstanceState) {
        View vRootView = inflater.inflate(LayoutIds.zm_reaction_emoji_detail_dialog, container, false);
        this.tabLayout = vRootView.findViewById(ViewIds.tablayout);
        this.viewPager = vRootView.findViewById(ViewIds.viewpager);
        // The child fragment manager is used so the page fragments are nested in this dialog
        // fragment.
        this.adapter = new EmojiReactionPagerAdapter(this.context, this.getChildFragmentManager());
        this.adapter.session = this.reactionData;
        ChatItem session = this.adapter.session;
        // The item list is rebuilt only when the chat item and its stats exist; otherwise the
        // adapter keeps the list it was built with.
        if (session != null && session.emojiReactionStats != null) {
            this.adapter.emojiItems.clear();
            // Only emojis that have at least one reaction get a page
            for (EmojiReactionStat stat : this.adapter.session.emojiReactionStats) {
                if (stat.count == 0L) {
                    continue;
                }
                this.adapter.emojiItems.add(stat);
            }
            // The order of tabs and pages follows ReactionTimeComparator, not the order of the
            // stats list.
            Collections.sort(this.adapter.emojiItems, new EmojiReactionPagerAdapter.ReactionTimeComparator());
        }
        this.adapter.notifyDataSetChanged();
        this.viewPager.setAdapter(this.adapter);
        this.viewPager.setOffscreenPageLimit(this.pageLimit);
        // indexOfEmoji maps selectedKey to a page index; this runs after setAdapter so the index
        // refers to the filled pager.
        this.viewPager.setCurrentItem(this.adapter.indexOfEmoji(this.selectedKey));
        // setupWithViewPager creates the tabs from the adapter's pages, which the loop below then
        // describes.
        this.tabLayout.setupWithViewPager(this.viewPager);
        this.tabLayout.addOnTabSelectedListener(this);
        this.attachViewPager(this.viewPager);
        // Accessibility description for each tab: emoji name and reaction count
        for (int i = 0; i < this.adapter.getCount(); ++i) {
            // Any tab index that getTabAt cannot return is skipped.
            TabLayout.Tab tab = this.tabLayout.getTabAt(i);
            if (null == tab) {
                continue;
            }
            String contentDescription = null;
            Resources res = this.adapter.context.getResources();
            if (res != null) {
                CommonEmojiHelper.getInstance();
                String emoji = this.adapter.emojiItems.get(i).emoji;
                if (emoji != null) {
                    String emojiName = CommonEmojiHelper.getEmojiName(this.adapter.emojiItems.get(i).emoji);
                    // The long count is narrowed to int. It picks the plural form of the string
                    // and is also passed as a format argument after the emoji name.
                    int count = (int) this.adapter.emojiItems.get(i).count;
                    String format = res.getQuantityString(StringIds.zm_accessibility_reacion_label_88133,
                                                          count, emojiName, count);
                    contentDescription = format.toString();
                }
            }
            // When resources are missing or the emoji is null, the tab keeps its default
            // description.
            if (!StringUtil.isEmptyOrNull(contentDescription)) {
                tab.setContentDescription(contentDescription);
            }
        }
        return vRootView;
    }

    /**
     * Largest count among the stats, or 0 when there is no chat item, no stats or an empty list;
     * e.g. counts 3, 0 and 7 give 7. The result 0 selects the smallest size tier in
     * onCreateDialog.
     */
    public final long maxCount() {
        if (this.reactionData == null) {
            return 0L;
        }
        List<EmojiReactionStat> reactions = this.reactionData.emojiReactionStats;
        if (reactions == null || reactions.size() == 0) {
            return 0L;
        }
        long max = 0;
        for (EmojiReactionStat r : reactions) {
            if (r.count <= max) {
                continue;
            }
            max = r.count;
        }
        return max;
    }

    public static Builder newBuilder(Context activity) {
        return new Builder(activity);
    }

    /**
     * Shows the dialog, replacing any instance already shown under the same tag.
     */
    public void showDialog(final FragmentManager manager) {
        // The old fragment is removed and this dialog is shown in the same transaction. Adding it
        // to the back stack lets a back press pop the transaction and dismiss the dialog.
        final FragmentTransaction transaction = manager.beginTransaction();
        final Fragment fragment = manager.findFragmentByTag(EmojiDetailDialog.tag);
        if (fragment != null) {
            transaction.remove(fragment);
        }
        transaction.addToBackStack(null);
        this.show(transaction, EmojiDetailDialog.tag);
    }

    @Override public void onTabReselected(TabLayout.Tab tab) {}

    @Override public void onTabSelected(TabLayout.Tab tab) {
        ViewPager viewPager = this.viewPager;
        if (viewPager != null) {
            // The pager jumps to the page without a smooth scroll, and then a layout pass of the
            // dialog's root view is requested.
            viewPager.setCurrentItem(tab.getPosition(), false);
            View rootView = this.getView();
            if (rootView != null) {
                rootView.requestLayout();
            }
        }
    }

    @Override public void onTabUnselected(TabLayout.Tab tab) {}

    public void setSelectedKey(String selectedKey) {
        this.selectedKey = selectedKey;
    }

    @Override
    public void onDestroyView() {
        // The listener was added in onCreateView, and this removes it before the view goes.
        // tabLayout is used without a null check, so onCreateView must have run first.
        this.tabLayout.removeOnTabSelectedListener(this);
        super.onDestroyView();
    }

    /**
     * Builds and shows an {@link EmojiDetailDialog}.
     */
    public static class Builder {
        public ChatItem reactionData;
        public Context context;
        public String selectedKey;
        public int heightOverride = 0;
        public int widthOverride = 0;
        /**
         * A value of 0 means unset, and the dialog then keeps its default offscreen limit of 5.
         */
        public int pageLimit;
        public Boolean flag;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Creates the dialog, copies the settings and shows it at once through showDialog, so the
         * returned dialog is already shown.
         */
        public EmojiDetailDialog build(FragmentManager manager) {
            EmojiDetailDialog dialog = new EmojiDetailDialog();
            dialog.heightOverride = this.heightOverride;
            dialog.widthOverride = this.widthOverride;
            dialog.reactionData = this.reactionData;
            dialog.setSelectedKey(this.selectedKey);
            dialog.context = this.context;
            if (this.pageLimit != 0) {
                dialog.pageLimit = this.pageLimit;
            }
            dialog.showDialog(manager);
            return dialog;
        }
    }
}
