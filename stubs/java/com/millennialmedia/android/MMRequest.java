// Stand-in for Millennial Media's MMRequest: a plain request object.
package com.millennialmedia.android;

public class MMRequest {
}
