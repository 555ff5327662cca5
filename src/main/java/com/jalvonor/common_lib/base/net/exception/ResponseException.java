package com.jalvonor.common_lib.base.net.exception;

/**
 * Error handed to BaseObserver.onError: the server's code and msg, or a local code for network
 * and parse failures (see BaseObserver).
 */
public class ResponseException extends Exception {

    public String code;
    public String msg;

    public ResponseException(String code, String msg) {
        // msg also becomes getMessage(), so a logged exception shows the text.
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public String getErrorCode() {
        return code;
    }
}
