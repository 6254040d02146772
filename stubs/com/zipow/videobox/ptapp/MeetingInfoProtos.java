// Stand-in for the meeting SDK's com.zipow.videobox.ptapp.MeetingInfoProtos: the meeting record message
// with its builder, as plain fields.
package com.zipow.videobox.ptapp;

import java.util.ArrayList;
import java.util.List;

public class MeetingInfoProtos {
  /**
   * The message's fields are public and mutable here, and each getter hands back whatever was
   * stored, so an unset string field gives null; a protobuf-generated message is immutable and
   * gives an empty string for an unset string field.
   */
  public static class MeetingInfoProto {
    public enum MeetingType {
      SCHEDULE,
      REPEAT
    }

    public boolean attendeeVideoOff;
    public String callinNumber;
    public boolean canJoinBeforeHost;
    public int duration;
    public int extendMeetingType;
    public String h323Gateway;
    public boolean hostVideoOff;
    public String id;
    public String inviteEmailContent;
    public String inviteEmailContentWithTime;
    public boolean cnMeeting;
    public boolean enableAudioWatermark;
    public boolean enableAutoRecordingCloud;
    public boolean enableAutoRecordingLocal;
    public boolean enableLanguageInterpretation;
    public boolean enableMeetingToPublic;
    public boolean enableWaitingRoom;
    public boolean h323Enabled;
    public boolean onlySignJoin;
    public boolean onlySpecifiedDomainsJoin;
    public boolean selfTelephonyOn;
    public boolean shareOnlyMeeting;
    public boolean supportWaitingRoom;
    public boolean webRecurrenceMeeting;
    public boolean webinar;
    public int jbhPriorTime;
    public String joinMeetingUrl;
    public String meetingHostID;
    public String meetingHostName;
    public long meetingNumber;
    public int meetingStatus;
    public long originalMeetingNumber;
    public String otherTeleConfInfo;
    public boolean pstnEnabled;
    public String password;
    public long repeatEndTime;
    public int repeatType;
    public String specialDomains;
    public long startTime;
    public int supportCallOutType;
    public boolean telephonyOff;
    public String timeZoneId;
    public String topic;
    public MeetingType type;
    public boolean usePmiAsMeetingID;
    public boolean voipOff;

    public boolean getAttendeeVideoOff() {
      return attendeeVideoOff;
    }

    public String getCallinNumber() {
      return callinNumber;
    }

    public boolean getCanJoinBeforeHost() {
      return canJoinBeforeHost;
    }

    public int getDuration() {
      return duration;
    }

    public int getExtendMeetingType() {
      return extendMeetingType;
    }

    public String getH323Gateway() {
      return h323Gateway;
    }

    public boolean getHostVideoOff() {
      return hostVideoOff;
    }

    public String getId() {
      return id;
    }

    public String getInviteEmailContent() {
      return inviteEmailContent;
    }

    public String getInviteEmailContentWithTime() {
      return inviteEmailContentWithTime;
    }

    public boolean getIsCnMeeting() {
      return cnMeeting;
    }

    public boolean getIsEnableAudioWatermark() {
      return enableAudioWatermark;
    }

    public boolean getIsEnableAutoRecordingCloud() {
      return enableAutoRecordingCloud;
    }

    public boolean getIsEnableAutoRecordingLocal() {
      return enableAutoRecordingLocal;
    }

    public boolean getIsEnableLanguageInterpretation() {
      return enableLanguageInterpretation;
    }

    public boolean getIsEnableMeetingToPublic() {
      return enableMeetingToPublic;
    }

    public boolean getIsEnableWaitingRoom() {
      return enableWaitingRoom;
    }

    public boolean getIsH323Enabled() {
      return h323Enabled;
    }

    public boolean getIsOnlySignJoin() {
      return onlySignJoin;
    }

    public boolean getIsOnlySpecifiedDomainsJoin() {
      return onlySpecifiedDomainsJoin;
    }

    public boolean getIsSelfTelephonyOn() {
      return selfTelephonyOn;
    }

    public boolean getIsShareOnlyMeeting() {
      return shareOnlyMeeting;
    }

    public boolean getIsSupportWaitingRoom() {
      return supportWaitingRoom;
    }

    public boolean getIsWebRecurrenceMeeting() {
      return webRecurrenceMeeting;
    }

    public boolean getIsWebinar() {
      return webinar;
    }

    public int getJbhPriorTime() {
      return jbhPriorTime;
    }

    public String getJoinMeetingUrl() {
      return joinMeetingUrl;
    }

    public String getMeetingHostID() {
      return meetingHostID;
    }

    public String getMeetingHostName() {
      return meetingHostName;
    }

    public long getMeetingNumber() {
      return meetingNumber;
    }

    public int getMeetingStatus() {
      return meetingStatus;
    }

    public long getOriginalMeetingNumber() {
      return originalMeetingNumber;
    }

    public String getOtherTeleConfInfo() {
      return otherTeleConfInfo;
    }

    public boolean getPSTNEnabled() {
      return pstnEnabled;
    }

    public String getPassword() {
      return password;
    }

    public long getRepeatEndTime() {
      return repeatEndTime;
    }

    public int getRepeatType() {
      return repeatType;
    }

    public String getSpecialDomains() {
      return specialDomains;
    }

    public long getStartTime() {
      return startTime;
    }

    public int getSupportCallOutType() {
      return supportCallOutType;
    }

    public boolean getTelephonyOff() {
      return telephonyOff;
    }

    public String getTimeZoneId() {
      return timeZoneId;
    }

    public String getTopic() {
      return topic;
    }

    public MeetingType getType() {
      return type;
    }

    public boolean getUsePmiAsMeetingID() {
      return usePmiAsMeetingID;
    }

    public boolean getVoipOff() {
      return voipOff;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static class Builder {
      public final MeetingInfoProto proto = new MeetingInfoProto();

      /**
       * This setter and every other string setter of this builder store a null value as given; a
       * protobuf builder's setter for a string field throws NullPointerException on null.
       */
      public Builder setTopic(String value) {
        proto.topic = value;
        return this;
      }

      public Builder setStartTime(long value) {
        proto.startTime = value;
        return this;
      }

      public Builder setDuration(int value) {
        proto.duration = value;
        return this;
      }

      public Builder setType(MeetingType value) {
        proto.type = value;
        return this;
      }

      public Builder setMeetingNumber(long value) {
        proto.meetingNumber = value;
        return this;
      }

      public Builder setPassword(String value) {
        proto.password = value;
        return this;
      }

      public Builder setId(String value) {
        proto.id = value;
        return this;
      }

      public Builder setMeetingStatus(int value) {
        proto.meetingStatus = value;
        return this;
      }

      public Builder setInviteEmailContent(String value) {
        proto.inviteEmailContent = value;
        return this;
      }

      public Builder setInviteEmailContentWithTime(String value) {
        proto.inviteEmailContentWithTime = value;
        return this;
      }

      public Builder setCanJoinBeforeHost(boolean value) {
        proto.canJoinBeforeHost = value;
        return this;
      }

      public Builder setRepeatType(int value) {
        proto.repeatType = value;
        return this;
      }

      public Builder setRepeatEndTime(long value) {
        proto.repeatEndTime = value;
        return this;
      }

      public Builder setJoinMeetingUrl(String value) {
        proto.joinMeetingUrl = value;
        return this;
      }

      public Builder setCallinNumber(String value) {
        proto.callinNumber = value;
        return this;
      }

      public Builder setPSTNEnabled(boolean value) {
        proto.pstnEnabled = value;
        return this;
      }

      public Builder setH323Gateway(String value) {
        proto.h323Gateway = value;
        return this;
      }

      public Builder setMeetingHostID(String value) {
        proto.meetingHostID = value;
        return this;
      }

      public Builder setIsWebinar(boolean value) {
        proto.webinar = value;
        return this;
      }

      public Builder setMeetingHostName(String value) {
        proto.meetingHostName = value;
        return this;
      }

      public Builder setExtendMeetingType(int value) {
        proto.extendMeetingType = value;
        return this;
      }

      public Builder setHostVideoOff(boolean value) {
        proto.hostVideoOff = value;
        return this;
      }

      public Builder setAttendeeVideoOff(boolean value) {
        proto.attendeeVideoOff = value;
        return this;
      }

      public Builder setVoipOff(boolean value) {
        proto.voipOff = value;
        return this;
      }

      public Builder setTelephonyOff(boolean value) {
        proto.telephonyOff = value;
        return this;
      }

      public Builder setOtherTeleConfInfo(String value) {
        proto.otherTeleConfInfo = value;
        return this;
      }

      public Builder setIsSelfTelephonyOn(boolean value) {
        proto.selfTelephonyOn = value;
        return this;
      }

      public Builder setUsePmiAsMeetingID(boolean value) {
        proto.usePmiAsMeetingID = value;
        return this;
      }

      public Builder setOriginalMeetingNumber(long value) {
        proto.originalMeetingNumber = value;
        return this;
      }

      public Builder setIsOnlySignJoin(boolean value) {
        proto.onlySignJoin = value;
        return this;
      }

      public Builder setIsOnlySpecifiedDomainsJoin(boolean value) {
        proto.onlySpecifiedDomainsJoin = value;
        return this;
      }

      public Builder setSpecialDomains(String value) {
        proto.specialDomains = value;
        return this;
      }

      public Builder setIsEnableMeetingToPublic(boolean value) {
        proto.enableMeetingToPublic = value;
        return this;
      }

      public Builder setIsEnableAutoRecordingCloud(boolean value) {
        proto.enableAutoRecordingCloud = value;
        return this;
      }

      public Builder setIsEnableAutoRecordingLocal(boolean value) {
        proto.enableAutoRecordingLocal = value;
        return this;
      }

      public Builder setIsEnableAudioWatermark(boolean value) {
        proto.enableAudioWatermark = value;
        return this;
      }

      public Builder setIsWebRecurrenceMeeting(boolean value) {
        proto.webRecurrenceMeeting = value;
        return this;
      }

      /**
       * Returns the builder's own message, so setters called on the same builder after build()
       * still change the message already returned; a protobuf builder's build() returns a separate
       * message that later calls on the builder leave unchanged.
       */
      public MeetingInfoProto build() {
        return proto;
      }
    }
  }

  public static class CountryCode {
    public String id;
    public String name;
    public String code;
    public String number;

    public String getId() {
      return id;
    }

    public String getName() {
      return name;
    }

    public String getCode() {
      return code;
    }

    public String getNumber() {
      return number;
    }
  }

  public static class RealNameAuthCountryCodes {
    public final List<CountryCode> realNameAuthCountryCodes = new ArrayList<>();

    public List<CountryCode> getRealNameAuthCountryCodesList() {
      return realNameAuthCountryCodes;
    }
  }
}
