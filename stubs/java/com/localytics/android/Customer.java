/* Stand-in for the Localytics SDK's customer (see Localytics.java). */
package com.localytics.android;

/**
 * Holds just the customer id that Builder was given when build ran.
 */
public final class Customer {
    private final String customerId;

    private Customer(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public static final class Builder {
        private String customerId;

        public Builder setCustomerId(String id) {
            customerId = id;
            return this;
        }

        public Customer build() {
            return new Customer(customerId);
        }
    }
}
