// Stand-in for the Tealium analytics SDK, which no registry here serves: the environment a
// Tealium profile is published to.
package com.tealium.core;

public enum Environment {
    DEV("dev"), QA("qa"), PROD("prod");

    public final String environment;

    Environment(String environment) {
        this.environment = environment;
    }
}
