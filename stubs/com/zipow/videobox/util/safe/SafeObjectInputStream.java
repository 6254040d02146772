// Stand-in for the meeting SDK's com.zipow.videobox.util.safe.SafeObjectInputStream: an object stream
// that reads the SDK's own saved objects.
package com.zipow.videobox.util.safe;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public class SafeObjectInputStream extends ObjectInputStream {
  public SafeObjectInputStream(InputStream in) throws IOException {
    super(in);
  }
}
