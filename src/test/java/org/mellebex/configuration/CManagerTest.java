/*
 * Tests CManager's callback registry: each test registers lambdas that increment the shared calls
 * field, fires once and checks the count, and the last test checks Guice injection through the
 * qualifier. JUnit builds a new instance per test method, so each test starts with a fresh manager
 * and a zero count.
 */
package org.mellebex.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.inject.Guice;
import javax.inject.Inject;
import org.junit.Test;
import org.mellebex.configuration.qualifier.ConfigurationManager;

public class CManagerTest {

    private final CManager manager = new CManager();
    private int calls;

    @Test
    public void notifiesEachCallbackOnce() {
        // Expecting 2 rather than 3 means the second registration of the same instance a is not
        // called again, while the distinct lambda below still counts.
        ConfigurationNotification a = () -> calls++;
        manager.registerConfigurationNotificationCallback(a);
        manager.registerConfigurationNotificationCallback(a);
        manager.registerConfigurationNotificationCallback(() -> calls++);
        manager.fireOnConfigurationChange();
        assertEquals(2, calls);
    }

    @Test
    public void unregisteredCallbackIsNotCalled() {
        ConfigurationNotification a = () -> calls++;
        manager.registerConfigurationNotificationCallback(a);
        manager.registerConfigurationNotificationCallback(() -> calls++);
        manager.unregisterConfigurationNotificationCallback(a);
        manager.fireOnConfigurationChange();
        assertEquals(1, calls);
    }

    @Test
    public void throwingCallbackDoesNotStopTheOthers() {
        for (int i = 0; i < 2; i++) {
            manager.registerConfigurationNotificationCallback(() -> {
                calls++;
                // Registers during the fire and then throws; the expected count of 2 requires both
                // callbacks to run despite the exception.
                manager.registerConfigurationNotificationCallback(() -> {});
                throw new IllegalStateException();
            });
        }
        manager.fireOnConfigurationChange();
        assertEquals(2, calls);
    }

    static class Holder {
        @Inject @ConfigurationManager CManager manager;
    }

    @Test
    public void injectsTheQualifiedManager() {
        // Binds this test's own manager to the qualified key, so assertSame shows the annotated
        // field is filled from that binding.
        Holder holder = Guice.createInjector(binder -> binder.bind(CManager.class)
                .annotatedWith(ConfigurationManager.class).toInstance(manager)).getInstance(Holder.class);
        assertSame(manager, holder.manager);
    }
}
