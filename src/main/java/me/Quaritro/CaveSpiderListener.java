/*
 * Counts cave spiders killed by players under the config key "CaveSpider kills". The constructor
 * registers the listener, and the handler only updates the in-memory config, which MainClass
 * saves.
 */
package me.Quaritro;

import org.bukkit.ChatColor;
import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class CaveSpiderListener implements Listener {
	MainClass configGetter;
	public CaveSpiderListener(MainClass plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		this.configGetter = plugin;
	}

	@EventHandler
	public void KillCaveSpider(EntityDeathEvent cs) {
		LivingEntity entity = cs.getEntity();
		Player killer = cs.getEntity().getKiller();
		// getKiller is null for deaths without a player killer, and instanceof on null is false,
		// so those deaths are ignored.
		if (killer instanceof Player && entity instanceof CaveSpider) {
			int Killcount = this.configGetter.getConfig().getInt("CaveSpider kills");
			this.configGetter.getConfig().set("CaveSpider kills", Killcount+1);
			killer.sendMessage(ChatColor.GREEN + "CaveSpider killed");
		}
	}
}
