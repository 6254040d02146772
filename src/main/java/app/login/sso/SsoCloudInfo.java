package app.login.sso;

/**
 * The SSO cloud an administrator has pinned the sign-in to; none is pinned unless the SDK hands
 * one over, and then the user's own cloud choice does not apply.
 */
public class SsoCloudInfo {
}
