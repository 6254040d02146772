/*
 * Has no fields; it only marks a proxy-settings notification.
 */
package app.conf2;

public class ProxySettingInfo {
}
