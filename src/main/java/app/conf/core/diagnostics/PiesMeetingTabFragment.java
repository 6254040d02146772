package app.conf.core.diagnostics;

/**
 * The meeting tab chosen by the resource flag zm_config_use_4_pies_meeting_tab: the same meeting
 * list, as its own page type.
 */
public class PiesMeetingTabFragment extends MeetingTabFragment {
}
