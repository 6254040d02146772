// Stand-in for the meeting SDK's com.zipow.videobox.confapp.InterpretationMgr: the meeting's language
// interpretation. Whether it has started, whether this user interprets and the languages on offer (indexes
// into the name and icon tables) are plain fields the host sets; so is the language this participant
// listens to (-1: the original audio).
package com.zipow.videobox.confapp;

import edu.lormelia.family_hifazat.R;

public class InterpretationMgr {
  public static final int[] LAN_NAME_IDS = {
      R.string.zm_language_english, R.string.zm_language_chinese, R.string.zm_language_japanese,
      R.string.zm_language_german, R.string.zm_language_french, R.string.zm_language_russian,
      R.string.zm_language_portuguese, R.string.zm_language_spanish, R.string.zm_language_korean};
  public static final int[] LAN_RES_IDS = {
      R.drawable.zm_interpretation_language, R.drawable.zm_interpretation_language, R.drawable.zm_interpretation_language,
      R.drawable.zm_interpretation_language, R.drawable.zm_interpretation_language, R.drawable.zm_interpretation_language,
      R.drawable.zm_interpretation_language, R.drawable.zm_interpretation_language, R.drawable.zm_interpretation_language};

  public boolean started;
  public boolean interpreter;
  public int[] availableLanguages;

  public int[] getAvailableInterpreteLansList() {
    return availableLanguages;
  }

  public int participantActiveLanguage = -1;

  public boolean setParticipantActiveLan(int language) {
    participantActiveLanguage = language;
    return true;
  }
}
