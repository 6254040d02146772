// Stand-in for the meeting SDK's com.zipow.videobox.thirdparty.AuthResult: what a third-party sign-in page
// sent back to the app (type, address, token, error), under the SDK's short member names.
package com.zipow.videobox.thirdparty;

import java.io.Serializable;

public class AuthResult implements Serializable {
  public int type;
  public String url;
  public String token;
  public String asToken;
  public String errorCode;
  public String errorMessage;
  public String expire;

  public void a(int type) {
    this.type = type;
  }

  public void f(String url) {
    this.url = url;
  }

  public void a(String token) {
    this.token = token;
  }

  public void e(String asToken) {
    this.asToken = asToken;
  }

  public void c(String errorCode) {
    this.errorCode = errorCode;
  }

  public void b(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public void d(String expire) {
    this.expire = expire;
  }

  /** The token. */
  public String b() {
    return token;
  }

  /** The error message. */
  public String d() {
    return errorMessage;
  }

  /** The error code. */
  public String e() {
    return errorCode;
  }

  /** Whether a token or an account-switch token came back. */
  public boolean g() {
    return token != null && !token.isEmpty() || asToken != null && !asToken.isEmpty();
  }
}
