/*
 * Describes one attachment record mapped from JSON by Gson through @SerializedName keys, plus four
 * client-side fields with no annotations: a local File, an upload string and two booleans. It
 * implements Serializable with a fixed serialVersionUID, so instances can pass through Java
 * serialization; java.io.File is itself Serializable, so the file reference goes along. Every
 * accessor only reads or assigns one field, and the fields are public. No method here changes
 * dirtyFlag as a side effect, so callers that alter the attachment decide when to set it.
 */
package edu.lormelia.family_hifazat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.Serializable;

public class FMAttachments implements Serializable {

    /**
     * Java deserialization throws InvalidClassException for a stream written with a different id,
     * so changing this value breaks reading instances serialized earlier. As a static field, Gson
     * skips it.
     */
    public static final long serialVersionUID = -5738828142928149294L;
    /**
     * Keys start upper-case and fields lower-case; only the annotation string decides the JSON
     * name, so it must match the key exactly.
     */
    @SerializedName("Active")
    @Expose
    public String active;
    @SerializedName("AttachmentTypeDescription")
    @Expose
    public String attachmentTypeDescription;
    @SerializedName("AttachmentTypeID")
    @Expose
    public String attachmentTypeID;
    @SerializedName("AttachmentURN")
    @Expose
    public String attachmentURN;
    /**
     * Kept as one String; no code here checks it against contentLength.
     */
    @SerializedName("Content")
    @Expose
    public String content;
    /**
     * The only int among the mapped fields: a missing key leaves 0, and non-numeric text under
     * this key makes Gson throw instead of storing it.
     */
    @SerializedName("ContentLength")
    @Expose
    public int contentLength;
    @SerializedName("FileDescription")
    @Expose
    public String fileDescription;
    @SerializedName("FileName")
    @Expose
    public String fileName;
    @SerializedName("FileServerPath")
    @Expose
    public String fileServerPath;
    @SerializedName("GuidelineText")
    @Expose
    public String guidelineText;
    @SerializedName("GuidelineTextUnFormatted")
    @Expose
    public String guidelineTextUnFormatted;
    /**
     * IsMandatory and IsVerified hold text rather than booleans, so callers must compare strings
     * and allow for null.
     */
    @SerializedName("IsMandatory")
    @Expose
    public String isMandatory;
    @SerializedName("IsVerified")
    @Expose
    public String isVerified;
    @SerializedName("LastFileDateTime")
    @Expose
    public String lastFileDateTime;
    @SerializedName("LastFileTerminal")
    @Expose
    public String lastFileTerminal;
    @SerializedName("LastFileUser")
    @Expose
    public String lastFileUser;
    @SerializedName("MemberURN")
    @Expose
    public String memberURN;
    @SerializedName("NationalityType")
    @Expose
    public String nationalityType;
    @SerializedName("RecordFound")
    @Expose
    public String recordFound;
    @SerializedName("RecordMessage")
    @Expose
    public String recordMessage;
    @SerializedName("RelationshipDescription")
    @Expose
    public String relationshipDescription;
    @SerializedName("RelationshipID")
    @Expose
    public String relationshipID;
    @SerializedName("RequestNumberAttachment")
    @Expose
    public String requestNumberAttachment;
    /**
     * With excludeFieldsWithoutExposeAnnotation, this field and the three below are skipped in
     * both directions; a Gson instance without that setting would use their Java field names as
     * keys.
     */
    public File file;
    public String uploadFile;
    /**
     * Both booleans start false on construction, which also holds when Gson creates the object
     * through the implicit no-argument constructor.
     */
    public boolean isSelectedPicture = false;
    public boolean dirtyFlag = false;

    public String getActive() {
        return active;
    }

    public String getAttachmentTypeDescription() {
        return attachmentTypeDescription;
    }

    public String getAttachmentTypeID() {
        return attachmentTypeID;
    }

    public String getAttachmentURN() {
        return attachmentURN;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns 0 when the JSON had no ContentLength key.
     */
    public int getContentLength() {
        return contentLength;
    }

    /**
     * Null until setFile is called, since no annotated key fills it.
     */
    public File getFile() {
        return file;
    }

    public String getFileDescription() {
        return fileDescription;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileServerPath() {
        return fileServerPath;
    }

    public String getGuidelineText() {
        return guidelineText;
    }

    public String getGuidelineTextUnFormatted() {
        return guidelineTextUnFormatted;
    }

    public String getIsMandatory() {
        return isMandatory;
    }

    public String getIsVerified() {
        return isVerified;
    }

    public String getLastFileDateTime() {
        return lastFileDateTime;
    }

    public String getLastFileTerminal() {
        return lastFileTerminal;
    }

    public String getLastFileUser() {
        return lastFileUser;
    }

    public String getMemberURN() {
        return memberURN;
    }

    public String getNationalityType() {
        return nationalityType;
    }

    public String getRecordFound() {
        return recordFound;
    }

    public String getRecordMessage() {
        return recordMessage;
    }

    public String getRelationshipDescription() {
        return relationshipDescription;
    }

    public String getRelationshipID() {
        return relationshipID;
    }

    public String getRequestNumberAttachment() {
        return requestNumberAttachment;
    }

    public String getUploadFile() {
        return uploadFile;
    }

    /**
     * Reports only what setDirtyFlag last stored; no other setter here changes it.
     */
    public boolean isDirtyFlag() {
        return dirtyFlag;
    }

    /**
     * A method may share its name with the field isSelectedPicture in Java; the matching setter is
     * setSelectedPicture.
     */
    public boolean isSelectedPicture() {
        return isSelectedPicture;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setAttachmentTypeDescription(String attachmentTypeDescription) {
        this.attachmentTypeDescription = attachmentTypeDescription;
    }

    public void setAttachmentTypeID(String attachmentTypeID) {
        this.attachmentTypeID = attachmentTypeID;
    }

    public void setAttachmentURN(String attachmentURN) {
        this.attachmentURN = attachmentURN;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Not derived from content, so the two can disagree if only one of them is set.
     */
    public void setContentLength(int contentLength) {
        this.contentLength = contentLength;
    }

    public void setDirtyFlag(boolean dirtyFlag) {
        this.dirtyFlag = dirtyFlag;
    }

    /**
     * Stores the reference only; fileName, uploadFile and dirtyFlag are left as they were.
     */
    public void setFile(File file) {
        this.file = file;
    }

    public void setFileDescription(String fileDescription) {
        this.fileDescription = fileDescription;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileServerPath(String fileServerPath) {
        this.fileServerPath = fileServerPath;
    }

    public void setGuidelineText(String guidelineText) {
        this.guidelineText = guidelineText;
    }

    public void setGuidelineTextUnFormatted(String guidelineTextUnFormatted) {
        this.guidelineTextUnFormatted = guidelineTextUnFormatted;
    }

    public void setIsMandatory(String isMandatory) {
        this.isMandatory = isMandatory;
    }

    public void setIsVerified(String isVerified) {
        this.isVerified = isVerified;
    }

    public void setLastFileDateTime(String lastFileDateTime) {
        this.lastFileDateTime = lastFileDateTime;
    }

    public void setLastFileTerminal(String lastFileTerminal) {
        this.lastFileTerminal = lastFileTerminal;
    }

    public void setLastFileUser(String lastFileUser) {
        this.lastFileUser = lastFileUser;
    }

    public void setMemberURN(String memberURN) {
        this.memberURN = memberURN;
    }

    public void setNationalityType(String nationalityType) {
        this.nationalityType = nationalityType;
    }

    public void setRecordFound(String recordFound) {
        this.recordFound = recordFound;
    }

    public void setRecordMessage(String recordMessage) {
        this.recordMessage = recordMessage;
    }

    public void setRelationshipDescription(String relationshipDescription) {
        this.relationshipDescription = relationshipDescription;
    }

    public void setRelationshipID(String relationshipID) {
        this.relationshipID = relationshipID;
    }

    public void setRequestNumberAttachment(String requestNumberAttachment) {
        this.requestNumberAttachment = requestNumberAttachment;
    }

    /**
     * Named without the Is prefix so it pairs with the isSelectedPicture getter.
     */
    public void setSelectedPicture(boolean isSelectedPicture) {
        this.isSelectedPicture = isSelectedPicture;
    }

    /**
     * Stores the string as given; file and dirtyFlag are not touched.
     */
    public void setUploadFile(String uploadFile) {
        this.uploadFile = uploadFile;
    }

}
