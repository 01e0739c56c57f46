/* Stand-in for the Localytics SDK's push campaign (see Localytics.java). */
package com.localytics.android;

public class PushCampaign {
}
