// Stand-in for the Tealium analytics SDK, which no registry here serves: the account, profile and
// environment of one Tealium instance, its options, and the folder it keeps its files in.
package com.tealium.core;

import android.app.Application;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class TealiumConfig {
    public final Application application;
    public final String accountName;
    public final String profileName;
    public final Environment environment;
    public final Map<String, Object> options = new LinkedHashMap<>();
    public final File tealiumDirectory;

    public TealiumConfig(Application application, String accountName, String profileName, Environment environment) {
        this.application = application;
        this.accountName = accountName;
        this.profileName = profileName;
        this.environment = environment;
        this.tealiumDirectory = new File(application.getFilesDir(),
                "tealium" + File.separator + accountName + File.separator + profileName + File.separator + environment.environment);
    }

    public Map<String, Object> getOptions() {
        return options;
    }

    public File getTealiumDirectory() {
        return tealiumDirectory;
    }
}
