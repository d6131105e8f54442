/*
 * Counts chickens killed by players under the config key "Chicken Kills", which must match the
 * default MainClass sets, capital K included.
 */
package me.Quaritro;

import org.bukkit.ChatColor;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class ChickenListener implements Listener {
	MainClass configGetter;
	public ChickenListener(MainClass plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		this.configGetter = plugin;
	}

	@EventHandler
	public void KillChicken(EntityDeathEvent event) {
		LivingEntity entity = event.getEntity();
		Player killer = event.getEntity().getKiller();
		if (killer instanceof Player && entity instanceof Chicken) {
			// Reads the count, adds one and writes it back to the shared config, so a stored 7
			// becomes 8; it stays in memory until MainClass calls saveConfig.
			int Killcount = this.configGetter.getConfig().getInt("Chicken Kills");
			this.configGetter.getConfig().set("Chicken Kills", Killcount+1);
			killer.sendMessage(ChatColor.GREEN + "Chicken killed");
		}
	}
}
