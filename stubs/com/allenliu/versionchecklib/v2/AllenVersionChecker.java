// Stand-in for versionchecklib's AllenVersionChecker (library not served): entry point of a version check.
package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.builder.RequestVersionBuilder;

/**
 * Starts version checks.
 */
public class AllenVersionChecker {
    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();

    private AllenVersionChecker() {
    }

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    /** A new request to describe (URL, method) and then {@code request(listener)}. */
    public RequestVersionBuilder requestVersion() {
        return new RequestVersionBuilder();
    }
}
