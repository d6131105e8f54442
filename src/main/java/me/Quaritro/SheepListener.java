/*
 * Counts sheep killed by players under "Sheep Kills". The constructor both registers the listener
 * and stores the plugin whose config holds the count.
 */
package me.Quaritro;

import org.bukkit.ChatColor;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Sheep;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class SheepListener implements Listener {
	MainClass configGetter;
	public SheepListener(MainClass plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		this.configGetter = plugin;
	}

	@EventHandler
	public void KillSheep(EntityDeathEvent event) {
		LivingEntity entity = event.getEntity();
		Player killer = event.getEntity().getKiller();
		if (killer instanceof Player && entity instanceof Sheep) {
			// The increment is not saved here; with 2 stored, the in-memory value becomes 3 until
			// MainClass saves.
			int Killcount = this.configGetter.getConfig().getInt("Sheep Kills");
			this.configGetter.getConfig().set("Sheep Kills", Killcount+1);
			killer.sendMessage(ChatColor.GREEN + "Sheep killed");
		}
	}
}
