/*
 * Each command-line argument is stored through setValue, which then fires the inherited change
 * notification, so registered callbacks run once per argument.
 */
import org.mellebex.configuration.CManager;

public class Example extends CManager {

    private String value;

    void setValue(String value) {
        // Assigned before firing so the printing callback reads the newly stored value.
        this.value = value;
        fireOnConfigurationChange();
    }

    public static void main(String[] args) {
        Example example = new Example();
        example.registerConfigurationNotificationCallback(() -> System.out.println(example.value));
        example.registerConfigurationNotificationCallback(() -> {
            throw new IllegalStateException();
        });
        for (String arg : args) {
            example.setValue(arg);
        }
    }
}
