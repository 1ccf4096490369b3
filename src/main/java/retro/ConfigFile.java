package retro;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The emulator core's config file: lines of key = "value". Opening reads the file when it
 * exists; the setters change entries in memory and write() saves them all.
 */
public final class ConfigFile {
    public final Map<String, String> entries = new LinkedHashMap<>();

    public ConfigFile(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int eq = line.indexOf('=');
                if (line.startsWith("#") || eq < 0) {
                    continue;
                }
                String value = line.substring(eq + 1).trim();
                if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                entries.put(line.substring(0, eq).trim(), value);
            }
        } catch (IOException ignored) {
            // An unreadable file starts empty and is replaced on write.
        }
    }

    public void setString(String key, String value) {
        entries.put(key, value);
    }

    public void setBoolean(String key, boolean value) {
        entries.put(key, Boolean.toString(value));
    }

    // The value comes first, as the callers pass it.
    public void setInt(int value, String key) {
        entries.put(key, Integer.toString(value));
    }

    public void write(String path) throws IOException {
        File parent = new File(path).getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (FileWriter writer = new FileWriter(path)) {
            for (Map.Entry<String, String> entry : entries.entrySet()) {
                writer.write(entry.getKey() + " = \"" + entry.getValue() + "\"\n");
            }
        }
    }
}
