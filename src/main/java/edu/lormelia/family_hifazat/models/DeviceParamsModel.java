/*
 * Collects device and app details such as id, manufacturer, model, OS and version, token, screen
 * size, organisation and card number into one mutable object, with a getter and setter pair for
 * each field. It has no serialization annotations, so a reflection-based serializer such as Gson
 * would use the snake_case field names exactly as declared. Fields are public, so callers may
 * bypass the accessors without any difference in behavior.
 */
package edu.lormelia.family_hifazat.models;

public class DeviceParamsModel
{
    /**
     * allow_old_version is a String rather than a boolean, so whatever value the caller sets is
     * passed on as text with no validation here.
     */
    public String allow_old_version, app_name, device_id, device_manufacturer, device_model, device_os, device_os_version, device_token, device_type;
    public String devices_creen_size, last_file_user, last_filedttm, org_name, reg_cardno, and_app_version_name;
    /**
     * These int version codes start at 0 and stay 0 unless a setter or direct assignment changes
     * them, so an unset code cannot be told apart from a real 0.
     */
    public int and_app_version_code, ios_app_versioncode;
    public String getIos_appversion_name() {
        return ios_appversion_name;
    }

    /**
     * This field is declared apart from the other String fields yet behaves the same: it is
     * public, starts null, and is read and written by the accessor pair around it.
     */
    public String ios_appversion_name   ;

    public void setIos_appversion_name(String ios_appversion_name) {
        this.ios_appversion_name = ios_appversion_name;
    }

    public int getIos_app_versioncode() {
        return ios_app_versioncode;
    }

    public void setIos_app_versioncode(int ios_app_versioncode) {
        this.ios_app_versioncode = ios_app_versioncode;
    }

    public String getAllow_old_version() {
        return allow_old_version;
    }

    public void setAllow_old_version(String allow_old_version) {
        this.allow_old_version = allow_old_version;
    }

    public int getAnd_app_version_code() {
        return and_app_version_code;
    }

    public void setAnd_app_version_code(int and_app_version_code) {
        this.and_app_version_code = and_app_version_code;
    }

    public String getAnd_app_version_name() {
        return and_app_version_name;
    }

    public void setAnd_app_version_name(String and_app_version_name) {
        this.and_app_version_name = and_app_version_name;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getDevice_manufacturer() {
        return device_manufacturer;
    }

    public void setDevice_manufacturer(String device_manufacturer) {
        this.device_manufacturer = device_manufacturer;
    }

    public String getDevice_model() {
        return device_model;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public String getDevice_os() {
        return device_os;
    }

    public void setDevice_os(String device_os) {
        this.device_os = device_os;
    }

    public String getDevice_os_version() {
        return device_os_version;
    }

    public void setDevice_os_version(String device_os_version) {
        this.device_os_version = device_os_version;
    }

    public String getDevice_token() {
        return device_token;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }

    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    /**
     * The accessor name repeats the field name as written, so renaming one without the other
     * breaks the pairing.
     */
    public String getDevices_creen_size() {
        return devices_creen_size;
    }

    public void setDevices_creen_size(String devices_creen_size) {
        this.devices_creen_size = devices_creen_size;
    }

    public String getLast_file_user() {
        return last_file_user;
    }

    public void setLast_file_user(String last_file_user) {
        this.last_file_user = last_file_user;
    }

    public String getLast_filedttm() {
        return last_filedttm;
    }

    public void setLast_filedttm(String last_filedttm) {
        this.last_filedttm = last_filedttm;
    }

    public String getOrg_name() {
        return org_name;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }

    public String getReg_cardno() {
        return reg_cardno;
    }

    public void setReg_cardno(String reg_cardno) {
        this.reg_cardno = reg_cardno;
    }

}
