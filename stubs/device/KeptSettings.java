/*
 * Stand-in helper for the device stand-ins in stubs/ (no vendor class): the settings a device keeps.
 * A setter keeps its value, a getter reads it back or the factory default it names, and a reset
 * clears what was kept.
 */
package device;

import java.util.HashMap;
import java.util.Map;

public class KeptSettings {
    protected final Map<String, Object> kept = new HashMap<>();

    protected boolean keep(String key, Object value) {
        kept.put(key, value);
        return true;
    }

    @SuppressWarnings("unchecked")
    protected <T> T read(String key, T factoryDefault) {
        return (T) kept.getOrDefault(key, factoryDefault);
    }
}
