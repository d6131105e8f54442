/*
 * Counts creepers killed by players under "Creeper kills", with a lowercase k to match the default
 * MainClass adds. The handler runs for every entity death and filters by type.
 */
package me.Quaritro;

import org.bukkit.ChatColor;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class CreeperListener implements Listener {
	MainClass configGetter;
	public CreeperListener(MainClass plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		this.configGetter = plugin;
	}

	@EventHandler
	public void KillCreeper(EntityDeathEvent c) {
		LivingEntity entity = c.getEntity();
		Player killer = c.getEntity().getKiller();
		if (killer instanceof Player && entity instanceof Creeper) {
			// getInt yields 0 if the key were absent, so the first kill writes 1.
			int Killcount = this.configGetter.getConfig().getInt("Creeper kills");
			this.configGetter.getConfig().set("Creeper kills", Killcount+1);
			killer.sendMessage(ChatColor.GREEN + "Creeper killed");
		}
	}
}
