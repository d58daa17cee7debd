// Stand-in for Millennial Media's MMException: the reason a request failed.
package com.millennialmedia.android;

public class MMException extends Exception {
    public MMException(String message) {
        super(message);
    }
}
