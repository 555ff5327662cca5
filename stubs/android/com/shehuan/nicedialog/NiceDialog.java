// Stand-in for NiceDialog's com.shehuan.nicedialog.NiceDialog: the plain dialog built by init().
package com.shehuan.nicedialog;

/**
 * No setConvertListener here, unlike NiceDialog, so nothing binds the dialog's views.
 */
public class NiceDialog extends BaseNiceDialog {

    public static NiceDialog init() {
        return new NiceDialog();
    }
}
