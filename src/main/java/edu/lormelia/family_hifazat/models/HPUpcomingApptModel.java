/*
 * Holds one appointment record as Gson reads it from JSON, with each instance field bound by
 * SerializedName to one key of the payload. Patient details, request and lab-request numbers, and
 * assignment, acknowledgement, scheduling, cancellation and completion data are all kept as
 * strings, exactly as received, with no parsing or checking. Many keys come in pairs such as
 * BirthDate and sBirthDate, and each key of a pair fills its own field. Two nested lists carry the
 * selected tests and a status trail. toString turns the object back into JSON, and isRecordFound
 * reads the RecordFound flag as text.
 */
package edu.lormelia.family_hifazat.models;

import app.util.AppHelper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Implements IsRecordFound through isRecordFound at the end, which looks only at the RecordFound
 * value. The fields are public and also have accessors, so a value can be read or written either
 * way with the same effect, since each accessor touches just its one field.
 */
public class HPUpcomingApptModel implements IsRecordFound{
	@Expose
	@SerializedName("RequestScheduledDateTime")
	public static final long serialVersionUID = -8828897485231236609L;

	/**
	 * Gson fills a field only when a JSON key matches its SerializedName string exactly, including
	 * case; a key that is absent leaves the String field at its default of null.
	 */
	@Expose
	@SerializedName("AcknowledgedByUserID")
	public String acknowledgedByUserID;
	@Expose
	@SerializedName("AcknowledgedDateTime")
	public String acknowledgedDateTime;
	@Expose
	@SerializedName("Address")
	public String address;
	@Expose
	@SerializedName("AgeGender")
	public String ageGender;
	@Expose
	@SerializedName("AssignedbyUserID")
	public String assignedbyUserID;
	@Expose
	@SerializedName("AssignedtoCollectionUnit")
	public String assignedtoCollectionUnit;
	/**
	 * The key keeps this spelling, with three s's, and must stay identical to the key in the
	 * payload for the value to arrive; the field and accessor names follow the same spelling.
	 */
	@Expose
	@SerializedName("AsssignedDateTime")
	public String asssignedDateTime;
	@Expose
	@SerializedName("BirthDate")
	public String birthDate;
	/**
	 * CancelRemarks and PreferredTimeSlot start with a capital letter, so their setters assign
	 * them without this, because the parameter names differ from the field names only in case.
	 */
	@Expose
	@SerializedName("CancelRemarks")
	public String CancelRemarks;

	@Expose
	@SerializedName("CancelledByUserID")
	public String cancelledByUserID;
	@Expose
	@SerializedName("CancelledbyDateTime")
	public String cancelledbyDateTime;
	@Expose
	@SerializedName("CellPhone")
	public String cellPhone;
	@Expose
	@SerializedName("CompletedByUserID")
	public String completedByUserID;
	@Expose
	@SerializedName("CompletionDateTime")
	public String completionDateTime;
	@Expose
	@SerializedName("EmailAddress")
	public String emailAddress;
	@Expose
	@SerializedName("FHCardNumber")
	public String fHCardNumber;
	@Expose
	@SerializedName("Gender")
	public String gender;
	@Expose
	@SerializedName("HPRequestNumber")
	public String hPRequestNumber;
	/**
	 * The status ID stays the raw string from the payload; nothing in this class maps it to a
	 * state or checks it against the status trail list.
	 */
	@Expose
	@SerializedName("HPStatusID")
	public String hPStatusID;
	@Expose
	@SerializedName("LabRequestCreatedByUserID")
	public String labRequestCreatedByUserID;
	@Expose
	@SerializedName("LabRequestCreationDateTime")
	public String labRequestCreationDateTime;
	@Expose
	@SerializedName("LabRequestNumber")
	public String labRequestNumber;
	@Expose
	@SerializedName("LastFileDttm")
	public String lastFileDttm;
	@Expose
	@SerializedName("LastFileTerminalID")
	public String lastFileTerminalID;
	@Expose
	@SerializedName("LastFileUserId")
	public String lastFileUserId;
	@Expose
	@SerializedName("PatientName")
	public String patientName;
	@Expose
	@SerializedName("PatientUnitNumber")
	public String patientUnitNumber;
	@Expose
	@SerializedName("PhlebotomistUserID")
	public String phlebotomistUserID;

	@Expose
	@SerializedName("PreferredTimeSlot")
	public String PreferredTimeSlot;
	@Expose
	@SerializedName("RequestDateTime")
	public String requestDateTime;
	@Expose
	@SerializedName("RequestSource")
	public String requestSource;
	/**
	 * Bound to RequestScheduledDateTime; its s-prefixed counterpart is srequestscheduleddatetime
	 * further down, under sRequestScheduledDateTime, and the two are never copied into each other.
	 */
	@Expose
	@SerializedName("RequestScheduledDateTime")
	public String requestscheduleddatetime;
	@Expose
	@SerializedName("ResidentialCity")
	public String residentialCity;
	@Expose
	@SerializedName("ResidentialStreetAddress")
	public String residentialStreetAddress;
	/**
	 * The s-prefixed fields from here on are bound to their own keys, apart from the unprefixed
	 * ones above: BirthDate fills birthDate and sBirthDate fills sBirthDate independently, and
	 * changing one leaves the other as it was.
	 */
	@Expose
	@SerializedName("sAcknowledgedDateTime")
	public String sAcknowledgedDateTime;
	@Expose
	@SerializedName("sAsssignedDateTime")
	public String sAsssignedDateTime;
	@Expose
	@SerializedName("sBirthDate")
	public String sBirthDate;
	@Expose
	@SerializedName("sCancelledbyDateTime")
	public String sCancelledbyDateTime;
	@Expose
	@SerializedName("sCompletionDateTime")
	public String sCompletionDateTime;
	@Expose
	@SerializedName("sLabRequestCreationDateTime")
	public String sLabRequestCreationDateTime;
	@Expose
	@SerializedName("sPreferredDate")
	public String sPreferredDate;
	@Expose
	@SerializedName("sRequestDateTime")
	public String sRequestDateTime;
	@Expose
	@SerializedName("sScheduledDateTime")
	public String sScheduledDateTime;
	/**
	 * ScheduledDateTime and RequestScheduledDateTime are different keys and fill different fields;
	 * neither is derived from the other here.
	 */
	@Expose
	@SerializedName("ScheduledDateTime")
	public String scheduledDateTime;
	@Expose
	@SerializedName("ScheduledByUserId")
	public String scheduledbyuserid;
	@Expose
	@SerializedName("sRequestScheduledDateTime")
	public String srequestscheduleddatetime;

	/**
	 * PreferredDate comes from its own key, separate from PreferredTimeSlot and from
	 * sPreferredDate, so a date and a slot can each be present or null on their own.
	 */
	@Expose
	@SerializedName("PreferredDate")
	public String preferredDate;
	@Expose
	@SerializedName("ConfirmMessage")
	public String confirmmessage;
	/**
	 * Charges arrive and stay as text, so any sum or comparison needs the caller to parse the
	 * string first.
	 */
	@Expose
	@SerializedName("TotalTestCharges")
	public String totaltestcharges;

	/**
	 * The sTAT keys fill fields whose names drop the case of the key, for example sTATOverall goes
	 * to statoverall and sTATCancelled to statcancelled; the getters and setters follow these
	 * lower-case field names.
	 */
	@Expose
	@SerializedName("sTATOverall")
	public String statoverall;
	@Expose
	@SerializedName("sTATGenerated")
	public String statgenerated;
	@Expose
	@SerializedName("sTATRequested")
	public String statrequested;
	@Expose
	@SerializedName("sTATAssigned")
	public String statassigned;
	@Expose
	@SerializedName("sTATAcknowledged")
	public String statacknowledged;
	@Expose
	@SerializedName("sTATScheduled")
	public String statscheduled;
	@Expose
	@SerializedName("sTATCompleted")
	public String statcompleted;
	@Expose
	@SerializedName("sTATCancelled")
	public String statcancelled;
	@Expose
	@SerializedName("updateKey")
	public String updatekey;
	@Expose
	@SerializedName("UserRemarks")
	public String userremarks;
	/**
	 * RecordFound is kept as text; isRecordFound turns it into a boolean by matching exactly the
	 * lower-case string true.
	 */
	@Expose
	@SerializedName("RecordFound")
	public String recordfound;
	@Expose
	@SerializedName("RecordMessage")
	public String recordmessage;

	/**
	 * Starts null and stays null when the payload has no lstSelectedTests key or gives it as null,
	 * so code that iterates it must check for null first; when the key holds an array, Gson puts a
	 * new list here.
	 */
	@Expose
	@SerializedName("lstSelectedTests")
	public ArrayList<HPSelectedTestsListModel> lstSelectedTests = null;

	/**
	 * Follows the same null rule as lstSelectedTests; its accessors near the end use a lower-case
	 * l, getlstStatusTrail and setlstStatusTrail.
	 */
	@Expose
	@SerializedName("lstStatusTrail")
	public ArrayList<HPStatusTrailModel> lstStatusTrail = null;

	/**
	 * Returns the unprefixed AcknowledgedDateTime value; the s-prefixed key has its own getter,
	 * getSAcknowledgedDateTime.
	 */
	public String getAcknowledgedDateTime() {
		return acknowledgedDateTime;
	}

	public String getUserremarks() {
		return userremarks;
	}

	public void setUserremarks(String userremarks) {
		this.userremarks = userremarks;
	}

	public String getCancelRemarks() {
		return CancelRemarks;
	}

	public void setCancelRemarks(String cancelRemarks) {
		CancelRemarks = cancelRemarks;
	}

	public String getPreferredTimeSlot() {
		return PreferredTimeSlot;
	}

	public void setPreferredTimeSlot(String preferredTimeSlot) {
		PreferredTimeSlot = preferredTimeSlot;
	}

	public void setAcknowledgedDateTime(String acknowledgedDateTime) {
		this.acknowledgedDateTime = acknowledgedDateTime;
	}

	public String getAcknowledgedByUserID() {
		return acknowledgedByUserID;
	}

	public void setAcknowledgedByUserID(String acknowledgedByUserID) {
		this.acknowledgedByUserID = acknowledgedByUserID;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * AgeGender and Gender are separate keys; this getter does not derive one from the other, so
	 * either can be null while the other is set.
	 */
	public String getAgeGender() {
		return ageGender;
	}

	public void setAgeGender(String ageGender) {
		this.ageGender = ageGender;
	}

	public String getAssignedbyUserID() {
		return assignedbyUserID;
	}

	public void setAssignedbyUserID(String assignedbyUserID) {
		this.assignedbyUserID = assignedbyUserID;
	}

	public String getAssignedtoCollectionUnit() {
		return assignedtoCollectionUnit;
	}

	public void setAssignedtoCollectionUnit(String assignedtoCollectionUnit) {
		this.assignedtoCollectionUnit = assignedtoCollectionUnit;
	}

	public String getAsssignedDateTime() {
		return asssignedDateTime;
	}

	public void setAsssignedDateTime(String asssignedDateTime) {
		this.asssignedDateTime = asssignedDateTime;
	}

	public String getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}

	public String getCancelledByUserID() {
		return cancelledByUserID;
	}

	public void setCancelledByUserID(String cancelledByUserID) {
		this.cancelledByUserID = cancelledByUserID;
	}

	public String getCancelledbyDateTime() {
		return cancelledbyDateTime;
	}

	public void setCancelledbyDateTime(String cancelledbyDateTime) {
		this.cancelledbyDateTime = cancelledbyDateTime;
	}

	public String getCellPhone() {
		return cellPhone;
	}

	public void setCellPhone(String cellPhone) {
		this.cellPhone = cellPhone;
	}

	public String getCompletedByUserID() {
		return completedByUserID;
	}

	public void setCompletedByUserID(String completedByUserID) {
		this.completedByUserID = completedByUserID;
	}

	public String getCompletionDateTime() {
		return completionDateTime;
	}

	public void setCompletionDateTime(String completionDateTime) {
		this.completionDateTime = completionDateTime;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public String getFHCardNumber() {
		return fHCardNumber;
	}

	public void setFHCardNumber(String fHCardNumber) {
		this.fHCardNumber = fHCardNumber;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getHPRequestNumber() {
		return hPRequestNumber;
	}

	public void setHPRequestNumber(String hPRequestNumber) {
		this.hPRequestNumber = hPRequestNumber;
	}

	public String getHPStatusID() {
		return hPStatusID;
	}

	public void setHPStatusID(String hPStatusID) {
		this.hPStatusID = hPStatusID;
	}

	public String getLabRequestCreatedByUserID() {
		return labRequestCreatedByUserID;
	}

	public void setLabRequestCreatedByUserID(String labRequestCreatedByUserID) {
		this.labRequestCreatedByUserID = labRequestCreatedByUserID;
	}

	public String getLabRequestCreationDateTime() {
		return labRequestCreationDateTime;
	}

	public void setLabRequestCreationDateTime(String labRequestCreationDateTime) {
		this.labRequestCreationDateTime = labRequestCreationDateTime;
	}

	public String getLabRequestNumber() {
		return labRequestNumber;
	}

	public void setLabRequestNumber(String labRequestNumber) {
		this.labRequestNumber = labRequestNumber;
	}

	public String getLastFileDttm() {
		return lastFileDttm;
	}

	public void setLastFileDttm(String lastFileDttm) {
		this.lastFileDttm = lastFileDttm;
	}

	public String getLastFileTerminalID() {
		return lastFileTerminalID;
	}

	public void setLastFileTerminalID(String lastFileTerminalID) {
		this.lastFileTerminalID = lastFileTerminalID;
	}

	public String getLastFileUserId() {
		return lastFileUserId;
	}

	public void setLastFileUserId(String lastFileUserId) {
		this.lastFileUserId = lastFileUserId;
	}

	/**
	 * Returns the list held by this object, not a copy, so adding or removing items through it
	 * changes this record.
	 */
	public ArrayList<HPSelectedTestsListModel> getLstSelectedTests() {
		return lstSelectedTests;
	}

	public void setLstSelectedTests(ArrayList<HPSelectedTestsListModel> lstSelectedTests) {
		this.lstSelectedTests = lstSelectedTests;
	}

	public String getPatientName() {
		return patientName;
	}

	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}

	public String getPatientUnitNumber() {
		return patientUnitNumber;
	}

	public void setPatientUnitNumber(String patientUnitNumber) {
		this.patientUnitNumber = patientUnitNumber;
	}

	public String getPhlebotomistUserID() {
		return phlebotomistUserID;
	}

	public void setPhlebotomistUserID(String phlebotomistUserID) {
		this.phlebotomistUserID = phlebotomistUserID;
	}

	public String getRequestDateTime() {
		return requestDateTime;
	}

	public void setRequestDateTime(String requestDateTime) {
		this.requestDateTime = requestDateTime;
	}

	public String getRequestSource() {
		return requestSource;
	}

	public void setRequestSource(String requestSource) {
		this.requestSource = requestSource;
	}

	public String getResidentialCity() {
		return residentialCity;
	}

	public void setResidentialCity(String residentialCity) {
		this.residentialCity = residentialCity;
	}

	public String getResidentialStreetAddress() {
		return residentialStreetAddress;
	}

	public void setResidentialStreetAddress(String residentialStreetAddress) {
		this.residentialStreetAddress = residentialStreetAddress;
	}

	/**
	 * Reads only the s-prefixed acknowledgement field, returning null when sAcknowledgedDateTime
	 * was absent even if acknowledgedDateTime is set.
	 */
	public String getSAcknowledgedDateTime() {
		return sAcknowledgedDateTime;
	}

	public void setSAcknowledgedDateTime(String sAcknowledgedDateTime) {
		this.sAcknowledgedDateTime = sAcknowledgedDateTime;
	}

	public String getSAsssignedDateTime() {
		return sAsssignedDateTime;
	}

	public void setSAsssignedDateTime(String sAsssignedDateTime) {
		this.sAsssignedDateTime = sAsssignedDateTime;
	}

	public String getSBirthDate() {
		return sBirthDate;
	}

	public void setSBirthDate(String sBirthDate) {
		this.sBirthDate = sBirthDate;
	}

	public String getSCancelledbyDateTime() {
		return sCancelledbyDateTime;
	}

	public void setSCancelledbyDateTime(String sCancelledbyDateTime) {
		this.sCancelledbyDateTime = sCancelledbyDateTime;
	}

	public String getSCompletionDateTime() {
		return sCompletionDateTime;
	}

	public void setSCompletionDateTime(String sCompletionDateTime) {
		this.sCompletionDateTime = sCompletionDateTime;
	}

	public String getSLabRequestCreationDateTime() {
		return sLabRequestCreationDateTime;
	}

	public void setSLabRequestCreationDateTime(String sLabRequestCreationDateTime) {
		this.sLabRequestCreationDateTime = sLabRequestCreationDateTime;
	}

	public String getSPreferredDate() {
		return sPreferredDate;
	}

	public void setSPreferredDate(String sPreferredDate) {
		this.sPreferredDate = sPreferredDate;
	}

	public String getSRequestDateTime() {
		return sRequestDateTime;
	}

	public void setSRequestDateTime(String sRequestDateTime) {
		this.sRequestDateTime = sRequestDateTime;
	}

	public String getSScheduledDateTime() {
		return sScheduledDateTime;
	}

	public void setSScheduledDateTime(String sScheduledDateTime) {
		this.sScheduledDateTime = sScheduledDateTime;
	}

	/**
	 * Returns the unprefixed RequestScheduledDateTime value, not the s-prefixed one that
	 * getSrequestscheduleddatetime returns.
	 */
	public String getRequestscheduleddatetime() {
		return requestscheduleddatetime;
	}

	/**
	 * Writes requestscheduleddatetime, the field bound to "RequestScheduledDateTime". The
	 * parameter name matches the other field, but the parameter is not stored there.
	 */
	public void setRequestscheduleddatetime(String srequestscheduleddatetime) {
		this.requestscheduleddatetime = srequestscheduleddatetime;
	}

	public String getPreferredDate() {
		return preferredDate;
	}

	public void setPreferredDate(String preferredDate) {
		this.preferredDate = preferredDate;
	}

	public String getScheduledbyuserid() {
		return scheduledbyuserid;
	}

	public void setScheduledbyuserid(String scheduledbyuserid) {
		this.scheduledbyuserid = scheduledbyuserid;
	}

	/**
	 * Returns the field bound to "sRequestScheduledDateTime".
	 */
	public String getSrequestscheduleddatetime() {
		return srequestscheduleddatetime;
	}

	/**
	 * Writes only the s-prefixed field; setRequestscheduleddatetime writes the other one, so
	 * setting both values takes two calls.
	 */
	public void setSrequestscheduleddatetime(String srequestscheduleddatetime) {
		this.srequestscheduleddatetime = srequestscheduleddatetime;
	}

	public String getScheduledDateTime() {
		return scheduledDateTime;
	}

	public void setScheduledDateTime(String scheduledDateTime) {
		this.scheduledDateTime = scheduledDateTime;
	}

	public String getConfirmmessage() {
		return confirmmessage;
	}

	public void setConfirmmessage(String confirmmessage) {
		this.confirmmessage = confirmmessage;
	}

	public String getTotaltestcharges() {
		return totaltestcharges;
	}

	public void setTotaltestcharges(String totaltestcharges) {
		this.totaltestcharges = totaltestcharges;
	}

	public String getStatoverall() {
		return statoverall;
	}

	public void setStatoverall(String statoverall) {
		this.statoverall = statoverall;
	}

	public String getStatgenerated() {
		return statgenerated;
	}

	public void setStatgenerated(String statgenerated) {
		this.statgenerated = statgenerated;
	}

	public String getStatrequested() {
		return statrequested;
	}

	public void setStatrequested(String statrequested) {
		this.statrequested = statrequested;
	}

	public String getStatassigned() {
		return statassigned;
	}

	public void setStatassigned(String statassigned) {
		this.statassigned = statassigned;
	}

	public String getStatacknowledged() {
		return statacknowledged;
	}

	public void setStatacknowledged(String statacknowledged) {
		this.statacknowledged = statacknowledged;
	}

	public String getStatscheduled() {
		return statscheduled;
	}

	public void setStatscheduled(String statscheduled) {
		this.statscheduled = statscheduled;
	}

	public String getStatcompleted() {
		return statcompleted;
	}

	public void setStatcompleted(String statcompleted) {
		this.statcompleted = statcompleted;
	}

	/**
	 * Last of the sTAT accessors; each reads or writes its single field and none is computed from
	 * another.
	 */
	public String getStatcancelled() {
		return statcancelled;
	}

	public void setStatcancelled(String statcancelled) {
		this.statcancelled = statcancelled;
	}

	public String getUpdatekey() {
		return updatekey;
	}

	public void setUpdatekey(String updatekey) {
		this.updatekey = updatekey;
	}

	/**
	 * Returns the raw flag text, which is null when the key was absent; isRecordFound calls this
	 * getter without a null check.
	 */
	public String getRecordfound() {
		return recordfound;
	}

	public void setRecordfound(String recordfound) {
		this.recordfound = recordfound;
	}

	public String getRecordmessage() {
		return recordmessage;
	}

	public void setRecordmessage(String recordmessage) {
		this.recordmessage = recordmessage;
	}

	public ArrayList<HPStatusTrailModel> getlstStatusTrail() {
		return lstStatusTrail;
	}

	/**
	 * Stores the given list reference as it is, so later changes to that list show through this
	 * object.
	 */
	public void setlstStatusTrail(ArrayList<HPStatusTrailModel> lstStatusTrail) {
		this.lstStatusTrail = lstStatusTrail;
	}

	/**
	 * Renders this object as JSON with the Gson instance from AppHelper, so output keys come from
	 * the SerializedName values rather than the field names, for example patientName is written as
	 * PatientName, and the two nested lists are written as arrays.
	 */
	@Override
	public String toString() { return AppHelper.getGsonWithoutDateTimeAdapter().toJson(this);}

	/**
	 * Compares the text with exactly true, case-sensitive: true gives true, while True, TRUE, 1 or
	 * an empty string give false. When recordfound is null, because the key was absent or
	 * setRecordfound(null) was called, equals is invoked on null and a NullPointerException is
	 * thrown, so the value must be set before this is called.
	 */
	@Override
	public boolean isRecordFound() { return getRecordfound().equals("true"); }

}
