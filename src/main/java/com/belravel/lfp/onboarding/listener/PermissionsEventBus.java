/*
 * Empty class with no fields, methods or behaviour.
 */
package com.belravel.lfp.onboarding.listener;

public class PermissionsEventBus {
}
