// Stand-in for the meeting SDK's us.zoom.thirdparty.login.facebook.ServiceListener: the listener of a
// Facebook token request.
package us.zoom.thirdparty.login.facebook;

public interface ServiceListener {
}
