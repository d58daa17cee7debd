// Stand-in for Millennial Media's MMAd (not served on Maven Central): what the listener is told
// about.
package com.millennialmedia.android;

public interface MMAd {
}
