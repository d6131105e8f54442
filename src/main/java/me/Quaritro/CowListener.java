/*
 * Counts cows killed by players under "Cow Kills" in the shared plugin config, and registers
 * itself with Bukkit's plugin manager when constructed.
 */
package me.Quaritro;

import org.bukkit.ChatColor;
import org.bukkit.entity.Cow;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class CowListener implements Listener {
	MainClass configGetter;
	public CowListener(MainClass plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		this.configGetter = plugin;
	}

	@EventHandler
	public void KillCow(EntityDeathEvent c) {
		LivingEntity entity = c.getEntity();
		Player killer = c.getEntity().getKiller();
		// Only deaths with a player killer pass, so a cow dying to fire or to mobs leaves the
		// count unchanged.
		if (killer instanceof Player && entity instanceof Cow) {
			int Killcount = this.configGetter.getConfig().getInt("Cow Kills");
			this.configGetter.getConfig().set("Cow Kills", Killcount+1);
			killer.sendMessage(ChatColor.GREEN + "Cow killed");
		}
	}
}
