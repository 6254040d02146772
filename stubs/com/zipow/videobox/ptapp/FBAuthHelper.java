// Stand-in for the meeting SDK's com.zipow.videobox.ptapp.FBAuthHelper: third-party sign-in tokens. The
// SDK's native cipher is not here, so an auth code comes back as the sign-in page gave it.
package com.zipow.videobox.ptapp;

public class FBAuthHelper {
  public String decryptGoogleAuthCode(String encryptedCode) {
    return encryptedCode;
  }
}
