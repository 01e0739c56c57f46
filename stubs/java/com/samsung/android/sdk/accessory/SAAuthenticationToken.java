/*
 * Stand-in for the Samsung accessory SDK (no registry serves it): a peer's authentication token,
 * handed to agents' onAuthenticationResponse; this stand-in never authenticates.
 */
package com.samsung.android.sdk.accessory;

public class SAAuthenticationToken {
}
