// Stand-in for the Qiniu Android SDK's com.qiniu.android.storage.UploadOptions (the app always
// passes null).
package com.qiniu.android.storage;

/**
 * Empty in this stub; Qiniu's class carries upload parameters, MIME type and callbacks.
 */
public class UploadOptions {
}
