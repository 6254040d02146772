/*
 * Shows a message's context menu as an expanded bottom sheet whose list comes from a
 * ReactionMenuAdapter, with an optional reaction header above it. Builder copies the caller's
 * settings into a new fragment, and showReactionMenu replaces any earlier sheet under the same
 * tag. The adapter reports row taps, sample emoji taps and the request for the full emoji panel
 * back to this class, which relays them to the ReactionMenuListener. After the first layout, the
 * header is placed against the anchor bounds and any needed shift is reported through
 * onLayoutPositioned. onDetach reports a zero shift.
 */
package app.message.reaction;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.buddygrid.ChatItem;
import app.chat.buddygrid.emoji.EmojiSelection;
import app.resources.AnimIds;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;
import app.ui.alert.menu.MenuAdapter;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zipow.videobox.util.EmojiHelper;
import com.zipow.videobox.view.mm.AbsMessageView;
import com.zipow.videobox.view.mm.ReactionEmojiContextMenuHeaderView;
import com.zipow.videobox.view.mm.sticker.CommonEmojiPanelView;

import us.zoom.androidlib.util.UIUtil;

/**
 * Bottom sheet with a reaction header, an emoji panel and a menu list. Build it through Builder,
 * because context and adapter are only set there and are used before any null check. An instance
 * the system recreates (after rotation) has neither, so it dismisses itself in onCreate.
 */
public class ReactionContextMenuDialog extends BottomSheetDialogFragment
        implements MenuAdapter.ItemClickListener, View.OnClickListener, AbsMessageView.OnMessageActionListener, CommonEmojiPanelView.OnCommonEmojiClickListener, ReactionMenuAdapter.ReactionMenuAdapterListener {
    /**
     * Fragment tag that showReactionMenu uses to find and remove an earlier sheet before adding
     * this one.
     */
    public static final String TAG = ReactionContextMenuDialog.class.getSimpleName();

    public View dialogView;
    public ReactionEmojiContextMenuHeaderView headerView;
    public View         emojiPanelLayout;
    /**
     * Null until the emoji panel stub is inflated in onReactionSelected, where
     * EmojiPanelInflateListener sets it. onCommonEmojiClick ignores picks while it is null.
     */
    public CommonEmojiPanelView emojiPanelView;

    /**
     * Set only by Builder, and used without a check by onCreateDialog and the layout code.
     */
    public Context context;
    public RecyclerView         menuList;
    public ReactionMenuAdapter  adapter;
    public ReactionMenuListener listener;
    /**
     * Passed to the adapter and the header. When it is false for a thread message, the header gets
     * a 48dp start margin.
     */
    public boolean              isMine       = false;
    public boolean showDivider;
    public ChatItem             message;

    /**
     * Set through setAnchorBounds and read only when the header is placed. A positive
     * statusBarOffset is subtracted from the display height, and a negative one picks its own
     * shift formula.
     */
    public int          statusBarOffset;
    public int          anchorHeight;
    public int anchorBottom;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.dialog_view) {
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Builder's context, adapter and listener are live objects that a Bundle can't keep,
        // so a recreated sheet closes before its dialog and view would be built without them.
        if (adapter == null) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is built on the Builder's context with a transparent style. The sheet frame
        // is looked up in the show listener, once the fragment's view has become the dialog
        // content.
        BottomSheetDialog dialog = new BottomSheetDialog(context, StyleIds.ZMDialog_Material_Transparent);
        dialog.setOnShowListener(dialog1 -> {
            try {
                BottomSheetDialog d = (BottomSheetDialog) dialog1;
                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    // Opening expanded with collapse skipped means a downward drag goes straight
                    // to hidden, which the callback below turns into dismiss.
                    BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                    BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
                    BottomSheetBehavior.from(bottomSheet).setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                        @Override
                        public void onStateChanged(@NonNull View bottomSheet, int newState) {
                            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                                d.dismiss();
                            }
                        }

                        @Override
                        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                            // The header fades in over 300 ms only when the sheet is fully
                            // expanded (offset 1). At any other offset, such as 0.8 while dragging
                            // down, it is hidden at once and its fade is cleared.
                            if (headerView == null) {
                                return;
                            }
                            if (slideOffset == 1) {
                                headerView.setVisibility(View.VISIBLE);
                                AlphaAnimation animation1 = new AlphaAnimation(0.0f, 1.0f);
                                animation1.setDuration(300);
                                headerView.startAnimation(animation1);
                            } else if (headerView.getVisibility() != View.INVISIBLE) {
                                headerView.clearAnimation();
                                headerView.setVisibility(View.INVISIBLE);
                            }
                        }
                    });
                }
            } catch (Exception ignored) {
            }
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.zm_reaction_context_menu_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This relies on the Builder having set adapter. The adapter is wired back to this
        // fragment so that row taps, sample emoji taps and emoji panel requests arrive here.
        adapter.onExpandedChanged(isMine);
        adapter.listener = this;
        dialogView = view.findViewById(ViewIds.dialog_view);
        dialogView.setOnClickListener(this);
        headerView = view.findViewById(ViewIds.header_view);
        emojiPanelLayout = view.findViewById(ViewIds.emoji_panel_layout);

        menuList = view.findViewById(ViewIds.menu_list);
        menuList.setLayoutManager(new LinearLayoutManager(getContext()));
        menuList.setAdapter(adapter);
        // The divider drawable is added as a vertical item decoration only when Builder's
        // showDivider is true, which is its default.
        if (showDivider) {
            DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            itemDecoration.setDrawable(getResources().getDrawable(DrawableIds.zm_divider_line_decoration));
            menuList.addItemDecoration(itemDecoration);
        }
        // This checks only isReactionSupported, not the adapter's isReactionAvailable, so the
        // header can show while the list has no sample row.
        boolean reactionSupported = adapter.isReactionSupported(adapter.message);
        headerView.setVisibility(reactionSupported ? View.VISIBLE : View.GONE);
        if (reactionSupported) {
            if (message != null && message.isThread) {
                // In a thread, the header on another person's message moves 48dp from the start
                // edge.
                RelativeLayout.LayoutParams headerViewLP = (RelativeLayout.LayoutParams) headerView.getLayoutParams();
                if (!isMine) {
                    headerViewLP.setMarginStart(UIUtil.dip2px(context, 48));
                }
            }

            headerView.bind(message, isMine, this);
            // Measuring needs a finished layout, so placement runs on the first global layout and
            // then unregisters itself so it runs once.
            emojiPanelLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int sdk = Build.VERSION.SDK_INT;
                    emojiPanelLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    RelativeLayout.LayoutParams headerViewLP = (RelativeLayout.LayoutParams) headerView.getLayoutParams();
                    int headerViewHeight = headerView.getMeasuredHeight();
                    int menuListHeight = menuList.getMeasuredHeight();
                    int threshold = UIUtil.dip2px(context, 270);
                    // The menu height counts as at least 270dp, so a 200dp list is treated as
                    // 270dp.
                    if (menuListHeight < threshold) {
                        menuListHeight = threshold;
                    }
                    int contentHeight = menuListHeight + headerViewHeight;
                    int displayHeight = UIUtil.getDisplayHeight(context);
                    int statusBarHeight = UIUtil.getStatusBarHeight(context);
                    // A positive offset shrinks the usable height: a 2000px display with offset
                    // 300 gives 1700.
                    if (statusBarOffset > 0) {
                        displayHeight -= statusBarOffset;
                    }
                    // Place the header relative to the anchor; when the content does not fit,
                    // report the shift to the listener.
                    int y;
                    boolean move;
                    // When the content fits, the header's top margin is the offset minus the
                    // status bar height, for example 300 - 60 = 240px, and the listener is not
                    // called.
                    if (displayHeight > contentHeight) {
                        y = statusBarOffset - statusBarHeight;
                        headerViewLP.topMargin = y;
                        headerView.setLayoutParams(headerViewLP);
                    } else {
                        // There are three ways to get the shift y. A tall anchor aligns the header
                        // to it relative to the list top; a negative offset also adds the header's
                        // bottom margin; otherwise y is the overflow, for example content 1800 in
                        // height 1700 gives 100. move is true only when anchorBottom holds the
                        // content, plus the top margin in the last two cases.
                        if (anchorHeight > headerViewHeight) {
                            y = statusBarOffset + anchorHeight - menuList.getTop();
                            move = anchorBottom >= contentHeight;
                        } else if (statusBarOffset < 0) {
                            y = statusBarOffset + anchorHeight - menuList.getTop() + headerViewLP.bottomMargin;
                            move = anchorBottom >= contentHeight + headerViewLP.topMargin;
                        } else {
                            y = contentHeight - displayHeight;
                            move = anchorBottom >= contentHeight + headerViewLP.topMargin;
                        }

                        // The move checks above read the header's previous top margin, so they
                        // must run before it is replaced here. For example, offset 300, y 100 and
                        // status bar 60 give 140.
                        headerViewLP.topMargin = statusBarOffset - y - statusBarHeight;
                        headerView.setLayoutParams(headerViewLP);
                        if (listener != null) {
                            listener.onLayoutPositioned(move, y);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onItemClick(View view, int adapterPosition) {
        if (listener != null) {
            listener.onMenuItemClick(view, adapterPosition);
        }
        dismiss();
    }

    @Override
    public void onReactionEmojiClick(View v, int position, CharSequence text, Object data) {
        if (listener != null) {
            listener.onMenuTextClick(null, 0, text, message);
        }
    }

    @Override
    public boolean onItemLongClick(View v, int position) {
        return false;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Removing any fragment under TAG in the same transaction keeps a single sheet. The
     * transaction is also placed on the back stack before show commits it.
     */
    public void showReactionMenu(@NonNull FragmentManager fragmentManager) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment prev = fragmentManager.findFragmentByTag(TAG);
        if (prev != null) {
            transaction.remove(prev);
        }
        transaction.addToBackStack(null);
        show(transaction, TAG);
    }

    public void setMine(boolean mine) {
        isMine = mine;
    }

    public void setMessage(ChatItem message) {
        this.message = message;
    }

    @Override
    public void onEmojiClick(EmojiHelper.EmojiIndex emoji) {
    }

    @Override
    public void onCommonEmojiClick(EmojiSelection selection) {
        if (selection == null) {
            return;
        }
        if (emojiPanelView != null) {
            if (listener != null) {
                listener.onMenuTextClick(null, 0, selection.text, message);
            }
        }
    }

    @Override
    public void onDetach() {
        if (adapter != null && adapter.message != null && adapter.isReactionSupported(adapter.message)) {
            if (listener != null) {
                listener.onLayoutPositioned(false, 0);
            }
        }
        super.onDetach();
    }

    @Override
    public void onMessageAction(ChatItem message) {
        dismiss();
    }

    @Override
    public void onReactionSelected(ChatItem message) {
        if (message == null) {
            return;
        }

        View mainView = getView();
        if (mainView != null) {
            ViewStub emojiPanelViewStub = mainView.findViewById(ViewIds.emoji_panel_view_stub);
            emojiPanelViewStub.setOnInflateListener(new EmojiPanelInflateListener(this));
            emojiPanelViewStub.inflate();
        }
        // This returns when there is no view or the inflated layout lacks the panel id, leaving
        // the menu as it was.
        if (emojiPanelView == null) {
            return;
        }
        emojiPanelView.setOnCommonEmojiClickListener(this);
        Animation translateAnimation = AnimationUtils.loadAnimation(getContext(), AnimIds.zm_slide_in_bottom);
        translateAnimation.setDuration(500);
        translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        emojiPanelView.startAnimation(translateAnimation);
        menuList.setVisibility(View.GONE);
    }

    @Override
    public void dismiss() {
        if (headerView != null) {
            headerView.setVisibility(View.INVISIBLE);
        }
        super.dismissAllowingStateLoss();
    }

    public void setAnchorBounds(int offset, int height, int bottom) {
        statusBarOffset = offset;
        anchorHeight = height;
        anchorBottom = bottom;
    }

    /**
     * Callbacks to the host. onMenuTextClick carries a chosen emoji text with the message as data,
     * onMenuItemClick carries a raw adapter position, and onLayoutPositioned carries a header
     * shift and whether to move.
     */
    public interface ReactionMenuListener {

        void onMenuTextClick(View doubleTapView, int action, CharSequence text, Object data);

        void onMenuItemClick(View view, int adapterPosition);

        void onLayoutPositioned(boolean move, int translate);
    }

    /**
     * Holds settings until build copies them into a new fragment. showDivider defaults to true and
     * listener to null. adapter must be set, since onViewCreated uses it unchecked and onCreate
     * dismisses a sheet without it.
     */
    public static class Builder {
        public boolean              showDivider       = true;
        public boolean              isMine;
        public ReactionMenuAdapter adapter;
        public ReactionMenuListener listener          = null;
        public ChatItem message;
        public Context              context;
        public int          statusBarOffset;
        public int          anchorHeight;
        public int anchorBottom;

        public Builder(Context context) {
            this.context = context;
        }

        public ReactionContextMenuDialog build() {
            final ReactionContextMenuDialog commonMenuDialog = new ReactionContextMenuDialog();
            commonMenuDialog.showDivider = showDivider;
            commonMenuDialog.adapter = adapter;
            commonMenuDialog.listener = listener;
            commonMenuDialog.context = context;
            commonMenuDialog.setMessage(message);
            commonMenuDialog.setMine(isMine);
            commonMenuDialog.setAnchorBounds(statusBarOffset, anchorHeight, anchorBottom);
            return commonMenuDialog;
        }
    }
}
