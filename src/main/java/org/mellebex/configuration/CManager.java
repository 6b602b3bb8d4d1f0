/*
 * Holds the listeners registered for configuration changes and lets subclasses call each of them
 * in turn.
 */
package org.mellebex.configuration;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class CManager {
    
    private final Set<ConfigurationNotification> callbacks = Collections.synchronizedSet(new HashSet<ConfigurationNotification>());
    
    public void registerConfigurationNotificationCallback(ConfigurationNotification cn) {
        callbacks.add(cn);
    }
    
    public void unregisterConfigurationNotificationCallback(ConfigurationNotification cn) {
        callbacks.remove(cn);
    }
    
    protected void fireOnConfigurationChange() {
        synchronized(callbacks) {
            // Looping over a copy lets a listener register or unregister during the call without
            // breaking iteration; any throwable it raises is dropped so the rest still run.
            for (ConfigurationNotification cn : new HashSet<>(callbacks)) {
                try {
                    cn.onConfigurationChange();
                } catch (Throwable t) {
                    // Ignore
                }
            }
        }
    }
    
    
}
