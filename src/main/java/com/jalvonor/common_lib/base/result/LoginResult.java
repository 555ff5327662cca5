package com.jalvonor.common_lib.base.result;

/**
 * Read from the cached "loginData" JSON (a CommonLoginBean), so the field name must stay "token".
 */
public class LoginResult {

    /**
     * Set only by JSON deserialization; there is no setter.
     */
    private String token;

    public String getToken() {
        return token;
    }
}
