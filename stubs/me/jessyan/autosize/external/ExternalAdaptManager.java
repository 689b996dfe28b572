// Stand-in (replacement) for AndroidAutoSize's ExternalAdaptManager (me.jessyan.autosize.external),
// written from the app's callers: the list of third-party activities left unadapted.
package me.jessyan.autosize.external;

import java.util.ArrayList;
import java.util.List;

public class ExternalAdaptManager {
    private final List<String> cancelAdaptList = new ArrayList<>();

    /**
     * Names are stored but never read, unlike AndroidAutoSize, which leaves listed activities
     * unadapted.
     */
    public synchronized ExternalAdaptManager addCancelAdaptOfActivity(Class<?> targetClass) {
        cancelAdaptList.add(targetClass.getCanonicalName());
        return this;
    }
}
