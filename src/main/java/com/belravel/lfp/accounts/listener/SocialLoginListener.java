/*
 * Callback contract with one no-argument hook, loginWeb, for implementers to handle.
 */
package com.belravel.lfp.accounts.listener;

public interface SocialLoginListener {
    void loginWeb();
}
