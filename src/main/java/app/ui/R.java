package app.ui;

/**
 * Resource ids used by the meeting screens, taken from the app's R.
 */
public final class R {
    public static final class drawable {
        public static final int ic_dialog_alert = edu.lormelia.family_hifazat.R.drawable.ic_dialog_alert;
    }

    public static final class id {
        public static final int alertIcon = edu.lormelia.family_hifazat.R.id.alertIcon;
        public static final int alertOptionTitle = edu.lormelia.family_hifazat.R.id.alertOptionTitle;
        public static final int alertTitle = edu.lormelia.family_hifazat.R.id.alertTitle;
        public static final int alertdialogmsg = edu.lormelia.family_hifazat.R.id.alertdialogmsg;
        public static final int button1 = edu.lormelia.family_hifazat.R.id.button1;
        public static final int button2 = edu.lormelia.family_hifazat.R.id.button2;
        public static final int button3 = edu.lormelia.family_hifazat.R.id.button3;
        public static final int buttonPanel = edu.lormelia.family_hifazat.R.id.buttonPanel;
        public static final int buttonPanelHorizontal = edu.lormelia.family_hifazat.R.id.buttonPanelHorizontal;
        public static final int buttonPanelVertical = edu.lormelia.family_hifazat.R.id.buttonPanelVertical;
        public static final int buttonV1 = edu.lormelia.family_hifazat.R.id.buttonV1;
        public static final int buttonV2 = edu.lormelia.family_hifazat.R.id.buttonV2;
        public static final int buttonV3 = edu.lormelia.family_hifazat.R.id.buttonV3;
        public static final int contentPanel = edu.lormelia.family_hifazat.R.id.contentPanel;
        public static final int customPanel = edu.lormelia.family_hifazat.R.id.customPanel;
        public static final int customPanelBottomGap = edu.lormelia.family_hifazat.R.id.customPanelBottomGap;
        public static final int customTopPanel = edu.lormelia.family_hifazat.R.id.customTopPanel;
        public static final int customView = edu.lormelia.family_hifazat.R.id.customView;
        public static final int listView = edu.lormelia.family_hifazat.R.id.listView;
        public static final int imgIcon = edu.lormelia.family_hifazat.R.id.imgIcon;
        public static final int scrollView = edu.lormelia.family_hifazat.R.id.scrollView;
        public static final int topPanel = edu.lormelia.family_hifazat.R.id.topPanel;
        public static final int txtTitle = edu.lormelia.family_hifazat.R.id.txtTitle;
    }

    public static final class layout {
        public static final int zm_alert_layout = edu.lormelia.family_hifazat.R.layout.zm_alert_layout;
        public static final int zm_item_with_choice = edu.lormelia.family_hifazat.R.layout.zm_item_with_choice;
        public static final int zm_select_dialog = edu.lormelia.family_hifazat.R.layout.zm_select_dialog;
    }

    public static final class style {
        public static final int ZMDialog_Material = edu.lormelia.family_hifazat.R.style.ZMDialog_Material;
        public static final int ZMTextView_Medium_DialogMsg = edu.lormelia.family_hifazat.R.style.ZMTextView_Medium_DialogMsg;
    }
}
