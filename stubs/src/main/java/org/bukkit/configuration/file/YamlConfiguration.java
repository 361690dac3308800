// Stand-in for Bukkit's YAML configuration, holding its own options; SnakeYAML does the YAML.
package org.bukkit.configuration.file;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	private Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private String header;
	private boolean copyDefaults;

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (file.exists()) {
			try {
				String text = new String(Files.readAllBytes(file.toPath()), UTF_8);
				if (text.startsWith("# ")) {
					// Only the first comment line becomes the header; Bukkit keeps the whole
					// leading comment block.
					config.header = text.split("\n")[0].substring(2);
				}
				Map<String, Object> values = new Yaml().load(text);
				if (values != null) {
					config.values = values;
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return config;
	}

	public YamlConfiguration options() {
		return this;
	}

	public void header(String header) {
		this.header = header;
	}

	public void copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	private Object get(String path) {
		Object value = values.get(path);
		// Paths are flat top-level keys here, while Bukkit resolves dotted paths into nested
		// sections.
		return value != null ? value : defaults.get(path);
	}

	public void save(File file) throws IOException {
		Map<String, Object> saved = new LinkedHashMap<>(values);
		if (copyDefaults) {
			defaults.forEach(saved::putIfAbsent);
		}
		file.getParentFile().mkdirs();
		String text = (header == null ? "" : "# " + header + "\n") + new Yaml().dumpAsMap(saved);
		Files.write(file.toPath(), text.getBytes(UTF_8));
	}
}
