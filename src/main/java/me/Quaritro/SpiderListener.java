/*
 * Counts spiders killed by players under "Spider kills" in the shared plugin config. Its type test
 * is narrower than the other listeners' because of the Spider type hierarchy.
 */
package me.Quaritro;

import org.bukkit.ChatColor;
import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Spider;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class SpiderListener implements Listener {
	MainClass configGetter;
	public SpiderListener(MainClass plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		this.configGetter = plugin;
	}

	@EventHandler
	public void Killspider(EntityDeathEvent s) {
		LivingEntity entity = s.getEntity();
		Player killer = s.getEntity().getKiller();
		// CaveSpider is a subtype of Spider in Bukkit; CaveSpiderListener counts those, so they are skipped here.
		if (killer instanceof Player && entity instanceof Spider && !(entity instanceof CaveSpider)) {
			// The count changes only in memory; a stored 10 becomes 11 and is written out when
			// MainClass saves the config.
			int Killcount = this.configGetter.getConfig().getInt("Spider kills");
			this.configGetter.getConfig().set("Spider kills", Killcount+1);
			killer.sendMessage(ChatColor.GREEN + "Spider killed");
		}
	}
}
