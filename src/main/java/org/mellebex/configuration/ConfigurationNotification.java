/*
 * Callback a listener implements to be told the configuration has changed.
 */
package org.mellebex.configuration;

public interface ConfigurationNotification {
    
    public void onConfigurationChange();
    
}
