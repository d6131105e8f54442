// Stand-in for a Bukkit server (see README), not a Minecraft server: it loads one plug-in by its
// plugin.yml and plays the host's part from console lines.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server {
	private final PluginManager pluginManager = new PluginManager();
	private final PrintStream out;
	private final JavaPlugin plugin;
	private final Map<String, Map<String, Object>> commands;

	/** Loads the plug-in jar or classes folder, with its data folder in root/plugins/, and enables it. */
	@SuppressWarnings("unchecked")
	public StandInServer(File pluginFile, File root, PrintStream out) throws Exception {
		this.out = out;
		URLClassLoader loader = new URLClassLoader(new URL[] {pluginFile.toURI().toURL()}, getClass().getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		commands = (Map<String, Map<String, Object>>) description.getOrDefault("commands", Map.of());
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(root, "plugins/" + description.get("name")));
		plugin.onEnable();
	}

	@Override
	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** Runs one console line: "kill <Mob> [<player>]" or "cmd <player|console> <command> [args...]". */
	public void console(String line) throws ReflectiveOperationException {
		String[] words = line.trim().split("\\s+");
		if (words[0].equals("kill")) {
			Player killer = words.length > 2 ? entity(Player.class, words[2], null) : null;
			Class<? extends LivingEntity> type = Class.forName("org.bukkit.entity." + words[1]).asSubclass(LivingEntity.class);
			pluginManager.callEvent(new EntityDeathEvent(entity(type, words[1], killer)));
		} else if (words[0].equals("cmd")) {
			CommandSender sender = words[1].equalsIgnoreCase("console") ? entity(CommandSender.class, "CONSOLE", null) : entity(Player.class, words[1], null);
			Map<String, Object> command = commands.get(words[2]);
			if (command == null) {
				sender.sendMessage("Unknown command: " + words[2]);
			} else if (!plugin.onCommand(sender, new Command(words[2]), words[2], Arrays.copyOfRange(words, 3, words.length)) && command.get("usage") != null) {
				sender.sendMessage(command.get("usage").toString().replace("<command>", words[2]));
			}
		} else {
			out.println("Unknown console line: " + line);
		}
	}

	public void stop() {
		plugin.onDisable();
	}

	/** Runs console lines until "stop" or the end of the input, then stops. */
	public void run(BufferedReader console) throws IOException {
		for (String line; (line = console.readLine()) != null && !line.trim().equals("stop");) {
			try {
				console(line);
			} catch (ReflectiveOperationException | RuntimeException e) {
				out.println("Error: " + e);
			}
		}
		stop();
	}

	/** A player, console or mob: messages sent to it are printed as "[name] message". */
	private <T> T entity(Class<T> type, String name, Player killer) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
			switch (method.getName()) {
			case "getKiller":
				return killer;
			case "sendMessage":
				out.println("[" + name + "] " + args[0]);
				return null;
			case "equals":
				return proxy == args[0];
			case "hashCode":
				return System.identityHashCode(proxy);
			default:
				return name;
			}
		}));
	}

	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
		new StandInServer(new File(args[0]), new File("."), out).run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
	}
}
